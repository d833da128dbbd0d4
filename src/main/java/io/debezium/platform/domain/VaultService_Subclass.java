/*
 * Wraps VaultService's five operations in interceptor chains. List and findById run through the
 * SUPPORTS transaction interceptor. Create and update run through the REQUIRED transaction
 * interceptor and then method validation, and delete runs through REQUIRED alone. The constructor
 * pairs each chain and its bindings with a lambda calling the plain superclass method, and each
 * override passes that metadata to the invocation machinery. Interception begins only after
 * arc$markConstructed is called, so that call must follow construction.
 */
package io.debezium.platform.domain;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;

import io.debezium.platform.domain.views.Vault;
import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.hibernate.validator.runtime.interceptor.MethodValidated_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional.TxType;
import jakarta.transaction.Transactional_ArcAnnotationLiteral;

import java.util.List;
import java.util.Optional;
import java.util.Set;

public class VaultService_Subclass extends VaultService implements Subclass {

    /**
     * Stays false until arc$markConstructed runs; until then every override calls the superclass
     * directly. This covers calls from the superclass constructor made before the metadata fields
     * are assigned. The field is volatile, so every thread sees the switch.
     */
    private volatile boolean arc$constructed;
    private final InterceptedMethodMetadata arc$list, arc$findById, arc$create, arc$update, arc$delete;

    public VaultService_Subclass(EntityManager em, CriteriaBuilderFactory cbf, EntityViewManager evm, 
            CreationalContext ctx, InjectableInterceptor validation, InjectableInterceptor required, InjectableInterceptor supports) {
        super(em, cbf, evm);
        // Each interceptor instance comes from a child of this bean's creational context, tying it
        // to this bean's lifecycle.
        InterceptorInvocation validate = InterceptorInvocation.aroundInvoke(validation, validation.get(CreationalContextImpl.child(ctx)));
        InterceptorInvocation require = InterceptorInvocation.aroundInvoke(required, required.get(CreationalContextImpl.child(ctx)));
        InterceptorInvocation support = InterceptorInvocation.aroundInvoke(supports, supports.get(CreationalContextImpl.child(ctx)));
        // These literals carry no rollbackOn or dontRollbackOn classes. They are the bindings the
        // interceptors see for each method.
        Transactional_ArcAnnotationLiteral requiredTx = new Transactional_ArcAnnotationLiteral(TxType.REQUIRED, new Class[0], new Class[0]);
        Transactional_ArcAnnotationLiteral supportsTx = new Transactional_ArcAnnotationLiteral(TxType.SUPPORTS, new Class[0], new Class[0]);
        List supportChain = List.of(support);
        Set supportBindings = Set.of(supportsTx);
        // Order matters here: the transaction is begun or joined first, so validation, the write
        // and the event that VaultService fires all run inside it.
        List validatedWriteChain = List.of(require, validate);
        Set validatedWriteBindings = Set.of(requiredTx, MethodValidated_ArcAnnotationLiteral.INSTANCE);
        // List and findById are looked up on AbstractService because VaultService does not
        // override them; create, update and delete are looked up on VaultService.
        arc$list = new InterceptedMethodMetadata(supportChain, Reflections.findMethod(AbstractService.class, "list"), supportBindings,
                (target, ic) -> super.list());
        arc$findById = new InterceptedMethodMetadata(supportChain, Reflections.findMethod(AbstractService.class, "findById", Long.class), supportBindings,
                (target, ic) -> super.findById((Long) ic.getParameters()[0]));
        arc$create = new InterceptedMethodMetadata(validatedWriteChain, Reflections.findMethod(VaultService.class, "create", Vault.class), validatedWriteBindings,
                (target, ic) -> super.create((Vault) ic.getParameters()[0]));
        arc$update = new InterceptedMethodMetadata(validatedWriteChain, Reflections.findMethod(VaultService.class, "update", Vault.class), validatedWriteBindings,
                (target, ic) -> super.update((Vault) ic.getParameters()[0]));
        // Delete returns void, so its lambda returns null to fit the Object result of the
        // invocation.
        arc$delete = new InterceptedMethodMetadata(List.of(require), Reflections.findMethod(VaultService.class, "delete", Long.class), Set.of(requiredTx),
                (target, ic) -> {
                    super.delete((Long) ic.getParameters()[0]);
                    return null;
                });
    }

    public void arc$markConstructed() {
        arc$constructed = true;
    }

    /**
     * Runtime exceptions pass through unchanged. A checked exception, which none of the overridden
     * methods declare, is wrapped in ArcUndeclaredThrowableException.
     */
    private Object arc$invoke(InterceptedMethodMetadata metadata, Object... args) {
        try {
            return InvocationContexts.performAroundInvoke(this, args, metadata);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    @Override
    public List<Vault> list() {
        // Example: after construction, list() calls arc$invoke with no arguments; the SUPPORTS
        // interceptor runs and then the lambda calls super.list().
        return arc$constructed ? (List<Vault>) arc$invoke(arc$list) : super.list();
    }

    @Override
    public Optional<Vault> findById(Long id) {
        return arc$constructed ? (Optional<Vault>) arc$invoke(arc$findById, id) : super.findById(id);
    }

    @Override
    public Vault create(Vault view) {
        return arc$constructed ? (Vault) arc$invoke(arc$create, view) : super.create(view);
    }

    @Override
    public Vault update(Vault view) {
        return arc$constructed ? (Vault) arc$invoke(arc$update, view) : super.update(view);
    }

    @Override
    public void delete(Long id) {
        if (arc$constructed) {
            arc$invoke(arc$delete, id);
        } else {
            super.delete(id);
        }
    }
}
