/*
 * Sends signals to a Debezium Server over HTTP. The constructor narrows the given target to
 * /api/signals once, and sendSignal POSTs the request as JSON, asks for a JSON reply and returns
 * the raw Response to the caller.
 */
package io.debezium.platform.environment.actions.client;

import java.io.Closeable;
import java.util.List;

import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.core.Response;

import org.jboss.resteasy.reactive.client.impl.WebTargetImpl;

import io.debezium.platform.data.dto.SignalRequest;
import io.quarkus.jaxrs.client.reactive.runtime.RestClientBase;

public class DebeziumServerClient$$QuarkusRestClientInterface extends RestClientBase implements DebeziumServerClient, Closeable {

    private final WebTargetImpl target1;

    public DebeziumServerClient$$QuarkusRestClientInterface(jakarta.ws.rs.client.WebTarget target, List providers) {
        super(providers);
        WebTargetImpl base = ((WebTargetImpl) target).path("/api");
        this.target1 = base.path("/signals");
    }

    public Response sendSignal(SignalRequest signal) {
        return this.target1.request(new String[]{ "application/json" })
                .method("POST", Entity.entity(signal, "application/json"), Response.class);
    }

    /**
     * Closing shuts down the REST client behind target1.
     */
    public void close() {
        this.target1.getRestClient().close();
    }
}
