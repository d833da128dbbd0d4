/*
 * Describes ClientJacksonMessageBodyWriter as a bean built around an ObjectMapper. create takes
 * the mapper from the provider supplier under a child creational context and passes it to the
 * writer's constructor. get builds a fresh writer on every call. When the context holds dependent
 * instances, get also registers the writer with the parent so those dependents are released along
 * with it.
 */
package io.quarkus.rest.client.reactive.jackson.runtime.serialisers;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class ClientJacksonMessageBodyWriter_Bean implements InjectableBean, Supplier {

    private final Supplier injectProviderSupplier1;

    private final Set types;

    public ClientJacksonMessageBodyWriter_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.types = Sets.of(ClientJacksonMessageBodyWriter.class, Object.class);
    }

    public String getIdentifier() {
        return "5EPZVNXc2yWdT-d7HhwqruM1z0g";
    }

    public Object get() {
        return this;
    }

    public ClientJacksonMessageBodyWriter create(CreationalContext context) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // A child of the caller's context means a dependent mapper is released together with this
        // writer.
        Object mapper = provider.get(CreationalContextImpl.child(provider, context));
        return new ClientJacksonMessageBodyWriter((ObjectMapper) mapper);
    }

    public ClientJacksonMessageBodyWriter get(CreationalContext context) {
        ClientJacksonMessageBodyWriter instance = create(context);
        // The cast assumes the container passes a CreationalContextImpl. If nothing dependent was
        // created there is nothing to destroy later, and linking to the parent is skipped.
        if (((CreationalContextImpl) context).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, context);
        }
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return ClientJacksonMessageBodyWriter.class;
    }

    public boolean equals(Object other) {
        // Identity is checked first, which skips the identifier comparison when a bean is compared
        // with itself.
        if (this == other) {
            return true;
        }
        return other instanceof InjectableBean && "5EPZVNXc2yWdT-d7HhwqruM1z0g".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        // A fixed value shared by every instance of this class, so equal objects always hash
        // alike.
        return -222924333;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }
}
