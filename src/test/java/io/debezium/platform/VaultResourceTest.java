/*
 * Drives the vault resource through create, read, full update, list and delete, then through its
 * error cases. A POST without a name gives 400 and a PUT of an unknown id gives 404, while a
 * DELETE of an unknown id still gives 200.
 */
package io.debezium.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class VaultResourceTest {

    @BeforeAll
    static void start() throws Exception {
        Conductor.start();
    }

    @Test
    void createsListsGetsUpdatesAndDeletesAVault() throws Exception {
        long id = Conductor.create("/api/vaults", "{\"name\":\"secrets\",\"plaintext\":true,\"items\":{\"user\":\"debezium\"}}");
        assertEquals("debezium", Conductor.json(Conductor.call("GET", "/api/vaults/" + id, null)).at("/items/user").asText());
        // The PUT changes description, plaintext and an item value together, and both the item and
        // plaintext are read back afterwards.
        assertEquals(200, Conductor.call("PUT", "/api/vaults/" + id,
                "{\"name\":\"secrets\",\"description\":\"db\",\"plaintext\":false,\"items\":{\"user\":\"dbz\"}}").statusCode());
        var vault = Conductor.json(Conductor.call("GET", "/api/vaults/" + id, null));
        assertEquals("dbz", vault.at("/items/user").asText());
        assertEquals(false, vault.get("plaintext").asBoolean());
        // The list is only searched for the quoted name, so its shape is not checked.
        assertEquals(true, Conductor.call("GET", "/api/vaults", null).body().contains("\"secrets\""));
        assertEquals(200, Conductor.call("DELETE", "/api/vaults/" + id, null).statusCode());
        assertEquals(404, Conductor.call("GET", "/api/vaults/" + id, null).statusCode());
    }

    @Test
    void rejectsAVaultWithoutNameAndAnUpdateOfAnUnknownOneAndDeletesNone() throws Exception {
        assertEquals(400, Conductor.call("POST", "/api/vaults", "{\"plaintext\":true}").statusCode());
        assertEquals(404, Conductor.call("PUT", "/api/vaults/987654", "{\"name\":\"ghost\",\"plaintext\":true}").statusCode());
        // Delete answers 200 whether or not the id exists, so deleting twice is not treated as an
        // error.
        assertEquals(200, Conductor.call("DELETE", "/api/vaults/987654", null).statusCode());
    }
}
