/*
 * Registers DebeziumServerProxy with the ArC container as an application-scoped bean. create
 * builds the real instance, while get hands out one lazily built client proxy that looks up that
 * instance on every call. Equality rests only on the identifier string, so any InjectableBean
 * reporting the same identifier counts as equal.
 */
package io.debezium.platform.environment.operator.actions;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class DebeziumServerProxy_Bean implements InjectableBean, Supplier {

    private final Set types = Sets.of(DebeziumServerProxy.class, Object.class);

    /**
     * The field is volatile so a proxy written by one thread is visible to others. If two threads
     * find it null at once, each may build a proxy and the last write wins; both proxies delegate
     * to the same application-scoped instance.
     */
    private volatile DebeziumServerProxy_ClientProxy proxy;

    private DebeziumServerProxy_ClientProxy proxy() {
        DebeziumServerProxy_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new DebeziumServerProxy_ClientProxy("4CzweMF6hZMGpdB2C48veQ_iAPo");
            this.proxy = proxy;
        }
        return proxy;
    }

    public String getIdentifier() {
        return "4CzweMF6hZMGpdB2C48veQ_iAPo";
    }

    public Object get() {
        return this;
    }

    /**
     * The container calls this when the application context has no instance yet.
     * DebeziumServerProxy has nothing to inject, so a plain constructor call is enough.
     */
    public DebeziumServerProxy create(CreationalContext context) {
        return new DebeziumServerProxy();
    }

    /**
     * Callers receive the proxy rather than a new instance, so every injection point shares
     * whatever instance the application context holds.
     */
    public DebeziumServerProxy get(CreationalContext context) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return DebeziumServerProxy.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "4CzweMF6hZMGpdB2C48veQ_iAPo".equals(((InjectableBean) other).getIdentifier());
    }

    /**
     * The fixed constant agrees with equals, since beans that are equal share the identifier.
     */
    public int hashCode() {
        return -1476261433;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }
}
