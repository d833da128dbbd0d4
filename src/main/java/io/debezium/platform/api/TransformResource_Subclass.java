/*
 * Overrides post and put of TransformResource so each call passes through an around-invoke chain
 * bound by JaxrsEndPointValidated before the original method runs. The constructor builds a
 * single-interceptor chain and, for each of the two methods, stores the reflected Method, the
 * bindings and a lambda that forwards to the superclass. get, getById and delete are inherited and
 * bypass the chain.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.TransformService;
import io.debezium.platform.domain.views.Transform;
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

public class TransformResource_Subclass extends TransformResource implements Subclass {

    /**
     * Volatile, so the true value set by arc$markConstructed is visible across request threads.
     * While it is false, the overrides skip interception.
     */
    private volatile boolean arc$constructed;

    /**
     * Metadata for post, built once and reused on every call.
     */
    private final InterceptedMethodMetadata arc$1;

    /**
     * Metadata for put, sharing the same chain and bindings as arc$1.
     */
    private final InterceptedMethodMetadata arc$2;

    public TransformResource_Subclass(TransformService transformService, CreationalContext creationalContext, InjectableInterceptor interceptor1) {
        super(transformService);
        // The interceptor instance is created under a child of this bean's creational context.
        Object interceptorInstance1 = interceptor1.get(CreationalContextImpl.child(interceptor1, creationalContext));
        List<InterceptorInvocation> chain = List.of(InterceptorInvocation.aroundInvoke(interceptor1, interceptorInstance1));
        Set<Annotation> bindings = Set.of(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE);
        // The lambda reads Transform at index 0 and UriInfo at index 1, matching the array that
        // post builds.
        this.arc$1 = new InterceptedMethodMetadata(chain, Reflections.findMethod(TransformResource.class, "post", Transform.class, UriInfo.class), bindings,
                (target, ctx) -> ((TransformResource_Subclass) target).post$$superforward((Transform) ctx.getParameters()[0], (UriInfo) ctx.getParameters()[1]));
        // The put lambda expects the Transform at index 0.
        this.arc$2 = new InterceptedMethodMetadata(chain, Reflections.findMethod(TransformResource.class, "put", Transform.class), bindings,
                (target, ctx) -> ((TransformResource_Subclass) target).put$$superforward((Transform) ctx.getParameters()[0]));
    }

    public void arc$markConstructed() {
        this.arc$constructed = true;
    }

    Response post$$superforward(Transform transform, UriInfo uriInfo) {
        // Final step of the post chain. It reaches TransformResource.post without re-entering the
        // override.
        return super.post(transform, uriInfo);
    }

    @Override
    public Response post(Transform transform, UriInfo uriInfo) {
        // Before arc$markConstructed runs, calls go straight to the original post.
        if (!this.arc$constructed) {
            return super.post(transform, uriInfo);
        }
        try {
            // The interceptor runs first and reaches post$$superforward through arc$1 only if it
            // proceeds.
            return (Response) InvocationContexts.performAroundInvoke(this, new Object[] {transform, uriInfo}, this.arc$1);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    Response put$$superforward(Transform transform) {
        // Final step of the put chain, calling the superclass put directly.
        return super.put(transform);
    }

    @Override
    public Response put(Transform transform) {
        // Same construction guard as post.
        if (!this.arc$constructed) {
            return super.put(transform);
        }
        try {
            // Uses arc$2 with a one-element array. Exceptions are handled as in post.
            return (Response) InvocationContexts.performAroundInvoke(this, new Object[] {transform}, this.arc$2);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }
}
