/*
 * Sets up the SmallRyeConfigBuilder for the runtime config, which Config.readConfig selects by
 * class name. It adds two customizers, the REST client builder, the Vert.x config builder and a
 * mapping class bound to the quarkus.blaze-persistence prefix. The nested REST client builder is
 * reused by StaticInitConfig.
 */
package io.quarkus.runtime.generated;

import java.util.List;

import io.quarkus.restclient.config.AbstractRestClientConfigBuilder;
import io.quarkus.restclient.config.RegisteredRestClient;
import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.RuntimeConfigBuilder;
import io.quarkus.vertx.http.runtime.VertxConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilder;

public final class RunTimeConfig extends AbstractConfigBuilder {
    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        withCustomizer(builder, new RuntimeConfigBuilder());
        withCustomizer(builder, new RunTimeConfigCustomizer());
        withBuilder(builder, new RestClientConfigBuilder());
        withBuilder(builder, new VertxConfigBuilder());
        withMapping(builder, "com.blazebit.persistence.integration.quarkus.runtime.BlazePersistenceConfiguration", "quarkus.blaze-persistence");
    }

    /** io.quarkus.runtime.generated.RestClientConfigBuilder: the registered REST clients and their config keys. */
    static final class RestClientConfigBuilder extends AbstractRestClientConfigBuilder {
        @Override
        public List<RegisteredRestClient> getRestClients() {
            // The list holds one client, given by its class, a short name and a config key;
            // List.of returns an unmodifiable list.
            return List.of(new RegisteredRestClient("io.debezium.platform.environment.actions.client.DebeziumServerClient",
                    "DebeziumServerClient", "debezium-server-api"));
        }
    }
}
