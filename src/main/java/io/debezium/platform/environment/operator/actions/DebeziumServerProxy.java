package io.debezium.platform.environment.operator.actions;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;

import jakarta.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.logging.Logger;

import io.debezium.platform.data.dto.SignalRequest;
import io.debezium.platform.environment.actions.client.DebeziumServerClient;
import io.quarkus.rest.client.reactive.QuarkusRestClientBuilder;

/**
 * Talks to the Debezium Server of a pipeline through its REST API. The server is found at
 * {@code quarkus.rest-client.debezium-server-api.url}: nothing in the conductor names a per-pipeline address.
 */
@ApplicationScoped
public class DebeziumServerProxy {

    private static final Logger LOGGER = Logger.getLogger(DebeziumServerProxy.class);

    /** Delivers the signal (blocking: called from a worker thread); fails when the server cannot be reached or refuses it. */
    public void sendSignal(Long pipelineId, SignalRequest request) {
        URI uri = URI.create(ConfigProvider.getConfig().getValue("quarkus.rest-client.debezium-server-api.url", String.class));
        LOGGER.infof("Sending signal %s (%s) of pipeline %d to Debezium Server at %s", request.id(), request.type(), pipelineId, uri);
        DebeziumServerClient client = QuarkusRestClientBuilder.newBuilder().baseUri(uri).build(DebeziumServerClient.class);
        try {
            client.sendSignal(request).close();
        } finally {
            try {
                ((Closeable) client).close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
