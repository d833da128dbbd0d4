/*
 * start is synchronized and returns at once after a recorded start, so every test class can call
 * it and only the first call recreates the database, sets the system properties and starts the
 * application. call sends a request to the fixed local port and adds the JSON content type only
 * when there is a body. json parses a response body, and create builds on both to check a 201
 * answer and return the new id.
 */
package io.debezium.platform;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.debezium.platform.stubs.KubernetesStandIn;
import io.quarkus.runtime.Application;
import io.quarkus.runner.ApplicationImpl;

/**
 * Starts the conductor once per test run, in-process, as its start class does, against a fresh
 * database conductor_test on the local PostgreSQL, and calls it over HTTP.
 */
final class Conductor {

    static final String PORT = "18080";
    static final int DEBEZIUM_SERVER_PORT = 18083;
    static final String DATABASE = "jdbc:postgresql://127.0.0.1:5432/";
    static final String NAMESPACE = "conductor-test";
    /**
     * Set during start to the base URL of the KubernetesStandIn server; DeployPipelineTest's await
     * builds its requests from it.
     */
    static String kubernetes;
    static final ObjectMapper JSON = new ObjectMapper();
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    /**
     * Stays null until a start completes; while it is null, start runs its whole sequence.
     */
    private static Application application;

    private Conductor() {
    }

    static synchronized void start() throws Exception {
        if (application != null) {
            return;
        }
        // The database is recreated before the datasource properties point at it, and every
        // property is set before the application starts so that the values are already in place
        // when it starts.
        createDatabase("conductor_test");
        System.setProperty("quarkus.datasource.jdbc.url", DATABASE + "conductor_test");
        System.setProperty("quarkus.datasource.username", "postgres");
        System.setProperty("quarkus.datasource.password", "postgres");
        System.setProperty("quarkus.http.port", PORT);
        // The Kubernetes stand-in (stubs/) the pipelines are deployed to, and the watcher's offsets beside the build
        kubernetes = "http://localhost:" + KubernetesStandIn.start(0).getPort();
        System.setProperty("quarkus.kubernetes-client.api-server-url", kubernetes);
        System.setProperty("quarkus.kubernetes-client.namespace", NAMESPACE);
        System.setProperty("conductor.watcher.offset.storage.config.file.filename", "target/conductor-test-offsets.dat");
        System.setProperty("quarkus.rest-client.debezium-server-api.url", "http://localhost:" + DEBEZIUM_SERVER_PORT);
        Application started = new ApplicationImpl();
        started.start(new String[0]);
        // The shutdown hook stops the application when the JVM exits. application is assigned only
        // after start returns, so a start that throws leaves it null and a later call begins again
        // from the database step.
        Runtime.getRuntime().addShutdownHook(new Thread(started::stop));
        application = started;
    }

    /** Creates the database anew on the local PostgreSQL. */
    static void createDatabase(String name) throws Exception {
        // Connects to the postgres maintenance database because a database cannot be dropped over
        // a connection to itself; WITH (FORCE) ends other sessions on it before the drop.
        try (Connection connection = DriverManager.getConnection(DATABASE + "postgres", "postgres", "");
                Statement statement = connection.createStatement()) {
            statement.execute("DROP DATABASE IF EXISTS \"" + name + "\" WITH (FORCE)");
            statement.execute("CREATE DATABASE \"" + name + "\"");
        }
    }

    static HttpResponse<String> call(String method, String path, String body) throws Exception {
        // A null body sends no body and no Content-Type header; any other body goes out as JSON
        // text.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + PORT + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (body != null) {
            request.header("Content-Type", "application/json");
        }
        return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    static JsonNode json(HttpResponse<String> response) throws Exception {
        return JSON.readTree(response.body());
    }

    /** Creates a resource and answers its id, checking the 201 and its Location. */
    static long create(String path, String body) throws Exception {
        HttpResponse<String> created = call("POST", path, body);
        // Any status other than 201 fails with the response body, so a validation message shows up
        // in the test report.
        if (created.statusCode() != 201) {
            throw new AssertionError("POST " + path + " answered " + created.statusCode() + ": " + created.body());
        }
        long id = json(created).get("id").asLong();
        String location = created.headers().firstValue("Location").orElseThrow();
        // The Location header must end with the collection path plus the new id, for example
        // /api/sources/7 for id 7; the host part is not checked.
        if (!location.endsWith(path + "/" + id)) {
            throw new AssertionError("Location " + location);
        }
        return id;
    }
}
