package io.debezium.platform.environment.operator.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

import jakarta.enterprise.context.Dependent;

import io.debezium.platform.domain.views.flat.PipelineFlat;

/** Replaces {@code @{pipeline_name}} in storage settings (offset and schema history table names) by the pipeline's name. */
@Dependent
public class TableNameResolver {

    static final String PIPELINE_NAME = "@{pipeline_name}";

    public Map<String, Object> resolve(PipelineFlat pipeline, Map<String, String> config) {
        String name = pipeline.getName().toLowerCase().replaceAll("[^a-z0-9_]+", "_");
        Map<String, Object> resolved = new LinkedHashMap<>();
        config.forEach((key, value) -> resolved.put(key, value.replace(PIPELINE_NAME, name)));
        return resolved;
    }
}
