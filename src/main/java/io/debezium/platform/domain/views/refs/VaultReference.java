/*
 * Read-only entity view of VaultEntity, holding only its id and name, for other views to point at.
 */
package io.debezium.platform.domain.views.refs;

import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.IdMapping;

import io.debezium.platform.data.model.VaultEntity;

@EntityView(VaultEntity.class)
public interface VaultReference {
    @IdMapping
    Long getId();

    String getName();
}
