/*
 * Registers KubernetesSerializationProducer as a singleton bean. Lookups through get consult the
 * active Singleton context, which keeps one instance and calls create, a no-argument constructor
 * call, only when none is held yet. The bean is its own Supplier, and equality and hashing rely on
 * the fixed identifier and constant.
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

public class KubernetesSerializationProducer_Bean implements InjectableBean, Supplier {

    private final Set types = Sets.of(KubernetesSerializationProducer.class, Object.class);

    public String getIdentifier() {
        return "KubernetesSerializationProducer_bean";
    }

    public Object get() {
        return this;
    }

    public KubernetesSerializationProducer get(CreationalContext context) {
        // A fresh context owned by this bean replaces the caller's for that single creation.
        return (KubernetesSerializationProducer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public KubernetesSerializationProducer create(CreationalContext context) {
        return new KubernetesSerializationProducer();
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
        // Identity short-circuits first; any InjectableBean reporting the same identifier also
        // counts as equal.
        return this == other || other instanceof InjectableBean && "KubernetesSerializationProducer_bean".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 1232355891;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
