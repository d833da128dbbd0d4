/*
 * Request-scoped bean for RequestScopedSessionHolder. get never returns a holder itself: it
 * returns a client proxy built from the bean identifier and cached in a volatile field. create and
 * destroy handle the actual holder instances.
 */
package io.quarkus.hibernate.orm.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class RequestScopedSessionHolder_Bean implements InjectableBean, Supplier {

    private final Set types = Sets.of(RequestScopedSessionHolder.class, Object.class);
    private volatile RequestScopedSessionHolder_ClientProxy proxy;

    public String getIdentifier() {
        return "hBSgMLy3HDTZLfnBebH1UpRMV9g";
    }

    public Object get() {
        return this;
    }

    public RequestScopedSessionHolder create(CreationalContext context) {
        return new RequestScopedSessionHolder();
    }

    /**
     * The holder's own destroy runs before the creational context is released.
     */
    public void destroy(Object instance, CreationalContext context) {
        ((RequestScopedSessionHolder) instance).destroy();
        context.release();
    }

    public RequestScopedSessionHolder get(CreationalContext context) {
        // Reads the volatile field once into a local so that the null test and the return use the
        // same value. The proxy is created lazily on first use, and later calls reuse the cached
        // one.
        RequestScopedSessionHolder_ClientProxy p = proxy;
        if (p == null) {
            p = new RequestScopedSessionHolder_ClientProxy(getIdentifier());
            proxy = p;
        }
        return p;
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return RequestScoped.class;
    }

    public Class getBeanClass() {
        return RequestScopedSessionHolder.class;
    }

    public boolean equals(Object other) {
        return other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return getIdentifier().hashCode();
    }

    public String toString() {
        return Beans.toString(this);
    }
}
