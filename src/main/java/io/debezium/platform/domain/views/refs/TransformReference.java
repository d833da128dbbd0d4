/*
 * Read-only entity view of TransformEntity, holding only its id and name, for other views to point
 * at.
 */
package io.debezium.platform.domain.views.refs;

import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.IdMapping;

import io.debezium.platform.data.model.TransformEntity;

@EntityView(TransformEntity.class)
public interface TransformReference {
    @IdMapping
    Long getId();

    String getName();
}
