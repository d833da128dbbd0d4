/*
 * Forwards listing, lookup, create, update and delete to the application's single VaultService
 * instance, fetched from the container on each call. The domain events that VaultService fires on
 * writes therefore come from that real instance and not from this object.
 */
package io.debezium.platform.domain;

import io.debezium.platform.domain.views.Vault;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;
import java.util.Optional;

public class VaultService_ClientProxy extends VaultService implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * The implicit call to VaultService's no-argument constructor leaves this object's event and
     * objectMapper fields unset. None of the forwarding methods read them.
     */
    public VaultService_ClientProxy(String id) {
        ArcContainer container = Arc.container();
        bean = container.bean(id);
        context = container.getActiveContext(bean.getScope());
    }

    private VaultService arc$delegate() {
        return (VaultService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public List<Vault> list() {
        return arc$delegate().list();
    }

    @Override
    public Optional<Vault> findById(Long id) {
        return arc$delegate().findById(id);
    }

    @Override
    public Vault create(Vault view) {
        return arc$delegate().create(view);
    }

    @Override
    public Vault update(Vault view) {
        return arc$delegate().update(view);
    }

    @Override
    public void delete(Long id) {
        arc$delegate().delete(id);
    }
}
