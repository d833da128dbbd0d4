package io.debezium.engine;

import java.io.Closeable;
import java.util.Properties;
import java.util.function.Consumer;

import io.debezium.embedded.EmbeddedEngine;
import io.debezium.engine.format.SerializationFormat;

/**
 * Stand-in for Debezium's embedded engine API (debezium-api), which is not fetched: only what the conductor's watcher
 * calls. {@link #run()} streams the changes until {@link #close()}; the engine behind it is {@link EmbeddedEngine}.
 */
public interface DebeziumEngine<R> extends Runnable, Closeable {

    @SuppressWarnings("unchecked")
    static <T> Builder<ChangeEvent<T, T>> create(Class<? extends SerializationFormat<T>> format) {
        return (Builder<ChangeEvent<T, T>>) (Builder<?>) new EmbeddedEngine.EngineBuilder();
    }

    interface Builder<R> {

        Builder<R> using(Properties config);

        Builder<R> notifying(Consumer<R> consumer);

        DebeziumEngine<R> build();
    }
}
