/*
 * Registers KubernetesClientProducer as a singleton bean with a destruction callback. get resolves
 * through the active Singleton context, which reuses the one instance and calls create, a plain
 * constructor call, only on first use. When the container destroys that instance, destroy forwards
 * to the instance's own destroy method.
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

public class KubernetesClientProducer_Bean implements InjectableBean, Supplier {

    private final Set types = Sets.of(KubernetesClientProducer.class, Object.class);

    public String getIdentifier() {
        return "KubernetesClientProducer_bean";
    }

    public Object get() {
        return this;
    }

    public KubernetesClientProducer get(CreationalContext context) {
        // Ignores the passed context and hands the singleton context a fresh one owned by this
        // bean.
        return (KubernetesClientProducer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public KubernetesClientProducer create(CreationalContext context) {
        return new KubernetesClientProducer();
    }

    /**
     * The cast assumes the instance came from create; the passed context is not used.
     */
    public void destroy(Object instance, CreationalContext context) {
        ((KubernetesClientProducer) instance).destroy();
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
        // Identity short-circuits first; otherwise any InjectableBean with the same identifier is
        // equal.
        return this == other || other instanceof InjectableBean && "KubernetesClientProducer_bean".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -1908010772;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
