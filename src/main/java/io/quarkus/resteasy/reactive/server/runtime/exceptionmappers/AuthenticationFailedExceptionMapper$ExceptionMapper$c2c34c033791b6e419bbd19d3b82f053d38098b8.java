/*
 * Adapts AuthenticationFailedExceptionMapper to the server's asynchronous exception-mapper
 * contract. asyncResponse takes the Vert.x RoutingContext out of the request context and lets the
 * injected delegate handle it. It then passes the delegate's result to
 * AsyncExceptionMappingUtil.handleUniResponse, together with the mapper context. The exception
 * argument itself is not passed to the delegate.
 */
package io.quarkus.resteasy.reactive.server.runtime.exceptionmappers;

import io.quarkus.security.AuthenticationFailedException;
import io.vertx.ext.web.RoutingContext;

import jakarta.inject.Inject;
import jakarta.inject.Singleton;

import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;
import org.jboss.resteasy.reactive.server.exceptionmappers.AsyncExceptionMappingUtil;
import org.jboss.resteasy.reactive.server.spi.AsyncExceptionMapperContext;
import org.jboss.resteasy.reactive.server.spi.ResteasyReactiveAsyncExceptionMapper;

@Singleton
public class AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8 implements ResteasyReactiveAsyncExceptionMapper<AuthenticationFailedException> {

    private final AuthenticationFailedExceptionMapper delegate;

    @Inject
    public AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8(AuthenticationFailedExceptionMapper delegate) {
        this.delegate = delegate;
    }

    public void asyncResponse(AuthenticationFailedException exception, AsyncExceptionMapperContext context) {
        // The cast assumes the server request context is a ResteasyReactiveRequestContext, which
        // is the type that offers unwrap.
        ResteasyReactiveRequestContext requestContext = (ResteasyReactiveRequestContext) context.serverRequestContext();
        AsyncExceptionMappingUtil.handleUniResponse(delegate.handle(requestContext.unwrap(RoutingContext.class)), context);
    }
}
