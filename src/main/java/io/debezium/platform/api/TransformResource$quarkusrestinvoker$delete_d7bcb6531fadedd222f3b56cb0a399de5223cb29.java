/*
 * Adapts the generic EndpointInvoker call to TransformResource.delete by casting the resource and
 * passing the first argument as the Long id.
 */
package io.debezium.platform.api;


import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class TransformResource$quarkusrestinvoker$delete_d7bcb6531fadedd222f3b56cb0a399de5223cb29 implements EndpointInvoker {

    public Object invoke(Object resource, Object[] args) {
        return ((TransformResource) resource).delete((Long) args[0]);
    }
}
