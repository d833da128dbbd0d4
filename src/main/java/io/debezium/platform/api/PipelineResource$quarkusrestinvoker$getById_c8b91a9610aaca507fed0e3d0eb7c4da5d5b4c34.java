/*
 * Calls PipelineResource.getById with args[0] cast to Long and returns its result to the REST
 * layer.
 */
package io.debezium.platform.api;


import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PipelineResource$quarkusrestinvoker$getById_c8b91a9610aaca507fed0e3d0eb7c4da5d5b4c34 implements EndpointInvoker {

    public Object invoke(Object resource, Object[] args) {
        return ((PipelineResource) resource).getById((Long) args[0]);
    }
}
