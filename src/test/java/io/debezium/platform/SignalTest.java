/*
 * Covers the two signal endpoints. One test runs a local HTTP server on the port the pipeline's
 * Debezium Server is expected at and records each request to /api/signals in a queue. It checks
 * that a signal posted for a pipeline arrives there intact, and that one for an unknown pipeline
 * does not arrive. The other test posts PostgreSQL connection details to the verify endpoint and
 * checks the verified flag for existing, missing, unreachable and malformed cases.
 */
package io.debezium.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpServer;

/** Signals go to the pipeline's Debezium Server; a source's signal table is looked up in its database. */
class SignalTest {

    @BeforeAll
    static void start() throws Exception {
        Conductor.start();
    }

    @Test
    void sendsASignalToThePipelinesServer() throws Exception {
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        // The port comes from Conductor.DEBEZIUM_SERVER_PORT so the conductor's forward lands
        // here; a backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(Conductor.DEBEZIUM_SERVER_PORT), 0);
        server.createContext("/api/signals", exchange -> {
            // Method and body are joined by one space, so the test can split them at the first
            // five characters, "POST ".
            received.add(exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 sends the 202 with no response body.
            exchange.sendResponseHeaders(202, -1);
            exchange.close();
        });
        server.start();
        try {
            long source = Conductor.create("/api/sources", "{\"name\":\"signal-source\",\"type\":\"postgres\",\"config\":{}}");
            long destination = Conductor.create("/api/destinations", "{\"name\":\"signal-sink\",\"type\":\"kafka\",\"config\":{}}");
            long pipeline = Conductor.create("/api/pipelines", "{\"name\":\"signalled\",\"source\":{\"id\":" + source
                    + "},\"destination\":{\"id\":" + destination + "},\"transforms\":[]}");
            // data is itself JSON text, escaped once for Java and once for JSON; it must arrive as
            // the same string, not as a nested object.
            String signal = "{\"id\":\"snap-1\",\"type\":\"execute-snapshot\",\"data\":\"{\\\"data-collections\\\":[\\\"public.orders\\\"]}\"}";
            assertEquals(200, Conductor.call("POST", "/api/pipelines/" + pipeline + "/signals", signal).statusCode());
            // poll() does not wait, so the forwarded request must already be queued when the POST
            // has answered; a null here fails at substring.
            String call = received.poll();
            assertEquals("POST ", call.substring(0, 5));
            JsonNode sent = Conductor.JSON.readTree(call.substring(5));
            assertEquals("snap-1", sent.get("id").asText());
            assertEquals("execute-snapshot", sent.get("type").asText());
            assertEquals("{\"data-collections\":[\"public.orders\"]}", sent.get("data").asText());
            // An id 1000 above the created one is taken to be unknown; the 404 must come without a
            // forward, so the queue stays empty.
            assertEquals(404, Conductor.call("POST", "/api/pipelines/" + (pipeline + 1000) + "/signals", signal).statusCode());
            assertNull(received.poll());
        } finally {
            // Stopped in finally so the port is released even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    void verifiesThatTheSignalTableExists() throws Exception {
        String request = "{\"databaseType\":\"postgresql\",\"hostname\":\"127.0.0.1\",\"port\":5432,\"username\":\"postgres\","
                + "\"password\":\"postgres\",\"dbName\":\"conductor_test\",\"fullyQualifiedTableName\":\"%s\"}";
        // public.pipelin_ differs from an existing table only in its last character, which SQL
        // LIKE reads as a one-character wildcard; expecting false shows the name is matched
        // exactly.
        for (String table : new String[]{ "public.pipeline", "public.no_such_table", "public.pipelin_" }) {
            var answer = Conductor.call("POST", "/api/sources/signals/verify", request.formatted(table));
            assertEquals(200, answer.statusCode());
            assertEquals(table.equals("public.pipeline"), Conductor.json(answer).get("verified").asBoolean(), table);
        }
        // A database is reached by its own name, also where a URL would read it otherwise ('+' is a space there)
        Conductor.createDatabase("signals+test");
        // pg_catalog.pg_class exists in every PostgreSQL database, so only reaching the database
        // named with '+' decides this answer.
        var plus = Conductor.call("POST", "/api/sources/signals/verify", request.formatted("pg_catalog.pg_class").replace("conductor_test", "signals+test"));
        assertEquals("{\"verified\":true}", plus.body());
        // A database that cannot be reached has no signal table either
        var unreachable = Conductor.call("POST", "/api/sources/signals/verify", request.formatted("public.pipeline").replace("5432", "1"));
        assertEquals("{\"verified\":false}", unreachable.body());
        // A body with only a hostname lacks the other connection fields and is rejected with 400.
        assertEquals(400, Conductor.call("POST", "/api/sources/signals/verify", "{\"hostname\":\"127.0.0.1\"}").statusCode());
    }
}
