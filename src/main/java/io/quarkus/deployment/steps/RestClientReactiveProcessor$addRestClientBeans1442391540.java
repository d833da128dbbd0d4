/*
 * Gives RestClientRecorder an empty set of blocking class names at startup, so no rest client
 * class is listed as blocking.
 */
package io.quarkus.deployment.steps;

import io.quarkus.rest.client.reactive.runtime.RestClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;

public class RestClientReactiveProcessor$addRestClientBeans1442391540 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("RestClientReactiveProcessor.addRestClientBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        // Nothing is stored in the StartupContext and the recorder is not kept, so the call works
        // only through its side effects.
        new RestClientRecorder().setBlockingClassNames(new HashSet());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
