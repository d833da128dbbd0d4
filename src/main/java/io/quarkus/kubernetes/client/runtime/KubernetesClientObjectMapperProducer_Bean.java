/*
 * Registers KubernetesClientObjectMapperProducer as a singleton bean. get routes through the
 * container's active Singleton context, which returns the shared instance and calls create only
 * when none exists yet. create itself just runs the no-argument constructor.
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

public class KubernetesClientObjectMapperProducer_Bean implements InjectableBean, Supplier {

    private final Set types = Sets.of(KubernetesClientObjectMapperProducer.class, Object.class);

    public String getIdentifier() {
        return "KubernetesClientObjectMapperProducer_bean";
    }

    public Object get() {
        return this;
    }

    public KubernetesClientObjectMapperProducer get(CreationalContext context) {
        // The passed context is ignored; a new one owned by this bean is used for the single
        // creation.
        return (KubernetesClientObjectMapperProducer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public KubernetesClientObjectMapperProducer create(CreationalContext context) {
        return new KubernetesClientObjectMapperProducer();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return KubernetesClientObjectMapperProducer.class;
    }

    public boolean equals(Object other) {
        // Identity short-circuits first; otherwise any InjectableBean with the same identifier is
        // equal.
        return this == other || other instanceof InjectableBean && "KubernetesClientObjectMapperProducer_bean".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        // A constant hash, so it never varies between instances of this class.
        return 466217964;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
