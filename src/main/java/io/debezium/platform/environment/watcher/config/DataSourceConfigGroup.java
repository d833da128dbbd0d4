package io.debezium.platform.environment.watcher.config;

import java.util.Optional;

import io.smallrye.config.ConfigMapping;

/** The conductor's own database, whose outbox table the watcher reads. */
@ConfigMapping(prefix = "quarkus.datasource")
public interface DataSourceConfigGroup {

    JdbcConfigGroup jdbc();

    Optional<String> username();

    Optional<String> password();

    interface JdbcConfigGroup {
        String url();
    }
}
