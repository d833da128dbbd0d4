/*
 * Stands in for LogStreamingService and forwards follow to the application-scoped instance, which
 * the container resolves from the bean identifier given at construction.
 */
package io.debezium.platform.domain;

import java.time.Instant;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.mutiny.Multi;

public class LogStreamingService_ClientProxy extends LogStreamingService implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public LogStreamingService_ClientProxy(String id) {
        ArcContainer container = Arc.container();
        bean = container.bean(id);
        context = container.getActiveContext(bean.getScope());
    }

    private LogStreamingService arc$delegate() {
        return (LogStreamingService) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public Multi<String> follow(Function<Instant, String> reader, BooleanSupplier open) {
        return arc$delegate().follow(reader, open);
    }
}
