/*
 * Registers SourceResource with the Arc CDI container as a singleton bean and builds its
 * instances. create takes the SourceService from one supplier and the interceptor from the other,
 * then constructs SourceResource_Subclass and enables its interception. get returns the single
 * instance held by the active Singleton context, which calls create on first use only.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.SourceService;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class SourceResource_Bean implements InjectableBean, Supplier {

    /**
     * Set in the constructor to the resource class and Object, the types this bean can be injected
     * as.
     */
    private final Set types;

    /**
     * Yields the provider for the SourceService dependency, fetched again on each create.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * Yields the interceptor placed in the subclass's around-invoke chain.
     */
    private final Supplier interceptorProviderSupplier2;

    public SourceResource_Bean(Supplier injectProviderSupplier1, Supplier interceptorProviderSupplier2) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
        this.types = Sets.of(SourceResource.class, Object.class);
    }

    public String getIdentifier() {
        return "SourceResource_bean";
    }

    public Object get() {
        return this;
    }

    public SourceResource create(CreationalContext context) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // Resolving under a child creational context ties the service reference's lifecycle to
        // this bean's creational context.
        Object sourceService = provider.get(CreationalContextImpl.child(provider, context));
        SourceResource_Subclass resource = new SourceResource_Subclass((SourceService) sourceService, context, (InjectableInterceptor) this.interceptorProviderSupplier2.get());
        // This has to come after the constructor. Before it, the subclass calls the plain
        // superclass methods without the interceptor.
        resource.arc$markConstructed();
        return resource;
    }

    public SourceResource get(CreationalContext context) {
        // The new CreationalContextImpl is only used if the Singleton context has no instance yet.
        return (SourceResource) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return SourceResource.class;
    }

    public boolean equals(Object other) {
        // Two beans are equal when they report the same identifier string, even if they are
        // different objects.
        return this == other || other instanceof InjectableBean && "SourceResource_bean".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        // A fixed constant, which keeps hashCode consistent with the identifier-based equals.
        return -2140457786;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
