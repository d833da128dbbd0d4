/*
 * Acts as the client proxy for ConfigProducer. It extends that class so it can stand in for it,
 * and it forwards getConfig to the contextual instance that ClientProxies fetches from the bean's
 * application-scoped context on each call.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.config.SmallRyeConfig;

public class ConfigProducer_ClientProxy extends ConfigProducer implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public ConfigProducer_ClientProxy(String identifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(identifier);
        // Takes the first context registered for the bean's scope rather than asking for the
        // active one.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private ConfigProducer arc$delegate() {
        return (ConfigProducer) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    protected SmallRyeConfig getConfig() {
        // bean is still null while the superclass constructor runs, because this class's final
        // fields are assigned only after super() returns. Calls made during that time go to the
        // superclass implementation instead of a delegate.
        return bean == null ? super.getConfig() : arc$delegate().getConfig();
    }
}
