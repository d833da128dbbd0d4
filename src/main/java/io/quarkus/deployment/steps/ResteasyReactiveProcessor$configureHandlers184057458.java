/*
 * Applies runtime settings to the REST server's handlers. It reads the deployment under
 * proxykey293 and the runtime configuration under proxykey300, so the task that stores proxykey300
 * must run first. Both go to configureHandlers, with the configuration keyed by the
 * RuntimeConfiguration class. Any failure, including a failed class load, is rethrown unchanged.
 */
package io.quarkus.deployment.steps;

public class ResteasyReactiveProcessor$configureHandlers184057458 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.configureHandlers");
        java.lang.Object[] args = $quarkus$createArray();
        this.deploy_0(context, args);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {
    try {
        final io.quarkus.vertx.http.runtime.HttpConfiguration config = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder resteasyReactiveRuntimeRecorder = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder(config);
    java.util.Map handlerConfigs = new java.util.HashMap();
    // The class is loaded by name on the thread context class loader, with initialization, to
    // serve as the map key.
    java.lang.Class runtimeConfigurationClass = java.lang.Class.forName("org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration",true, java.lang.Thread.currentThread().getContextClassLoader());
    handlerConfigs.put(runtimeConfigurationClass, context.getValue("proxykey300"));
    // The map has one entry, whose value is whatever proxykey300 holds when this line runs.
    resteasyReactiveRuntimeRecorder.configureHandlers((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey293"), handlerConfigs);
    }
    catch (Throwable ex) {
        throw rethrow(ex);
    }
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{};
    }

    // rethrows checked exceptions without declaring them
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
}
