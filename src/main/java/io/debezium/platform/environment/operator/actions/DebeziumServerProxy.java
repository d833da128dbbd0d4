package io.debezium.platform.environment.operator.actions;

import jakarta.enterprise.context.ApplicationScoped;

import io.debezium.platform.data.dto.SignalRequest;
import io.debezium.platform.environment.operator.crd.DebeziumServer;

/** Talks to the Debezium Server of a deployed pipeline. */
@ApplicationScoped
public class DebeziumServerProxy {

    public void sendSignal(DebeziumServer server, SignalRequest request) {
        // Signals go to the server's REST API through the DebeziumServerClient REST client (not wired yet)
        throw new UnsupportedOperationException("Sending signals to Debezium Server " + server.getMetadata().getName() + " is not supported yet");
    }
}
