package io.debezium.platform.environment.watcher.consumers;

import java.util.Optional;
import java.util.function.BiConsumer;

/**
 * Takes the outbox events of one aggregate type: the aggregate's id and its new state, empty once it is deleted.
 */
public interface EnvironmentEventConsumer<T> extends BiConsumer<Long, Optional<T>> {

    /** The outbox aggregate type this consumer takes (e.g. "pipeline"). */
    String aggregateType();

    /** Takes an outbox row: the aggregate id and the JSON payload (null or "null" when the aggregate was deleted). */
    void consume(Long id, String payload);
}
