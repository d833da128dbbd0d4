/*
 * Builds the REST server runtime configuration from the quarkus.rest mapping and the deployment
 * stored under proxykey293. It stores the result under proxykey300, where the configureHandlers
 * task reads it, so this task has to run before that one.
 */
package io.quarkus.deployment.steps;

public class ResteasyReactiveProcessor$runtimeConfiguration1462480334 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.runtimeConfiguration");
        java.lang.Object[] args = $quarkus$createArray();
        this.deploy_0(context, args);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {
    final io.quarkus.vertx.http.runtime.HttpConfiguration config = io.quarkus.runtime.generated.Config.HttpConfiguration;
    // The recorder is built around the HTTP configuration read from a static field.
    io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder resteasyReactiveRuntimeRecorder = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder(config);
    final io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig serverConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest");
    final io.quarkus.runtime.RuntimeValue deployment = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey293");
    // There is no try block here, so any exception from runtimeConfiguration passes straight out
    // of deploy.
    context.putValue("proxykey300", resteasyReactiveRuntimeRecorder.runtimeConfiguration(deployment, serverConfig));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{};
    }
}
