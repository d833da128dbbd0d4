/*
 * Registers ObjectMapperProducer as an application-scoped component. create only calls the
 * no-argument constructor. get never returns that raw instance but a single client proxy built on
 * first request, which resolves the real instance through the application context when it is used.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class ObjectMapperProducer_Bean implements InjectableBean, Supplier {

    private final Set types;

    private volatile ObjectMapperProducer_ClientProxy proxy;

    /**
     * Reads the volatile field once into a local. Threads racing here may each build a proxy, and
     * the last write is kept. Every such proxy is built from the same identifier.
     */
    private ObjectMapperProducer_ClientProxy proxy() {
        ObjectMapperProducer_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // The identifier passed must equal getIdentifier so the proxy resolves this very bean
            // from the container.
            proxy = new ObjectMapperProducer_ClientProxy("d3OszmtYcfJEgu_EqbsiytgZg5I");
            this.proxy = proxy;
        }
        return proxy;
    }

    public ObjectMapperProducer_Bean() {
        this.types = Sets.of(ObjectMapperProducer.class, Object.class);
    }

    public String getIdentifier() {
        return "d3OszmtYcfJEgu_EqbsiytgZg5I";
    }

    public Object get() {
        return this;
    }

    public ObjectMapperProducer create(CreationalContext context) {
        return new ObjectMapperProducer();
    }

    public ObjectMapperProducer get(CreationalContext context) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ObjectMapperProducer.class;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InjectableBean && "d3OszmtYcfJEgu_EqbsiytgZg5I".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -804283063;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }
}
