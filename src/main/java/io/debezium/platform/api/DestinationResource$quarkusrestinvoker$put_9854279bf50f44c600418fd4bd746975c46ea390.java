/*
 * Calls DestinationResource.put with args[0] cast to Destination and returns its Response to the
 * REST layer.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.views.Destination;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DestinationResource$quarkusrestinvoker$put_9854279bf50f44c600418fd4bd746975c46ea390 implements EndpointInvoker {

    public Object invoke(Object resource, Object[] args) {
        return ((DestinationResource) resource).put((Destination) args[0]);
    }
}
