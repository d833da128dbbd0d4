package io.debezium.outbox.quarkus.internal;

import java.sql.Timestamp;
import java.util.UUID;

import jakarta.enterprise.event.Observes;
import jakarta.persistence.EntityManager;

import io.debezium.outbox.quarkus.ExportedEvent;

/**
 * Stand-in for the outbox event writer of Debezium's outbox extension (debezium-quarkus-outbox), which is not fetched:
 * writes each fired ExportedEvent into the outbox table (the extension's default table and column names) inside the
 * transaction that fires it. With quarkus.debezium-outbox.remove-after-insert (the default) the row is deleted again in
 * the same transaction, as Debezium does: change data capture sees the insert, the table stays empty.
 */
public class EventDispatcher {

    final EntityManager em;
    final DebeziumOutboxRuntimeConfig config;

    public EventDispatcher(EntityManager em, DebeziumOutboxRuntimeConfig config) {
        this.em = em;
        this.config = config;
    }

    public void onExportedEvent(@Observes ExportedEvent<?, ?> event) {
        String id = UUID.randomUUID().toString();
        em.createNativeQuery("insert into OutboxEvent (id, aggregatetype, aggregateid, type, timestamp, payload)"
                + " values (cast(?1 as uuid), ?2, ?3, ?4, ?5, ?6)")
                .setParameter(1, id)
                .setParameter(2, event.getAggregateType())
                .setParameter(3, String.valueOf(event.getAggregateId()))
                .setParameter(4, event.getType())
                .setParameter(5, Timestamp.from(event.getTimestamp()))
                .setParameter(6, event.getPayload() == null ? null : event.getPayload().toString())
                .executeUpdate();
        if (config.removeAfterInsert()) {
            em.createNativeQuery("delete from OutboxEvent where id = cast(?1 as uuid)").setParameter(1, id).executeUpdate();
        }
    }
}
