/*
 * Registers the OpenAPI automatic security filter at startup. deploy names the step and calls
 * deploy_0. deploy_0 wraps the HTTP configuration in a RuntimeValue, hands it to a new
 * OpenApiRecorder, and stores the returned filter supplier under proxykey107. The runtime
 * synthetic-bean step reads that key for its OASFilter entry.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.function.Supplier;

public class SmallRyeOpenApiProcessor$registerAutoSecurityFilter1457152699 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAutoSecurityFilter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        // The recorder's constructor takes the configuration wrapped in a RuntimeValue, not the
        // raw HttpConfiguration.
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        OpenApiRecorder openApiRecorder = new OpenApiRecorder(httpConfigurationValue);
        Supplier<?> autoSecurityFilterSupplier = openApiRecorder.autoSecurityFilterSupplier(null);
        startupContext.putValue("proxykey107", autoSecurityFilterSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
