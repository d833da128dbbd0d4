/*
 * Declares read-only Blaze-Persistence entity views over a pipeline and its parts, with each
 * getter mapped by name to an attribute of the bound entity. SourceFlat, DestinationFlat and
 * TransformFlat share ComponentFlat's accessors, and each is bound to its own entity class by
 * @EntityView.
 */
package io.debezium.platform.domain.views.flat;

import java.util.List;
import java.util.Map;
import java.util.Set;

import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.MappingSingular;

import io.debezium.platform.data.model.DestinationEntity;
import io.debezium.platform.data.model.PipelineEntity;
import io.debezium.platform.data.model.SourceEntity;
import io.debezium.platform.data.model.TransformEntity;
import io.debezium.platform.domain.views.Transform;
import io.debezium.platform.domain.views.Vault;
import io.debezium.platform.domain.views.base.NamedView;

// A pipeline with its source, destination, transforms and their vaults in full: what an environment deploys
@EntityView(PipelineEntity.class)
public interface PipelineFlat extends NamedView {
    SourceFlat getSource();

    DestinationFlat getDestination();

    List<TransformFlat> getTransforms();

    String getLogLevel();

    interface ComponentFlat extends NamedView {
        String getType();

        String getSchema();

        Set<Vault> getVaults();

        @MappingSingular
        Map<String, Object> getConfig();
    }

    @EntityView(SourceEntity.class)
    interface SourceFlat extends ComponentFlat {
    }

    @EntityView(DestinationEntity.class)
    interface DestinationFlat extends ComponentFlat {
    }

    @EntityView(TransformEntity.class)
    interface TransformFlat extends ComponentFlat {
        /**
         * Only transforms carry a predicate, so this accessor is added here and not in
         * ComponentFlat.
         */
        Transform.Predicate getPredicate();
    }
}
