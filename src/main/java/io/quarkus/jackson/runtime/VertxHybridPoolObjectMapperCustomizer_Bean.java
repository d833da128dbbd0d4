/*
 * Registers VertxHybridPoolObjectMapperCustomizer as a bean whose types include
 * ObjectMapperCustomizer, which makes it eligible for list injections of customizers. It declares
 * no scope, and get calls create directly, so every lookup builds a new customizer. Equality and
 * hashing depend only on the fixed identifier and constant.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.quarkus.jackson.ObjectMapperCustomizer;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class VertxHybridPoolObjectMapperCustomizer_Bean implements InjectableBean, Supplier {

    private final Set types;

    public VertxHybridPoolObjectMapperCustomizer_Bean() {
        // Lookup types: the class itself, the ObjectMapperCustomizer interface and Object.
        this.types = Sets.of(VertxHybridPoolObjectMapperCustomizer.class, ObjectMapperCustomizer.class, Object.class);
    }

    public String getIdentifier() {
        return "XUoD3wYjDI49YOM3I2befGK603I";
    }

    public Object get() {
        return this;
    }

    public VertxHybridPoolObjectMapperCustomizer create(CreationalContext context) {
        return new VertxHybridPoolObjectMapperCustomizer();
    }

    public VertxHybridPoolObjectMapperCustomizer get(CreationalContext context) {
        return create(context);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return VertxHybridPoolObjectMapperCustomizer.class;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any InjectableBean that reports the same identifier string is treated as this bean.
        return other instanceof InjectableBean && "XUoD3wYjDI49YOM3I2befGK603I".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 682636449;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }
}
