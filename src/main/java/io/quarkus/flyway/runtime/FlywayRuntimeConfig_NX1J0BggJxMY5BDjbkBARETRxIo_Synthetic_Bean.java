/*
 * Synthetic bean that exposes the Flyway run-time configuration root for injection. get delegates
 * to create, which returns the shared Config.FlywayRuntimeConfig object rather than building one,
 * so every injection point sees the same root. Equality and hash code depend only on the
 * identifier string.
 */
package io.quarkus.flyway.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.generated.Config;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class FlywayRuntimeConfig_NX1J0BggJxMY5BDjbkBARETRxIo_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types = Sets.of(FlywayRuntimeConfig.class, Object.class);

    public String getIdentifier() {
        return "NX1J0BggJxMY5BDjbkBARETRxIo";
    }

    public Object get() {
        return this;
    }

    public FlywayRuntimeConfig create(CreationalContext context) {
        FlywayRuntimeConfig configRoot = Config.FlywayRuntimeConfig;
        // A null root means the RUN_TIME config phase has not filled it yet. Injection then fails
        // with a CreationException rather than handing out null.
        if (configRoot == null) {
            throw new CreationException("Config root [io.quarkus.flyway.runtime.FlywayRuntimeConfig] with config phase [RUN_TIME] not initialized yet.");
        }
        return configRoot;
    }

    public FlywayRuntimeConfig get(CreationalContext context) {
        return create(context);
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return FlywayRuntimeConfig.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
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
