/*
 * Starts the application and checks that schema migrations ran, by counting successful rows in
 * flyway_schema_history of the conductor_test database. It also checks that a known API path
 * answers 200 and an unknown one answers 404.
 */
package io.debezium.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void startsMigratesTheSchemaAndServesTheApi() throws Exception {
        Conductor.start();
        try (Connection connection = DriverManager.getConnection(Conductor.DATABASE + "conductor_test", "postgres", "");
                ResultSet migrated = connection.createStatement()
                        .executeQuery("SELECT count(*) FROM flyway_schema_history WHERE success")) {
            // count(*) yields one row, so next() succeeds and the test demands at least one
            // successful migration.
            assertTrue(migrated.next() && migrated.getInt(1) > 0);
        }
        assertEquals(200, Conductor.call("GET", "/api/pipelines", null).statusCode());
        assertEquals(404, Conductor.call("GET", "/api/nothing-here", null).statusCode());
    }
}
