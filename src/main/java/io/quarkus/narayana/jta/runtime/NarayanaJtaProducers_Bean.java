/*
 * Describes NarayanaJtaProducers to the ArC container as a bean with a fixed identifier and two
 * types. get(CreationalContext) calls create directly, so each request builds a new
 * NarayanaJtaProducers and nothing is cached or shared.
 */
package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class NarayanaJtaProducers_Bean implements InjectableBean, Supplier {

    /**
     * These are the only types a lookup can match this bean against.
     */
    private final Set types = Sets.of(NarayanaJtaProducers.class, Object.class);

    public String getIdentifier() {
        return "znij5Eiz6zODvIA_J4YXC0P-KWM";
    }

    public Object get() {
        return this;
    }

    public NarayanaJtaProducers create(CreationalContext context) {
        return new NarayanaJtaProducers();
    }

    public NarayanaJtaProducers get(CreationalContext context) {
        return create(context);
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return NarayanaJtaProducers.class;
    }

    /**
     * Equality rests on the identifier string alone, so any InjectableBean reporting the same
     * identifier counts as this bean.
     */
    public boolean equals(Object other) {
        return other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return getIdentifier().hashCode();
    }

    public String toString() {
        return Beans.toString(this);
    }
}
