/*
 * Registers ValidatorProvider as a singleton component with no injected fields. create only calls
 * the no-argument constructor. get routes through the active Singleton context, which calls create
 * on the first request and returns the same stored instance afterwards. Producer beans that reach
 * it through this bean therefore share one provider.
 */
package io.quarkus.hibernate.validator.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class ValidatorProvider_Bean implements InjectableBean, Supplier {

    private final Set types = Sets.of(ValidatorProvider.class, Object.class);

    public String getIdentifier() {
        return "39W1HwZynQWgeBuXuttlJ8ZFulM";
    }

    public Object get() {
        return this;
    }

    public ValidatorProvider create(CreationalContext context) {
        return new ValidatorProvider();
    }

    public ValidatorProvider get(CreationalContext context) {
        // A fresh creational context is used in place of the caller's, so the singleton's
        // dependents belong to the singleton rather than to whoever asked first.
        return (ValidatorProvider) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return ValidatorProvider.class;
    }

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
