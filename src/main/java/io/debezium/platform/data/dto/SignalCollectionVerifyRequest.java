package io.debezium.platform.data.dto;

import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

// Where a source database is and which table should hold its signals
public record SignalCollectionVerifyRequest(
        @NotEmpty String databaseType,
        @NotEmpty String hostname,
        @NotNull Integer port,
        @NotEmpty String username,
        @NotNull String password,
        @NotEmpty String dbName,
        @NotEmpty String fullyQualifiedTableName) {
}
