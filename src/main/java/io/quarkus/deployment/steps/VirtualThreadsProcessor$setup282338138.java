/*
 * Sets up virtual-thread support from the VirtualThreadsConfig_2 configuration, the shared
 * ShutdownContext and the NORMAL launch mode. It then publishes the recorder's current supplier
 * under proxykey28 for other steps to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;

public class VirtualThreadsProcessor$setup282338138 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        VirtualThreadsRecorder recorder = new VirtualThreadsRecorder();
        VirtualThreadsConfig virtualThreadsConfig = Config.VirtualThreadsConfig_2;
        Object shutdownValue = context.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        recorder.setupVirtualThreads(virtualThreadsConfig, ((ShutdownContext) shutdownValue), launchMode);
        // getCurrentSupplier runs only after setupVirtualThreads has returned, so the stored
        // supplier is the one the recorder holds once setup is done.
        context.putValue("proxykey28", recorder.getCurrentSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
