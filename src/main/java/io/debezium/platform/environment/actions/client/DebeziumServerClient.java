package io.debezium.platform.environment.actions.client;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.eclipse.microprofile.rest.client.inject.RegisterRestClient;

import io.debezium.platform.data.dto.SignalRequest;

/** REST API of a running Debezium Server (built per pipeline with the server's URI). */
@Path("/api")
@RegisterRestClient(configKey = "debezium-server-api")
public interface DebeziumServerClient {

    /**
     * Posts the signal as JSON to /api/signals, and the Response goes back to the caller as it is.
     */
    @POST
    @Path("/signals")
    @Consumes(MediaType.APPLICATION_JSON)
    Response sendSignal(SignalRequest signal);
}
