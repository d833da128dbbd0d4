/*
 * Registers a singleton bean offering CriteriaBuilderFactory and Object. The bean builds no
 * instance itself; the instance comes from a Function stored in ArcRecorder.syntheticBeanProviders
 * under KEY. The container calls get(CreationalContext), which goes to the active Singleton
 * context, and on first use that context calls create. create wraps the creational context and
 * hands it to the stored Function, so the Function must be recorded before the first lookup or
 * creation fails. Equality and hashing depend only on the identifier string.
 */
package com.blazebit.persistence;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class CriteriaBuilderFactory_cbf_synthetic_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Lookup key into ArcRecorder.syntheticBeanProviders; it must equal the key the provider
     * Function was stored under, or createSynthetic finds nothing.
     */
    private static final String KEY = "com_blazebit_persistence_CriteriaBuilderFactory_b94448f5f0c626f65a7239de45c0ea56f45beab6";

    private final Set types = Sets.of(CriteriaBuilderFactory.class, Object.class);

    public String getIdentifier() {
        return "cbf_synthetic";
    }

    public Object get() {
        return this;
    }

    /**
     * The two empty maps mean the provider Function gets no parameters and no injected references
     * through the synthetic context.
     */
    public CriteriaBuilderFactory create(CreationalContext context) {
        return createSynthetic(new SyntheticCreationalContextImpl(context, Collections.emptyMap(), Collections.emptyMap()));
    }

    private CriteriaBuilderFactory createSynthetic(SyntheticCreationalContext context) {
        Object function = ArcRecorder.syntheticBeanProviders.get(KEY);
        // A missing entry means no provider has been recorded yet, so creation fails with
        // CreationException instead of yielding null.
        if (function == null) {
            throw new CreationException("Synthetic bean instance for com.blazebit.persistence.CriteriaBuilderFactory not initialized yet: " + KEY);
        }
        return (CriteriaBuilderFactory) ((Function) function).apply(context);
    }

    public CriteriaBuilderFactory get(CreationalContext context) {
        // The passed context is ignored: the Singleton context returns its held instance or calls
        // create with a fresh CreationalContextImpl owned by this bean.
        return (CriteriaBuilderFactory) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return CriteriaBuilderFactory.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal, whatever its class; hashCode
     * uses the same string, so the two stay consistent.
     */
    public boolean equals(Object other) {
        return other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return getIdentifier().hashCode();
    }

    public String toString() {
        return Beans.toString(this);
    }
}
