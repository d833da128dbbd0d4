/*
 * Startup task that builds the OpenAPI document handler from the HTTP and OpenAPI run-time
 * configuration. It publishes the handler in the startup context under proxykey305, where later
 * tasks can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

public class SmallRyeOpenApiProcessor$handler1276797286 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        // The HTTP configuration is wrapped in a RuntimeValue because the recorder constructor
        // takes it in that form.
        OpenApiRecorder recorder = new OpenApiRecorder(new RuntimeValue(Config.HttpConfiguration));
        context.putValue("proxykey305", recorder.handler(Config.OpenApiRuntimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
