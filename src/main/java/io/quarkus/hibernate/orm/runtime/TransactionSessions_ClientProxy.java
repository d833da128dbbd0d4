/*
 * Forwards session lookups to the application-scoped TransactionSessions instance, so callers hold
 * one reference while the container decides which instance is current. The constructor resolves
 * bean and context once. arc$delegate asks the context for the instance on each call, and the
 * context creates it on first use.
 */
package io.quarkus.hibernate.orm.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.hibernate.Session;
import org.hibernate.StatelessSession;

public class TransactionSessions_ClientProxy extends TransactionSessions implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public TransactionSessions_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private TransactionSessions arc$delegate() {
        return (TransactionSessions) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public Session getSession(String unitName) {
        // Until the constructor assigns bean, for example while the superclass constructor invokes
        // this override, the inherited implementation runs on the proxy itself.
        if (bean == null) {
            return super.getSession(unitName);
        }
        return arc$delegate().getSession(unitName);
    }

    public StatelessSession getStatelessSession(String unitName) {
        if (bean == null) {
            return super.getStatelessSession(unitName);
        }
        return arc$delegate().getStatelessSession(unitName);
    }

    public String toString() {
        return arc$delegate().toString();
    }
}
