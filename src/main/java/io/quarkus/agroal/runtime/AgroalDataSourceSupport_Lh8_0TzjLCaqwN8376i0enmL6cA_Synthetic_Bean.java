/*
 * Container bean for AgroalDataSourceSupport, a singleton whose instance comes from a function
 * registered in ArcRecorder.syntheticBeanProviders under KEY rather than from a constructor.
 * create wraps the context in a synthetic creational context and applies that function. get asks
 * the active singleton context, which calls create once and keeps the result. Equality and
 * hashCode both follow the identifier string.
 */
package io.quarkus.agroal.runtime;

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

public class AgroalDataSourceSupport_Lh8_0TzjLCaqwN8376i0enmL6cA_Synthetic_Bean implements InjectableBean, Supplier {

    private static final String KEY = "io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415";

    private final Set types = Sets.of(AgroalDataSourceSupport.class, Object.class);

    public String getIdentifier() {
        return "Lh8-0TzjLCaqwN8376i0enmL6cA";
    }

    public Object get() {
        return this;
    }

    public AgroalDataSourceSupport create(CreationalContext context) {
        // Both maps passed to the synthetic context are empty, so the function receives no entries
        // through them.
        return createSynthetic(new SyntheticCreationalContextImpl(context, Collections.emptyMap(), Collections.emptyMap()));
    }

    private AgroalDataSourceSupport createSynthetic(SyntheticCreationalContext context) {
        Object function = ArcRecorder.syntheticBeanProviders.get(KEY);
        // When no function has been registered under KEY yet, creation fails with a
        // CreationException naming the key, instead of returning null.
        if (function == null) {
            throw new CreationException("Synthetic bean instance for io.quarkus.agroal.runtime.AgroalDataSourceSupport not initialized yet: " + KEY);
        }
        return (AgroalDataSourceSupport) ((Function) function).apply(context);
    }

    public AgroalDataSourceSupport get(CreationalContext context) {
        // Every request goes through the singleton context rather than calling create directly, so
        // all injection points share one instance.
        return (AgroalDataSourceSupport) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return AgroalDataSourceSupport.class;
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
