/*
 * Publishes a supplier from JacksonSupportRecorder under proxykey80 for later startup steps, after
 * naming the current step on the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

public class JacksonProcessor$jacksonSupport1127307935 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        JacksonSupportRecorder jacksonSupportRecorder = new JacksonSupportRecorder();
        // Optional.empty() is the recorder's only argument, so the supplier is built with no value
        // for that option.
        startupContext.putValue("proxykey80", jacksonSupportRecorder.supplier(Optional.empty()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
