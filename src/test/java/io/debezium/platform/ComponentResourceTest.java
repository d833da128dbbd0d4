/*
 * Runs one create, read, update and delete round trip against both the sources and the
 * destinations endpoints, through the single in-process application that Conductor starts. Each
 * run first creates its own vault and links the component to it by id.
 */
package io.debezium.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Sources and destinations are both pipeline components: same body, own resource and service. */
class ComponentResourceTest {

    @BeforeAll
    static void start() throws Exception {
        Conductor.start();
    }

    @ParameterizedTest
    @ValueSource(strings = { "/api/sources", "/api/destinations" })
    void createsGetsUpdatesAndDeletesAComponentWithItsVault(String path) throws Exception {
        // The vault comes first because the component body refers to it by the id that create
        // returns.
        long vault = Conductor.create("/api/vaults", "{\"name\":\"source-vault\",\"plaintext\":true,\"items\":{}}");
        long id = Conductor.create(path, "{\"name\":\"inventory\",\"type\":\"postgres\","
                + "\"schema\":\"schema123\",\"vaults\":[{\"id\":" + vault + "}],\"config\":{\"database.port\":5432}}");
        var component = Conductor.json(Conductor.call("GET", path + "/" + id, null));
        assertEquals(vault, component.at("/vaults/0/id").asLong());
        assertEquals(5432, component.at("/config/database.port").asInt());
        // The update sends an empty vaults list and a new port, so the reads that follow check
        // both that the link is dropped and that the config is replaced: the port goes from 5432
        // to 5433 and the vault count to 0.
        assertEquals(200, Conductor.call("PUT", path + "/" + id, "{\"name\":\"inventory\",\"type\":\"postgres\","
                + "\"schema\":\"schema123\",\"vaults\":[],\"config\":{\"database.port\":5433}}").statusCode());
        component = Conductor.json(Conductor.call("GET", path + "/" + id, null));
        assertEquals(5433, component.at("/config/database.port").asInt());
        assertEquals(0, component.get("vaults").size());
        assertEquals(200, Conductor.call("DELETE", path + "/" + id, null).statusCode());
        // After the delete, a read of the same id must answer 404 rather than an empty body.
        assertEquals(404, Conductor.call("GET", path + "/" + id, null).statusCode());
    }
}
