/*
 * Creates the application executor and publishes it under proxykey36, the key that the
 * context-propagation, Vert.x core and runtime synthetic-bean steps read back. deploy names the
 * step and calls deploy_0. deploy_0 builds an ExecutorRecorder from the thread-pool configuration
 * and passes it the shutdown context, the launch mode, and a thread factory and context handler
 * stored earlier under proxykey9 and proxykey18.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        ExecutorRecorder executorRecorder = new ExecutorRecorder(Config.ThreadPoolConfig);
        ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed by name. valueOf throws IllegalArgumentException for any name
        // that is not a LaunchMode constant.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        ThreadFactory threadFactory = (ThreadFactory) startupContext.getValue("proxykey9");
        ContextHandler contextHandler = (ContextHandler) startupContext.getValue("proxykey18");
        ExecutorService executor = executorRecorder.setupRunTime(shutdownContext, launchMode, threadFactory, contextHandler);
        startupContext.putValue("proxykey36", executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
