/*
 * Creatable, updatable entity view of VaultEntity: a named set of string items plus a plaintext
 * flag.
 */
package io.debezium.platform.domain.views;

import java.util.Map;

import com.blazebit.persistence.view.CreatableEntityView;
import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.MappingSingular;
import com.blazebit.persistence.view.UpdatableEntityView;

import io.debezium.platform.data.model.VaultEntity;
import io.debezium.platform.domain.views.base.NamedView;

@EntityView(VaultEntity.class)
@CreatableEntityView
@UpdatableEntityView
public interface Vault extends NamedView {
    boolean isPlaintext();

    void setPlaintext(boolean plaintext);

    /**
     * Mapped as one singular value, not as a collection mapping.
     */
    @MappingSingular
    Map<String, String> getItems();

    void setItems(Map<String, String> items);
}
