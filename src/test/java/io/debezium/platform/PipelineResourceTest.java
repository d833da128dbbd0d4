/*
 * Exercises the transform and pipeline resources end to end. It builds a vault, source,
 * destination and transform, flips the transform predicate's negate flag with a PUT, and creates a
 * pipeline that refers to the parts only by id. It checks that reading the pipeline back resolves
 * those ids to the parts' names. It then updates the log level, and deletes the pipeline and then
 * the transform, each followed by a 404 on GET.
 */
package io.debezium.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PipelineResourceTest {

    @BeforeAll
    static void start() throws Exception {
        Conductor.start();
    }

    @Test
    void createsGetsUpdatesAndDeletesAPipelineOfItsParts() throws Exception {
        long vault = Conductor.create("/api/vaults", "{\"name\":\"pipeline-vault\",\"plaintext\":true,\"items\":{}}");
        // The source refers to the vault by id, so the vault has to be created before it.
        long source = Conductor.create("/api/sources", "{\"name\":\"orders\",\"type\":\"postgres\",\"vaults\":[{\"id\":" + vault + "}],\"config\":{}}");
        long destination = Conductor.create("/api/destinations", "{\"name\":\"topics\",\"type\":\"kafka\",\"config\":{}}");
        long transform = Conductor.create("/api/transforms", "{\"name\":\"route\",\"type\":\"io.debezium.transforms.ByLogicalTableRouter\","
                + "\"config\":{\"topic.regex\":\"(.*)\"},\"predicate\":{\"type\":\"TopicNameMatches\",\"config\":{\"pattern\":\"orders\"},\"negate\":true}}");
        assertEquals(true, Conductor.json(Conductor.call("GET", "/api/transforms/" + transform, null)).at("/predicate/negate").asBoolean());
        // The body repeats the whole transform and differs only in negate, so the following GET
        // shows the update itself took effect.
        assertEquals(200, Conductor.call("PUT", "/api/transforms/" + transform, "{\"name\":\"route\",\"type\":\"io.debezium.transforms.ByLogicalTableRouter\","
                + "\"config\":{\"topic.regex\":\"(.*)\"},\"predicate\":{\"type\":\"TopicNameMatches\",\"config\":{\"pattern\":\"orders\"},\"negate\":false}}").statusCode());
        assertEquals(false, Conductor.json(Conductor.call("GET", "/api/transforms/" + transform, null)).at("/predicate/negate").asBoolean());
        // A template whose %s takes the log level, so create and update send identical parts and
        // differ only there.
        String pipeline = "{\"name\":\"orders-to-kafka\",\"source\":{\"id\":" + source + "},\"destination\":{\"id\":" + destination
                + "},\"transforms\":[{\"id\":" + transform + "}],\"logLevel\":\"%s\"}";
        long id = Conductor.create("/api/pipelines", pipeline.formatted("INFO"));
        // The pipeline was posted with ids only; the names read below show the GET returns the
        // referenced parts filled in.
        var created = Conductor.json(Conductor.call("GET", "/api/pipelines/" + id, null));
        assertEquals("orders", created.at("/source/name").asText());
        assertEquals("topics", created.at("/destination/name").asText());
        assertEquals("route", created.at("/transforms/0/name").asText());
        assertEquals(200, Conductor.call("PUT", "/api/pipelines/" + id, pipeline.formatted("DEBUG")).statusCode());
        assertEquals("DEBUG", Conductor.json(Conductor.call("GET", "/api/pipelines/" + id, null)).get("logLevel").asText());
        // The pipeline is removed first, and the transform it referred to after it.
        assertEquals(200, Conductor.call("DELETE", "/api/pipelines/" + id, null).statusCode());
        assertEquals(404, Conductor.call("GET", "/api/pipelines/" + id, null).statusCode());
        assertEquals(200, Conductor.call("DELETE", "/api/transforms/" + transform, null).statusCode());
        assertEquals(404, Conductor.call("GET", "/api/transforms/" + transform, null).statusCode());
    }
}
