/*
 * Acts as a synthetic ArC bean for OASFilter whose instances come from the function stored in
 * ArcRecorder.syntheticBeanProviders under KEY. The class declares no scope of its own, and get
 * calls create directly. Each request therefore applies the function again with empty parameter
 * and injection maps, and nothing is cached here.
 */
package org.eclipse.microprofile.openapi;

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

public class OASFilter_9oiKxoe2m_IEaSKJBzLrPE2WUcA_Synthetic_Bean implements InjectableBean, Supplier {

    private static final String KEY = "org_eclipse_microprofile_openapi_OASFilter_0d9334d9bf0819e40e0fb242b8fa447168dd0eb9";

    private final Set types = Sets.of(OASFilter.class, Object.class);

    public String getIdentifier() {
        return "9oiKxoe2m_IEaSKJBzLrPE2WUcA";
    }

    public Object get() {
        return this;
    }

    public OASFilter create(CreationalContext context) {
        Object function = ArcRecorder.syntheticBeanProviders.get(KEY);
        // A null entry means the function has not been registered yet, so creation fails instead
        // of going on without a filter.
        if (function == null) {
            throw new CreationException("Synthetic bean instance for org.eclipse.microprofile.openapi.OASFilter not initialized yet: " + KEY);
        }
        // The function's result is returned as is; unlike the normal-scoped beans in this package,
        // there is no null check here.
        return (OASFilter) ((Function) function).apply(new SyntheticCreationalContextImpl(context, Collections.emptyMap(), Collections.emptyMap()));
    }

    public OASFilter get(CreationalContext context) {
        return create(context);
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return OASFilter.class;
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
