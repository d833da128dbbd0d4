/*
 * Adapts the REST layer's generic invoke call to VaultResource.put: it casts the resource and
 * passes the first argument as the Vault body.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.views.Vault;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class VaultResource$quarkusrestinvoker$put_2e4e9f8cf312a13d8bda32f4f85d0f275a0eb3b0 implements EndpointInvoker {

    public Object invoke(Object resource, Object[] args) {
        return ((VaultResource) resource).put((Vault) args[0]);
    }
}
