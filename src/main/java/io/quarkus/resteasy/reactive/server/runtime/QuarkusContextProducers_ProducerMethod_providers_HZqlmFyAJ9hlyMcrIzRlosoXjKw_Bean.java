/*
 * Exposes the Providers object returned by QuarkusContextProducers.providers() as an
 * application-scoped bean. get ignores its argument and always returns one lazily built client
 * proxy for this bean object. create is where the producer method runs on a declaring instance,
 * and it rejects a null result. getImplementationClass reports Providers, while getBeanClass
 * reports the declaring class.
 */
package io.quarkus.resteasy.reactive.server.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.IllegalProductException;
import jakarta.ws.rs.ext.QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_ClientProxy;
import jakarta.ws.rs.ext.Providers;

import java.util.Set;
import java.util.function.Supplier;

public class QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_Bean implements InjectableBean, Supplier {

    private final Supplier declaringProviderSupplier;

    private final Set types;

    /**
     * Cached proxy. It is volatile so a proxy built on one thread is seen fully constructed by the
     * others.
     */
    private volatile QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_ClientProxy proxy;

    /**
     * Reads the field into a local once. Concurrent first calls may each build a proxy; the field
     * keeps the last one written, and each caller returns the one it saw or built.
     */
    private QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_ClientProxy proxy() {
        QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // The proxy is given the same identifier string that getIdentifier returns.
            proxy = new QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_ClientProxy("3h0RwO30CHo6rN3NOshtPVy3WRw");
            this.proxy = proxy;
        }
        return proxy;
    }

    public QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.types = Sets.of(Providers.class, Object.class);
    }

    public String getIdentifier() {
        return "3h0RwO30CHo6rN3NOshtPVy3WRw";
    }

    public Object get() {
        return this;
    }

    public Providers create(CreationalContext context) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
        // The passed-in context is not used. The declaring instance is fetched under a new
        // CreationalContextImpl belonging to this bean.
        Object declaringProviderInstance = declaringProvider.get(new CreationalContextImpl(this));
        Providers instance = ((QuarkusContextProducers) declaringProviderInstance).providers();
        // A normal-scoped bean must have a real object behind its proxy, so a null product is
        // rejected with IllegalProductException instead of being stored.
        if (instance == null) {
            throw new IllegalProductException("Normal scoped producer method may not return null: io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers.providers()");
        }
        return instance;
    }

    public Providers get(CreationalContext context) {
        // Every call returns the same cached proxy; the produced Providers is reached only when
        // the proxy's scope needs an instance.
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return QuarkusContextProducers.class;
    }

    public Class getImplementationClass() {
        return Providers.class;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InjectableBean && "3h0RwO30CHo6rN3NOshtPVy3WRw".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 428619453;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }
}
