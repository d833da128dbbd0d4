/*
 * Builds the default authentication failure handler at startup. It uses the RuntimeValue stored
 * under proxykey293 and the flag false, and stores the result under proxykey303.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1379311389 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        Object[] $quarkusProxyArray = $quarkus$createArray();
        deploy_0(context, $quarkusProxyArray);
    }

    public void deploy_0(StartupContext context, Object[] $quarkusParams) {
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // proxykey293 has to be stored before this step runs. The cast to RuntimeValue fails if
        // that key holds a different type.
        context.putValue("proxykey303", recorder.defaultAuthFailureHandler((RuntimeValue) context.getValue("proxykey293"), false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
