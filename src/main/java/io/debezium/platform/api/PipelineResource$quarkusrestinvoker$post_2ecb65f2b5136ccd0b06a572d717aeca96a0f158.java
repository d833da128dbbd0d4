/*
 * Adapts the generic EndpointInvoker call to PipelineResource.post by casting the resource and
 * passing argument 0 as the Pipeline and argument 1 as the UriInfo.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.views.Pipeline;
import jakarta.ws.rs.core.UriInfo;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PipelineResource$quarkusrestinvoker$post_2ecb65f2b5136ccd0b06a572d717aeca96a0f158 implements EndpointInvoker {

    public Object invoke(Object resource, Object[] args) {
        return ((PipelineResource) resource).post((Pipeline) args[0], (UriInfo) args[1]);
    }
}
