/*
 * Acts as the producer-method bean for ConfigProducer.getConfig(), exposed as SmallRyeConfig,
 * Config, Serializable and Object. The declaring bean is reached through the supplier given to the
 * constructor, which is resolved each time it is needed. create fetches a reference to the
 * declaring ConfigProducer and returns its getConfig() result. get simply calls create, so every
 * lookup invokes the producer method again and this class caches no instance.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.smallrye.config.SmallRyeConfig;

import jakarta.enterprise.context.spi.CreationalContext;

import java.io.Serializable;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.Config;

public class ConfigProducer_ProducerMethod_getConfig_bbe6duX03gZM9Sgc7UqrLUnJ9Ts_Bean implements InjectableBean, Supplier {

    private final Supplier declaringProviderSupplier;
    private final Set types = Sets.of(SmallRyeConfig.class, Config.class, Serializable.class, Object.class);

    public ConfigProducer_ProducerMethod_getConfig_bbe6duX03gZM9Sgc7UqrLUnJ9Ts_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public String getIdentifier() {
        return "bbe6duX03gZM9Sgc7UqrLUnJ9Ts";
    }

    public Object get() {
        return this;
    }

    public SmallRyeConfig create(CreationalContext context) {
        // Because the supplier is read here rather than in the constructor, the declaring bean
        // only needs to be available when the first instance is created.
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The declaring reference is obtained with a new creational context that has no owning
        // bean, not with the context passed to create.
        ConfigProducer declaringInstance = (ConfigProducer) declaringProvider.get(new CreationalContextImpl(null));
        return declaringInstance.getConfig();
    }

    public SmallRyeConfig get(CreationalContext context) {
        return create(context);
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return ConfigProducer.class;
    }

    public InjectableBean getDeclaringBean() {
        // Resolves the supplier on every call, the same way create does.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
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
