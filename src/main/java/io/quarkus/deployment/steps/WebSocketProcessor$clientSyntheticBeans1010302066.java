/*
 * Startup task that creates the WebSocket client context from an endpoint map and stores it in the
 * startup context under proxykey148.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.next.runtime.WebSocketClientRecorder;

import java.util.HashMap;

public class WebSocketProcessor$clientSyntheticBeans1010302066 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("WebSocketProcessor.clientSyntheticBeans");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        WebSocketClientRecorder recorder = new WebSocketClientRecorder();
        // no @WebSocketClient endpoints: the application uses BasicWebSocketConnector only
        HashMap endpoints = new HashMap();
        // createContext receives a new, empty HashMap on each run of this task, so no endpoint
        // entries are shared with other tasks.
        context.putValue("proxykey148", recorder.createContext(endpoints));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
