/*
 * Adapts the generic EndpointInvoker call to TransformResource.post by casting the resource and
 * passing argument 0 as the Transform and argument 1 as the UriInfo.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.views.Transform;
import jakarta.ws.rs.core.UriInfo;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class TransformResource$quarkusrestinvoker$post_718c2c8784a70d369727a8ad7208ab2f74c7eaf1 implements EndpointInvoker {

    public Object invoke(Object resource, Object[] args) {
        return ((TransformResource) resource).post((Transform) args[0], (UriInfo) args[1]);
    }
}
