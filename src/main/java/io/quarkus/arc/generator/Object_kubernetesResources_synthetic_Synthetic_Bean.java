/*
 * Serves a synthetic CDI bean, identified as kubernetesResources_synthetic, whose instance comes
 * from a function held in ArcRecorder.syntheticBeanProviders under KEY. create wraps the caller's
 * CreationalContext in a SyntheticCreationalContextImpl with two empty maps and hands it to
 * createSynthetic, which looks up that function and applies it. get(CreationalContext) just calls
 * create, so every request applies the function again, and this class keeps no instance of its
 * own.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Collections;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

// The @KubernetesResources Class[] of quarkus-kubernetes-client: the resource classes its serialization registers (proxykey72)
public class Object_kubernetesResources_synthetic_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Lookup key into ArcRecorder.syntheticBeanProviders; the provider function has to be stored
     * under exactly this string or every create call fails.
     */
    private static final String KEY = "java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024";
    private final Set types = Sets.of(Class[].class, Object.class);

    public String getIdentifier() {
        return "kubernetesResources_synthetic";
    }

    public Object get() {
        return this;
    }

    private Object createSynthetic(SyntheticCreationalContext context) {
        Object function = ArcRecorder.syntheticBeanProviders.get(KEY);
        // No function is stored for KEY yet, so creation fails with CreationException instead of
        // returning a null instance.
        if (function == null) {
            throw new CreationException("Synthetic bean instance for java.lang.Object not initialized yet: " + KEY);
        }
        return ((Function) function).apply(context);
    }

    public Object create(CreationalContext context) {
        try {
            return createSynthetic(new SyntheticCreationalContextImpl(context, Collections.emptyMap(), Collections.emptyMap()));
        } catch (RuntimeException e) {
            throw new CreationException("Error creating synthetic bean [kubernetesResources_synthetic]: " + e.getMessage(), e);
        }
    }

    public Object get(CreationalContext context) {
        return create(context);
    }

    public Set getTypes() {
        return types;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public Class getBeanClass() {
        return Object.class;
    }

    /**
     * Equality goes by identifier alone and hashCode hashes the same string, so the two stay
     * consistent.
     */
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "kubernetesResources_synthetic".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return "kubernetesResources_synthetic".hashCode();
    }

    public String toString() {
        return Beans.toString(this);
    }
}
