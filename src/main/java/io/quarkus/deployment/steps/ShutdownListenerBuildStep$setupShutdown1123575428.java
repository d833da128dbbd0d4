/*
 * Startup task that gathers two shutdown listeners and hands them to a ShutdownRecorder built from
 * the shutdown configuration. Earlier tasks stored those listeners in the startup context under
 * proxykey82 and proxykey309, so this task must run after them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown1123575428 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        ShutdownRecorder shutdownRecorder = new ShutdownRecorder(Config.ShutdownConfig);
        List listeners = new ArrayList();
        listeners.add(startupContext.getValue("proxykey82"));
        listeners.add(startupContext.getValue("proxykey309"));
        // The list holds proxykey82 first, then proxykey309, in the order of the add calls. The
        // false flag is passed to setListeners unchanged.
        shutdownRecorder.setListeners(listeners, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
