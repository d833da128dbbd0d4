package io.debezium.platform.api;

import io.debezium.platform.domain.PipelineService;
import io.quarkus.websockets.next.CloseReason;
import io.quarkus.websockets.next.OnOpen;
import io.quarkus.websockets.next.PathParam;
import io.quarkus.websockets.next.WebSocket;
import io.quarkus.websockets.next.WebSocketConnection;
import io.smallrye.common.annotation.Blocking;
import io.smallrye.mutiny.Multi;

import jakarta.inject.Inject;

/**
 * Streams the log of a pipeline over a WebSocket: one text message per log line, as the lines are written, until the
 * client disconnects. For a pipeline that does not exist the connection is closed at once with code 4404.
 */
@WebSocket(path = "/api/pipelines/{id}/logs/stream")
public class LogStreamResource {

    static final CloseReason NO_SUCH_PIPELINE = new CloseReason(4404, "No such pipeline");

    @Inject
    PipelineService pipelineService;

    @OnOpen
    @Blocking
    public Multi<String> onOpen(@PathParam("id") String id, WebSocketConnection connection) {
        if (!id.matches("\\d{1,18}") || pipelineService.findById(Long.valueOf(id)).isEmpty()) {
            connection.closeAndAwait(NO_SUCH_PIPELINE);
            return Multi.createFrom().empty();
        }
        return pipelineService.streamLogs(Long.valueOf(id), connection::isOpen);
    }
}
