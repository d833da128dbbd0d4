/*
 * Adapts the generic EndpointInvoker call to SourceResource.post by casting the resource and
 * passing argument 0 as the Source and argument 1 as the UriInfo.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.views.Source;
import jakarta.ws.rs.core.UriInfo;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SourceResource$quarkusrestinvoker$post_bda422b3c46cf23a4780720188eacee52671c8cf implements EndpointInvoker {

    public Object invoke(Object resource, Object[] args) {
        return ((SourceResource) resource).post((Source) args[0], (UriInfo) args[1]);
    }
}
