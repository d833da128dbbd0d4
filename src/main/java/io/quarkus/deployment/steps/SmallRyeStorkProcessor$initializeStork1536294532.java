package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.stork.SmallRyeStorkRecorder;
import io.quarkus.stork.StorkConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class SmallRyeStorkProcessor$initializeStork1536294532 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeStorkProcessor.initializeStork");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        SmallRyeStorkRecorder storkRecorder = new SmallRyeStorkRecorder();
        StorkConfiguration storkConfiguration = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(StorkConfiguration.class, "quarkus.stork");
        storkRecorder.initialize((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                (RuntimeValue) startupContext.getValue("proxykey139"), storkConfiguration);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
