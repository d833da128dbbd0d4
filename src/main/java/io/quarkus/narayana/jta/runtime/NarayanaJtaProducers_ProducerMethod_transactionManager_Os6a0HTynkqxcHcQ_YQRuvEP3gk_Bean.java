/*
 * Exposes the TransactionManager returned by NarayanaJtaProducers.transactionManager() as a
 * singleton bean. create gets the declaring bean from the supplier, obtains a declaring instance
 * under a child creational context, calls the producer method on it, and then releases that child
 * context. get(CreationalContext) does not call create itself. It hands this bean to the
 * container's active Singleton context, which decides whether to create or reuse the instance.
 */
package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;
import jakarta.transaction.TransactionManager;

import java.util.Set;
import java.util.function.Supplier;

public class NarayanaJtaProducers_ProducerMethod_transactionManager_Os6a0HTynkqxcHcQ_YQRuvEP3gk_Bean implements InjectableBean, Supplier {

    /**
     * The supplier is queried on each use rather than resolved in the constructor, so the
     * declaring bean only has to exist when a TransactionManager is actually produced.
     */
    private final Supplier declaringProviderSupplier;
    private final Set types;

    public NarayanaJtaProducers_ProducerMethod_transactionManager_Os6a0HTynkqxcHcQ_YQRuvEP3gk_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.types = Sets.of(TransactionManager.class, Object.class);
    }

    public String getIdentifier() {
        return "7W7Kq9qWciMxgG-UlGv2CW3huaA";
    }

    public Object get() {
        return this;
    }

    public TransactionManager create(CreationalContext context) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The declaring instance is needed only for the producer call, so it is created under a
        // child of the caller's context.
        CreationalContextImpl parentContext = CreationalContextImpl.child(declaringProvider, context);
        try {
            return ((NarayanaJtaProducers) declaringProvider.get(parentContext)).transactionManager();
        } finally {
            // Releasing in finally frees the dependents made for the declaring instance even when
            // transactionManager() throws.
            parentContext.release();
        }
    }

    public Object get(CreationalContext context) {
        // The passed-in context is ignored. A fresh CreationalContextImpl for this bean is used
        // instead, so the singleton's dependents belong to it and not to whoever first asked.
        return Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return NarayanaJtaProducers.class;
    }

    public boolean equals(Object other) {
        return other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return getIdentifier().hashCode();
    }

    public String toString() {
        return Beans.toString(this);
    }
}
