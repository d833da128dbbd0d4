/*
 * Stores Flyway suppliers and functions for the datasource <default> under four StartupContext
 * keys. All of them come from one FlywayRecorder that holds Config.FlywayRuntimeConfig.
 */
package io.quarkus.deployment.steps;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class FlywayProcessor$createBeans1404232917 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("FlywayProcessor.createBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        FlywayRecorder flywayRecorder = new FlywayRecorder(new RuntimeValue(Config.FlywayRuntimeConfig));
        // The same active-check call is repeated for proxykey103, so both keys carry a check for
        // <default>.
        startupContext.putValue("proxykey100", flywayRecorder.flywayCheckActiveSupplier("<default>"));
        // true and false are positional flags of flywayContainerFunction whose meaning is set by
        // FlywayRecorder, so their order matters.
        startupContext.putValue("proxykey102", flywayRecorder.flywayContainerFunction("<default>", true, false));
        startupContext.putValue("proxykey103", flywayRecorder.flywayCheckActiveSupplier("<default>"));
        startupContext.putValue("proxykey104", flywayRecorder.flywayFunction("<default>"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
