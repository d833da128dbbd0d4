/*
 * Registers LogStreamingService with the container as an application-scoped bean with no injected
 * dependencies and no interceptors. create builds a plain instance with the no-argument
 * constructor. get returns a single, lazily built client proxy that resolves the instance through
 * the container.
 */
package io.debezium.platform.domain;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class LogStreamingService_Bean implements InjectableBean, Supplier {

    /**
     * Bean types used to match injection points: only LogStreamingService and Object.
     */
    private final Set types = Sets.of(LogStreamingService.class, Object.class);

    private volatile LogStreamingService_ClientProxy proxy;

    private LogStreamingService_ClientProxy proxy() {
        LogStreamingService_ClientProxy proxy = this.proxy;
        // Lazy creation without locking; a race can build two proxies, and both are bound to the
        // same identifier.
        if (proxy == null) {
            proxy = new LogStreamingService_ClientProxy("_GOMA-AMIYYSd7mdocO4-A1EPY4");
            this.proxy = proxy;
        }
        return proxy;
    }

    public String getIdentifier() {
        return "_GOMA-AMIYYSd7mdocO4-A1EPY4";
    }

    public Object get() {
        return this;
    }

    /**
     * The context is not used, since the bean has no dependencies to create within it.
     */
    public LogStreamingService create(CreationalContext context) {
        return new LogStreamingService();
    }

    public LogStreamingService get(CreationalContext context) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return LogStreamingService.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality is by identifier alone, matching the constant hashCode.
     */
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "_GOMA-AMIYYSd7mdocO4-A1EPY4".equals(((InjectableBean)other).getIdentifier());
    }

    public int hashCode() {
        return -1272220904;
    }

    public String toString() {
        return Beans.toString((InjectableBean)this);
    }
}
