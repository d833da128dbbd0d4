/*
 * Application-scoped service for Transform views over TransformEntity rows, with
 * TransformReference as the reference type; all of its operations come from AbstractService.
 */
package io.debezium.platform.domain;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.persistence.EntityManager;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;

import io.debezium.platform.data.model.TransformEntity;
import io.debezium.platform.domain.views.Transform;
import io.debezium.platform.domain.views.refs.TransformReference;

@ApplicationScoped
public class TransformService extends AbstractService<TransformEntity, Transform, TransformReference> {

    /**
     * No-argument constructor, which CDI needs to proxy a normal-scoped bean.
     */
    TransformService() {
    }

    /**
     * Passes the entity and view classes to the base, along with the JPA and Blaze-Persistence
     * handles.
     */
    public TransformService(EntityManager em, CriteriaBuilderFactory cbf, EntityViewManager evm) {
        super(TransformEntity.class, Transform.class, em, cbf, evm);
    }
}
