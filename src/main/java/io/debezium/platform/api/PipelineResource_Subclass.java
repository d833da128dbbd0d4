/*
 * Overrides post, sendSignal and put of PipelineResource so each call passes through an
 * around-invoke chain bound by JaxrsEndPointValidated before reaching the original method. The
 * constructor builds one chain with a single interceptor. For each method it records the reflected
 * Method, the bindings and a lambda that forwards to the superclass. Each override packs its
 * arguments into an array and hands them, with the matching metadata, to
 * InvocationContexts.performAroundInvoke. get, getById, getLogById and delete are inherited as
 * they are and bypass the chain.
 */
package io.debezium.platform.api;

import io.debezium.platform.data.dto.SignalRequest;
import io.debezium.platform.domain.PipelineService;
import io.debezium.platform.domain.views.Pipeline;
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

public class PipelineResource_Subclass extends PipelineResource implements Subclass {

    /**
     * Volatile, so a true value written by arc$markConstructed is visible to every thread serving
     * requests. While it is false, the overrides skip the chain.
     */
    private volatile boolean arc$constructed;

    /**
     * These hold the metadata for post, sendSignal and put in that order. They are built once in
     * the constructor and reused on every call.
     */
    private final InterceptedMethodMetadata arc$1;

    private final InterceptedMethodMetadata arc$2;

    private final InterceptedMethodMetadata arc$3;

    public PipelineResource_Subclass(PipelineService pipelineService, CreationalContext creationalContext, InjectableInterceptor interceptor1) {
        super(pipelineService);
        // The interceptor instance is created under a child of this bean's creational context, so
        // its lifecycle follows this resource's.
        Object interceptorInstance1 = interceptor1.get(CreationalContextImpl.child(interceptor1, creationalContext));
        // One immutable chain, shared by all three intercepted methods.
        List<InterceptorInvocation> chain = List.of(InterceptorInvocation.aroundInvoke(interceptor1, interceptorInstance1));
        Set<Annotation> bindings = Set.of(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE);
        // The lambda reads the parameters back by position, so their order and types must match
        // the array that post builds.
        this.arc$1 = new InterceptedMethodMetadata(chain, Reflections.findMethod(PipelineResource.class, "post", Pipeline.class, UriInfo.class), bindings,
                (target, ctx) -> ((PipelineResource_Subclass) target).post$$superforward((Pipeline) ctx.getParameters()[0], (UriInfo) ctx.getParameters()[1]));
        // The sendSignal lambda expects index 0 to be the Long id and index 1 to be the
        // SignalRequest.
        this.arc$2 = new InterceptedMethodMetadata(chain, Reflections.findMethod(PipelineResource.class, "sendSignal", Long.class, SignalRequest.class), bindings,
                (target, ctx) -> ((PipelineResource_Subclass) target).sendSignal$$superforward((Long) ctx.getParameters()[0], (SignalRequest) ctx.getParameters()[1]));
        // The put lambda expects a single Pipeline at index 0.
        this.arc$3 = new InterceptedMethodMetadata(chain, Reflections.findMethod(PipelineResource.class, "put", Pipeline.class), bindings,
                (target, ctx) -> ((PipelineResource_Subclass) target).put$$superforward((Pipeline) ctx.getParameters()[0]));
    }

    public void arc$markConstructed() {
        this.arc$constructed = true;
    }

    /**
     * Calls PipelineResource.post directly. The chain ends here, so the override is not re-entered
     * and the interceptor runs once.
     */
    Response post$$superforward(Pipeline pipeline, UriInfo uriInfo) {
        return super.post(pipeline, uriInfo);
    }

    @Override
    public Response post(Pipeline pipeline, UriInfo uriInfo) {
        // Any call made before arc$markConstructed goes straight to the original method, without
        // interception.
        if (!this.arc$constructed) {
            return super.post(pipeline, uriInfo);
        }
        try {
            // The chain runs the interceptor first. Only if the interceptor proceeds does arc$1's
            // lambda reach post$$superforward.
            return (Response) InvocationContexts.performAroundInvoke(this, new Object[] {pipeline, uriInfo}, this.arc$1);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    Response sendSignal$$superforward(Long id, SignalRequest signalRequest) {
        // Final step of the sendSignal chain. It bypasses the override to avoid recursion.
        return super.sendSignal(id, signalRequest);
    }

    @Override
    public Response sendSignal(Long id, SignalRequest signalRequest) {
        // Same construction guard as post.
        if (!this.arc$constructed) {
            return super.sendSignal(id, signalRequest);
        }
        try {
            // The argument array order is id then signalRequest, matching the arc$2 lambda.
            return (Response) InvocationContexts.performAroundInvoke(this, new Object[] {id, signalRequest}, this.arc$2);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    /**
     * Final step of the put chain, reaching the superclass put without re-entering interception.
     */
    Response put$$superforward(Pipeline pipeline) {
        return super.put(pipeline);
    }

    @Override
    public Response put(Pipeline pipeline) {
        // Same construction guard as post.
        if (!this.arc$constructed) {
            return super.put(pipeline);
        }
        try {
            // Uses arc$3 and a one-element array holding the pipeline. Exceptions are treated as
            // in post.
            return (Response) InvocationContexts.performAroundInvoke(this, new Object[] {pipeline}, this.arc$3);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }
}
