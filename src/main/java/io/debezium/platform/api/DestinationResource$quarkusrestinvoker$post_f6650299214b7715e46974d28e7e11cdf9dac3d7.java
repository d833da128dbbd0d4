/*
 * Calls DestinationResource.post for the REST layer, taking the Destination body from args[0] and
 * the UriInfo from args[1]; the array order must follow post's parameter order.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.views.Destination;
import jakarta.ws.rs.core.UriInfo;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DestinationResource$quarkusrestinvoker$post_f6650299214b7715e46974d28e7e11cdf9dac3d7 implements EndpointInvoker {

    public Object invoke(Object resource, Object[] args) {
        return ((DestinationResource) resource).post((Destination) args[0], (UriInfo) args[1]);
    }
}
