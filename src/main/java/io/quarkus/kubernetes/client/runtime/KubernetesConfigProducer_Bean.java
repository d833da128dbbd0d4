/*
 * Registers KubernetesConfigProducer as a singleton bean. get goes through the active Singleton
 * context, which returns the held instance or, on first use, calls create to run the no-argument
 * constructor. The caller's context is replaced by a new one owned by this bean. Equality compares
 * identifiers, and the hash is a fixed constant.
 */
package io.quarkus.kubernetes.client.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class KubernetesConfigProducer_Bean implements InjectableBean, Supplier {

    private final Set types = Sets.of(KubernetesConfigProducer.class, Object.class);

    public String getIdentifier() {
        return "KubernetesConfigProducer_bean";
    }

    public Object get() {
        return this;
    }

    public KubernetesConfigProducer get(CreationalContext context) {
        return (KubernetesConfigProducer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public KubernetesConfigProducer create(CreationalContext context) {
        return new KubernetesConfigProducer();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return KubernetesConfigProducer.class;
    }

    public boolean equals(Object other) {
        // Identity short-circuits first, so a separate bean object with this identifier is also
        // equal.
        return this == other || other instanceof InjectableBean && "KubernetesConfigProducer_bean".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 391289557;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
