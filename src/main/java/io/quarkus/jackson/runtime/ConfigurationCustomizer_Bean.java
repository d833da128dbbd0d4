/*
 * Registers ConfigurationCustomizer as a singleton that is also typed as ObjectMapperCustomizer,
 * so lookups for that interface can find it. create builds the instance and fills
 * jacksonBuildTimeConfig and then jacksonSupport from two externally supplied providers. get goes
 * through the Singleton context, so create runs once and the stored customizer is reused.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.jackson.ObjectMapperCustomizer;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class ConfigurationCustomizer_Bean implements InjectableBean, Supplier {

    /**
     * Suppliers are resolved inside create, not in the constructor, so each provider is fetched at
     * the moment the instance is built.
     */
    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    private final Set types;

    public ConfigurationCustomizer_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
        this.types = Sets.of(ConfigurationCustomizer.class, ObjectMapperCustomizer.class, Object.class);
    }

    public String getIdentifier() {
        return "Gtd46jTIvNty4SuihF6yIFYj1ec";
    }

    public Object get() {
        return this;
    }

    public ConfigurationCustomizer create(CreationalContext context) {
        ConfigurationCustomizer instance = new ConfigurationCustomizer();
        InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        instance.jacksonBuildTimeConfig = (JacksonBuildTimeConfig) provider.get(CreationalContextImpl.child(provider, context));
        // The provider variable is reused for the second dependency. Each value is still resolved
        // under its own child creational context, so both belong to the new customizer.
        provider = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
        instance.jacksonSupport = (JacksonSupport) provider.get(CreationalContextImpl.child(provider, context));
        return instance;
    }

    public ConfigurationCustomizer get(CreationalContext context) {
        // The caller's context is ignored, and the singleton gets a fresh creational context of
        // its own.
        return (ConfigurationCustomizer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return ConfigurationCustomizer.class;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InjectableBean && "Gtd46jTIvNty4SuihF6yIFYj1ec".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -730051734;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }
}
