/*
 * When the application starts, starts Debezium's embedded engine on the conductor's own PostgreSQL
 * database, limited to the outbox table. Each captured row goes to every consumer whose aggregate
 * type equals the row's aggregate type column. The engine runs on its own daemon thread, and stop
 * closes it when the bean is destroyed; if start returned early, stop finds no engine. The
 * settings come from WatcherConfig: the JDBC URL is split into host, port and database name, and
 * the watcher's offset settings are copied under the offset.storage and offset prefixes.
 */
package io.debezium.platform.environment.watcher;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.Properties;

import jakarta.annotation.PreDestroy;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;

import org.jboss.logging.Logger;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.debezium.engine.ChangeEvent;
import io.debezium.engine.DebeziumEngine;
import io.debezium.engine.format.Json;
import io.debezium.platform.environment.watcher.config.OutboxConfigGroup;
import io.debezium.platform.environment.watcher.config.WatcherConfig;
import io.debezium.platform.environment.watcher.consumers.EnvironmentEventConsumer;
import io.quarkus.arc.All;
import io.quarkus.runtime.StartupEvent;

/**
 * Reads the conductor's own outbox table as a change stream (Debezium's embedded engine, from the conductor.watcher
 * settings) and hands each new outbox row to the consumer of its aggregate type.
 */
@ApplicationScoped
public class ConductorEnvironmentWatcher {

    private static final Logger LOGGER = Logger.getLogger(ConductorEnvironmentWatcher.class);

    final WatcherConfig config;
    final ObjectMapper objectMapper;
    final List<EnvironmentEventConsumer<?>> consumers;
    DebeziumEngine<ChangeEvent<String, String>> engine;

    /**
     * The client proxy subclass calls this constructor implicitly. It leaves every field null, so
     * only a container-made instance can run start or dispatch.
     */
    ConductorEnvironmentWatcher() {
        this(null, null, null);
    }

    public ConductorEnvironmentWatcher(WatcherConfig config, ObjectMapper objectMapper, @All List<EnvironmentEventConsumer<?>> consumers) {
        this.config = config;
        this.objectMapper = objectMapper;
        this.consumers = consumers;
    }

    void start(@Observes StartupEvent event) {
        // When the watcher is disabled, the method returns before building the engine and leaves
        // engine null, so stop has nothing to close.
        if (!config.watcher().enabled()) {
            LOGGER.info("The environment watcher is disabled (conductor.watcher.enabled)");
            return;
        }
        engine = DebeziumEngine.create(Json.class).using(properties()).notifying(this::dispatch).build();
        Thread thread = new Thread(engine, "conductor-watcher");
        // The engine loop runs on a daemon thread, so it does not keep the JVM alive. Closing the
        // engine in stop is what ends the loop.
        thread.setDaemon(true);
        thread.start();
    }

    @PreDestroy
    void stop() throws IOException {
        if (engine != null) {
            engine.close();
        }
    }

    // A failed change is logged and skipped: the aggregate's next change brings its whole state again
    void dispatch(ChangeEvent<String, String> change) {
        OutboxConfigGroup outbox = config.outbox();
        try {
            // "after" holds the row as captured. path returns missing nodes instead of null, so an
            // absent after or column gives an empty type text that matches no consumer.
            JsonNode row = objectMapper.readTree(change.value()).path("after");
            String type = row.path(outbox.aggregateTypeColumn()).asText();
            JsonNode payload = row.path(outbox.payloadColumn());
            for (EnvironmentEventConsumer<?> consumer : consumers) {
                if (consumer.aggregateType().equals(type)) {
                    // The aggregate id is read as text and parsed, for example "42" becomes 42L; a
                    // non-numeric id throws and is logged below. A payload that is not a JSON
                    // string is passed on as null, which AbstractEventConsumer turns into an empty
                    // value.
                    consumer.consume(Long.valueOf(row.path(outbox.aggregateIdColumn()).asText()), payload.isTextual() ? payload.asText() : null);
                }
            }
        } catch (Exception e) {
            // The change key identifies the failed row in the log. Processing goes on with the
            // next change.
            LOGGER.errorf(e, "Cannot hand on the outbox change %s", change.key());
        }
    }

    // The engine's settings: the conductor's database and outbox table, the watcher's offset storage
    Properties properties() {
        URI database = URI.create(config.datasource().jdbc().url().substring("jdbc:".length()));
        Properties properties = new Properties();
        properties.setProperty("name", "conductor-watcher");
        properties.setProperty("connector.class", "io.debezium.connector.postgresql.PostgresConnector");
        properties.setProperty("database.hostname", database.getHost());
        properties.setProperty("database.port", String.valueOf(database.getPort() < 0 ? 5432 : database.getPort()));
        properties.setProperty("database.dbname", database.getPath().substring(1));
        config.datasource().username().ifPresent(user -> properties.setProperty("database.user", user));
        config.datasource().password().ifPresent(password -> properties.setProperty("database.password", password));
        properties.setProperty("topic.prefix", "conductor");
        // The include list is schema-qualified and lowercased, so the default table name
        // OutboxEvent becomes public.outboxevent.
        properties.setProperty("table.include.list", "public." + config.outbox().tableName().toLowerCase());
        var offset = config.watcher().offset();
        properties.setProperty("offset.storage", offset.storage().type());
        // Storage entries get the offset.storage. prefix and the other offset entries get the
        // offset. prefix. For example, a storage key file.filename becomes
        // offset.storage.file.filename.
        offset.storage().config().forEach((key, value) -> properties.setProperty("offset.storage." + key, value));
        offset.config().forEach((key, value) -> properties.setProperty("offset." + key, value));
        return properties;
    }
}
