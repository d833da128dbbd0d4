/*
 * Adapts the generic EndpointInvoker call to PipelineResource.put by casting the resource and
 * passing the single argument as the Pipeline to update.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.views.Pipeline;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PipelineResource$quarkusrestinvoker$put_b44b3dd83b8e11439ffbc12ecacf814023131691 implements EndpointInvoker {

    public Object invoke(Object resource, Object[] args) {
        return ((PipelineResource) resource).put((Pipeline) args[0]);
    }
}
