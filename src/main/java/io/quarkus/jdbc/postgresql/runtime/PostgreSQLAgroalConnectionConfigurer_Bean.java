/*
 * Registers PostgreSQLAgroalConnectionConfigurer as an AgroalConnectionConfigurer bean qualified
 * with @JdbcDriver("postgresql") and @Any, so a lookup for a configurer with that driver name
 * resolves to it. get delegates straight to create, so every call yields a new configurer with no
 * scope caching.
 */
package io.quarkus.jdbc.postgresql.runtime;

import io.quarkus.agroal.runtime.AgroalConnectionConfigurer;
import io.quarkus.agroal.runtime.JdbcDriver;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;

import java.util.Set;
import java.util.function.Supplier;

public class PostgreSQLAgroalConnectionConfigurer_Bean implements InjectableBean, Supplier {

    private final Set types = Sets.of(PostgreSQLAgroalConnectionConfigurer.class, AgroalConnectionConfigurer.class, Object.class);
    private final Set qualifiers = Set.of(new JdbcDriver.JdbcDriverLiteral("postgresql"), Any.Literal.INSTANCE);

    public String getIdentifier() {
        return "vqFsUdCtW6UYbM51jCD4pgVHiL0";
    }

    public Object get() {
        return this;
    }

    public PostgreSQLAgroalConnectionConfigurer create(CreationalContext context) {
        return new PostgreSQLAgroalConnectionConfigurer();
    }

    public PostgreSQLAgroalConnectionConfigurer get(CreationalContext context) {
        return create(context);
    }

    public Set getTypes() {
        return types;
    }

    public Set getQualifiers() {
        return qualifiers;
    }

    public Class getBeanClass() {
        return PostgreSQLAgroalConnectionConfigurer.class;
    }

    /**
     * Equality and hash both derive from the identifier, so beans of this class that compare equal
     * also hash equally.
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
