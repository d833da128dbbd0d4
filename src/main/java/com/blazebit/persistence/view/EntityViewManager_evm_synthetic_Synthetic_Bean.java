/*
 * Registers a singleton bean offering EntityViewManager and Object, whose instance comes from a
 * Function kept in ArcRecorder.syntheticBeanProviders under KEY rather than from code here.
 * Lookups go through get(CreationalContext) to the active Singleton context, which calls create
 * when it has no instance yet. create wraps the context and applies the stored Function, so that
 * Function must be recorded before the first injection or lookup. Equality and hashing use only
 * the identifier.
 */
package com.blazebit.persistence.view;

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

public class EntityViewManager_evm_synthetic_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Must match the key the provider Function was recorded under; a different key makes every
     * create fail.
     */
    private static final String KEY = "com_blazebit_persistence_view_EntityViewManager_c2578e183ef410ecc8f3b0796a346d08009944af";

    private final Set types = Sets.of(EntityViewManager.class, Object.class);

    public String getIdentifier() {
        return "evm_synthetic";
    }

    public Object get() {
        return this;
    }

    /**
     * No parameters and no injected references are offered to the provider Function; both maps are
     * empty.
     */
    public EntityViewManager create(CreationalContext context) {
        return createSynthetic(new SyntheticCreationalContextImpl(context, Collections.emptyMap(), Collections.emptyMap()));
    }

    private EntityViewManager createSynthetic(SyntheticCreationalContext context) {
        Object function = ArcRecorder.syntheticBeanProviders.get(KEY);
        // Reached when the recorder has not yet stored a provider for KEY, for example if the bean
        // is requested too early; creation then fails with CreationException.
        if (function == null) {
            throw new CreationException("Synthetic bean instance for com.blazebit.persistence.view.EntityViewManager not initialized yet: " + KEY);
        }
        return (EntityViewManager) ((Function) function).apply(context);
    }

    public EntityViewManager get(CreationalContext context) {
        // Delegates to the Singleton context, which keeps one instance and builds it through
        // create with a new CreationalContextImpl for this bean.
        return (EntityViewManager) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return EntityViewManager.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    /**
     * Equal to any InjectableBean sharing the identifier; hashCode hashes that identifier so equal
     * beans hash alike.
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
