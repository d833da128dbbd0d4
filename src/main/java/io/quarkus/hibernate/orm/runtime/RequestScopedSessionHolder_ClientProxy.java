/*
 * Stands in for the request-scoped session holder. Each call looks up the holder instance bound to
 * the currently active request context and forwards to it, so one injected reference serves every
 * request. The constructor resolves the bean by identifier and keeps the first context registered
 * for its scope. arc$delegate asks that context for the current instance on every call.
 */
package io.quarkus.hibernate.orm.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class RequestScopedSessionHolder_ClientProxy extends RequestScopedSessionHolder implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public RequestScopedSessionHolder_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private RequestScopedSessionHolder arc$delegate() {
        return (RequestScopedSessionHolder) ClientProxies.getSingleContextDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public Session getOrCreateSession(String name, SessionFactory factory) {
        // bean is null only before the constructor body has assigned it, for example when the
        // superclass constructor calls this override. In that case the inherited code runs on the
        // proxy itself instead of dereferencing the unset context.
        if (bean == null) {
            return super.getOrCreateSession(name, factory);
        }
        return arc$delegate().getOrCreateSession(name, factory);
    }

    public void destroy() {
        if (bean == null) {
            super.destroy();
            return;
        }
        arc$delegate().destroy();
    }

    public String toString() {
        return arc$delegate().toString();
    }
}
