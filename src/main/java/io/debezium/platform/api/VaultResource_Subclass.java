/*
 * Wraps VaultResource so that post and put run through an around-invoke interceptor chain bound
 * with the JAX-RS endpoint validation binding, while the other endpoints stay as inherited. The
 * constructor builds one interceptor instance and, for each of the two methods, metadata that
 * pairs the chain with a callback to the matching superforward method. The container must call
 * arc$markConstructed afterwards; until then both overrides call straight into the superclass.
 * Runtime exceptions from the chain pass through unchanged, and checked ones are wrapped in
 * ArcUndeclaredThrowableException.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.VaultService;
import io.debezium.platform.domain.views.Vault;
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

public class VaultResource_Subclass extends VaultResource implements Subclass {

    /**
     * Volatile so that a call on any thread sees the switch to intercepted dispatch once
     * arc$markConstructed has run.
     */
    private volatile boolean arc$constructed;

    private final InterceptedMethodMetadata arc$1;

    private final InterceptedMethodMetadata arc$2;

    public VaultResource_Subclass(VaultService vaultService, CreationalContext creationalContext, InjectableInterceptor interceptor1) {
        super(vaultService);
        // A single interceptor instance, obtained through a child of this bean's creational
        // context, is shared by the chains of both post and put.
        Object interceptorInstance1 = interceptor1.get(CreationalContextImpl.child(interceptor1, creationalContext));
        List<InterceptorInvocation> chain = List.of(InterceptorInvocation.aroundInvoke(interceptor1, interceptorInstance1));
        Set<Annotation> bindings = Set.of(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE);
        // The final lambda is what the chain calls after the last interceptor. It reads the
        // argument array in declaration order and calls the superforward method, which goes to the
        // inherited code instead of this override and so does not re-enter the chain.
        this.arc$1 = new InterceptedMethodMetadata(chain, Reflections.findMethod(VaultResource.class, "post", Vault.class, UriInfo.class), bindings,
                (target, ctx) -> ((VaultResource_Subclass) target).post$$superforward((Vault) ctx.getParameters()[0], (UriInfo) ctx.getParameters()[1]));
        this.arc$2 = new InterceptedMethodMetadata(chain, Reflections.findMethod(VaultResource.class, "put", Vault.class), bindings,
                (target, ctx) -> ((VaultResource_Subclass) target).put$$superforward((Vault) ctx.getParameters()[0]));
    }

    public void arc$markConstructed() {
        this.arc$constructed = true;
    }

    /**
     * Package-private bridge to the inherited post. The chain's callback receives the target as a
     * parameter, and super cannot be invoked on such a reference, so it calls this method instead.
     */
    Response post$$superforward(Vault vault, UriInfo uriInfo) {
        return super.post(vault, uriInfo);
    }

    @Override
    public Response post(Vault vault, UriInfo uriInfo) {
        // The metadata fields are only complete at the end of the constructor, so until
        // arc$markConstructed runs, calls skip interception and go to the superclass.
        if (!this.arc$constructed) {
            return super.post(vault, uriInfo);
        }
        try {
            // Arguments are packed in parameter order so that the callback's indexes 0 and 1 read
            // back the vault and the UriInfo.
            return (Response) InvocationContexts.performAroundInvoke(this, new Object[] {vault, uriInfo}, this.arc$1);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    Response put$$superforward(Vault vault) {
        return super.put(vault);
    }

    @Override
    public Response put(Vault vault) {
        // Same guard and exception handling as post, using the put metadata with its single Vault
        // argument.
        if (!this.arc$constructed) {
            return super.put(vault);
        }
        try {
            return (Response) InvocationContexts.performAroundInvoke(this, new Object[] {vault}, this.arc$2);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }
}
