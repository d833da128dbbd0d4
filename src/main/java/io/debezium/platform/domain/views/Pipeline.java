/*
 * Creatable, updatable entity view of PipelineEntity. It ties a named pipeline to one source, one
 * destination and a list of transforms, each held as a reference view of id and name, plus an
 * optional log level.
 */
package io.debezium.platform.domain.views;

import java.util.List;

import jakarta.validation.constraints.NotNull;

import com.blazebit.persistence.view.CreatableEntityView;
import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.UpdatableEntityView;

import io.debezium.platform.data.model.PipelineEntity;
import io.debezium.platform.domain.views.base.NamedView;
import io.debezium.platform.domain.views.refs.DestinationReference;
import io.debezium.platform.domain.views.refs.SourceReference;
import io.debezium.platform.domain.views.refs.TransformReference;

@EntityView(PipelineEntity.class)
@CreatableEntityView
@UpdatableEntityView
public interface Pipeline extends NamedView {
    /**
     * Bean validation rejects a pipeline without a source.
     */
    @NotNull
    SourceReference getSource();

    void setSource(SourceReference source);

    /**
     * Likewise required: a null destination fails validation.
     */
    @NotNull
    DestinationReference getDestination();

    void setDestination(DestinationReference destination);

    /**
     * The list order is the order of the transforms; no constraint, so it may be null or empty.
     */
    List<TransformReference> getTransforms();

    void setTransforms(List<TransformReference> transforms);

    /**
     * No constraint on the log level, so it may be null.
     */
    String getLogLevel();

    void setLogLevel(String logLevel);
}
