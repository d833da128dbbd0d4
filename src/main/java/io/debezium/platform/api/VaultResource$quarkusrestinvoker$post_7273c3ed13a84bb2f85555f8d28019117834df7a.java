/*
 * Adapts the generic EndpointInvoker call to VaultResource.post by casting the resource and
 * passing argument 0 as the Vault and argument 1 as the UriInfo.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.views.Vault;
import jakarta.ws.rs.core.UriInfo;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class VaultResource$quarkusrestinvoker$post_7273c3ed13a84bb2f85555f8d28019117834df7a implements EndpointInvoker {

    public Object invoke(Object resource, Object[] args) {
        return ((VaultResource) resource).post((Vault) args[0], (UriInfo) args[1]);
    }
}
