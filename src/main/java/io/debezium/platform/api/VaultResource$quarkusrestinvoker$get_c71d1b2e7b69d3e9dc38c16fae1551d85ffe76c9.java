/*
 * Adapts the generic EndpointInvoker call to VaultResource.get by casting the resource. The
 * argument array is ignored.
 */
package io.debezium.platform.api;


import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class VaultResource$quarkusrestinvoker$get_c71d1b2e7b69d3e9dc38c16fae1551d85ffe76c9 implements EndpointInvoker {

    public Object invoke(Object resource, Object[] args) {
        return ((VaultResource) resource).get();
    }
}
