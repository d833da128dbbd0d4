/*
 * Builds the container at startup: deploy names the step on the StartupContext, then deploy_0
 * fetches the shutdown context and the value under proxykey16, passes both to
 * ArcRecorder.initContainer, and stores the resulting container under proxykey178.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer1770303700 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        Object[] $quarkusProxyArray = $quarkus$createArray();
        // deploy declares no checked exceptions, so any checked exception from deploy_0 is
        // rethrown wrapped in a RuntimeException.
        try { deploy_0(context, $quarkusProxyArray); } catch (Exception e) { throw new RuntimeException(e); }
    }


    public void deploy_0(StartupContext context, Object[] $quarkusParams) throws Exception {
        ArcRecorder arcRecorder = new ArcRecorder();
        // The shutdown context is looked up using its fully qualified class name as the key.
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        RuntimeValue currentContextFactory = (RuntimeValue) context.getValue("proxykey16");
        context.putValue("proxykey178", arcRecorder.initContainer(shutdownContext, currentContextFactory, false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
