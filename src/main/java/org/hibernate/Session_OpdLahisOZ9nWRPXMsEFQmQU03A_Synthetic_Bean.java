/*
 * Acts as an application-scoped synthetic bean for the Hibernate Session, also exposed as
 * EntityManager. create resolves the TransactionSessions dependency through the supplier given to
 * the constructor and places it in a reference map. It then applies the function stored in
 * ArcRecorder.syntheticBeanProviders under KEY to a context that carries that map. get never
 * returns that instance directly; it hands out a lazily built client proxy that resolves the
 * contextual instance on each call.
 */
package org.hibernate;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.hibernate.orm.runtime.TransactionSessions;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.persistence.EntityManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class Session_OpdLahisOZ9nWRPXMsEFQmQU03A_Synthetic_Bean implements InjectableBean, Supplier {

    private static final String KEY = "org_hibernate_Session_e591f1489b359bbca9551b0cf0d3d3d28d72a4a5";

    private final Set types = Sets.of(EntityManager.class, Session.class, Object.class);
    /**
     * Provides the reference provider for the injected TransactionSessions, and is read on each
     * call to create.
     */
    private final Supplier injectProviderSupplier1;
    private volatile Session_OpdLahisOZ9nWRPXMsEFQmQU03A_Synthetic_ClientProxy proxy;

    public Session_OpdLahisOZ9nWRPXMsEFQmQU03A_Synthetic_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    public String getIdentifier() {
        return "OpdLahisOZ9nWRPXMsEFQmQU03A";
    }

    public Object get() {
        return this;
    }

    public Session create(CreationalContext context) {
        Map refs = new HashMap();
        InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The key is TransactionSessions with null qualifiers, so the function receives this
        // reference only if it asks for exactly that type with no qualifiers. Using a child
        // creational context ties the dependency to this Session's context.
        refs.put(new SyntheticCreationalContextImpl.TypeAndQualifiers(TransactionSessions.class, null),
                provider.get(CreationalContextImpl.child(provider, context)));
        Session result = createSynthetic(new SyntheticCreationalContextImpl(context, Collections.emptyMap(), refs));
        // A normal-scoped bean may not have a null instance, so a null result from the function
        // becomes a CreationException naming this bean.
        if (result == null) {
            throw new CreationException("Null contextual instance was produced by a normal scoped synthetic bean: " + this);
        }
        return result;
    }

    private Session createSynthetic(SyntheticCreationalContext context) {
        Object function = ArcRecorder.syntheticBeanProviders.get(KEY);
        if (function == null) {
            throw new CreationException("Synthetic bean instance for org.hibernate.Session not initialized yet: " + KEY);
        }
        return (Session) ((Function) function).apply(context);
    }

    public Session get(CreationalContext context) {
        // If threads race on first use, each may build a proxy and the last assignment stays.
        // Every proxy looks up the same bean by identifier.
        Session_OpdLahisOZ9nWRPXMsEFQmQU03A_Synthetic_ClientProxy p = proxy;
        if (p == null) {
            p = new Session_OpdLahisOZ9nWRPXMsEFQmQU03A_Synthetic_ClientProxy(getIdentifier());
            proxy = p;
        }
        return p;
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return Session.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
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
