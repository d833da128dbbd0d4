package io.debezium.platform.domain;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BooleanSupplier;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Event;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.debezium.outbox.quarkus.ExportedEvent;
import io.debezium.platform.data.dto.SignalRequest;
import io.debezium.platform.data.model.PipelineEntity;
import io.debezium.platform.domain.views.Pipeline;
import io.debezium.platform.domain.views.flat.PipelineFlat;
import io.debezium.platform.domain.views.refs.PipelineReference;
import io.debezium.platform.environment.EnvironmentController;
import io.quarkus.arc.All;
import io.smallrye.mutiny.Multi;

@ApplicationScoped
public class PipelineService extends AbstractService<PipelineEntity, Pipeline, PipelineReference> {

    Event<ExportedEvent<?, ?>> event;
    ObjectMapper objectMapper;
    LogStreamingService logStreamingService;
    List<EnvironmentController> environments;

    PipelineService() {
    }

    public PipelineService(EntityManager em, CriteriaBuilderFactory cbf, EntityViewManager evm, Event<ExportedEvent<?, ?>> event,
                           ObjectMapper objectMapper, LogStreamingService logStreamingService, @All List<EnvironmentController> environments) {
        super(PipelineEntity.class, Pipeline.class, em, cbf, evm);
        this.event = event;
        this.objectMapper = objectMapper;
        this.logStreamingService = logStreamingService;
        this.environments = environments;
    }

    @Override
    public Pipeline create(Pipeline view) {
        Pipeline pipeline = super.create(view);
        fire(pipeline.getId(), "created");
        return pipeline;
    }

    @Override
    public Pipeline update(Pipeline view) {
        Pipeline pipeline = super.update(view);
        fire(pipeline.getId(), "updated");
        return pipeline;
    }

    @Override
    public void delete(Long id) {
        super.delete(id);
        fire(id, "deleted");
    }

    /** Sends the signal to the pipeline in every environment; false when there is no such pipeline. */
    @Transactional(Transactional.TxType.SUPPORTS)
    public boolean sendSignal(Long id, @Valid @NotNull SignalRequest request) {
        if (em.find(PipelineEntity.class, id) == null) {
            return false;
        }
        environments.forEach(environment -> environment.pipelines().sendSignal(id, request));
        return true;
    }

    /** The pipeline's log from the first environment that has one; empty when there is no such pipeline or log. */
    @Transactional(Transactional.TxType.SUPPORTS)
    public Optional<String> logs(Long id) {
        if (em.find(PipelineEntity.class, id) == null) {
            return Optional.empty();
        }
        return environments.stream().map(environment -> environment.pipelines().logs(id)).filter(Objects::nonNull).findFirst();
    }

    /** The pipeline's log lines as they are written, from its first environment that has a log, while open answers true. */
    @Transactional(Transactional.TxType.SUPPORTS)
    public Multi<String> streamLogs(Long id, BooleanSupplier open) {
        // A pipeline that is not deployed yet has no log: its lines come once it runs
        return logStreamingService.follow(since -> environments.stream().map(environment -> environment.pipelines().logs(id, since))
                .filter(Objects::nonNull).findFirst().orElse(null), open);
    }

    // The payload is the pipeline as the environment deploys it; none once it is deleted.
    private void fire(Long id, String type) {
        JsonNode payload = "deleted".equals(type) ? null : objectMapper.valueToTree(evm.find(em, PipelineFlat.class, id));
        event.fire(new DomainEvent("pipeline", id, type, payload));
    }
}
