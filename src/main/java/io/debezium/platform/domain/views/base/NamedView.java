/*
 * Base of the editable views: id as the view's id mapping, plus a required name and an optional
 * description.
 */
package io.debezium.platform.domain.views.base;

import jakarta.validation.constraints.NotEmpty;

import com.blazebit.persistence.view.IdMapping;

public interface NamedView {
    @IdMapping
    Long getId();

    /**
     * Bean validation rejects a null or empty name.
     */
    @NotEmpty
    String getName();

    void setName(String name);

    String getDescription();

    void setDescription(String description);
}
