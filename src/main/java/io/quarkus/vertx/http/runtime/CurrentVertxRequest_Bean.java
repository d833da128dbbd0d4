/*
 * Describes to the container the request-scoped CurrentVertxRequest bean. Callers of get receive a
 * single client proxy built for this bean's identifier and then reused, while create makes the
 * plain CurrentVertxRequest the request context stores.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class CurrentVertxRequest_Bean implements InjectableBean, Supplier {

    private final Set types;

    private volatile CurrentVertxRequest_ClientProxy proxy;

    /**
     * The volatile field is read once into a local, so the null check and the return see the same
     * value; a caller that finds it null builds the proxy and stores it for later calls.
     */
    private CurrentVertxRequest_ClientProxy proxy() {
        CurrentVertxRequest_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new CurrentVertxRequest_ClientProxy("0_6n6EmChCiiDdd8HelptG_A0AE");
            this.proxy = proxy;
        }
        return proxy;
    }

    public CurrentVertxRequest_Bean() {
        this.types = Sets.of(CurrentVertxRequest.class, Object.class);
    }

    public String getIdentifier() {
        return "0_6n6EmChCiiDdd8HelptG_A0AE";
    }

    public Object get() {
        return this;
    }

    public CurrentVertxRequest create(CreationalContext context) {
        return new CurrentVertxRequest();
    }

    /**
     * The caller's creational context is ignored: every caller gets the shared proxy, never a new
     * CurrentVertxRequest.
     */
    public CurrentVertxRequest get(CreationalContext context) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return RequestScoped.class;
    }

    public Class getBeanClass() {
        return CurrentVertxRequest.class;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InjectableBean && "0_6n6EmChCiiDdd8HelptG_A0AE".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -1022372765;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }
}
