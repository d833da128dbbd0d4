/*
 * Builds the context-propagation runtime on the executor that the ThreadPoolSetup step stored
 * under proxykey36, then publishes a managed-executor supplier under proxykey53. deploy names the
 * step on the context and calls deploy_0. deploy_0 configures the recorder with that executor and
 * the shutdown context before asking it for the supplier. The step must therefore run after
 * proxykey36 is stored and before any step that reads proxykey53.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new SmallRyeContextPropagationRecorder();
        ExecutorService executorService = (ExecutorService) startupContext.getValue("proxykey36");
        ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // configureRuntime runs before initializeManagedExecutor, and the executor is read from
        // proxykey36 a second time for the second call instead of reusing the local.
        smallRyeContextPropagationRecorder.configureRuntime(executorService, shutdownContext);
        Supplier<?> managedExecutor = smallRyeContextPropagationRecorder
                .initializeManagedExecutor((ExecutorService) startupContext.getValue("proxykey36"));
        startupContext.putValue("proxykey53", managedExecutor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
