/*
 * Adapts the generic EndpointInvoker call to PipelineResource.getLogById by casting the resource
 * and passing the first argument as the Long id.
 */
package io.debezium.platform.api;


import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PipelineResource$quarkusrestinvoker$getLogById_819e08c807b40d0c3bf937011dd98c8fccde1bb4 implements EndpointInvoker {

    public Object invoke(Object resource, Object[] args) {
        return ((PipelineResource) resource).getLogById((Long) args[0]);
    }
}
