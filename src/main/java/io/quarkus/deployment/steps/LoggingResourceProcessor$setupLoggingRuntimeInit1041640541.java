package io.quarkus.deployment.steps;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1041640541 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        java.lang.Object[] args = $quarkus$createArray();
        this.deploy_0(context, args);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {
    {
        final java.lang.Object consoleConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.console.ConsoleRuntimeConfig.class, "quarkus.console");
        final io.quarkus.runtime.RuntimeValue consoleConfigValue = new io.quarkus.runtime.RuntimeValue(consoleConfig);
            io.quarkus.runtime.logging.LoggingSetupRecorder loggingSetupRecorder = new io.quarkus.runtime.logging.LoggingSetupRecorder((io.quarkus.runtime.RuntimeValue)consoleConfigValue);
        final java.lang.Object logRuntimeConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.logging.LogRuntimeConfig.class, "quarkus.log");
        final java.lang.Object logBuildTimeConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.logging.LogBuildTimeConfig.class, "quarkus.log");
    io.quarkus.runtime.logging.DiscoveredLogComponents discoveredLogComponents = new io.quarkus.runtime.logging.DiscoveredLogComponents();
    discoveredLogComponents.setNameToFilterClass((java.util.Map) java.util.Collections.emptyMap());
    java.util.Map linkedMap = new java.util.LinkedHashMap();
    java.util.List arrayList = new java.util.ArrayList();
    java.util.List arrayList1 = new java.util.ArrayList();
    java.util.List arrayList2 = new java.util.ArrayList();
    java.util.List arrayList3 = new java.util.ArrayList();
    java.util.List arrayList4 = new java.util.ArrayList();
    java.util.List arrayList5 = new java.util.ArrayList();
    java.lang.Object storedValue = context.getValue("proxykey57");
    final io.quarkus.runtime.RuntimeValue runtimeValue = (io.quarkus.runtime.RuntimeValue)storedValue;
    final io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
    context.putValue("proxykey82", loggingSetupRecorder.initializeLogging((io.quarkus.runtime.logging.LogRuntimeConfig) logRuntimeConfig, (io.quarkus.runtime.logging.LogBuildTimeConfig) logBuildTimeConfig, discoveredLogComponents, (java.util.Map) linkedMap, false, null, (java.util.List) arrayList, (java.util.List) arrayList1, (java.util.List) arrayList2, (java.util.List) arrayList3, (java.util.List) arrayList4, (java.util.List) arrayList5, (io.quarkus.runtime.RuntimeValue) runtimeValue, launchMode, true));
    }
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{};
    }
}
