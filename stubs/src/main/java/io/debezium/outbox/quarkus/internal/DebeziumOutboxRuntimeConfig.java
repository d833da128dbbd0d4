package io.debezium.outbox.quarkus.internal;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;

/**
 * Stand-in for the runtime configuration of Debezium's outbox extension (debezium-quarkus-outbox), which is not
 * fetched: the generated config registers this mapping; the outbox writer reads whether rows are removed after insert.
 */
@ConfigMapping(prefix = "quarkus.debezium-outbox")
public interface DebeziumOutboxRuntimeConfig {

    @WithDefault("true")
    boolean removeAfterInsert();
}
