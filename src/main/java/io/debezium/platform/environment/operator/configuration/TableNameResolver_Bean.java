/*
 * Registers TableNameResolver with the container. It overrides no scope and no proxy, and get
 * simply calls create, so each injection receives its own new TableNameResolver. Equality rests on
 * the identifier string, and hashCode is a fixed constant consistent with it.
 */
package io.debezium.platform.environment.operator.configuration;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class TableNameResolver_Bean implements InjectableBean, Supplier {

    private final Set types = Sets.of(TableNameResolver.class, Object.class);

    public String getIdentifier() {
        return "ggv4bHmOhK5rNyg68jbMRkZUTHY";
    }

    public Object get() {
        return this;
    }

    public TableNameResolver create(CreationalContext context) {
        return new TableNameResolver();
    }

    /**
     * No shared instance is kept: every call builds a fresh resolver, which holds no state between
     * calls.
     */
    public TableNameResolver get(CreationalContext context) {
        return create(context);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return TableNameResolver.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "ggv4bHmOhK5rNyg68jbMRkZUTHY".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 1796214196;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }
}
