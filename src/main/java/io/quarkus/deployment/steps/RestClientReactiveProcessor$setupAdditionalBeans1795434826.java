/*
 * Calls setRestClientBuilderResolver on a fresh RestClientRecorder at startup. The step takes no
 * inputs and stores nothing in the StartupContext, so its only effect comes from that call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.rest.client.reactive.runtime.RestClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class RestClientReactiveProcessor$setupAdditionalBeans1795434826 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("RestClientReactiveProcessor.setupAdditionalBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        new RestClientRecorder().setRestClientBuilderResolver();
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
