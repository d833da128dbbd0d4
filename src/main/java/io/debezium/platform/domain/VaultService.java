/*
 * Manages vault views through AbstractService. After each create, update or delete that returns
 * normally, it fires a DomainEvent for the vault aggregate to observers of ExportedEvent, such as
 * Debezium's outbox extension. If the underlying operation throws, no event is fired.
 */
package io.debezium.platform.domain;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Event;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.debezium.outbox.quarkus.ExportedEvent;
import io.debezium.platform.data.model.VaultEntity;
import io.debezium.platform.domain.views.Vault;
import io.debezium.platform.domain.views.refs.VaultReference;

@ApplicationScoped
public class VaultService extends AbstractService<VaultEntity, Vault, VaultReference> {

    @Inject
    Event<ExportedEvent<?, ?>> event;

    @Inject
    ObjectMapper objectMapper;

    VaultService() {
    }

    public VaultService(EntityManager em, CriteriaBuilderFactory cbf, EntityViewManager evm) {
        super(VaultEntity.class, Vault.class, em, cbf, evm);
    }

    @Override
    public Vault create(Vault view) {
        Vault vault = super.create(view);
        fire(vault.getId(), "created", vault);
        return vault;
    }

    @Override
    public Vault update(Vault view) {
        Vault vault = super.update(view);
        fire(vault.getId(), "updated", vault);
        return vault;
    }

    /**
     * Delete returns nothing, so the event takes its id from the argument and carries no payload.
     */
    @Override
    public void delete(Long id) {
        super.delete(id);
        fire(id, "deleted", null);
    }

    /**
     * Turns the vault into a Jackson tree for the payload; for example, an update yields type
     * updated with the stored view's fields. The null check means valueToTree is never called for
     * a delete.
     */
    private void fire(Long id, String type, Vault vault) {
        event.fire(new DomainEvent("vault", id, type, vault == null ? null : objectMapper.valueToTree(vault)));
    }
}
