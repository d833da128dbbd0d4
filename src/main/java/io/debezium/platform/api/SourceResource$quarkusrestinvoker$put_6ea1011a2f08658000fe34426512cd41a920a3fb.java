/*
 * Adapts the generic EndpointInvoker call to SourceResource.put by casting the resource and
 * passing the single argument as the Source.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.views.Source;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SourceResource$quarkusrestinvoker$put_6ea1011a2f08658000fe34426512cd41a920a3fb implements EndpointInvoker {

    public Object invoke(Object resource, Object[] args) {
        return ((SourceResource) resource).put((Source) args[0]);
    }
}
