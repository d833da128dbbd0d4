/*
 * Describes the application-scoped SignalDataCollectionChecker bean to the container: its
 * identifier, types, scope and how to build it. Create makes the real instance, while get hands
 * out one lazily built client proxy that fetches that instance on every call.
 */
package io.debezium.platform.environment.actions;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class SignalDataCollectionChecker_Bean implements InjectableBean, Supplier {

    private final Set types = Sets.of(SignalDataCollectionChecker.class, Object.class);

    private volatile SignalDataCollectionChecker_ClientProxy proxy;

    /**
     * Racing threads may each build a proxy, and the last write wins. Every one of them forwards
     * to the same shared instance, so the cached field only saves repeated construction.
     */
    private SignalDataCollectionChecker_ClientProxy proxy() {
        SignalDataCollectionChecker_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new SignalDataCollectionChecker_ClientProxy("RnvL4uOi542IVHXJN0btHbd1N80");
            this.proxy = proxy;
        }
        return proxy;
    }

    public String getIdentifier() {
        return "RnvL4uOi542IVHXJN0btHbd1N80";
    }

    /**
     * As a Supplier, the descriptor hands out itself.
     */
    public Object get() {
        return this;
    }

    public SignalDataCollectionChecker create(CreationalContext context) {
        return new SignalDataCollectionChecker();
    }

    public SignalDataCollectionChecker get(CreationalContext context) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return SignalDataCollectionChecker.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean reporting the same identifier counts as equal, not only this object.
     */
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "RnvL4uOi542IVHXJN0btHbd1N80".equals(((InjectableBean)other).getIdentifier());
    }

    public int hashCode() {
        return 1732513124;
    }

    public String toString() {
        return Beans.toString((InjectableBean)this);
    }
}
