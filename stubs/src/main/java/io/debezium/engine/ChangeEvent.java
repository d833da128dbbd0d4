package io.debezium.engine;

/** Stand-in for Debezium's engine API (debezium-api), which is not fetched: one change as the embedded engine hands it on. */
public interface ChangeEvent<K, V> {

    K key();

    V value();
}
