/*
 * Startup task that computes the number of Vert.x event loop threads from the quarkus.vertx
 * configuration. It stores the count in the startup context under proxykey32.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$eventLoopCount1540193749 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        // Reads the mapping from the current MicroProfile Config, cast to SmallRyeConfig to reach
        // getConfigMapping. The cast throws ClassCastException if the active Config is a different
        // implementation.
        VertxConfiguration vertxConfiguration = (VertxConfiguration) ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        startupContext.putValue("proxykey32", vertxCoreRecorder.calculateEventLoopThreads(vertxConfiguration));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
