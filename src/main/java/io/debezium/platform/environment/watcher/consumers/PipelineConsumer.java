/*
 * Handles outbox rows whose aggregate type is "pipeline". The payload is read as a PipelineFlat
 * view. accept deploys that view through the environment's pipeline handling, or undeploys by id
 * when the payload was null.
 */
package io.debezium.platform.environment.watcher.consumers;

import java.util.Optional;

import jakarta.enterprise.context.Dependent;

import org.jboss.logging.Logger;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.debezium.platform.domain.views.flat.PipelineFlat;
import io.debezium.platform.environment.EnvironmentController;

/** A pipeline changed: deploy its new state to the environment, or undeploy it once it is deleted. */
@Dependent
public class PipelineConsumer extends AbstractEventConsumer<PipelineFlat> {

    final EnvironmentController environment;

    public PipelineConsumer(Logger logger, EnvironmentController environment, ObjectMapper objectMapper) {
        super(logger, objectMapper, PipelineFlat.class, "pipeline");
        this.environment = environment;
    }

    @Override
    public void accept(Long id, Optional<PipelineFlat> pipeline) {
        if (pipeline.isPresent()) {
            logger.infof("Deploying pipeline %s (%d)", pipeline.get().getName(), id);
            environment.pipelines().deploy(pipeline.get());
        } else {
            logger.infof("Undeploying pipeline %d", id);
            environment.pipelines().undeploy(id);
        }
    }
}
