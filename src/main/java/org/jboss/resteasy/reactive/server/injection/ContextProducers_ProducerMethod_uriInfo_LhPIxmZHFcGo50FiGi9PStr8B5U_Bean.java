/*
 * Acts as the request-scoped producer-method bean for UriInfo, declared by
 * ContextProducers.uriInfo(). get always returns one client proxy, built lazily in proxy(), so
 * injection points receive that proxy and the real UriInfo is produced per request by create.
 * create resolves the declaring ContextProducers through the supplier passed to the constructor
 * and calls uriInfo() on it. A null result is rejected because a normal-scoped bean may not have a
 * null instance.
 */
package org.jboss.resteasy.reactive.server.injection;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.IllegalProductException;
import jakarta.ws.rs.core.ContextProducers_ProducerMethod_uriInfo_LhPIxmZHFcGo50FiGi9PStr8B5U_ClientProxy;
import jakarta.ws.rs.core.UriInfo;

import java.util.Set;
import java.util.function.Supplier;

public class ContextProducers_ProducerMethod_uriInfo_LhPIxmZHFcGo50FiGi9PStr8B5U_Bean implements InjectableBean, Supplier {

    private final Supplier declaringProviderSupplier;

    private final Set types;

    private volatile ContextProducers_ProducerMethod_uriInfo_LhPIxmZHFcGo50FiGi9PStr8B5U_ClientProxy proxy;

    private ContextProducers_ProducerMethod_uriInfo_LhPIxmZHFcGo50FiGi9PStr8B5U_ClientProxy proxy() {
        // The volatile field is read into a local once. Concurrent first calls may each create a
        // proxy, and either one resolves the same bean identifier.
        ContextProducers_ProducerMethod_uriInfo_LhPIxmZHFcGo50FiGi9PStr8B5U_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // The proxy receives the identifier that getIdentifier returns, which is how it
            // locates this bean.
            proxy = new ContextProducers_ProducerMethod_uriInfo_LhPIxmZHFcGo50FiGi9PStr8B5U_ClientProxy("2daG-UJcCT5UlPO43yiFYsMooVE");
            this.proxy = proxy;
        }
        return proxy;
    }

    public ContextProducers_ProducerMethod_uriInfo_LhPIxmZHFcGo50FiGi9PStr8B5U_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.types = Sets.of(UriInfo.class, Object.class);
    }

    public String getIdentifier() {
        return "2daG-UJcCT5UlPO43yiFYsMooVE";
    }

    public Object get() {
        return this;
    }

    public UriInfo create(CreationalContext context) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
        // The declaring bean is obtained with a creational context owned by this bean, not with
        // the one passed in.
        Object declaringProviderInstance = declaringProvider.get(new CreationalContextImpl(this));
        UriInfo instance = ((ContextProducers) declaringProviderInstance).uriInfo();
        if (instance == null) {
            throw new IllegalProductException("Normal scoped producer method may not return null: org.jboss.resteasy.reactive.server.injection.ContextProducers.uriInfo()");
        }
        return instance;
    }

    public UriInfo get(CreationalContext context) {
        // The context argument is ignored. Because a proxy is returned, anyone holding the
        // reference reaches whatever UriInfo the current request's context provides.
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return RequestScoped.class;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public InjectableBean getDeclaringBean() {
        // Resolved through the same supplier as create, on each call.
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return ContextProducers.class;
    }

    /**
     * The implementation class is reported as UriInfo, while getBeanClass names the declaring
     * ContextProducers.
     */
    public Class getImplementationClass() {
        return UriInfo.class;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InjectableBean && "2daG-UJcCT5UlPO43yiFYsMooVE".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -344448180;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }
}
