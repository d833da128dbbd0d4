/*
 * Describes ServerJacksonMessageBodyReader as a bean built around an ObjectMapper. create gets the
 * mapper from the provider supplier under a child creational context and passes it to the reader's
 * constructor. get returns a new reader on each call, and registers it with the parent context
 * only when dependent instances were created along the way.
 */
package io.quarkus.resteasy.reactive.jackson.runtime.serialisers;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class ServerJacksonMessageBodyReader_Bean implements InjectableBean, Supplier {

    private final Supplier injectProviderSupplier1;

    private final Set types;

    public ServerJacksonMessageBodyReader_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.types = Sets.of(ServerJacksonMessageBodyReader.class, Object.class);
    }

    public String getIdentifier() {
        return "zSvzijb0fp2TXO-b_ZNZLJacJrg";
    }

    public Object get() {
        return this;
    }

    public ServerJacksonMessageBodyReader create(CreationalContext context) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // The child context collects anything dependent created while fetching the mapper.
        Object mapper = provider.get(CreationalContextImpl.child(provider, context));
        return new ServerJacksonMessageBodyReader((ObjectMapper) mapper);
    }

    public ServerJacksonMessageBodyReader get(CreationalContext context) {
        ServerJacksonMessageBodyReader instance = create(context);
        // With no dependents there is nothing to destroy together with the reader, so the parent
        // link is skipped.
        if (((CreationalContextImpl) context).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, context);
        }
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return ServerJacksonMessageBodyReader.class;
    }

    public boolean equals(Object other) {
        // Identity short-circuit before the identifier comparison.
        if (this == other) {
            return true;
        }
        return other instanceof InjectableBean && "zSvzijb0fp2TXO-b_ZNZLJacJrg".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        // A constant shared by every instance of this class, so equal objects hash alike.
        return -1925774636;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }
}
