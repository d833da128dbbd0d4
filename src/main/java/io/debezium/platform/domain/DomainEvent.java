package io.debezium.platform.domain;

import java.time.Instant;

import com.fasterxml.jackson.databind.JsonNode;

import io.debezium.outbox.quarkus.ExportedEvent;

/**
 * Outbox event fired when a pipeline or a vault is created, updated or deleted. The payload is the aggregate as JSON
 * (for a pipeline its {@code PipelineFlat}); it is null when the aggregate was deleted.
 */
public class DomainEvent implements ExportedEvent<Long, JsonNode> {

    private final String aggregateType;
    private final Long aggregateId;
    private final String type;
    private final JsonNode payload;
    private final Instant timestamp = Instant.now();

    public DomainEvent(String aggregateType, Long aggregateId, String type, JsonNode payload) {
        this.aggregateType = aggregateType;
        this.aggregateId = aggregateId;
        this.type = type;
        this.payload = payload;
    }

    @Override
    public Long getAggregateId() {
        return aggregateId;
    }

    @Override
    public String getAggregateType() {
        return aggregateType;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public Instant getTimestamp() {
        return timestamp;
    }

    @Override
    public JsonNode getPayload() {
        return payload;
    }
}
