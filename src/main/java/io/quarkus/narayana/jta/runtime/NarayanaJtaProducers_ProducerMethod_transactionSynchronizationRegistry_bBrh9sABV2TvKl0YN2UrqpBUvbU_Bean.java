/*
 * Exposes the TransactionSynchronizationRegistry returned by
 * NarayanaJtaProducers.transactionSynchronizationRegistry() as an application-scoped bean. Lookups
 * through get receive a client proxy, not the registry itself. create is where the producer method
 * actually runs: it uses a declaring instance obtained under a child creational context and
 * releases that context afterwards. The proxy is built once per bean object with the same
 * identifier string that getIdentifier returns.
 */
package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.transaction.TransactionSynchronizationRegistry;
import jakarta.transaction.TransactionSynchronizationRegistry_ClientProxy;

import java.util.Set;
import java.util.function.Supplier;

public class NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_Bean implements InjectableBean, Supplier {

    private final Supplier declaringProviderSupplier;
    private final Set types;

    public NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.types = Sets.of(TransactionSynchronizationRegistry.class, Object.class);
    }

    public String getIdentifier() {
        return "EKv88Z3XgX-k7ANExaWImy2EVMI";
    }

    public Object get() {
        return this;
    }

    public TransactionSynchronizationRegistry create(CreationalContext context) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The declaring instance is only needed for this one call, so it gets a child context that
        // can be released straight after.
        CreationalContextImpl parentContext = CreationalContextImpl.child(declaringProvider, context);
        try {
            return ((NarayanaJtaProducers) declaringProvider.get(parentContext)).transactionSynchronizationRegistry();
        } finally {
            // Runs even if the producer throws, so dependents of the declaring instance never
            // outlive the call.
            parentContext.release();
        }
    }

    /**
     * Lazily built proxy. It is volatile so that a proxy written by one thread is seen fully
     * constructed by the others.
     */
    private volatile TransactionSynchronizationRegistry_ClientProxy proxy;

    public Object get(CreationalContext context) {
        // Reading the field once into a local avoids a second volatile read. Two threads that both
        // see null each build a proxy; the later write replaces the earlier one in the field,
        // while each caller returns the one it built.
        TransactionSynchronizationRegistry_ClientProxy p = proxy;
        if (p == null) {
            p = new TransactionSynchronizationRegistry_ClientProxy("EKv88Z3XgX-k7ANExaWImy2EVMI");
            proxy = p;
        }
        return p;
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        // Application scope is why get returns a proxy rather than the produced registry.
        return ApplicationScoped.class;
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
