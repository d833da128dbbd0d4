/*
 * Registers LogStreamResource as a singleton under the identifier l_nvGeCC8__isHPvRSfehs8lW40, the
 * same identifier the WebSocket endpoint reports. create builds the resource with its no-argument
 * constructor and then sets the pipelineService field from the first supplier's provider, so the
 * field stays null until create finishes. get routes through the Singleton context, which calls
 * create when no instance exists.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.PipelineService;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class LogStreamResource_Bean implements InjectableBean, Supplier {

    /**
     * Source of the PipelineService provider, asked on each create.
     */
    private final Supplier injectProviderSupplier1;
    private final Set types = Sets.of(LogStreamResource.class, Object.class);

    public LogStreamResource_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    public String getIdentifier() {
        return "l_nvGeCC8__isHPvRSfehs8lW40";
    }

    public Object get() {
        return this;
    }

    public LogStreamResource create(CreationalContext context) {
        LogStreamResource resource = new LogStreamResource();
        InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // Field injection follows construction; the service comes from a child of the passed
        // creational context.
        resource.pipelineService = (PipelineService) provider.get(CreationalContextImpl.child(provider, context));
        return resource;
    }

    public LogStreamResource get(CreationalContext context) {
        // The passed context is ignored; the Singleton context holds one instance for this bean.
        return (LogStreamResource) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return LogStreamResource.class;
    }

    public boolean equals(Object other) {
        // Equality and hashing rest on the identifier alone.
        return other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return getIdentifier().hashCode();
    }

    public String toString() {
        return Beans.toString(this);
    }
}
