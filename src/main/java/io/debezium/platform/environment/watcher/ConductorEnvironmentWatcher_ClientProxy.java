/*
 * Forwards start to the current application-scoped watcher, which is looked up on every call. The
 * proxy runs the superclass's no-argument constructor, so its own inherited fields stay null and
 * only the delegate does the work.
 */
package io.debezium.platform.environment.watcher;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.StartupEvent;

public class ConductorEnvironmentWatcher_ClientProxy extends ConductorEnvironmentWatcher implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public ConductorEnvironmentWatcher_ClientProxy(String id) {
        ArcContainer container = Arc.container();
        bean = container.bean(id);
        context = container.getActiveContext(bean.getScope());
    }

    private ConductorEnvironmentWatcher arc$delegate() {
        return (ConductorEnvironmentWatcher) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * start is the only watcher method overridden here. Any other method called on the proxy runs
     * against the proxy's own unset fields rather than the delegate's.
     */
    void start(StartupEvent event) {
        arc$delegate().start(event);
    }
}
