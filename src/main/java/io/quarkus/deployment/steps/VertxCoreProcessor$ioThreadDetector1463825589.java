/*
 * Stores the IO thread detector returned by VertxCoreRecorder.detector() under proxykey1000 in the
 * startup context, after recording the step name.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        // A new recorder is created on each deploy, and the detector is the only value this step
        // leaves for later tasks.
        startupContext.putValue("proxykey1000", vertxCoreRecorder.detector());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
