package io.debezium.platform.environment.watcher.config;

import java.util.Map;

import io.smallrye.config.ConfigMapping;

/** The watcher that reads the conductor's outbox table and hands its events to the environment. */
@ConfigMapping(prefix = "conductor.watcher")
public interface WatcherConfigGroup {

    boolean enabled();

    OffsetConfigGroup offset();

    interface OffsetConfigGroup {
        StorageConfigGroup storage();

        Map<String, String> config();
    }

    interface StorageConfigGroup {
        String type();

        Map<String, String> config();
    }
}
