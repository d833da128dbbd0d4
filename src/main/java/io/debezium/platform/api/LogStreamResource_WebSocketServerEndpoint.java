/*
 * Connects LogStreamResource to the WebSocket runtime through the bean identifier
 * l_nvGeCC8__isHPvRSfehs8lW40. When a connection opens, doOnOpen runs on a worker thread, gets the
 * bean instance, passes it the id path parameter and the connection, and sends each String the
 * returned Multi emits as a text message. Inbound messages are processed serially.
 */
package io.debezium.platform.api;

import io.quarkus.websockets.next.InboundProcessingMode;
import io.quarkus.websockets.next.WebSocketConnection;
import io.quarkus.websockets.next.runtime.Codecs;
import io.quarkus.websockets.next.runtime.ContextSupport;
import io.quarkus.websockets.next.runtime.SecuritySupport;
import io.quarkus.websockets.next.runtime.WebSocketConnectionBase;
import io.quarkus.websockets.next.runtime.WebSocketEndpoint;
import io.quarkus.websockets.next.runtime.WebSocketEndpointBase;
import io.smallrye.mutiny.Multi;
import io.smallrye.mutiny.Uni;

public class LogStreamResource_WebSocketServerEndpoint extends WebSocketEndpointBase {

    public LogStreamResource_WebSocketServerEndpoint(WebSocketConnectionBase connection, Codecs codecs,
            ContextSupport contextSupport, SecuritySupport securitySupport) {
        super(connection, codecs, contextSupport, securitySupport);
    }

    public InboundProcessingMode inboundProcessingMode() {
        // Serial mode handles one inbound message at a time on a connection.
        return InboundProcessingMode.SERIAL;
    }

    public String beanIdentifier() {
        return "l_nvGeCC8__isHPvRSfehs8lW40";
    }

    public WebSocketEndpoint.ExecutionModel onOpenExecutionModel() {
        // The onOpen handler is blocking, so it runs on a worker thread rather than the event
        // loop.
        return WebSocketEndpoint.ExecutionModel.WORKER_THREAD;
    }

    // @OnOpen @Blocking Multi<String> onOpen(@PathParam("id") String id, WebSocketConnection connection): each item is sent as a text message
    protected Uni<Void> doOnOpen(Object message) {
        try {
            // The id comes from the connection's path parameter, unparsed; LogStreamResource
            // checks its format.
            Multi multi = ((LogStreamResource) beanInstance()).onOpen(connection.pathParam("id"), (WebSocketConnection) connection);
            return multiText(multi, item -> sendText((String) item, false));
        } catch (Throwable t) {
            // Any throwable from looking up the bean or from onOpen becomes a failed Uni instead
            // of leaving the callback.
            return Uni.createFrom().failure(t);
        }
    }
}
