package io.debezium.platform.environment.watcher.config;

import jakarta.enterprise.context.Dependent;

/** All the watcher needs to read the outbox table: the database, the watcher's settings and the outbox table names. */
@Dependent
public class WatcherConfig {

    final DataSourceConfigGroup datasource;
    final WatcherConfigGroup watcher;
    final OutboxConfigGroup outbox;

    public WatcherConfig(DataSourceConfigGroup datasource, WatcherConfigGroup watcher, OutboxConfigGroup outbox) {
        this.datasource = datasource;
        this.watcher = watcher;
        this.outbox = outbox;
    }

    public DataSourceConfigGroup datasource() {
        return datasource;
    }

    public WatcherConfigGroup watcher() {
        return watcher;
    }

    public OutboxConfigGroup outbox() {
        return outbox;
    }
}
