/*
 * Registers ContextProducers as a singleton ArC bean, exposed as ContextProducers and Object.
 * create builds a new instance with the no-argument constructor. get passes a fresh creational
 * context to the active singleton context, which calls create the first time and returns the same
 * instance after that.
 */
package org.jboss.resteasy.reactive.server.injection;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class ContextProducers_Bean implements InjectableBean, Supplier {

    private final Set types;

    public ContextProducers_Bean() {
        this.types = Sets.of(ContextProducers.class, Object.class);
    }

    public String getIdentifier() {
        return "P2XHCU2svozJXoLI1HXjuOONTj8";
    }

    public Object get() {
        return this;
    }

    public ContextProducers create(CreationalContext context) {
        return new ContextProducers();
    }

    public ContextProducers get(CreationalContext context) {
        return (ContextProducers) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return ContextProducers.class;
    }

    public boolean equals(Object other) {
        // The same object returns true at once; otherwise equality depends only on the identifier,
        // as in the other beans.
        if (this == other) {
            return true;
        }
        return other instanceof InjectableBean && "P2XHCU2svozJXoLI1HXjuOONTj8".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -1752484770;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }
}
