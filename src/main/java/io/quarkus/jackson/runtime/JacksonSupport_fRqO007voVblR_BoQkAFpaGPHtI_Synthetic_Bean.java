/*
 * Provides JacksonSupport as a singleton synthetic component whose instance comes from a creation
 * function registered in ArcRecorder.syntheticBeanProviders. create wraps the caller's context
 * together with empty parameters and empty injected references. createSynthetic then looks up the
 * function under a fixed key and applies it to that wrapped context. get goes through the
 * Singleton context, so the function runs once and the result is reused.
 */
package io.quarkus.jackson.runtime;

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

public class JacksonSupport_fRqO007voVblR_BoQkAFpaGPHtI_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Synthetic-bean parameters handed to the creation function. The constructor sets it to an
     * empty map and nothing else writes it.
     */
    private final Map params;

    public JacksonSupport_fRqO007voVblR_BoQkAFpaGPHtI_Synthetic_Bean() {
        this.types = Sets.of(JacksonSupport.class, Object.class);
        this.params = Collections.emptyMap();
    }

    public String getIdentifier() {
        return "fRqO007voVblR_BoQkAFpaGPHtI";
    }

    public Object get() {
        return this;
    }

    private JacksonSupport createSynthetic(SyntheticCreationalContext context) {
        Object function = ArcRecorder.syntheticBeanProviders.get("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da");
        // A missing entry means the function has not been registered yet. The message says this
        // bean must not be accessed during static initialization, and names the build item a
        // runtime-init step must consume to wait for it.
        if (function == null) {
            throw new CreationException("Synthetic bean instance for io.quarkus.jackson.runtime.JacksonSupport not initialized yet: io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }
        return (JacksonSupport) ((Function) function).apply(context);
    }

    public JacksonSupport create(CreationalContext context) {
        try {
            return createSynthetic(new SyntheticCreationalContextImpl(context, this.params, Collections.emptyMap()));
        } catch (RuntimeException e) {
            throw new CreationException("Error creating synthetic bean [fRqO007voVblR_BoQkAFpaGPHtI]: " + e.getMessage(), e);
        }
    }

    public JacksonSupport get(CreationalContext context) {
        return (JacksonSupport) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        return JacksonSupport.class;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InjectableBean && "fRqO007voVblR_BoQkAFpaGPHtI".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -407756688;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }
}
