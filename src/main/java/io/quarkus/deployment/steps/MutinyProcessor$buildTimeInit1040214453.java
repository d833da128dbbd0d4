/*
 * Configures Mutiny's global infrastructure at startup through a fresh MutinyInfrastructure: the
 * dropped-exception handler, the thread blocking checker and the operator logger, in that order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class MutinyProcessor$buildTimeInit1040214453 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyProcessor.buildTimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        // Nothing is stored in the startup context; the three calls act only through their effects
        // inside MutinyInfrastructure.
        MutinyInfrastructure mutinyInfrastructure = new MutinyInfrastructure();
        mutinyInfrastructure.configureDroppedExceptionHandler();
        mutinyInfrastructure.configureThreadBlockingChecker();
        mutinyInfrastructure.configureOperatorLogger();
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
