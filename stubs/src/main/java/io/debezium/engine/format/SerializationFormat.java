package io.debezium.engine.format;

/** Stand-in for Debezium's engine API (debezium-api), which is not fetched: the format changes are handed on in. */
public interface SerializationFormat<T> {
}
