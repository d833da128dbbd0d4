/*
 * Singleton synthetic bean for JPAConfig whose instance is produced by a function stored in
 * ArcRecorder.syntheticBeanProviders under KEY. create hands that function a synthetic context
 * with no parameters and no injected references. destroy passes the instance to
 * JPAConfig.Destroyer. get resolves through the active Singleton context, so one instance is
 * shared and create runs only when that context holds none.
 */
package io.quarkus.hibernate.orm.runtime;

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

public class JPAConfig_oVchQbINuVr3aiyvNBoy2cTZTBY_Synthetic_Bean implements InjectableBean, Supplier {

    private static final String KEY = "io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f";

    private final Set types = Sets.of(JPAConfig.class, Object.class);

    public String getIdentifier() {
        return "oVchQbINuVr3aiyvNBoy2cTZTBY";
    }

    public Object get() {
        return this;
    }

    public JPAConfig create(CreationalContext context) {
        // Both maps are empty because this bean declares no parameters and no injected
        // dependencies.
        return createSynthetic(new SyntheticCreationalContextImpl(context, Collections.emptyMap(), Collections.emptyMap()));
    }

    private JPAConfig createSynthetic(SyntheticCreationalContext context) {
        Object function = ArcRecorder.syntheticBeanProviders.get(KEY);
        // If nothing is registered under KEY yet, creation fails with a CreationException that
        // names the key instead of returning null.
        if (function == null) {
            throw new CreationException("Synthetic bean instance for io.quarkus.hibernate.orm.runtime.JPAConfig not initialized yet: " + KEY);
        }
        return (JPAConfig) ((Function) function).apply(context);
    }

    public void destroy(Object instance, CreationalContext context) {
        // Cleanup goes to the destroyer with an empty parameter map, and the creational context is
        // passed through unchanged.
        new JPAConfig.Destroyer().destroy((JPAConfig) instance, context, Collections.emptyMap());
    }

    public JPAConfig get(CreationalContext context) {
        return (JPAConfig) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return JPAConfig.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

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
