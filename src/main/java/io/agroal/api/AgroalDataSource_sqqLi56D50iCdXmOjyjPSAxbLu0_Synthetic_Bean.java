/*
 * Registers an application-scoped bean for AgroalDataSource, DataSource and Object, whose instance
 * comes from a Function stored in ArcRecorder.syntheticBeanProviders under KEY. Injection points
 * receive a shared client proxy from get, not the instance; the proxy reaches the real data source
 * through the application context, which calls create on first use. create asks a supplier stored
 * under the same KEY in ArcRecorder.syntheticBeanCheckActive whether the bean is active, resolves
 * a DataSources reference and passes it to the Function inside the synthetic context. destroy
 * closes the instance as an AutoCloseable.
 */
package io.agroal.api;

import io.quarkus.agroal.runtime.DataSources;
import io.quarkus.arc.ActiveResult;
import io.quarkus.arc.BeanDestroyer;
import io.quarkus.arc.InactiveBeanException;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.sql.DataSource;

public class AgroalDataSource_sqqLi56D50iCdXmOjyjPSAxbLu0_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Used for both syntheticBeanProviders and syntheticBeanCheckActive, so create needs an entry
     * under this key in each.
     */
    private static final String KEY = "io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680";

    private final Set types = Sets.of(AgroalDataSource.class, DataSource.class, Object.class);
    /**
     * Supplies the provider for the DataSources reference; it is asked for that provider on every
     * create call, not at construction.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Cached client proxy; volatile so a proxy built on one thread is visible to others.
     */
    private volatile AgroalDataSource_sqqLi56D50iCdXmOjyjPSAxbLu0_Synthetic_ClientProxy proxy;

    public AgroalDataSource_sqqLi56D50iCdXmOjyjPSAxbLu0_Synthetic_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    public String getIdentifier() {
        return "sqqLi56D50iCdXmOjyjPSAxbLu0";
    }

    public Object get() {
        return this;
    }

    /**
     * The recorded supplier is called afresh each time; the result is not cached here.
     */
    public ActiveResult checkActive() {
        return ((Supplier<ActiveResult>) ArcRecorder.syntheticBeanCheckActive.get(KEY)).get();
    }

    public AgroalDataSource create(CreationalContext context) {
        // Checked before any dependency is resolved, so an inactive bean fails with
        // InactiveBeanException carrying the reason and never touches DataSources.
        ActiveResult active = checkActive();
        if (!active.value()) {
            throw new InactiveBeanException("Bean is not active: " + this + "\nReason: " + active.inactiveReason());
        }
        Map refs = new HashMap();
        InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The reference is keyed by the DataSources type so the Function can find it through the
        // synthetic context; it is obtained through a child of the passed creational context.
        refs.put(new SyntheticCreationalContextImpl.TypeAndQualifiers(DataSources.class, null),
                provider.get(CreationalContextImpl.child(provider, context)));
        AgroalDataSource result = createSynthetic(new SyntheticCreationalContextImpl(context, Collections.emptyMap(), refs));
        // A normal-scoped bean needs a real object behind its proxy, so a null from the Function
        // is rejected with CreationException.
        if (result == null) {
            throw new CreationException("Null contextual instance was produced by a normal scoped synthetic bean: " + this);
        }
        return result;
    }

    private AgroalDataSource createSynthetic(SyntheticCreationalContext context) {
        Object function = ArcRecorder.syntheticBeanProviders.get(KEY);
        if (function == null) {
            throw new CreationException("Synthetic bean instance for io.agroal.api.AgroalDataSource not initialized yet: " + KEY);
        }
        return (AgroalDataSource) ((Function) function).apply(context);
    }

    public void destroy(Object instance, CreationalContext context) {
        // Casts the instance to AutoCloseable and passes it to the AutoCloseableDestroyer, which
        // closes it.
        new BeanDestroyer.AutoCloseableDestroyer().destroy((AutoCloseable) instance, context, Collections.emptyMap());
    }

    public AgroalDataSource get(CreationalContext context) {
        // The volatile field is read once into a local; the check and the write are separate
        // steps, so concurrent first calls may each build a proxy and the last write stays cached.
        AgroalDataSource_sqqLi56D50iCdXmOjyjPSAxbLu0_Synthetic_ClientProxy p = proxy;
        if (p == null) {
            // The proxy is built from the identifier alone and finds this bean and its context
            // through the container.
            p = new AgroalDataSource_sqqLi56D50iCdXmOjyjPSAxbLu0_Synthetic_ClientProxy(getIdentifier());
            proxy = p;
        }
        return p;
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return AgroalDataSource.class;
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
