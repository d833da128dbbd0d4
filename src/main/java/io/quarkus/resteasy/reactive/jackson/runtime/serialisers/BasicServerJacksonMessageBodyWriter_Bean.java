/*
 * Describes BasicServerJacksonMessageBodyWriter as a bean whose constructor takes an ObjectMapper.
 * create fetches the mapper from the provider supplier under a child of the caller's creational
 * context and constructs the writer with it. get builds a new writer each time. When the context
 * ended up holding dependent instances, get attaches the writer to the parent so both are
 * destroyed together.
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

public class BasicServerJacksonMessageBodyWriter_Bean implements InjectableBean, Supplier {

    private final Supplier injectProviderSupplier1;

    private final Set types;

    public BasicServerJacksonMessageBodyWriter_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.types = Sets.of(BasicServerJacksonMessageBodyWriter.class, Object.class);
    }

    public String getIdentifier() {
        return "rPK-C8vJFB0kABPQfP8nVa4XZms";
    }

    public Object get() {
        return this;
    }

    public BasicServerJacksonMessageBodyWriter create(CreationalContext context) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // The mapper's lookup is recorded in a child context, keeping any dependent mapper tied to
        // this writer's lifecycle.
        Object mapper = provider.get(CreationalContextImpl.child(provider, context));
        return new BasicServerJacksonMessageBodyWriter((ObjectMapper) mapper);
    }

    public BasicServerJacksonMessageBodyWriter get(CreationalContext context) {
        BasicServerJacksonMessageBodyWriter instance = create(context);
        // Only contexts that collected dependents need linking; with none there is nothing to
        // release later.
        if (((CreationalContextImpl) context).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, context);
        }
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return BasicServerJacksonMessageBodyWriter.class;
    }

    public boolean equals(Object other) {
        // Identity short-circuit before the identifier comparison.
        if (this == other) {
            return true;
        }
        return other instanceof InjectableBean && "rPK-C8vJFB0kABPQfP8nVa4XZms".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        // The same constant for every instance, matching equals, which compares only the fixed
        // identifier.
        return 1001727215;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }
}
