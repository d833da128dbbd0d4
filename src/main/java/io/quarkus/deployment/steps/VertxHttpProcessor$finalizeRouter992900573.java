/*
 * Finishes the HTTP routing that earlier startup tasks set up. It builds a VertxHttpRecorder from
 * the static HTTP and management configuration and stores a graceful-shutdown handler under
 * proxykey309. It then mounts the router stored under proxykey307 onto the one under proxykey65 at
 * "/q/". Finally it collects three handler filters and the remaining context values and passes
 * them all to finalizeRouter in one call. The code expects other tasks to have already put
 * proxykey65, proxykey307 and the handler, executor and Vert.x values into the shared
 * StartupContext. The one key it both writes and reads back, proxykey309, is written before it is
 * read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$finalizeRouter992900573 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Sets the step name on the context before any recorder call runs.
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementConfiguration = Config.ManagementInterfaceConfiguration;
        // The two runtime configurations are wrapped in RuntimeValue before they reach the
        // recorder constructor, while the build-time configurations are passed as they are.
        RuntimeValue httpConfigurationValue = new RuntimeValue<>(httpConfiguration);
        RuntimeValue managementConfigurationValue = new RuntimeValue<>(managementConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);
        // This must be stored here, ahead of the later lookup of proxykey309 that supplies the
        // GracefulShutdownFilter argument of finalizeRouter.
        context.putValue("proxykey309", recorder.createGracefulShutdownHandler());
        Object mainRouter = context.getValue("proxykey65");
        Object frameworkRouter = context.getValue("proxykey307");
        // If either context value is not a RuntimeValue, the cast throws ClassCastException before
        // mountFrameworkRouter is reached.
        recorder.mountFrameworkRouter(((RuntimeValue) mainRouter), ((RuntimeValue) frameworkRouter), "/q/");
        // The initial capacity of 3 matches the three filters added below, and the list still
        // grows if more are added.
        ArrayList filters = new ArrayList(3);
        Filters.SimpleFilter corsFilter = new Filters.SimpleFilter();
        corsFilter.setFailureHandler(false);
        Object corsHandler = context.getValue("proxykey39");
        corsFilter.setHandler((Handler) corsHandler);
        corsFilter.setPriority(300);
        filters.add(corsFilter);
        Filters.SimpleFilter failureFilter = new Filters.SimpleFilter();
        // This is the only one of the three filters marked as a failure handler. Its priority,
        // -2147483647, equals Integer.MIN_VALUE + 1, far below the 300 and 199 given to the other
        // two.
        failureFilter.setFailureHandler(true);
        Object failureHandler = context.getValue("proxykey297");
        failureFilter.setHandler(((Handler) failureHandler));
        failureFilter.setPriority(-2147483647);
        filters.add(failureFilter);
        Filters.SimpleFilter defaultAuthFailureFilter = new Filters.SimpleFilter();
        defaultAuthFailureFilter.setFailureHandler(false);
        Object defaultAuthFailureHandler = context.getValue("proxykey303");
        defaultAuthFailureFilter.setHandler((Handler) defaultAuthFailureHandler);
        defaultAuthFailureFilter.setPriority(199);
        filters.add(defaultAuthFailureFilter);
        // Nothing is ever added, so finalizeRouter receives an empty management filter list.
        ArrayList managementFilters = new ArrayList();
        LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig_2;
        Optional emptyOptional = Optional.empty();
        // A zero-length array, so no body-handler conditions are passed.
        BooleanSupplier[] requireBodyHandlerConditions = new BooleanSupplier[0];
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        org.eclipse.microprofile.config.Config mpConfig = ConfigProvider.getConfig();
        // The cast requires the MicroProfile Config instance to be a SmallRyeConfig, otherwise it
        // throws ClassCastException. getConfigMapping is only available on that type.
        SmallRyeConfig smallRyeConfig = ((SmallRyeConfig) mpConfig);
        // Looks up the mapping registered under the "quarkus.log" prefix, which is cast to
        // LogBuildTimeConfig further down.
        Object logBuildTimeMapping = smallRyeConfig.getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        ArrayList errorPageActions = new ArrayList();
        Object beanContainerValue = context.getValue("proxykey180");
        Object defaultRouteHandlerValue = context.getValue("proxykey188");
        Object vertxValue = context.getValue("proxykey48");
        // These are the same keys as mainRouter and frameworkRouter above, read again. So
        // finalizeRouter gets the same router values that mountFrameworkRouter was just given.
        Object httpRouterValue = context.getValue("proxykey65");
        Object mutinyRouterValue = context.getValue("proxykey66");
        Object frameworkRouterValue = context.getValue("proxykey307");
        // valueOf resolves the constant by its name, and a name with no matching constant makes it
        // throw IllegalArgumentException.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object bodyHandler = context.getValue("proxykey63");
        // Reads back the handler this method stored under proxykey309 at its start.
        Object gracefulShutdownFilter = context.getValue("proxykey309");
        Object executorValue = context.getValue("proxykey36");
        BeanContainer beanContainer = ((BeanContainer) beanContainerValue);
        Consumer defaultRouteHandler = (Consumer) defaultRouteHandlerValue;
        List filterList = ((List) filters);
        List managementFilterList = ((List) managementFilters);
        Supplier vertx = ((Supplier) vertxValue);
        LogBuildTimeConfig logBuildTimeConfig = ((LogBuildTimeConfig) logBuildTimeMapping);
        // The one emptyOptional instance fills two Optional parameters, and three positions
        // receive null. filters and managementFilters arrive through their List-typed aliases, so
        // finalizeRouter gets the same list objects built above.
        recorder.finalizeRouter(beanContainer, defaultRouteHandler, filterList, managementFilterList, vertx, liveReloadConfig, emptyOptional, (RuntimeValue) httpRouterValue, (RuntimeValue) mutinyRouterValue, (RuntimeValue) frameworkRouterValue, null, "/", "/q/", launchMode, requireBodyHandlerConditions, (Handler) bodyHandler, (GracefulShutdownFilter) gracefulShutdownFilter, shutdownConfig, (Executor) executorValue, logBuildTimeConfig, null, null, errorPageActions, emptyOptional);
    }

    /**
     * Returns a new zero-length array on each call, which deploy passes to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
