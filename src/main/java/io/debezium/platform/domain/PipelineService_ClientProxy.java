/*
 * Stands in for PipelineService at injection points. Each of its public operations, the inherited
 * CRUD ones and sendSignal, logs and streamLogs, resolves the current application-scoped instance
 * and forwards the call unchanged. Only the bean and its context are held here; the inherited
 * service fields stay unset, so all behaviour comes from the delegate.
 */
package io.debezium.platform.domain;

import io.debezium.platform.data.dto.SignalRequest;
import io.debezium.platform.domain.views.Pipeline;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.mutiny.Multi;

import java.util.List;
import java.util.Optional;
import java.util.function.BooleanSupplier;

public class PipelineService_ClientProxy extends PipelineService implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public PipelineService_ClientProxy(String id) {
        ArcContainer container = Arc.container();
        bean = container.bean(id);
        context = container.getActiveContext(bean.getScope());
    }

    /**
     * Resolved on each call rather than cached, so every operation reaches the instance the
     * context currently holds.
     */
    private PipelineService arc$delegate() {
        return (PipelineService) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public List<Pipeline> list() {
        return arc$delegate().list();
    }

    @Override
    public Optional<Pipeline> findById(Long id) {
        return arc$delegate().findById(id);
    }

    @Override
    public Pipeline create(Pipeline view) {
        return arc$delegate().create(view);
    }

    @Override
    public Pipeline update(Pipeline view) {
        return arc$delegate().update(view);
    }

    @Override
    public void delete(Long id) {
        arc$delegate().delete(id);
    }

    /**
     * The request is forwarded as given; any validation of it happens in the delegate.
     */
    @Override
    public boolean sendSignal(Long id, SignalRequest request) {
        return arc$delegate().sendSignal(id, request);
    }

    @Override
    public Optional<String> logs(Long id) {
        return arc$delegate().logs(id);
    }

    /**
     * The open supplier is passed through, and the stream is built entirely by the delegate.
     */
    @Override
    public Multi<String> streamLogs(Long id, BooleanSupplier open) {
        return arc$delegate().streamLogs(id, open);
    }
}
