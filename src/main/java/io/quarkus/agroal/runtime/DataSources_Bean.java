/*
 * Builds the singleton DataSources from eleven constructor arguments. The constructor receives
 * nine suppliers. The first four, for the datasource and JDBC build-time and runtime configs, are
 * wrapped in providers that record the current injection point. The next five are stored as given.
 * The last two are Instance lookups: one for AgroalPoolInterceptor beans of any qualifier and one
 * for AgroalOpenTelemetryWrapper with default qualifiers. create resolves all eleven providers in
 * order, each in a child context, and casts the results to the constructor's parameter types. get
 * goes through the singleton context, so only one DataSources exists.
 */
package io.quarkus.agroal.runtime;

import io.agroal.api.AgroalPoolInterceptor;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Any_ArcAnnotationLiteral;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Singleton;
import jakarta.transaction.TransactionManager;
import jakarta.transaction.TransactionSynchronizationRegistry;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.tm.XAResourceRecoveryRegistry;

public class DataSources_Bean implements InjectableBean, Supplier {

    private final Set types = Sets.of(DataSources.class, Object.class);
    /**
     * Slot i holds the provider for constructor parameter i. The array order must therefore match
     * parameterTypes and the casts in create.
     */
    private final Supplier[] injectProviderSuppliers = new Supplier[11];

    public DataSources_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2,
            Supplier injectProviderSupplier3, Supplier injectProviderSupplier4, Supplier injectProviderSupplier5,
            Supplier injectProviderSupplier6, Supplier injectProviderSupplier7, Supplier injectProviderSupplier8,
            Supplier injectProviderSupplier9) {
        // These are the parameter types in constructor order. findConstructor uses them to locate
        // the constructor, which the injection-point providers then report as their member.
        Class[] parameterTypes = { DataSourcesBuildTimeConfig.class, DataSourcesRuntimeConfig.class,
                DataSourcesJdbcBuildTimeConfig.class, DataSourcesJdbcRuntimeConfig.class,
                TransactionManagerConfiguration.class, TransactionManager.class, XAResourceRecoveryRegistry.class,
                TransactionSynchronizationRegistry.class, AgroalDataSourceSupport.class, Instance.class, Instance.class };
        Constructor constructor = Reflections.findConstructor(DataSources.class, parameterTypes);
        Supplier[] passed = { injectProviderSupplier1, injectProviderSupplier2, injectProviderSupplier3,
                injectProviderSupplier4 };
        // Each of the first four suppliers is wrapped so that, while it is resolved, the current
        // injection point names this bean, the constructor, position i, type parameterTypes[i] and
        // the default qualifiers.
        for (int i = 0; i < 4; i++) {
            injectProviderSuppliers[i] = new FixedValueSupplier(new CurrentInjectionPointProvider(this, passed[i],
                    parameterTypes[i], Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), constructor, i, false));
        }
        // The suppliers for the transaction manager configuration, TransactionManager,
        // XAResourceRecoveryRegistry, TransactionSynchronizationRegistry and
        // AgroalDataSourceSupport are stored unchanged at positions 4 to 8.
        injectProviderSuppliers[4] = injectProviderSupplier5;
        injectProviderSuppliers[5] = injectProviderSupplier6;
        injectProviderSuppliers[6] = injectProviderSupplier7;
        injectProviderSuppliers[7] = injectProviderSupplier8;
        injectProviderSuppliers[8] = injectProviderSupplier9;
        Type interceptorsType = new ParameterizedTypeImpl(Instance.class, AgroalPoolInterceptor.class);
        // The @Any qualifier lets this Instance reach interceptor beans with any qualifier, not
        // only those with the default one.
        injectProviderSuppliers[9] = new FixedValueSupplier(new InstanceProvider(interceptorsType,
                Set.of(Any.Literal.INSTANCE), this, Set.of(Any_ArcAnnotationLiteral.INSTANCE), constructor, 9, false));
        Type wrapperType = new ParameterizedTypeImpl(Instance.class, AgroalOpenTelemetryWrapper.class);
        // This Instance uses the default qualifiers, so it reaches only AgroalOpenTelemetryWrapper
        // beans that carry them.
        injectProviderSuppliers[10] = new FixedValueSupplier(new InstanceProvider(wrapperType,
                Qualifiers.IP_DEFAULT_QUALIFIERS, this, new HashSet(), constructor, 10, false));
    }

    public String getIdentifier() {
        return "BhQ7CidsQNb4fDkX_G76qhHwW9M";
    }

    public Object get() {
        return this;
    }

    /**
     * Each supplier is called anew on every create, and its provider is resolved in a child
     * context so that dependent objects are released with the DataSources context. For example,
     * args[9] ends up as an Instance of AgroalPoolInterceptor.
     */
    public DataSources create(CreationalContext context) {
        Object[] args = new Object[11];
        for (int i = 0; i < 11; i++) {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSuppliers[i].get();
            args[i] = provider.get(CreationalContextImpl.child(provider, context));
        }
        return new DataSources((DataSourcesBuildTimeConfig) args[0], (DataSourcesRuntimeConfig) args[1],
                (DataSourcesJdbcBuildTimeConfig) args[2], (DataSourcesJdbcRuntimeConfig) args[3],
                (TransactionManagerConfiguration) args[4], (TransactionManager) args[5],
                (XAResourceRecoveryRegistry) args[6], (TransactionSynchronizationRegistry) args[7],
                (AgroalDataSourceSupport) args[8], (Instance) args[9], (Instance) args[10]);
    }

    public DataSources get(CreationalContext context) {
        // The singleton context calls create on the first request and returns the stored instance
        // afterwards.
        return (DataSources) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return DataSources.class;
    }

    /**
     * Any InjectableBean with the same identifier string counts as equal, and hashCode is derived
     * from that same string.
     */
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
