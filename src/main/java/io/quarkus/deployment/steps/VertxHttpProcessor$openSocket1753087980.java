/*
 * Starts the HTTP server by building a VertxHttpRecorder from the static HTTP and management
 * configuration and calling startServer. The call receives the Vert.x supplier, the
 * ShutdownContext, the NORMAL launch mode, an IO-thread supplier from proxykey32 and a
 * sub-protocol list. Unlike the other steps, its work may throw checked exceptions, which deploy
 * converts to unchecked ones.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1753087980 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] params = $quarkus$createArray();
        // deploy_0 declares throws Exception but deploy does not. So every exception, unchecked
        // ones included, is wrapped in a RuntimeException that keeps the original as its cause.
        try { deploy_0(context, params); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void deploy_0(StartupContext context, Object[] params) throws Exception {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementConfiguration = Config.ManagementInterfaceConfiguration;
        RuntimeValue httpConfigurationValue = new RuntimeValue<>(httpConfiguration);
        RuntimeValue managementConfigurationValue = new RuntimeValue<>(managementConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);
        ArrayList websocketSubProtocols = new ArrayList();
        Object vertxValue = context.getValue("proxykey48");
        // The ShutdownContext is stored under its class name rather than under a proxykey. The
        // cast below throws ClassCastException if a value of another type is stored there.
        Object shutdownValue = context.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object ioThreadsValue = context.getValue("proxykey32");
        Supplier vertx = ((Supplier) vertxValue);
        ShutdownContext shutdownContext = ((ShutdownContext) shutdownValue);
        List subProtocolList = ((List) websocketSubProtocols);
        // The sub-protocol list reaches startServer empty, since nothing is ever added to it.
        recorder.startServer(vertx, shutdownContext, launchMode, false, true, ((Supplier) ioThreadsValue), subProtocolList, false, true);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
