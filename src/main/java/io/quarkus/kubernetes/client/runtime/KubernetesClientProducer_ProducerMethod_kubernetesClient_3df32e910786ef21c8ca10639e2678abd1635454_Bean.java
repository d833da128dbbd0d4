/*
 * Registers the KubernetesClient returned by KubernetesClientProducer.kubernetesClient as a
 * singleton producer-method bean. It is typed as KubernetesClient, Client, Closeable,
 * AutoCloseable and Object. Its two argument sources arrive as suppliers in the constructor and
 * are read only in create. create fetches a KubernetesSerialization and a Config under child
 * contexts and passes them in that order. Instances come from the singleton context, so create
 * runs only while no instance is held.
 */
package io.quarkus.kubernetes.client.runtime;

import io.fabric8.kubernetes.client.Client;
import io.fabric8.kubernetes.client.Config;
import io.fabric8.kubernetes.client.KubernetesClient;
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

import java.io.Closeable;
import java.util.Set;
import java.util.function.Supplier;

public class KubernetesClientProducer_ProducerMethod_kubernetesClient_3df32e910786ef21c8ca10639e2678abd1635454_Bean implements InjectableBean, Supplier {

    /**
     * Must yield an InjectableBean for the declaring producer; create and getDeclaringBean both
     * cast to that type.
     */
    private final Supplier declaringProviderSupplier;
    /**
     * Must yield an InjectableReferenceProvider whose value is the KubernetesSerialization
     * argument; create casts both.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Must yield an InjectableReferenceProvider whose value is the Config argument.
     */
    private final Supplier injectProviderSupplier2;
    private final Set types = Sets.of(KubernetesClient.class, Client.class, Closeable.class, AutoCloseable.class, Object.class);

    public KubernetesClientProducer_ProducerMethod_kubernetesClient_3df32e910786ef21c8ca10639e2678abd1635454_Bean(Supplier declaringProviderSupplier, Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
    }

    public String getIdentifier() {
        return "kubernetesClient_producer";
    }

    public Object get() {
        return this;
    }

    public KubernetesClient get(CreationalContext context) {
        // Ignores the passed context; the singleton context returns the shared client or creates
        // it once through create.
        return (KubernetesClient) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public KubernetesClient create(CreationalContext context) {
        // Gets the KubernetesClientProducer instance from its bean with a new context owned by
        // this bean, not the caller's.
        Object declaring = ((InjectableBean) declaringProviderSupplier.get()).get(new CreationalContextImpl(this));
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        // Arguments follow the producer method's order, serialization then config; supplying them
        // the other way round would fail at the casts.
        return ((KubernetesClientProducer) declaring).kubernetesClient((KubernetesSerialization) provider1.get(CreationalContextImpl.child(provider1, context)), (Config) provider2.get(CreationalContextImpl.child(provider2, context)));
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getImplementationClass() {
        return KubernetesClient.class;
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return KubernetesClientProducer.class;
    }

    public boolean equals(Object other) {
        // Identity short-circuits first; otherwise equality depends only on the identifier string.
        return this == other || other instanceof InjectableBean && "kubernetesClient_producer".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -2011539104;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
