/*
 * Connects the Session client proxy to ArC. A static helper builds the delegate supplier handed to
 * the SessionLazyDelegator constructor. The proxy instance keeps the bean, which arc_bean,
 * arc_contextualInstance and toString use.
 */
package org.hibernate;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.function.Supplier;

import org.hibernate.engine.spi.SessionLazyDelegator;

/**
 * Client proxy of the Session bean: every Session/EntityManager method of {@link SessionLazyDelegator} goes to the
 * contextual instance.
 */
public class Session_OpdLahisOZ9nWRPXMsEFQmQU03A_Synthetic_ClientProxy extends SessionLazyDelegator implements ClientProxy {

    private final InjectableBean bean;

    public Session_OpdLahisOZ9nWRPXMsEFQmQU03A_Synthetic_ClientProxy(String beanId) {
        // The supplier is built by a static method because arguments to super() cannot use
        // instance fields. That is why the bean is looked up by identifier both there and on the
        // next line.
        super(arc$delegateSupplier(beanId));
        this.bean = Arc.container().bean(beanId);
    }

    private static Supplier<Session> arc$delegateSupplier(String beanId) {
        InjectableBean bean = Arc.container().bean(beanId);
        // The context is captured when the proxy is built, and the lambda uses that captured
        // context on every call.
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        return () -> (Session) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        // Unlike the supplier, this method asks the container for the active context again on each
        // call.
        return ClientProxies.getApplicationScopedDelegate(Arc.container().getActiveContext(bean.getScope()), bean);
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        return arc_contextualInstance().toString();
    }
}
