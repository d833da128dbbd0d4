package io.debezium.platform.environment;

import java.time.Instant;

import io.debezium.platform.data.dto.SignalRequest;
import io.debezium.platform.domain.views.flat.PipelineFlat;

/**
 * Runs pipelines in an environment.
 */
public interface PipelineController {

    /** Creates or updates the running form of the pipeline. */
    void deploy(PipelineFlat pipeline);

    /** Removes the running form of the pipeline, if any. */
    void undeploy(Long id);

    /** Sends a signal to the running pipeline. */
    void sendSignal(Long id, SignalRequest request);

    /** The log of the running pipeline, or null when it has none in this environment. */
    String logs(Long id);

    /** The lines the running pipeline logged at or after since (all when null), each led by its RFC 3339 time and a space; null when it has none here. */
    String logs(Long id, Instant since);
}
