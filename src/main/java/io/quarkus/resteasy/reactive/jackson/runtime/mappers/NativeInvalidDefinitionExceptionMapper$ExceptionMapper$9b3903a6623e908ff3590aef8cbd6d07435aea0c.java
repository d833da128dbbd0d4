/*
 * Adapts NativeInvalidDefinitionExceptionMapper to the server's exception-mapper contract for
 * Jackson's InvalidDefinitionException. The injected delegate builds the Response. This class only
 * derives, from the request context, the resource information the delegate takes.
 */
package io.quarkus.resteasy.reactive.jackson.runtime.mappers;

import com.fasterxml.jackson.databind.exc.InvalidDefinitionException;

import jakarta.inject.Inject;
import jakarta.inject.Singleton;
import jakarta.ws.rs.core.Response;

import org.jboss.resteasy.reactive.server.SimpleResourceInfo;
import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;
import org.jboss.resteasy.reactive.server.mapping.RuntimeResource;
import org.jboss.resteasy.reactive.server.spi.ResteasyReactiveExceptionMapper;
import org.jboss.resteasy.reactive.server.spi.ServerRequestContext;

@Singleton
public class NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c implements ResteasyReactiveExceptionMapper<InvalidDefinitionException> {

    private final NativeInvalidDefinitionExceptionMapper delegate;

    @Inject
    public NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c(NativeInvalidDefinitionExceptionMapper delegate) {
        this.delegate = delegate;
    }

    public Response toResponse(InvalidDefinitionException exception) {
        // Throws unconditionally. Only the overload that receives a ServerRequestContext produces
        // a response.
        throw new IllegalStateException("This should never be called");
    }

    public Response toResponse(InvalidDefinitionException exception, ServerRequestContext context) {
        RuntimeResource target = ((ResteasyReactiveRequestContext) context).getTarget();
        // When the request has no matched target, the delegate gets
        // SimpleResourceInfo.NullValues.INSTANCE instead of null.
        SimpleResourceInfo resourceInfo = target == null ? SimpleResourceInfo.NullValues.INSTANCE : target.getSimplifiedResourceInfo();
        return delegate.toResponse(exception, resourceInfo);
    }
}
