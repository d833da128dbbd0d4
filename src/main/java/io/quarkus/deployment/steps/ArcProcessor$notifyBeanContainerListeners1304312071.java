/*
 * Turns the container stored under proxykey178 into a bean container and notifies listeners:
 * deploy_0 collects two listener values from the context, hands them with the container to
 * ArcRecorder.initBeanContainer, and stores the result under proxykey180. Because it reads
 * proxykey178, it must run after the container initialization task that writes that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        Object[] $quarkusProxyArray = $quarkus$createArray();
        try { deploy_0(context, $quarkusProxyArray); } catch (Exception e) { throw new RuntimeException(e); }
    }


    public void deploy_0(StartupContext context, Object[] $quarkusParams) throws Exception {
        ArcRecorder arcRecorder = new ArcRecorder();
        // The capacity of 2 matches the two listeners added next, and they reach the recorder in
        // the order they are added.
        List listeners = new ArrayList(2);
        listeners.add(context.getValue("proxykey96"));
        listeners.add(context.getValue("proxykey137"));
        ArcContainer arcContainer = (ArcContainer) context.getValue("proxykey178");
        context.putValue("proxykey180", arcRecorder.initBeanContainer(arcContainer, listeners));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
