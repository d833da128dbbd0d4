/*
 * Registers the KubernetesSerialization returned by
 * KubernetesSerializationProducer.kubernetesSerialization as a singleton producer-method bean. Two
 * argument suppliers passed to the constructor provide an ObjectMapper and a Class array, and
 * create reads them only when the singleton context first needs an instance. create resolves the
 * declaring producer first, then each argument under a child of the caller's context. It then
 * calls the producer method with them in declared order.
 */
package io.quarkus.kubernetes.client.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.fabric8.kubernetes.client.utils.KubernetesSerialization;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class KubernetesSerializationProducer_ProducerMethod_kubernetesSerialization_080cab8a0cf29aecc870bf6affc7b1602ebc78ed_Bean implements InjectableBean, Supplier {

    private final Supplier declaringProviderSupplier;
    /**
     * Must yield the provider for the ObjectMapper argument; which ObjectMapper it resolves is
     * decided by whoever constructs this bean.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Must yield the provider for the Class array argument; create casts its value to Class[].
     */
    private final Supplier injectProviderSupplier2;
    private final Set types = Sets.of(KubernetesSerialization.class, Object.class);

    public KubernetesSerializationProducer_ProducerMethod_kubernetesSerialization_080cab8a0cf29aecc870bf6affc7b1602ebc78ed_Bean(Supplier declaringProviderSupplier, Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
    }

    public String getIdentifier() {
        return "kubernetesSerialization_producer";
    }

    public Object get() {
        return this;
    }

    public KubernetesSerialization get(CreationalContext context) {
        // The passed context is not used; the singleton context returns the shared instance or
        // creates it once.
        return (KubernetesSerialization) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public KubernetesSerialization create(CreationalContext context) {
        // The declaring instance is fetched with a new context owned by this bean rather than the
        // caller's.
        Object declaring = ((InjectableBean) declaringProviderSupplier.get()).get(new CreationalContextImpl(this));
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        // The argument order must match kubernetesSerialization(ObjectMapper, Class[]); a supplier
        // yielding the wrong type fails at the cast.
        return ((KubernetesSerializationProducer) declaring).kubernetesSerialization((ObjectMapper) provider1.get(CreationalContextImpl.child(provider1, context)), (Class[]) provider2.get(CreationalContextImpl.child(provider2, context)));
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getImplementationClass() {
        return KubernetesSerialization.class;
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return KubernetesSerializationProducer.class;
    }

    public boolean equals(Object other) {
        // Identity short-circuits first; otherwise equality depends only on the identifier string.
        return this == other || other instanceof InjectableBean && "kubernetesSerialization_producer".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 1512612327;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
