/*
 * Overrides post, verifySignalConfiguration and put of SourceResource so each call runs through an
 * around-invoke chain bound by JaxrsEndPointValidated before the original method. The constructor
 * builds a single-interceptor chain shared by all three methods. For each method it stores the
 * reflected Method, the bindings and a lambda that forwards to the superclass. Each override wraps
 * its arguments in an array and passes them, with that metadata, to
 * InvocationContexts.performAroundInvoke. get, getById and delete are inherited and bypass the
 * chain.
 */
package io.debezium.platform.api;

import io.debezium.platform.data.dto.SignalCollectionVerifyRequest;
import io.debezium.platform.domain.SourceService;
import io.debezium.platform.domain.views.Source;
import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;

public class SourceResource_Subclass extends SourceResource implements Subclass {

    /**
     * Volatile, so the true value written by arc$markConstructed is visible to all request
     * threads. While it is false, interception is skipped.
     */
    private volatile boolean arc$constructed;

    /**
     * The metadata for post, verifySignalConfiguration and put, in that order, reused on every
     * call.
     */
    private final InterceptedMethodMetadata arc$1;

    private final InterceptedMethodMetadata arc$2;

    private final InterceptedMethodMetadata arc$3;

    public SourceResource_Subclass(SourceService sourceService, CreationalContext creationalContext, InjectableInterceptor interceptor1) {
        super(sourceService);
        // The interceptor instance is created under a child of this bean's creational context.
        Object interceptorInstance1 = interceptor1.get(CreationalContextImpl.child(interceptor1, creationalContext));
        // A single immutable chain, shared by the three intercepted methods.
        List<InterceptorInvocation> chain = List.of(InterceptorInvocation.aroundInvoke(interceptor1, interceptorInstance1));
        Set<Annotation> bindings = Set.of(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE);
        // The lambda reads Source at index 0 and UriInfo at index 1, matching the array that post
        // builds.
        this.arc$1 = new InterceptedMethodMetadata(chain, Reflections.findMethod(SourceResource.class, "post", Source.class, UriInfo.class), bindings,
                (target, ctx) -> ((SourceResource_Subclass) target).post$$superforward((Source) ctx.getParameters()[0], (UriInfo) ctx.getParameters()[1]));
        // The verifySignalConfiguration lambda expects the request at index 0.
        this.arc$2 = new InterceptedMethodMetadata(chain, Reflections.findMethod(SourceResource.class, "verifySignalConfiguration", SignalCollectionVerifyRequest.class), bindings,
                (target, ctx) -> ((SourceResource_Subclass) target).verifySignalConfiguration$$superforward((SignalCollectionVerifyRequest) ctx.getParameters()[0]));
        // The put lambda expects the Source at index 0.
        this.arc$3 = new InterceptedMethodMetadata(chain, Reflections.findMethod(SourceResource.class, "put", Source.class), bindings,
                (target, ctx) -> ((SourceResource_Subclass) target).put$$superforward((Source) ctx.getParameters()[0]));
    }

    public void arc$markConstructed() {
        this.arc$constructed = true;
    }

    Response post$$superforward(Source source, UriInfo uriInfo) {
        // Final step of the post chain. It calls SourceResource.post directly, so the override
        // does not loop back into interception.
        return super.post(source, uriInfo);
    }

    @Override
    public Response post(Source source, UriInfo uriInfo) {
        // Before arc$markConstructed runs, calls go straight to the original method.
        if (!this.arc$constructed) {
            return super.post(source, uriInfo);
        }
        try {
            // The interceptor runs first and reaches post$$superforward through arc$1 only if it
            // proceeds.
            return (Response) InvocationContexts.performAroundInvoke(this, new Object[] {source, uriInfo}, this.arc$1);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    Response verifySignalConfiguration$$superforward(SignalCollectionVerifyRequest request) {
        // Final step of the verifySignalConfiguration chain, bypassing the override.
        return super.verifySignalConfiguration(request);
    }

    @Override
    public Response verifySignalConfiguration(SignalCollectionVerifyRequest request) {
        // Same construction guard as post.
        if (!this.arc$constructed) {
            return super.verifySignalConfiguration(request);
        }
        try {
            // Uses arc$2 with a one-element array. Exceptions are handled as in post.
            return (Response) InvocationContexts.performAroundInvoke(this, new Object[] {request}, this.arc$2);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    Response put$$superforward(Source source) {
        // Final step of the put chain, reaching SourceResource.put directly.
        return super.put(source);
    }

    @Override
    public Response put(Source source) {
        // Same construction guard as post.
        if (!this.arc$constructed) {
            return super.put(source);
        }
        try {
            // Uses arc$3 with the source as the only element. Exceptions are handled as in post.
            return (Response) InvocationContexts.performAroundInvoke(this, new Object[] {source}, this.arc$3);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }
}
