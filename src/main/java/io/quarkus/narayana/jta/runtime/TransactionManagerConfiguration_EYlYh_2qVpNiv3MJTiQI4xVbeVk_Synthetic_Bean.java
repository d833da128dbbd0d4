/*
 * Makes the run-time TransactionManagerConfiguration object, held in the static
 * Config.TransactionManagerConfiguration field, available as a synthetic bean. create builds
 * nothing; it hands back that one object, so every lookup sees the same configuration root. get
 * simply calls create.
 */
package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.generated.Config;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class TransactionManagerConfiguration_EYlYh_2qVpNiv3MJTiQI4xVbeVk_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types = Sets.of(TransactionManagerConfiguration.class, Object.class);

    public String getIdentifier() {
        return "EYlYh_2qVpNiv3MJTiQI4xVbeVk";
    }

    public Object get() {
        return this;
    }

    public TransactionManagerConfiguration create(CreationalContext context) {
        TransactionManagerConfiguration configRoot = Config.TransactionManagerConfiguration;
        // The field stays null until run-time config is set up. A lookup made before then fails
        // with a CreationException naming the config root and its RUN_TIME phase, instead of
        // injecting null.
        if (configRoot == null) {
            throw new CreationException("Config root [io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration] with config phase [RUN_TIME] not initialized yet.");
        }
        return configRoot;
    }

    public TransactionManagerConfiguration get(CreationalContext context) {
        return create(context);
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return TransactionManagerConfiguration.class;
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
