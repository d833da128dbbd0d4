/*
 * Configures Mutiny at startup. deploy records the step name, builds an empty argument array and
 * passes both to deploy_0, which fetches a scheduled executor, a shutdown context and a context
 * handler from the startup context by key and hands them to a new MutinyInfrastructure.
 */
package io.quarkus.deployment.steps;

public class MutinyProcessor$runtimeInit866247078 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        java.lang.Object[] args = $quarkus$createArray();
        this.deploy_0(context, args);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {
    io.quarkus.mutiny.runtime.MutinyInfrastructure mutinyInfrastructure = new io.quarkus.mutiny.runtime.MutinyInfrastructure();
    final java.lang.Object executor = context.getValue("proxykey36");
    final java.lang.Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
    final java.lang.Object contextHandler = context.getValue("proxykey18");
    // Each cast throws ClassCastException if the value stored under that key has another type.
    mutinyInfrastructure.configureMutinyInfrastructure((java.util.concurrent.ScheduledExecutorService)executor, (io.quarkus.runtime.ShutdownContext) shutdownContext, (org.jboss.threads.ContextHandler) contextHandler);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{};
    }
}
