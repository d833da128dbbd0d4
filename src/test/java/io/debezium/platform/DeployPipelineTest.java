/*
 * Drives pipelines through the REST API, then polls the KubernetesStandIn server until the
 * matching DebeziumServer resource reaches the expected state, because the tests expect the change
 * to arrive with some delay. The resource name follows from the pipeline name: 'Inventory Events'
 * is looked up as inventory-events and 'Billing 2' as billing-2. The first test checks how source,
 * destination, transform, storage and log settings land in the spec. The second checks that an
 * unrelated outbox row, a clashing name and a rename affect only the pipeline's own server.
 */
package io.debezium.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.function.Predicate;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** A pipeline's create, update and delete reach its DebeziumServer resource in Kubernetes (outbox, watcher, operator controller). */
class DeployPipelineTest {

    private static final HttpClient HTTP = HttpClient.newHttpClient();

    @BeforeAll
    static void start() throws Exception {
        Conductor.start();
    }

    @Test
    void pipelineChangesReachItsDebeziumServer() throws Exception {
        long source = Conductor.create("/api/sources", "{\"name\":\"inventory\",\"type\":\"io.debezium.connector.postgresql.PostgresConnector\","
                + "\"config\":{\"database.hostname\":\"db\"}}");
        long destination = Conductor.create("/api/destinations", "{\"name\":\"events\",\"type\":\"kafka\",\"config\":{\"producer.bootstrap.servers\":\"kafka:9092\"}}");
        long transform = Conductor.create("/api/transforms", "{\"name\":\"unwrap\",\"type\":\"io.debezium.transforms.ExtractNewRecordState\","
                + "\"config\":{\"drop.tombstones\":\"true\"},\"predicate\":{\"type\":\"TopicNameMatches\",\"config\":{\"pattern\":\"inventory.*\"}}}");
        // The pipeline body is a format string whose one %s is the log level, so the update
        // resends the same pipeline with only that field changed.
        String pipeline = "{\"name\":\"Inventory Events\",\"source\":{\"id\":" + source + "},\"destination\":{\"id\":" + destination
                + "},\"transforms\":[{\"id\":" + transform + "}],\"logLevel\":\"%s\"}";
        long id = Conductor.create("/api/pipelines", pipeline.formatted("INFO"));

        // Waits up to 30 seconds for the server to exist, then checks the spec field by field.
        JsonNode spec = await("inventory-events", server -> server != null).get("spec");
        assertEquals("io.debezium.connector.postgresql.PostgresConnector", spec.at("/source/class").asText());
        assertEquals("db", spec.at("/source/config/database.hostname").asText());
        assertEquals("kafka", spec.at("/sink/type").asText());
        assertEquals("kafka:9092", spec.at("/sink/config/producer.bootstrap.servers").asText());
        assertEquals("io.debezium.transforms.ExtractNewRecordState", spec.at("/transforms/0/type").asText());
        assertEquals("inventory.*", spec.at("/transforms/0/predicate/config/pattern").asText());
        // Offsets and schema history are expected to be kept over JDBC in the conductor's own test
        // database, in tables named from the pipeline name: inventory_events_offset and
        // inventory_events_schema_history.
        assertEquals("io.debezium.storage.jdbc.offset.JdbcOffsetBackingStore", spec.at("/source/offset/type").asText());
        assertEquals("inventory_events_offset", spec.at("/source/offset/config/jdbc.offset.table.name").asText());
        assertEquals(Conductor.DATABASE + "conductor_test", spec.at("/source/offset/config/jdbc.url").asText());
        assertEquals("io.debezium.storage.jdbc.history.JdbcSchemaHistory", spec.at("/source/schemaHistory/type").asText());
        assertEquals("inventory_events_schema_history", spec.at("/source/schemaHistory/config/jdbc.schema.history.table.name").asText());
        assertEquals("INFO", spec.at("/quarkus/config/log.level").asText());

        assertEquals(200, Conductor.call("PUT", "/api/pipelines/" + id, pipeline.formatted("DEBUG")).statusCode());
        // The server already exists, so the update is detected by waiting for its log level to
        // read DEBUG.
        await("inventory-events", server -> server != null && "DEBUG".equals(server.at("/spec/quarkus/config/log.level").asText()));

        assertEquals(200, Conductor.call("DELETE", "/api/pipelines/" + id, null).statusCode());
        await("inventory-events", server -> server == null);
    }

    @Test
    void watcherChangesOnlyThePipelinesOwnServer() throws Exception {
        long source = Conductor.create("/api/sources", "{\"name\":\"billing-db\",\"type\":\"postgres\",\"config\":{}}");
        long destination = Conductor.create("/api/destinations", "{\"name\":\"billing-topics\",\"type\":\"kafka\",\"config\":{}}");
        // Here %s is the pipeline name, so one source and destination serve three names: Billing,
        // BILLING and Billing 2.
        String pipeline = "{\"name\":\"%s\",\"source\":{\"id\":" + source + "},\"destination\":{\"id\":" + destination + "},\"transforms\":[]}";
        long id = Conductor.create("/api/pipelines", pipeline.formatted("Billing"));
        await("billing", server -> server != null);
        // An outbox event of another aggregate type with the pipeline's id (as a vault's delete writes it) is not the pipeline's
        try (Connection connection = DriverManager.getConnection(Conductor.DATABASE + "conductor_test", "postgres", "")) {
            // The row goes straight into the outboxevent table over JDBC, bypassing the API, with
            // the pipeline id written into the SQL as a number.
            connection.createStatement().execute("INSERT INTO outboxevent VALUES (gen_random_uuid(), 'vault', '" + id + "', 'deleted', now(), null)");
        }
        // Another pipeline whose name gives the same resource name does not take the server over
        Conductor.create("/api/pipelines", pipeline.formatted("BILLING"));
        // The renamed pipeline's server moves to the new name: the old one, still its own, is removed
        assertEquals(200, Conductor.call("PUT", "/api/pipelines/" + id, pipeline.formatted("Billing 2")).statusCode());
        // The test waits for billing-2 to appear before waiting for billing to vanish; if BILLING
        // had taken over billing, the old server would stay and the second wait would time out.
        await("billing-2", server -> server != null);
        await("billing", server -> server == null);
    }

    // Asks the Kubernetes stand-in's API, as kubectl would, until the DebeziumServer (null when there is none) passes the check
    static JsonNode await(String name, Predicate<JsonNode> check) throws Exception {
        // The path has the custom resource form: group debezium.io, version v1alpha1, the test
        // namespace, then the plural debeziumservers and the name.
        URI uri = URI.create(Conductor.kubernetes + "/apis/debezium.io/v1alpha1/namespaces/" + Conductor.NAMESPACE + "/debeziumservers/" + name);
        // The loop has no exit condition of its own: it ends by returning once the check passes or
        // by throwing after 30 seconds, sleeping 200 ms between attempts.
        for (long end = System.currentTimeMillis() + 30_000;; Thread.sleep(200)) {
            HttpResponse<String> response = HTTP.send(HttpRequest.newBuilder(uri).build(), HttpResponse.BodyHandlers.ofString());
            // Any status other than 200, such as 404 after a delete, counts as no server and
            // reaches the check as null.
            JsonNode server = response.statusCode() == 200 ? Conductor.JSON.readTree(response.body()) : null;
            if (check.test(server)) {
                return server;
            }
            // The deadline is tested only after the check, so an attempt that overruns it still
            // counts if it passes; the error reports the last status and body.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("DebeziumServer " + name + ": " + response.statusCode() + " " + response.body());
            }
        }
    }
}
