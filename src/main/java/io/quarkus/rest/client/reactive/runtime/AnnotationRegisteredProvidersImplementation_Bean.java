/*
 * Describes AnnotationRegisteredProvidersImplementation as a singleton bean that resolves both by
 * its own class and by AnnotationRegisteredProviders. create calls the no-argument constructor.
 * get leaves creation to the container's active Singleton context, which decides whether to create
 * the instance or return the one it holds.
 */
package io.quarkus.rest.client.reactive.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class AnnotationRegisteredProvidersImplementation_Bean implements InjectableBean, Supplier {

    private final Set types;

    public AnnotationRegisteredProvidersImplementation_Bean() {
        // Listing the superclass is what lets injection points typed as
        // AnnotationRegisteredProviders match this bean.
        this.types = Sets.of(AnnotationRegisteredProvidersImplementation.class, AnnotationRegisteredProviders.class, Object.class);
    }

    public String getIdentifier() {
        return "h9L3vy4VqrTcjob7Ade2EMIHu_E";
    }

    public Object get() {
        return this;
    }

    public AnnotationRegisteredProvidersImplementation create(CreationalContext context) {
        return new AnnotationRegisteredProvidersImplementation();
    }

    public AnnotationRegisteredProvidersImplementation get(CreationalContext context) {
        // The argument is ignored and a new CreationalContextImpl for this bean is used, so the
        // singleton's lifecycle is not tied to whoever first asked for it.
        return (AnnotationRegisteredProvidersImplementation) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return AnnotationRegisteredProvidersImplementation.class;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InjectableBean && "h9L3vy4VqrTcjob7Ade2EMIHu_E".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        // A constant used for every instance, consistent with equals comparing only the fixed
        // identifier.
        return 930725725;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }
}
