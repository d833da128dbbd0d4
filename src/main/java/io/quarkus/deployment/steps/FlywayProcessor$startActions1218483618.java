/*
 * Runs Flyway's start actions for the datasource <default> at startup, through a FlywayRecorder
 * built on Config.FlywayRuntimeConfig. It stores nothing in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class FlywayProcessor$startActions1218483618 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("FlywayProcessor.startActions");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        FlywayRecorder flywayRecorder = new FlywayRecorder(new RuntimeValue(Config.FlywayRuntimeConfig));
        // There is no catch here, so any exception from doStartActions propagates out of deploy.
        flywayRecorder.doStartActions("<default>");
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
