/*
 * Wraps DestinationResource so that post and put run through one around-invoke interceptor chain
 * bound with JaxrsEndPointValidated. The constructor creates the interceptor instance once, then
 * builds metadata for each method: the chain, the reflected target method, the bindings and a
 * lambda that calls the superclass method without interception. The overridden methods pack their
 * arguments into an array for InvocationContexts.performAroundInvoke, and the chain ends in that
 * lambda, which reads the arguments back by position. Interception applies only after
 * arc$markConstructed has run.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.DestinationService;
import io.debezium.platform.domain.views.Destination;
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

public class DestinationResource_Subclass extends DestinationResource implements Subclass {

    /**
     * Volatile so the flag set by the bean after construction is seen by request threads.
     */
    private volatile boolean arc$constructed;

    private final InterceptedMethodMetadata arc$1;

    private final InterceptedMethodMetadata arc$2;

    public DestinationResource_Subclass(DestinationService destinationService, CreationalContext creationalContext, InjectableInterceptor interceptor1) {
        super(destinationService);
        Object interceptorInstance1 = interceptor1.get(CreationalContextImpl.child(interceptor1, creationalContext));
        // One chain list serves both methods, so post and put share the same interceptor instance.
        List<InterceptorInvocation> chain = List.of(InterceptorInvocation.aroundInvoke(interceptor1, interceptorInstance1));
        Set<Annotation> bindings = Set.of(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE);
        // The lambda's indexes follow the array built in post: 0 is the destination and 1 the
        // UriInfo.
        this.arc$1 = new InterceptedMethodMetadata(chain, Reflections.findMethod(DestinationResource.class, "post", Destination.class, UriInfo.class), bindings,
                (target, ctx) -> ((DestinationResource_Subclass) target).post$$superforward((Destination) ctx.getParameters()[0], (UriInfo) ctx.getParameters()[1]));
        this.arc$2 = new InterceptedMethodMetadata(chain, Reflections.findMethod(DestinationResource.class, "put", Destination.class), bindings,
                (target, ctx) -> ((DestinationResource_Subclass) target).put$$superforward((Destination) ctx.getParameters()[0]));
    }

    public void arc$markConstructed() {
        this.arc$constructed = true;
    }

    /**
     * Package-private bridge the chain's lambda uses to reach the original logic without entering
     * interception again.
     */
    Response post$$superforward(Destination destination, UriInfo uriInfo) {
        return super.post(destination, uriInfo);
    }

    @Override
    public Response post(Destination destination, UriInfo uriInfo) {
        // Before arc$markConstructed runs, calls go straight to the superclass and skip the chain.
        if (!this.arc$constructed) {
            return super.post(destination, uriInfo);
        }
        try {
            return (Response) InvocationContexts.performAroundInvoke(this, new Object[] {destination, uriInfo}, this.arc$1);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    /**
     * Bridge for the arc$2 lambda, reaching the original put outside interception.
     */
    Response put$$superforward(Destination destination) {
        return super.put(destination);
    }

    @Override
    public Response put(Destination destination) {
        if (!this.arc$constructed) {
            return super.put(destination);
        }
        try {
            // Same pattern as post, with a one-element array that the arc$2 lambda reads at index
            // 0.
            return (Response) InvocationContexts.performAroundInvoke(this, new Object[] {destination}, this.arc$2);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }
}
