/*
 * Creatable, updatable entity view of TransformEntity. It adds an optional predicate, itself a
 * nested view with a type, a config map and a negate flag.
 */
package io.debezium.platform.domain.views;

import java.util.Map;

import com.blazebit.persistence.view.CreatableEntityView;
import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.MappingSingular;
import com.blazebit.persistence.view.UpdatableEntityView;

import io.debezium.platform.data.model.TransformEntity;

@EntityView(TransformEntity.class)
@CreatableEntityView
@UpdatableEntityView
public interface Transform extends PipelineComponent {
    /**
     * May be null; then no predicate is attached.
     */
    Predicate getPredicate();

    void setPredicate(Predicate predicate);

    /**
     * Nested creatable, updatable view of TransformEntity.Predicate.
     */
    @EntityView(TransformEntity.Predicate.class)
    @CreatableEntityView
    @UpdatableEntityView
    interface Predicate {
        String getType();

        void setType(String type);

        /**
         * Mapped as one singular value, not as a collection mapping.
         */
        @MappingSingular
        Map<String, Object> getConfig();

        void setConfig(Map<String, Object> config);

        /**
         * When true, the predicate's outcome is inverted.
         */
        boolean isNegate();

        void setNegate(boolean negate);
    }
}
