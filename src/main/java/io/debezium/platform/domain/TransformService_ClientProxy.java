/*
 * Forwards listing, lookup by id, create, update and delete to the one application-scoped
 * TransformService instance the container holds. Injection points can therefore keep this object
 * while the real instance is fetched on each call.
 */
package io.debezium.platform.domain;

import io.debezium.platform.domain.views.Transform;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;
import java.util.Optional;

public class TransformService_ClientProxy extends TransformService implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Only the bean and its active context are fixed here. The TransformService part of this
     * object comes from its no-argument constructor and is never used by the forwarding methods.
     */
    public TransformService_ClientProxy(String id) {
        ArcContainer container = Arc.container();
        bean = container.bean(id);
        context = container.getActiveContext(bean.getScope());
    }

    private TransformService arc$delegate() {
        return (TransformService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Hands back the delegate itself, letting the container unwrap the proxy.
     */
    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public List<Transform> list() {
        return arc$delegate().list();
    }

    @Override
    public Optional<Transform> findById(Long id) {
        return arc$delegate().findById(id);
    }

    @Override
    public Transform create(Transform view) {
        return arc$delegate().create(view);
    }

    @Override
    public Transform update(Transform view) {
        return arc$delegate().update(view);
    }

    @Override
    public void delete(Long id) {
        arc$delegate().delete(id);
    }
}
