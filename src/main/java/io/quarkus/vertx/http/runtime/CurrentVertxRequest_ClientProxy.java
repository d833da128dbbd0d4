/*
 * Proxy subclass of CurrentVertxRequest that forwards each call to the contextual instance the
 * bean's context currently holds. The constructor resolves the bean by its identifier and takes
 * the first context registered for the bean's scope. Every method fetches the delegate afresh
 * through ClientProxies, so calls reach whichever instance that context holds at the moment, and
 * nothing is cached in the proxy.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.ext.web.RoutingContext;

public class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public CurrentVertxRequest_ClientProxy(String beanId) {
        // The fields are assigned only after super() returns, so any overridden method the
        // superclass constructor calls sees bean as null.
        super();
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // Takes the first context registered for the bean's scope.
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    private CurrentVertxRequest arc$delegate() {
        // Looked up on each call, never cached.
        return (CurrentVertxRequest) ClientProxies.getSingleContextDelegate(this.context, this.bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public RoutingContext getCurrent() {
        // Bean is null only during superclass construction; then the call runs on this object's
        // own inherited state instead of a delegate.
        if (this.bean == null) {
            return super.getCurrent();
        }
        return arc$delegate().getCurrent();
    }

    public CurrentVertxRequest setCurrent(RoutingContext current) {
        if (this.bean == null) {
            return super.setCurrent(current);
        }
        return arc$delegate().setCurrent(current);
    }

    public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
        if (this.bean == null) {
            return super.setCurrent(current, otherHttpContextObject);
        }
        return arc$delegate().setCurrent(current, otherHttpContextObject);
    }

    public Object getOtherHttpContextObject() {
        if (this.bean == null) {
            return super.getOtherHttpContextObject();
        }
        return arc$delegate().getOtherHttpContextObject();
    }

    public void setOtherHttpContextObject(Object otherHttpContextObject) {
        if (this.bean == null) {
            super.setOtherHttpContextObject(otherHttpContextObject);
            return;
        }
        arc$delegate().setOtherHttpContextObject(otherHttpContextObject);
    }

    public String toString() {
        // Forwards to the delegate too, so it describes the current contextual instance.
        return arc$delegate().toString();
    }
}
