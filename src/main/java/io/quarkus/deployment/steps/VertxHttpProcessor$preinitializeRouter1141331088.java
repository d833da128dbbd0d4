/*
 * Creates the main Vert.x router and a Mutiny router built on it, and stores them under proxykey65
 * and proxykey66. The later routing steps read proxykey65 when they add routes and when they
 * finalize. The Vert.x supplier comes from proxykey48, which must already be in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementConfiguration = Config.ManagementInterfaceConfiguration;
        RuntimeValue httpConfigurationValue = new RuntimeValue<>(httpConfiguration);
        RuntimeValue managementConfigurationValue = new RuntimeValue<>(managementConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);
        Object vertx = context.getValue("proxykey48");
        context.putValue("proxykey65", recorder.initializeRouter(((Supplier) vertx)));
        // Reads back the router just stored, so createMutinyRouter gets that same RuntimeValue;
        // the put must stay ahead of this lookup.
        Object router = context.getValue("proxykey65");
        context.putValue("proxykey66", recorder.createMutinyRouter(((RuntimeValue) router)));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
