/*
 * Adapts UnauthorizedExceptionMapper to the server's asynchronous exception-mapper contract.
 * asyncResponse unwraps the Vert.x RoutingContext from the request context, calls the injected
 * delegate's handle with it, and hands the result to AsyncExceptionMappingUtil.handleUniResponse
 * together with the mapper context. The delegate receives only the routing context, never the
 * exception.
 */
package io.quarkus.resteasy.reactive.server.runtime.exceptionmappers;

import io.quarkus.security.UnauthorizedException;
import io.vertx.ext.web.RoutingContext;

import jakarta.inject.Inject;
import jakarta.inject.Singleton;

import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;
import org.jboss.resteasy.reactive.server.exceptionmappers.AsyncExceptionMappingUtil;
import org.jboss.resteasy.reactive.server.spi.AsyncExceptionMapperContext;
import org.jboss.resteasy.reactive.server.spi.ResteasyReactiveAsyncExceptionMapper;

@Singleton
public class UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07 implements ResteasyReactiveAsyncExceptionMapper<UnauthorizedException> {

    private final UnauthorizedExceptionMapper delegate;

    @Inject
    public UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07(UnauthorizedExceptionMapper delegate) {
        this.delegate = delegate;
    }

    public void asyncResponse(UnauthorizedException exception, AsyncExceptionMapperContext context) {
        // Relies on the server request context being a ResteasyReactiveRequestContext so the
        // RoutingContext can be unwrapped.
        ResteasyReactiveRequestContext requestContext = (ResteasyReactiveRequestContext) context.serverRequestContext();
        AsyncExceptionMappingUtil.handleUniResponse(delegate.handle(requestContext.unwrap(RoutingContext.class)), context);
    }
}
