/*
 * Sets up logging when the runtime starts. It reads the console, runtime log and build-time log
 * settings from SmallRyeConfig and builds a LoggingSetupRecorder around the console settings. It
 * then calls initializeLogging with empty component, handler and formatter collections, the banner
 * supplier from proxykey57 and the NORMAL launch mode. The result is stored under proxykey82, and
 * the banner supplier must be in the context before this task runs.
 */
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
        // The console settings are wrapped in a RuntimeValue because the recorder constructor
        // takes one.
        final io.quarkus.runtime.RuntimeValue consoleConfigValue = new io.quarkus.runtime.RuntimeValue(consoleConfig);
            io.quarkus.runtime.logging.LoggingSetupRecorder loggingSetupRecorder = new io.quarkus.runtime.logging.LoggingSetupRecorder((io.quarkus.runtime.RuntimeValue)consoleConfigValue);
        // The runtime and build-time log mappings share the quarkus.log prefix and differ only in
        // mapping class.
        final java.lang.Object logRuntimeConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.logging.LogRuntimeConfig.class, "quarkus.log");
        final java.lang.Object logBuildTimeConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.logging.LogBuildTimeConfig.class, "quarkus.log");
    io.quarkus.runtime.logging.DiscoveredLogComponents discoveredLogComponents = new io.quarkus.runtime.logging.DiscoveredLogComponents();
    // No filter classes are known, so the name-to-filter map is empty.
    discoveredLogComponents.setNameToFilterClass((java.util.Map) java.util.Collections.emptyMap());
    // A LinkedHashMap keeps insertion order, though here it is passed empty.
    java.util.Map categoryDefaultMinLevels = new java.util.LinkedHashMap();
    java.util.List additionalHandlers = new java.util.ArrayList();
    java.util.List additionalNamedHandlers = new java.util.ArrayList();
    java.util.List possibleConsoleFormatters = new java.util.ArrayList();
    java.util.List possibleFileFormatters = new java.util.ArrayList();
    java.util.List possibleSyslogFormatters = new java.util.ArrayList();
    java.util.List possibleSocketFormatters = new java.util.ArrayList();
    final io.quarkus.runtime.RuntimeValue possibleBannerSupplier = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey57");
    // valueOf("NORMAL") yields LaunchMode.NORMAL; a misspelled name would throw
    // IllegalArgumentException.
    final io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
    // The arguments must line up with initializeLogging's parameter order, and the boolean and
    // null literals are passed as written.
    context.putValue("proxykey82", loggingSetupRecorder.initializeLogging((io.quarkus.runtime.logging.LogRuntimeConfig) logRuntimeConfig, (io.quarkus.runtime.logging.LogBuildTimeConfig) logBuildTimeConfig, discoveredLogComponents, categoryDefaultMinLevels, false, null, additionalHandlers, additionalNamedHandlers, possibleConsoleFormatters, possibleFileFormatters, possibleSyslogFormatters, possibleSocketFormatters, possibleBannerSupplier, launchMode, true));
    }
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{};
    }
}
