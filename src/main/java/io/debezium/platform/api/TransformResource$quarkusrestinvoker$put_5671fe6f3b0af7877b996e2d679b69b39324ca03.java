/*
 * Adapts the generic EndpointInvoker call to TransformResource.put by casting the resource and
 * passing the single argument as the Transform.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.views.Transform;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class TransformResource$quarkusrestinvoker$put_5671fe6f3b0af7877b996e2d679b69b39324ca03 implements EndpointInvoker {

    public Object invoke(Object resource, Object[] args) {
        return ((TransformResource) resource).put((Transform) args[0]);
    }
}
