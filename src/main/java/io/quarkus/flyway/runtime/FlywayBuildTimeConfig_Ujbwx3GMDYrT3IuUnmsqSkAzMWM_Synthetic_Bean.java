/*
 * Synthetic bean that exposes the Flyway build-time configuration root for injection. It keeps no
 * instance of its own: each get call goes through create, which returns the shared
 * Config.FlywayBuildTimeConfig object, so every injection point sees the same root once it is set.
 * Equality and hash code depend only on the identifier string.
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

public class FlywayBuildTimeConfig_Ujbwx3GMDYrT3IuUnmsqSkAzMWM_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types = Sets.of(FlywayBuildTimeConfig.class, Object.class);

    public String getIdentifier() {
        return "Ujbwx3GMDYrT3IuUnmsqSkAzMWM";
    }

    public Object get() {
        return this;
    }

    public FlywayBuildTimeConfig create(CreationalContext context) {
        FlywayBuildTimeConfig configRoot = Config.FlywayBuildTimeConfig;
        // A null root means the BUILD_AND_RUN_TIME_FIXED phase has not filled it yet. Creation
        // then fails with a CreationException instead of injecting null.
        if (configRoot == null) {
            throw new CreationException("Config root [io.quarkus.flyway.runtime.FlywayBuildTimeConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
        }
        return configRoot;
    }

    public FlywayBuildTimeConfig get(CreationalContext context) {
        return create(context);
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return FlywayBuildTimeConfig.class;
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
