/*
 * Ties the operator environment to the PipelineController it is given, and pipelines() returns
 * that same controller.
 */
package io.debezium.platform.environment.operator;

import jakarta.enterprise.context.Dependent;

import io.debezium.platform.environment.EnvironmentController;
import io.debezium.platform.environment.PipelineController;

/** Kubernetes with the Debezium operator: pipelines run as DebeziumServer resources. */
@Dependent
public class OperatorEnvironmentController implements EnvironmentController {

    /**
     * Set once by the constructor and never replaced, so every call returns the same controller.
     */
    final PipelineController pipelines;

    public OperatorEnvironmentController(PipelineController pipelines) {
        this.pipelines = pipelines;
    }

    @Override
    public PipelineController pipelines() {
        return pipelines;
    }
}
