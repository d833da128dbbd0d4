/*
 * Stands in for Debezium's embedded engine. run() reconnects over JDBC every 5 s after a SQL or
 * file error until close() counts down the stop latch, then streams the table's changes. close()
 * waits up to 10 s on the second latch for run() to finish.
 */
package io.debezium.embedded;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.jboss.logging.Logger;

import io.debezium.engine.ChangeEvent;
import io.debezium.engine.DebeziumEngine;

/**
 * Stand-in for Debezium's embedded engine running its PostgreSQL connector (debezium-embedded,
 * debezium-connector-postgres), which are not fetched. Debezium decodes the write-ahead log; this stand-in captures the
 * table's inserts with a trigger into a change log table {@code <table>_changes} that it creates at start (as Debezium
 * creates its replication slot), so it sees a row even when remove-after-insert deletes it in the same transaction. A
 * transaction-scoped advisory lock makes the log's positions follow commit order. It polls the log's new rows
 * (poll.interval.ms), hands each on as a JSON change {@code {"before":null,"after":<row>,"source":{..},"op":"c"}},
 * writes its position to the offset file (offset.storage.file.filename, every offset.flush.interval.ms) and then drops
 * the log rows up to it. Only inserts are captured.
 */
public final class EmbeddedEngine implements DebeziumEngine<ChangeEvent<String, String>> {

    static final String FILE_STORE = "org.apache.kafka.connect.storage.FileOffsetBackingStore";
    private static final Logger LOGGER = Logger.getLogger(EmbeddedEngine.class);

    private final Properties config;
    private final Consumer<ChangeEvent<String, String>> consumer;
    private final CountDownLatch stop = new CountDownLatch(1);
    private final CountDownLatch stopped = new CountDownLatch(1);

    EmbeddedEngine(Properties config, Consumer<ChangeEvent<String, String>> consumer) {
        this.config = config;
        this.consumer = consumer;
    }

    record Change(String key, String value) implements ChangeEvent<String, String> {
    }

    public static final class EngineBuilder implements Builder<ChangeEvent<String, String>> {

        private Properties config;
        private Consumer<ChangeEvent<String, String>> consumer;

        @Override
        public EngineBuilder using(Properties config) {
            this.config = config;
            return this;
        }

        @Override
        public EngineBuilder notifying(Consumer<ChangeEvent<String, String>> consumer) {
            this.consumer = consumer;
            return this;
        }

        @Override
        public EmbeddedEngine build() {
            return new EmbeddedEngine(config, consumer);
        }
    }

    @Override
    public void run() {
        try {
            String table = property("table.include.list", null);
            // Only one lowercase schema.table is accepted, where Debezium takes a comma-separated
            // list of regular expressions.
            if (!table.matches("[a-z_][a-z0-9_]*\\.[a-z_][a-z0-9_]*")) {
                throw new IllegalArgumentException("table.include.list must name one table as schema.table: " + table);
            }
            // Any other offset.storage is rejected, while Debezium's engine also accepts other
            // backing stores such as the in-memory one.
            if (!FILE_STORE.equals(property("offset.storage", FILE_STORE))) {
                throw new IllegalArgumentException("Only " + FILE_STORE + " is supported as offset.storage");
            }
            String url = "jdbc:postgresql://" + property("database.hostname", null) + ":" + property("database.port", "5432") + "/"
                    + property("database.dbname", null);
            while (stop.getCount() > 0) {
                // connector.class and the connector's other settings, which Debezium needs to
                // choose and configure its connector, are never read: the PostgreSQL JDBC URL is
                // fixed.
                try (Connection connection = DriverManager.getConnection(url, config.getProperty("database.user"), config.getProperty("database.password"))) {
                    stream(connection, table, Path.of(property("offset.storage.file.filename", null)));
                } catch (SQLException | IOException e) {
                    LOGGER.warnf("Reading the changes of %s failed, retrying in 5 s: %s", table, e.getMessage());
                    stop.await(5, TimeUnit.SECONDS);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            LOGGER.error("The engine stops", e);
        } finally {
            stopped.countDown();
        }
    }

    private void stream(Connection connection, String table, Path offsets) throws SQLException, IOException, InterruptedException {
        String log = table + "_changes";
        String capture = table + "_capture";
        String logId;
        try (Statement statement = connection.createStatement()) {
            statement.execute("create table if not exists " + log + " (position bigserial primary key, change json not null)");
            statement.execute("create or replace function " + capture + "() returns trigger language plpgsql as $$ begin perform"
                    + " pg_advisory_xact_lock(hashtext('" + log + "')); insert into " + log + " (change) values (row_to_json(new)); return new; end $$");
            statement.execute("create or replace trigger " + capture.substring(capture.indexOf('.') + 1) + " after insert on " + table
                    + " for each row execute function " + capture + "()");
            ResultSet id = statement.executeQuery("select '" + log + "'::regclass::oid");
            id.next();
            logId = id.getString(1);
        }
        // The offset file holds "<log table oid> <position>": a position read from another log (a new database) is not used
        String[] stored = Files.exists(offsets) ? Files.readString(offsets).trim().split(" ") : new String[0];
        long position = stored.length == 2 && stored[0].equals(logId) ? Long.parseLong(stored[1]) : 0;
        long flushed = position;
        long flushedAt = System.currentTimeMillis();
        long poll = Long.parseLong(property("poll.interval.ms", "500"));
        long flush = Long.parseLong(property("offset.flush.interval.ms", "60000"));
        LOGGER.infof("Reading the changes of %s from position %d", table, position);
        try (PreparedStatement read = connection.prepareStatement("select position, change, change->>'id' from " + log + " where position > ? order by position");
                PreparedStatement release = connection.prepareStatement("delete from " + log + " where position <= ?")) {
            for (boolean last = false;; last = stop.await(poll, TimeUnit.MILLISECONDS)) {
                read.setLong(1, position);
                try (ResultSet rows = read.executeQuery()) {
                    while (rows.next()) {
                        // The key holds only the id, and the value has no ts_ms field. source.lsn
                        // carries the change log table's position, not a write-ahead log position
                        // as in Debezium.
                        consumer.accept(new Change("{\"id\":\"" + rows.getString(3) + "\"}", "{\"before\":null,\"after\":" + rows.getString(2)
                                + ",\"source\":{\"connector\":\"postgresql\",\"table\":\"" + table + "\",\"lsn\":" + rows.getLong(1) + "},\"op\":\"c\"}"));
                        position = rows.getLong(1);
                    }
                }
                if (position > flushed && (last || System.currentTimeMillis() - flushedAt >= flush)) {
                    if (offsets.toAbsolutePath().getParent() != null) {
                        Files.createDirectories(offsets.toAbsolutePath().getParent());
                    }
                    Files.writeString(offsets, logId + " " + position);
                    release.setLong(1, position);
                    release.executeUpdate();
                    flushed = position;
                    flushedAt = System.currentTimeMillis();
                }
                if (last) {
                    LOGGER.infof("Stopped reading the changes of %s at position %d", table, position);
                    return;
                }
            }
        }
    }

    private String property(String key, String defaultValue) {
        String value = config.getProperty(key, defaultValue);
        if (value == null) {
            throw new IllegalArgumentException("The engine needs the property " + key);
        }
        return value;
    }

    /** Stops the engine: it hands on what it has read, writes its offset and returns from run(). */
    @Override
    public void close() {
        stop.countDown();
        try {
            stopped.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
