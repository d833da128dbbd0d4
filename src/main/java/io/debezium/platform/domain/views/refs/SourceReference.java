/*
 * Read-only entity view of SourceEntity, holding only its id and name, for other views to point
 * at.
 */
package io.debezium.platform.domain.views.refs;

import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.IdMapping;

import io.debezium.platform.data.model.SourceEntity;

@EntityView(SourceEntity.class)
public interface SourceReference {
    @IdMapping
    Long getId();

    String getName();
}
