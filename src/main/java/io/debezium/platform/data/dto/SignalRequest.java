package io.debezium.platform.data.dto;

import java.util.Map;

import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

// A Debezium signal for a pipeline's Debezium Server
public record SignalRequest(@NotEmpty String id, @NotEmpty String type, @NotNull String data, Map<String, Object> additionalData) {
}
