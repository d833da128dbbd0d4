/*
 * Hands ArcRecorder, at startup, the executor stored in the startup context under proxykey36.
 * deploy records the step name on the context before delegating to deploy_0 with an empty argument
 * array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor1076458713 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        ArcRecorder arcRecorder = new ArcRecorder();
        // The cast expects an earlier task to have stored an ExecutorService under this key; any
        // other type throws ClassCastException.
        arcRecorder.initExecutor((ExecutorService) startupContext.getValue("proxykey36"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
