/*
 * Forwards deploy, undeploy, find and both logs overloads to the one application-scoped
 * DebeziumKubernetesAdapter, fetched from the container on each call. This object's inherited k8s
 * field is never set. Because all five public methods are overridden, the private helpers that
 * read that field only ever run on the real adapter.
 */
package io.debezium.platform.environment.operator.actions;

import java.time.Instant;
import java.util.Optional;

import io.debezium.platform.environment.operator.crd.DebeziumServer;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class DebeziumKubernetesAdapter_ClientProxy extends DebeziumKubernetesAdapter implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public DebeziumKubernetesAdapter_ClientProxy(String id) {
        ArcContainer container = Arc.container();
        bean = container.bean(id);
        context = container.getActiveContext(bean.getScope());
    }

    /**
     * Resolved on every call rather than kept in a field.
     */
    private DebeziumKubernetesAdapter arc$delegate() {
        return (DebeziumKubernetesAdapter) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public void deploy(Long id, DebeziumServer server) {
        arc$delegate().deploy(id, server);
    }

    @Override
    public void undeploy(Long id) {
        arc$delegate().undeploy(id);
    }

    @Override
    public Optional<DebeziumServer> find(Long id) {
        return arc$delegate().find(id);
    }

    @Override
    public String logs(Long id) {
        return arc$delegate().logs(id);
    }

    /**
     * The since argument reaches the real adapter unchanged, including null, which that adapter
     * treats as no lower bound.
     */
    @Override
    public String logs(Long id, Instant since) {
        return arc$delegate().logs(id, since);
    }
}
