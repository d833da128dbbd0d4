/*
 * Describes QuarkusContextProducers as a singleton bean. create calls the no-argument constructor,
 * while get defers to the container's active Singleton context, which decides whether to create
 * the instance or return the existing one. The producer-method bean for Providers fetches its
 * declaring instance through a provider of this kind.
 */
package io.quarkus.resteasy.reactive.server.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class QuarkusContextProducers_Bean implements InjectableBean, Supplier {

    private final Set types;

    public QuarkusContextProducers_Bean() {
        this.types = Sets.of(QuarkusContextProducers.class, Object.class);
    }

    public String getIdentifier() {
        return "DtP-EhZA5L6sjFmXGG2E86nEsM8";
    }

    public Object get() {
        return this;
    }

    public QuarkusContextProducers create(CreationalContext context) {
        return new QuarkusContextProducers();
    }

    public QuarkusContextProducers get(CreationalContext context) {
        // A new CreationalContextImpl for this bean replaces the argument, so the singleton does
        // not become a dependent of the first caller.
        return (QuarkusContextProducers) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return QuarkusContextProducers.class;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InjectableBean && "DtP-EhZA5L6sjFmXGG2E86nEsM8".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        // A fixed hash used by every instance, consistent with equals comparing only the
        // identifier.
        return -154708892;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }
}
