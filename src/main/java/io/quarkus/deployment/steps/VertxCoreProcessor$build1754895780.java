/*
 * Sets up Vert.x core at startup and publishes three suppliers: the Vert.x instance under
 * proxykey48, and the main and boss suppliers under proxykey49 and proxykey50. The runtime
 * synthetic-bean step wraps these for its Vertx and EventLoopGroup entries. deploy names the step
 * and calls deploy_0. configureVertx needs the executor stored under proxykey36, so the
 * thread-pool step must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build1754895780 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        // The Vert.x configuration is read as a mapping under the quarkus.vertx prefix from the
        // current MicroProfile Config. The config is cast to SmallRyeConfig to reach
        // getConfigMapping, so a config of another implementation throws ClassCastException.
        VertxConfiguration vertxConfiguration = (VertxConfiguration) ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        ThreadPoolConfig threadPoolConfig = Config.ThreadPoolConfig;
        // The customizer list stays empty, so configureVertx receives no customizers from this
        // step.
        List customizers = new ArrayList();
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        ExecutorService executorService = (ExecutorService) startupContext.getValue("proxykey36");
        Supplier vertx = vertxCoreRecorder.configureVertx(vertxConfiguration, threadPoolConfig, launchMode, shutdownContext, customizers, executorService);
        startupContext.putValue("proxykey48", vertx);
        Supplier mainSupplier = vertxCoreRecorder.mainSupplier();
        startupContext.putValue("proxykey49", mainSupplier);
        Supplier bossSupplier = vertxCoreRecorder.bossSupplier();
        startupContext.putValue("proxykey50", bossSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
