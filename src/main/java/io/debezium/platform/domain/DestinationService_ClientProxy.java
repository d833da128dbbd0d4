/*
 * Stands in for DestinationService at injection points and forwards each service call, unchanged,
 * to the current application-scoped instance. The constructor looks up the bean by identifier and
 * the scope's active context once; each call then asks that context for the delegate.
 */
package io.debezium.platform.domain;

import io.debezium.platform.domain.views.Destination;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;
import java.util.Optional;

public class DestinationService_ClientProxy extends DestinationService implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public DestinationService_ClientProxy(String id) {
        ArcContainer container = Arc.container();
        bean = container.bean(id);
        // The active context for the bean's scope is fetched once here and reused for every
        // forwarded call.
        context = container.getActiveContext(bean.getScope());
    }

    private DestinationService arc$delegate() {
        // Resolved on each call rather than cached, so the proxy always reaches whatever instance
        // the context currently holds.
        return (DestinationService) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public List<Destination> list() {
        return arc$delegate().list();
    }

    @Override
    public Optional<Destination> findById(Long id) {
        return arc$delegate().findById(id);
    }

    @Override
    public Destination create(Destination view) {
        return arc$delegate().create(view);
    }

    @Override
    public Destination update(Destination view) {
        return arc$delegate().update(view);
    }

    @Override
    public void delete(Long id) {
        arc$delegate().delete(id);
    }
}
