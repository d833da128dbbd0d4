/*
 * Binds the shared AbstractService operations to destination entities and their Destination views,
 * with no behaviour of its own.
 */
package io.debezium.platform.domain;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.persistence.EntityManager;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;

import io.debezium.platform.data.model.DestinationEntity;
import io.debezium.platform.domain.views.Destination;
import io.debezium.platform.domain.views.refs.DestinationReference;

@ApplicationScoped
public class DestinationService extends AbstractService<DestinationEntity, Destination, DestinationReference> {

    DestinationService() {
    }

    /**
     * Passes the entity and view classes the base class works with, along with the injected
     * persistence helpers.
     */
    public DestinationService(EntityManager em, CriteriaBuilderFactory cbf, EntityViewManager evm) {
        super(DestinationEntity.class, Destination.class, em, cbf, evm);
    }
}
