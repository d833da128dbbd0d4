/*
 * Registers PipelineResource with the Arc CDI container as a singleton bean and builds its
 * instances. create resolves the PipelineService dependency and the single interceptor from the
 * two suppliers. It then constructs the intercepting PipelineResource_Subclass and marks it
 * constructed so interception takes effect. get asks the active Singleton context for the
 * instance; that context calls create on first use and returns the same instance afterwards.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.PipelineService;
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

public class PipelineResource_Bean implements InjectableBean, Supplier {

    /**
     * The types this bean can be injected as, fixed in the constructor and returned by getTypes.
     */
    private final Set types;

    /**
     * Yields the provider for the PipelineService dependency. It is fetched on each create call
     * rather than at construction.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * Yields the interceptor that the subclass places in its around-invoke chain.
     */
    private final Supplier interceptorProviderSupplier2;

    public PipelineResource_Bean(Supplier injectProviderSupplier1, Supplier interceptorProviderSupplier2) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
        this.types = Sets.of(PipelineResource.class, Object.class);
    }

    public String getIdentifier() {
        return "PipelineResource_bean";
    }

    public Object get() {
        return this;
    }

    public PipelineResource create(CreationalContext context) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // The child creational context ties the service reference's lifecycle to this bean's
        // creational context.
        Object pipelineService = provider.get(CreationalContextImpl.child(provider, context));
        PipelineResource_Subclass resource = new PipelineResource_Subclass((PipelineService) pipelineService, context, (InjectableInterceptor) this.interceptorProviderSupplier2.get());
        // This must follow the constructor. Until the flag is set, the subclass overrides call the
        // plain superclass methods and skip the interceptor chain.
        resource.arc$markConstructed();
        return resource;
    }

    public PipelineResource get(CreationalContext context) {
        // A fresh CreationalContextImpl is passed on every call, but the Singleton context only
        // uses it when it has no instance yet.
        return (PipelineResource) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return PipelineResource.class;
    }

    public boolean equals(Object other) {
        // Equality is decided by the identifier string alone, so any InjectableBean reporting the
        // same identifier counts as equal.
        return this == other || other instanceof InjectableBean && "PipelineResource_bean".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        // A fixed constant, so all beans equal by identifier also share a hash code.
        return 679939487;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
