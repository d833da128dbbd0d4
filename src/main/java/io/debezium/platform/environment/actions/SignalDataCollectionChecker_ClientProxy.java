/*
 * Stands in for the application-scoped SignalDataCollectionChecker. verifyTableExistence resolves
 * the one shared checker from the container on each call and returns its answer unchanged.
 * arc_contextualInstance returns that same instance, and arc_bean returns the bean descriptor.
 */
package io.debezium.platform.environment.actions;

import io.debezium.platform.data.dto.SignalCollectionVerifyRequest;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class SignalDataCollectionChecker_ClientProxy extends SignalDataCollectionChecker implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Only the bean and its context are held. The shared instance is never cached, so each call
     * sees whatever the context currently holds.
     */
    public SignalDataCollectionChecker_ClientProxy(String id) {
        ArcContainer container = Arc.container();
        bean = container.bean(id);
        context = container.getActiveContext(bean.getScope());
    }

    private SignalDataCollectionChecker arc$delegate() {
        return (SignalDataCollectionChecker) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public boolean verifyTableExistence(SignalCollectionVerifyRequest request) {
        return arc$delegate().verifyTableExistence(request);
    }
}
