/*
 * Describes LoggerProducer as a Singleton-scoped bean. create builds a new LoggerProducer with its
 * no-argument constructor. get(CreationalContext) ignores its argument and asks the container's
 * active Singleton context for the instance. It passes this bean and a fresh
 * CreationalContextImpl, so the context can call create when it holds no instance yet.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class LoggerProducer_Bean implements InjectableBean, Supplier {

    private final Set types;

    public LoggerProducer_Bean() {
        this.types = Sets.of(LoggerProducer.class, Object.class);
    }

    public String getIdentifier() {
        return "TZlcJwcUD2s6V8lRjYrvgfTOngk";
    }

    public Object get() {
        return this;
    }

    public LoggerProducer create(CreationalContext context) {
        return new LoggerProducer();
    }

    public LoggerProducer get(CreationalContext context) {
        return (LoggerProducer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return LoggerProducer.class;
    }

    /**
     * Equality goes by identifier string and hashCode is a fixed constant, so any two beans that
     * are equal here share a hash.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InjectableBean && "TZlcJwcUD2s6V8lRjYrvgfTOngk".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 1838002480;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }
}
