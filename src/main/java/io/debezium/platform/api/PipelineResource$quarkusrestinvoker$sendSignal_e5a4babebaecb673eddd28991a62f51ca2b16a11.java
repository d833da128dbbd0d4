/*
 * Adapts the generic EndpointInvoker call to PipelineResource.sendSignal by casting the resource
 * and passing argument 0 as the Long id and argument 1 as the SignalRequest.
 */
package io.debezium.platform.api;

import io.debezium.platform.data.dto.SignalRequest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PipelineResource$quarkusrestinvoker$sendSignal_e5a4babebaecb673eddd28991a62f51ca2b16a11 implements EndpointInvoker {

    public Object invoke(Object resource, Object[] args) {
        return ((PipelineResource) resource).sendSignal((Long) args[0], (SignalRequest) args[1]);
    }
}
