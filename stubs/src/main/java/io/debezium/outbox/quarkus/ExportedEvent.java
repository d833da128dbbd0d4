package io.debezium.outbox.quarkus;

import java.time.Instant;

/**
 * Stand-in for Debezium's outbox API (debezium-quarkus-outbox), which is not fetched: only the members this
 * application uses. The services fire it through {@code Event<ExportedEvent<?, ?>>}; the outbox writer stores it.
 */
public interface ExportedEvent<I, P> {

    I getAggregateId();

    String getAggregateType();

    String getType();

    Instant getTimestamp();

    P getPayload();
}
