/*
 * Configures Vert.x event-bus consumers and then force-starts Vert.x, storing the forceStart
 * result under proxykey139. configureVertx receives empty consumer, codec and selector-type
 * collections. It is called before forceStart, which gets the same proxykey48 supplier, read from
 * the context a second time.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build1689596782 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        VertxEventBusConsumerRecorder recorder = new VertxEventBusConsumerRecorder();
        ArrayList messageConsumers = new ArrayList();
        HashMap codecByClass = new HashMap();
        ArrayList selectorTypes = new ArrayList();
        Object vertxValue = context.getValue("proxykey48");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        // The ShutdownContext is looked up by its class name, not by a proxykey.
        Object shutdownValue = context.getValue("io.quarkus.runtime.ShutdownContext");
        Supplier vertx = ((Supplier) vertxValue);
        List messageConsumerList = ((List) messageConsumers);
        Map codecMap = ((Map) codecByClass);
        List selectorTypeList = ((List) selectorTypes);
        recorder.configureVertx(vertx, messageConsumerList, launchMode, ((ShutdownContext) shutdownValue), codecMap, selectorTypeList);
        Object startVertxValue = context.getValue("proxykey48");
        context.putValue("proxykey139", recorder.forceStart(((Supplier) startVertxValue)));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
