/*
 * Registers TransactionalInterceptorSupports with the container as an around-invoke interceptor at
 * priority 200, bound to @Transactional with TxType SUPPORTS. create builds a new interceptor and
 * fills its transactionManager field from the provider supplier, and get calls create. intercept
 * passes each invocation context on to the interceptor instance the container supplies.
 */
package io.quarkus.narayana.jta.runtime.interceptor;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.spi.InterceptionType;
import jakarta.interceptor.InvocationContext;
import jakarta.transaction.TransactionManager;
import jakarta.transaction.Transactional;
import jakarta.transaction.Transactional_ArcAnnotationLiteral;

import java.util.Set;
import java.util.function.Supplier;

public class TransactionalInterceptorSupports_Bean implements InjectableInterceptor, Supplier {

    /**
     * Supplies the provider of the TransactionManager injected into each new interceptor.
     */
    private final Supplier injectProviderSupplier1;
    private final Set types;
    private final Set bindings;

    public TransactionalInterceptorSupports_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.types = Sets.of(TransactionalInterceptorSupports.class, Object.class);
        // The literal carries TxType.SUPPORTS, with empty class arrays for rollbackOn and
        // dontRollbackOn.
        this.bindings = Set.of(new Transactional_ArcAnnotationLiteral(Transactional.TxType.SUPPORTS, new Class[0], new Class[0]));
    }

    public String getIdentifier() {
        return "TransactionalInterceptorSupports_bean";
    }

    public Object get() {
        return this;
    }

    public TransactionalInterceptorSupports create(CreationalContext context) {
        TransactionalInterceptorSupports interceptor = new TransactionalInterceptorSupports();
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
            // The field is assigned after construction, so the interceptor's constructor runs
            // before its TransactionManager is present.
            interceptor.transactionManager = (TransactionManager) provider.get(CreationalContextImpl.child(provider, context));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.transaction.TransactionManager io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorBase.transactionManager", e);
        }
        return interceptor;
    }

    public TransactionalInterceptorSupports get(CreationalContext context) {
        return create(context);
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return TransactionalInterceptorSupports.class;
    }

    public Set getInterceptorBindings() {
        return bindings;
    }

    public int getPriority() {
        // In CDI, interceptors with lower priority values run earlier in the chain, so 200 fixes
        // this interceptor's place relative to the others.
        return 200;
    }

    public boolean intercepts(InterceptionType type) {
        // Only around-invoke is handled; constructor and lifecycle interception types return
        // false.
        return type == InterceptionType.AROUND_INVOKE;
    }

    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        // instance is the interceptor object the container created through create, cast back so
        // its own intercept can run.
        return ((TransactionalInterceptorSupports) instance).intercept(ctx);
    }

    public boolean equals(Object other) {
        return other instanceof InjectableInterceptor && getIdentifier().equals(((InjectableInterceptor) other).getIdentifier());
    }

    public int hashCode() {
        return getIdentifier().hashCode();
    }

    public String toString() {
        return Beans.toString(this);
    }
}
