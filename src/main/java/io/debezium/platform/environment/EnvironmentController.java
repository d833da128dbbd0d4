package io.debezium.platform.environment;

/**
 * An environment the pipelines run in (e.g. Kubernetes with the Debezium operator).
 */
public interface EnvironmentController {

    PipelineController pipelines();
}
