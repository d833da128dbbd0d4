/*
 * Singleton synthetic bean for FlywayContainer whose instance comes from a function registered in
 * ArcRecorder.syntheticBeanProviders under KEY. create first checks activity through the supplier
 * stored under the same KEY in syntheticBeanCheckActive. It then resolves the
 * FlywayContainerProducer and DataSource dependencies and passes them to that function in a
 * SyntheticCreationalContext. get goes through the active Singleton context, so the function runs
 * only when that context has no instance.
 */
package io.quarkus.flyway.runtime;

import io.quarkus.arc.ActiveResult;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InactiveBeanException;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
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
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.sql.DataSource;

public class FlywayContainer_qzxBmVyn6YBini_EAkJZC4PbOfI_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Both ArcRecorder maps are read with this key. It must match the key under which the provider
     * function and the activity check were registered.
     */
    private static final String KEY = "io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3";

    private final Set types = Sets.of(FlywayContainer.class, Object.class);
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    public FlywayContainer_qzxBmVyn6YBini_EAkJZC4PbOfI_Synthetic_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
    }

    public String getIdentifier() {
        return "qzxBmVyn6YBini-EAkJZC4PbOfI";
    }

    public Object get() {
        return this;
    }

    public ActiveResult checkActive() {
        // The activity decision is delegated to the supplier stored under KEY and is asked afresh
        // on each call.
        return ((Supplier<ActiveResult>) ArcRecorder.syntheticBeanCheckActive.get(KEY)).get();
    }

    public FlywayContainer create(CreationalContext context) {
        ActiveResult active = checkActive();
        // An inactive bean is never created. The exception carries the bean description and the
        // reason taken from ActiveResult, so a failed injection explains itself.
        if (!active.value()) {
            throw new InactiveBeanException("Bean is not active: " + this + "\nReason: " + active.inactiveReason());
        }
        Map refs = new HashMap();
        InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // Each dependency is stored under its type with null qualifiers. The empty map passed
        // below means the synthetic context carries no parameters.
        refs.put(new SyntheticCreationalContextImpl.TypeAndQualifiers(FlywayContainerProducer.class, null),
                provider.get(CreationalContextImpl.child(provider, context)));
        provider = (InjectableReferenceProvider) injectProviderSupplier2.get();
        refs.put(new SyntheticCreationalContextImpl.TypeAndQualifiers(DataSource.class, null),
                provider.get(CreationalContextImpl.child(provider, context)));
        return createSynthetic(new SyntheticCreationalContextImpl(context, Collections.emptyMap(), refs));
    }

    private FlywayContainer createSynthetic(SyntheticCreationalContext context) {
        Object function = ArcRecorder.syntheticBeanProviders.get(KEY);
        // A missing function means nothing is registered under KEY yet. Creation then fails with a
        // CreationException that names the key.
        if (function == null) {
            throw new CreationException("Synthetic bean instance for io.quarkus.flyway.runtime.FlywayContainer not initialized yet: " + KEY);
        }
        return (FlywayContainer) ((Function) function).apply(context);
    }

    public FlywayContainer get(CreationalContext context) {
        return (FlywayContainer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return FlywayContainer.class;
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
