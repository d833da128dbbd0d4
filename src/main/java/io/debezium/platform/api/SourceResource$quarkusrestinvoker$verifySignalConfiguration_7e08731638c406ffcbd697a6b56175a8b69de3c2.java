/*
 * Adapts the generic EndpointInvoker call to SourceResource.verifySignalConfiguration by casting
 * the resource and passing argument 0 as the SignalCollectionVerifyRequest.
 */
package io.debezium.platform.api;

import io.debezium.platform.data.dto.SignalCollectionVerifyRequest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SourceResource$quarkusrestinvoker$verifySignalConfiguration_7e08731638c406ffcbd697a6b56175a8b69de3c2 implements EndpointInvoker {

    public Object invoke(Object resource, Object[] args) {
        return ((SourceResource) resource).verifySignalConfiguration((SignalCollectionVerifyRequest) args[0]);
    }
}
