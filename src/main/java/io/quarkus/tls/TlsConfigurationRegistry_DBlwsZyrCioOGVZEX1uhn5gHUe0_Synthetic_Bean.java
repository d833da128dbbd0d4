/*
 * Singleton bean for TlsConfigurationRegistry whose instance comes from a provider function
 * registered in ArcRecorder.syntheticBeanProviders under KEY. create applies that function to a
 * SyntheticCreationalContextImpl with two empty maps, and throws CreationException if nothing is
 * registered yet. get goes through the active Singleton context, which calls create when it holds
 * no instance, so the function runs once and later calls return the stored registry. Identity
 * rests on the identifier string.
 */
package io.quarkus.tls;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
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

public class TlsConfigurationRegistry_DBlwsZyrCioOGVZEX1uhn5gHUe0_Synthetic_Bean implements InjectableBean, Supplier {

    private static final String KEY = "io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a";

    private final Set types = Sets.of(TlsConfigurationRegistry.class, Object.class);

    public String getIdentifier() {
        return "DBlwsZyrCioOGVZEX1uhn5gHUe0";
    }

    public Object get() {
        return this;
    }

    public TlsConfigurationRegistry create(CreationalContext context) {
        Object function = ArcRecorder.syntheticBeanProviders.get(KEY);
        // Reached when the bean is requested before the provider function has been registered.
        if (function == null) {
            throw new CreationException("Synthetic bean instance for io.quarkus.tls.TlsConfigurationRegistry not initialized yet: " + KEY);
        }
        return (TlsConfigurationRegistry) ((Function) function).apply(new SyntheticCreationalContextImpl(context, Collections.emptyMap(), Collections.emptyMap()));
    }

    public TlsConfigurationRegistry get(CreationalContext context) {
        // The Singleton context stores the first instance, so create runs only when it holds none.
        return (TlsConfigurationRegistry) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return TlsConfigurationRegistry.class;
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
