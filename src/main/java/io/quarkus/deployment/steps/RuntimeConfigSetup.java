/*
 * Startup task that records its step name on the shared startup context and then builds the
 * run-time configuration through Config.createRunTimeConfig. The argument array it passes along is
 * always empty and is not read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class RuntimeConfigSetup implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("RuntimeConfigSetupBuildStep.setupRuntimeConfig");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        Config.createRunTimeConfig();
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
