/*
 * Sets up the SmallRyeConfigBuilder that Config's static block selects by class name: static-init
 * customizers, the REST client builder shared with RunTimeConfig and the same mapping, without the
 * Vert.x config builder.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.StaticInitConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilder;

public final class StaticInitConfig extends AbstractConfigBuilder {
    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        withCustomizer(builder, new StaticInitConfigBuilder());
        withCustomizer(builder, new StaticInitConfigCustomizer());
        withBuilder(builder, new RunTimeConfig.RestClientConfigBuilder());
        withMapping(builder, "com.blazebit.persistence.integration.quarkus.runtime.BlazePersistenceConfiguration", "quarkus.blaze-persistence");
    }
}
