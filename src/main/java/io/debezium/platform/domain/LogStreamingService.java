package io.debezium.platform.domain;

import jakarta.enterprise.context.ApplicationScoped;

/**
 * Streams pipeline logs to WebSocket clients (filled in by the log streaming issue).
 */
@ApplicationScoped
public class LogStreamingService {
}
