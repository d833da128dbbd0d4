/*
 * Startup task that loads the websockets-next server run-time configuration from the
 * quarkus.websockets-next.server prefix and builds a WebSocketServerRecorder with it. The recorder
 * then creates the handler for one server endpoint, LogStreamResource, with the path template
 * /api/pipelines/{id}/logs/stream. The handler is stored under proxykey176.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.next.WebSocketsServerRuntimeConfig;
import io.quarkus.websockets.next.runtime.WebSocketServerRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class WebSocketProcessor$registerRoutes1595296151 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("WebSocketProcessor.registerRoutes");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        // The cast to SmallRyeConfig is needed to reach getConfigMapping and fails if another
        // Config implementation is active.
        WebSocketsServerRuntimeConfig config = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(WebSocketsServerRuntimeConfig.class, "quarkus.websockets-next.server");
        WebSocketServerRecorder recorder = new WebSocketServerRecorder(config);
        // The {id} segment is handed over as an unexpanded template. The two flags, true then
        // false, pass through unchanged, so createEndpointHandler decides what they mean.
        context.putValue("proxykey176", recorder.createEndpointHandler(
                "io.debezium.platform.api.LogStreamResource_WebSocketServerEndpoint",
                "io.debezium.platform.api.LogStreamResource", true, false, "/api/pipelines/{id}/logs/stream"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
