/*
 * Startup task that creates the static resources handler from the HTTP run-time and build-time
 * configuration. It stores the result in the startup context under proxykey188.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;

public class StaticResourcesProcessor$runtimeInit1384790281 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        // The run-time HTTP config goes in wrapped in a RuntimeValue, and the build-time config
        // goes in as is.
        StaticResourcesRecorder staticResourcesRecorder = new StaticResourcesRecorder(new RuntimeValue(Config.HttpConfiguration), Config.HttpBuildTimeConfig);
        // start receives a new, empty HashSet, so the recorder begins with no entries in that set.
        startupContext.putValue("proxykey188", staticResourcesRecorder.start(new HashSet()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
