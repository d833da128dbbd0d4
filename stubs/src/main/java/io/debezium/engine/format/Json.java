package io.debezium.engine.format;

/** Stand-in for Debezium's engine API (debezium-api), which is not fetched: changes as JSON strings. */
public class Json implements SerializationFormat<String> {
}
