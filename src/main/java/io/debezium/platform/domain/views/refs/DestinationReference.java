/*
 * Read-only entity view of DestinationEntity, holding only its id and name, for other views to
 * point at.
 */
package io.debezium.platform.domain.views.refs;

import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.IdMapping;

import io.debezium.platform.data.model.DestinationEntity;

@EntityView(DestinationEntity.class)
public interface DestinationReference {
    @IdMapping
    Long getId();

    String getName();
}
