/*
 * Hands BlockingOperationRecorder the list of blocking-operation detectors at startup. The list
 * holds a single value, the one stored under proxykey1000, and is passed to control.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558923044 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        BlockingOperationRecorder blockingOperationRecorder = new BlockingOperationRecorder();
        List detectors = new ArrayList();
        // This step only reads proxykey1000, so the step that stores that value has to run before
        // it.
        detectors.add(startupContext.getValue("proxykey1000"));
        blockingOperationRecorder.control(detectors);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
