package io.debezium.platform.environment.watcher.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

/** The outbox table the services' events are written to (names as the Debezium outbox extension has them). */
@ConfigMapping(prefix = "quarkus.debezium-outbox")
public interface OutboxConfigGroup {

    @WithDefault("OutboxEvent")
    String tableName();

    @WithName("aggregate-type.name")
    @WithDefault("aggregatetype")
    String aggregateTypeColumn();

    @WithName("aggregate-id.name")
    @WithDefault("aggregateid")
    String aggregateIdColumn();

    @WithName("payload.name")
    @WithDefault("payload")
    String payloadColumn();
}
