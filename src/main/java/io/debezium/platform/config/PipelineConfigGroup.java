package io.debezium.platform.config;

import java.util.Map;

import io.smallrye.config.ConfigMapping;

/**
 * Settings every deployed pipeline gets: where its Debezium Server keeps offsets and schema history
 * ({@code @{pipeline_name}} in the values is replaced by the pipeline's name).
 */
@ConfigMapping(prefix = "pipeline")
public interface PipelineConfigGroup {

    OffsetConfigGroup offset();

    SchemaConfigGroup schema();

    interface OffsetConfigGroup {
        StorageConfigGroup storage();
    }

    interface StorageConfigGroup {
        String type();

        Map<String, String> config();
    }

    interface SchemaConfigGroup {
        HistoryConfigGroup history();
    }

    interface HistoryConfigGroup {
        String internal();

        Map<String, String> config();
    }
}
