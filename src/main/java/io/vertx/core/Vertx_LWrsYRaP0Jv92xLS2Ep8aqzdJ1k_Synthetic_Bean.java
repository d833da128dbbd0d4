/*
 * Exposes Vert.x as a singleton synthetic ArC bean whose instance comes from a function stored in
 * ArcRecorder.syntheticBeanProviders under a fixed key. create wraps the incoming context together
 * with empty parameter and injection maps, and createSynthetic looks up the function and applies
 * it. get goes through the active singleton context, so the function runs once and later calls
 * return the same Vertx.
 */
package io.vertx.core;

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
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class Vertx_LWrsYRaP0Jv92xLS2Ep8aqzdJ1k_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Map params;

    public Vertx_LWrsYRaP0Jv92xLS2Ep8aqzdJ1k_Synthetic_Bean() {
        this.types = Sets.of(Vertx.class, Object.class);
        // No parameters are passed to the creating function.
        this.params = Collections.emptyMap();
    }

    public String getIdentifier() {
        return "LWrsYRaP0Jv92xLS2Ep8aqzdJ1k";
    }

    public Object get() {
        return this;
    }

    private Vertx createSynthetic(SyntheticCreationalContext context) {
        Object function = ArcRecorder.syntheticBeanProviders.get("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185");
        // A missing entry means the function has not been stored yet, so the bean was requested
        // too early. The message names the init phases involved.
        if (function == null) {
            throw new CreationException("Synthetic bean instance for io.vertx.core.Vertx not initialized yet: io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }
        return (Vertx) ((Function) function).apply(context);
    }

    public Vertx create(CreationalContext context) {
        try {
            return createSynthetic(new SyntheticCreationalContextImpl(context, this.params, Collections.emptyMap()));
        } catch (RuntimeException e) {
            // Any RuntimeException from the lookup or from the function is wrapped again with this
            // bean's identifier, including the CreationException above. For example, an
            // IllegalStateException with message x surfaces as "Error creating synthetic bean
            // [LWrsYRaP0Jv92xLS2Ep8aqzdJ1k]: x", with the original exception kept as the cause.
            throw new CreationException("Error creating synthetic bean [LWrsYRaP0Jv92xLS2Ep8aqzdJ1k]: " + e.getMessage(), e);
        }
    }

    public Vertx get(CreationalContext context) {
        return (Vertx) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public Class getBeanClass() {
        return Vertx.class;
    }

    public boolean equals(Object other) {
        // The identity check skips the string comparison when both references are the same object.
        // Otherwise any InjectableBean with the same identifier counts as equal.
        if (this == other) {
            return true;
        }
        return other instanceof InjectableBean && "LWrsYRaP0Jv92xLS2Ep8aqzdJ1k".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -1668243983;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }
}
