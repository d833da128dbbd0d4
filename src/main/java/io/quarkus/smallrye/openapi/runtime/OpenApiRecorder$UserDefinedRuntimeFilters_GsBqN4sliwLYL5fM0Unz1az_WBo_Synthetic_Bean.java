/*
 * Bean whose instance comes from a provider function registered in
 * ArcRecorder.syntheticBeanProviders under KEY. create looks the function up and applies it to a
 * SyntheticCreationalContextImpl built with two empty maps. If nothing is registered yet, creation
 * fails with CreationException naming the type and the key. get calls create directly, so every
 * call yields a new instance. Identity rests on the identifier string.
 */
package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.InjectableBean;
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

public class OpenApiRecorder$UserDefinedRuntimeFilters_GsBqN4sliwLYL5fM0Unz1az_WBo_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Must equal the key the provider function was registered under, or create always finds null.
     */
    private static final String KEY = "io_quarkus_smallrye_openapi_runtime_OpenApiRecorder$UserDefinedRuntimeFilters_f0aaf7440fd9d6194f5d91cce73ed2109e194e94";

    private final Set types = Sets.of(OpenApiRecorder.UserDefinedRuntimeFilters.class, Object.class);

    public String getIdentifier() {
        return "GsBqN4sliwLYL5fM0Unz1az-WBo";
    }

    public Object get() {
        return this;
    }

    public OpenApiRecorder.UserDefinedRuntimeFilters create(CreationalContext context) {
        Object function = ArcRecorder.syntheticBeanProviders.get(KEY);
        // Null means the provider has not been registered yet, for example when the bean is
        // requested too early.
        if (function == null) {
            throw new CreationException("Synthetic bean instance for io.quarkus.smallrye.openapi.runtime.OpenApiRecorder$UserDefinedRuntimeFilters not initialized yet: " + KEY);
        }
        return (OpenApiRecorder.UserDefinedRuntimeFilters) ((Function) function).apply(new SyntheticCreationalContextImpl(context, Collections.emptyMap(), Collections.emptyMap()));
    }

    public OpenApiRecorder.UserDefinedRuntimeFilters get(CreationalContext context) {
        // No caching: each call runs the provider function again.
        return create(context);
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return OpenApiRecorder.UserDefinedRuntimeFilters.class;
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
