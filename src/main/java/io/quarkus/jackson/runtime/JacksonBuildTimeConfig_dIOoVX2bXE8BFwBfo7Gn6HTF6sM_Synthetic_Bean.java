/*
 * Exposes the JacksonBuildTimeConfig configuration root as a synthetic component by returning the
 * object held in the static Config.JacksonBuildTimeConfig field. No scope is declared here, and
 * get simply calls create, so each lookup reads the field again rather than caching a copy.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.generated.Config;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class JacksonBuildTimeConfig_dIOoVX2bXE8BFwBfo7Gn6HTF6sM_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    public JacksonBuildTimeConfig_dIOoVX2bXE8BFwBfo7Gn6HTF6sM_Synthetic_Bean() {
        this.types = Sets.of(JacksonBuildTimeConfig.class, Object.class);
    }

    public String getIdentifier() {
        return "dIOoVX2bXE8BFwBfo7Gn6HTF6sM";
    }

    public Object get() {
        return this;
    }

    public JacksonBuildTimeConfig create(CreationalContext context) {
        JacksonBuildTimeConfig configRoot = Config.JacksonBuildTimeConfig;
        // The field stays null until configuration has been initialized. A lookup before then
        // fails with a CreationException naming the root and its config phase, instead of
        // injecting null.
        if (configRoot == null) {
            throw new CreationException("Config root [io.quarkus.jackson.runtime.JacksonBuildTimeConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
        }
        return configRoot;
    }

    public JacksonBuildTimeConfig get(CreationalContext context) {
        return create(context);
    }

    public Set getTypes() {
        return this.types;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public Class getBeanClass() {
        return JacksonBuildTimeConfig.class;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InjectableBean && "dIOoVX2bXE8BFwBfo7Gn6HTF6sM".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        // Fixed hash that does not depend on state. Equality rests on the identifier alone.
        return 1423372698;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }
}
