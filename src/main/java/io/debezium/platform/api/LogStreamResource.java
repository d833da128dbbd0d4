package io.debezium.platform.api;

import io.debezium.platform.domain.LogStreamingService;
import io.quarkus.websockets.next.OnOpen;
import io.quarkus.websockets.next.PathParam;
import io.quarkus.websockets.next.WebSocket;
import io.smallrye.mutiny.Multi;

import jakarta.inject.Inject;

/**
 * Streams the log of a pipeline over a WebSocket: one text message per log line.
 */
@WebSocket(path = "/api/pipelines/{id}/logs/stream")
public class LogStreamResource {

    @Inject
    LogStreamingService logStreamingService;

    // LogStreamingService has no streaming method yet (log streaming issue): the stream is empty until then
    @OnOpen
    public Multi<String> onOpen(@PathParam("id") String id) {
        return Multi.createFrom().empty();
    }
}
