/*
 * Registers DestinationResource as a singleton whose instance is a DestinationResource_Subclass,
 * so calls to post and put pass through an interceptor. create resolves the DestinationService
 * from the first supplier, gets the interceptor from the second, builds the subclass and only then
 * marks it constructed, which turns interception on. get routes through the Singleton context,
 * which calls create when no instance exists.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.DestinationService;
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

public class DestinationResource_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Source of the DestinationService provider, asked on each create.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * Source of the interceptor that the subclass builds its chain from.
     */
    private final Supplier interceptorProviderSupplier2;

    public DestinationResource_Bean(Supplier injectProviderSupplier1, Supplier interceptorProviderSupplier2) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
        this.types = Sets.of(DestinationResource.class, Object.class);
    }

    public String getIdentifier() {
        return "DestinationResource_bean";
    }

    public Object get() {
        return this;
    }

    public DestinationResource create(CreationalContext context) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // The service is obtained through a child of the passed creational context before the
        // subclass is constructed, since the superclass constructor needs it.
        Object destinationService = provider.get(CreationalContextImpl.child(provider, context));
        DestinationResource_Subclass resource = new DestinationResource_Subclass((DestinationService) destinationService, context, (InjectableInterceptor) this.interceptorProviderSupplier2.get());
        // Until this flag is set the subclass calls the superclass directly; setting it after the
        // constructor returns keeps any call made during construction out of the chain.
        resource.arc$markConstructed();
        return resource;
    }

    public DestinationResource get(CreationalContext context) {
        return (DestinationResource) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return DestinationResource.class;
    }

    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "DestinationResource_bean".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        // A fixed constant, the same for every instance of this class, so beans that are equal
        // through the identifier check here always share it.
        return -1267599373;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
