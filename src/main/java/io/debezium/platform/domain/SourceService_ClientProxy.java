/*
 * Stands in for the application-scoped SourceService wherever it is injected. Each business call
 * fetches the one shared instance from the container and forwards its arguments, returning that
 * instance's result. Bean and context are resolved once in the constructor, but the target
 * instance is fetched again on every call, so this object keeps no service state of its own.
 */
package io.debezium.platform.domain;

import io.debezium.platform.data.dto.SignalCollectionVerifyRequest;
import io.debezium.platform.domain.views.Source;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;
import java.util.Optional;

public class SourceService_ClientProxy extends SourceService implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Runs SourceService's no-argument constructor implicitly, so the inherited fields stay null,
     * and the forwarding methods below never read them.
     */
    public SourceService_ClientProxy(String id) {
        ArcContainer container = Arc.container();
        bean = container.bean(id);
        context = container.getActiveContext(bean.getScope());
    }

    private SourceService arc$delegate() {
        return (SourceService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Returns the real instance, so container code can unwrap the proxy.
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
    public List<Source> list() {
        return arc$delegate().list();
    }

    @Override
    public Optional<Source> findById(Long id) {
        return arc$delegate().findById(id);
    }

    @Override
    public Source create(Source view) {
        return arc$delegate().create(view);
    }

    @Override
    public Source update(Source view) {
        return arc$delegate().update(view);
    }

    @Override
    public void delete(Long id) {
        arc$delegate().delete(id);
    }

    @Override
    public boolean verifySignalDataCollection(SignalCollectionVerifyRequest request) {
        return arc$delegate().verifySignalDataCollection(request);
    }
}
