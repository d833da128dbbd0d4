package io.debezium.platform.environment.actions;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import jakarta.enterprise.context.ApplicationScoped;

import org.jboss.logging.Logger;

import io.debezium.platform.data.dto.SignalCollectionVerifyRequest;

/**
 * Checks that the signal data collection (table) of a source exists, by connecting to the source's database with JDBC.
 */
@ApplicationScoped
public class SignalDataCollectionChecker {

    private static final Logger LOGGER = Logger.getLogger(SignalDataCollectionChecker.class);

    /**
     * Any SQLException, a failed connection included, is logged and becomes false, so false means
     * either that no such table exists or that the check could not be run.
     */
    public boolean verifyTableExistence(SignalCollectionVerifyRequest request) {
        String type = request.databaseType().toLowerCase();
        String url = "jdbc:" + (type.startsWith("postgres") ? "postgresql" : encode(type)) + "://" + encode(request.hostname()) + ":" + request.port() + "/"
                + encode(request.dbName());
        // The last dotted part is the table and the one before it the schema, so
        // "inventory.public.signals" gives schema "public". With no dot the schema is null, which
        // getTables reads as any schema.
        String[] name = request.fullyQualifiedTableName().split("\\.");
        String schema = name.length > 1 ? name[name.length - 2] : null;
        String table = name[name.length - 1];
        try (Connection connection = DriverManager.getConnection(url, request.username(), request.password())) {
            DatabaseMetaData metaData = connection.getMetaData();
            String escape = metaData.getSearchStringEscape();
            try (ResultSet tables = metaData.getTables(null, literal(schema, escape), literal(table, escape), null)) {
                return tables.next();
            }
        } catch (SQLException e) {
            LOGGER.warnf("Cannot verify the signal data collection %s at %s: %s", request.fullyQualifiedTableName(), url, e.getMessage());
            return false;
        }
    }

    // A part of the URL that cannot add other parts (parameters, hosts, paths) to it; the driver decodes the database name
    // back. ':', '[' and ']' stay, for IPv6 hosts
    private static String encode(String part) {
        return URLEncoder.encode(part, StandardCharsets.UTF_8).replace("%3A", ":").replace("%5B", "[").replace("%5D", "]");
    }

    // The name as a metadata search pattern that matches only itself ('_' and '%' are wildcards there)
    private static String literal(String name, String escape) {
        return name == null ? null : name.replace(escape, escape + escape).replace("_", escape + "_").replace("%", escape + "%");
    }
}
