/*
 * Startup task that asks a new VertxCoreRecorder for an execution context handler and stores it in
 * the startup context under proxykey18.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers1004165287 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        // The true argument is passed to executionContextHandler as is; the recorder holds no
        // configuration of its own.
        startupContext.putValue("proxykey18", vertxCoreRecorder.executionContextHandler(true));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
