/*
 * Registers ConfigProducer as an application-scoped ArC bean. create builds a plain
 * ConfigProducer, but get never returns that instance directly. Instead, get hands out a single
 * ConfigProducer_ClientProxy, created on first use, which looks up the contextual instance on each
 * call.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class ConfigProducer_Bean implements InjectableBean, Supplier {

    private final Set types = Sets.of(ConfigProducer.class, Object.class);
    private volatile ConfigProducer_ClientProxy proxy;

    public String getIdentifier() {
        return "QdZg1cXs34dPRiG8Uz7lyUDudlo";
    }

    public Object get() {
        return this;
    }

    public ConfigProducer create(CreationalContext context) {
        return new ConfigProducer();
    }

    public ConfigProducer get(CreationalContext context) {
        // The volatile field is read once into a local. If two threads race here, each may build a
        // proxy and the last write is kept; both proxies point at the same bean and context.
        ConfigProducer_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // This identifier must equal the one from getIdentifier so that the proxy finds this
            // bean in the container.
            proxy = new ConfigProducer_ClientProxy("QdZg1cXs34dPRiG8Uz7lyUDudlo");
            this.proxy = proxy;
        }
        return proxy;
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ConfigProducer.class;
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
