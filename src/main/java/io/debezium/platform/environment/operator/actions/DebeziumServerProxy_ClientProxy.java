/*
 * Stands in for DebeziumServerProxy wherever it is injected. Each sendSignal call fetches the
 * current application-scoped instance from the container and forwards to it, so the proxy itself
 * keeps only the bean and its context.
 */
package io.debezium.platform.environment.operator.actions;

import io.debezium.platform.data.dto.SignalRequest;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class DebeziumServerProxy_ClientProxy extends DebeziumServerProxy implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * The id must name a registered bean, because its scope is read right away to find the active
     * context.
     */
    public DebeziumServerProxy_ClientProxy(String id) {
        ArcContainer container = Arc.container();
        bean = container.bean(id);
        context = container.getActiveContext(bean.getScope());
    }

    private DebeziumServerProxy arc$delegate() {
        // The delegate is resolved on every call rather than cached, so the context decides which
        // instance serves each call.
        return (DebeziumServerProxy) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public void sendSignal(Long pipelineId, SignalRequest request) {
        arc$delegate().sendSignal(pipelineId, request);
    }
}
