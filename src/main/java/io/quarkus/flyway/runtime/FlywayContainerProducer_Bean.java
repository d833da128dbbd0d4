/*
 * Singleton bean that builds FlywayContainerProducer from three dependencies: the run-time config,
 * the build-time config, and a list of every FlywayConfigurationCustomizer. The constructor's
 * caller supplies the first two, and the list provider is assembled here. get asks the active
 * Singleton context for the instance, and that context calls create when it holds none. create
 * resolves each supplier into a reference under a child creational context and passes the three in
 * constructor order.
 */
package io.quarkus.flyway.runtime;

import io.quarkus.arc.All_ArcAnnotationLiteral;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.InstanceHandle;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ListProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.flyway.FlywayConfigurationCustomizer;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public class FlywayContainerProducer_Bean implements InjectableBean, Supplier {

    private final Set types = Sets.of(FlywayContainerProducer.class, Object.class);
    /**
     * The three suppliers line up with the producer constructor arguments: run-time config,
     * build-time config, then the customizer list. Each supplier yields an
     * InjectableReferenceProvider when called.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;

    public FlywayContainerProducer_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
        // The looked-up constructor and the index 2, the List parameter's position in its
        // signature, are handed to ListProvider to describe the injection point it fills.
        Constructor constructor = Reflections.findConstructor(FlywayContainerProducer.class,
                new Class[] { FlywayRuntimeConfig.class, FlywayBuildTimeConfig.class, List.class });
        Set qualifiers = new HashSet();
        qualifiers.add(All_ArcAnnotationLiteral.INSTANCE);
        // FixedValueSupplier keeps returning this one ListProvider. The list elements are
        // InstanceHandle<FlywayConfigurationCustomizer>, and the All qualifier collects every
        // matching bean.
        this.injectProviderSupplier3 = new FixedValueSupplier(new ListProvider(FlywayConfigurationCustomizer.class,
                new ParameterizedTypeImpl(List.class, new ParameterizedTypeImpl(InstanceHandle.class, FlywayConfigurationCustomizer.class)),
                qualifiers, this, Set.of(All_ArcAnnotationLiteral.INSTANCE), constructor, 2, false, true));
    }

    public String getIdentifier() {
        return "mZv-EGqZ3ZZ3-cQodO6BsCS3ik0";
    }

    public Object get() {
        return this;
    }

    /**
     * Unwraps the supplier into its provider and asks it for an instance under a child of the
     * given context, so each dependency is tied to this bean's creation.
     */
    private Object reference(Supplier supplier, CreationalContext context) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        return provider.get(CreationalContextImpl.child(provider, context));
    }

    public FlywayContainerProducer create(CreationalContext context) {
        return new FlywayContainerProducer((FlywayRuntimeConfig) reference(injectProviderSupplier1, context),
                (FlywayBuildTimeConfig) reference(injectProviderSupplier2, context),
                (List) reference(injectProviderSupplier3, context));
    }

    public FlywayContainerProducer get(CreationalContext context) {
        return (FlywayContainerProducer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return FlywayContainerProducer.class;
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
