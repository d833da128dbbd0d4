/*
 * Attributes shared by the source, destination and transform views: a required type, an optional
 * schema, vault references and a free-form config map.
 */
package io.debezium.platform.domain.views;

import java.util.Map;
import java.util.Set;

import jakarta.validation.constraints.NotEmpty;

import com.blazebit.persistence.view.MappingSingular;

import io.debezium.platform.domain.views.base.NamedView;
import io.debezium.platform.domain.views.refs.VaultReference;

public interface PipelineComponent extends NamedView {
    /**
     * Must be non-null and non-empty under bean validation.
     */
    @NotEmpty
    String getType();

    void setType(String type);

    String getSchema();

    void setSchema(String schema);

    /**
     * Refers to vaults by id and name only; a Set, so one vault is not listed twice.
     */
    Set<VaultReference> getVaults();

    void setVaults(Set<VaultReference> vaults);

    /**
     * The map is mapped as one singular value, not as a collection mapping.
     */
    @MappingSingular
    Map<String, Object> getConfig();

    void setConfig(Map<String, Object> config);
}
