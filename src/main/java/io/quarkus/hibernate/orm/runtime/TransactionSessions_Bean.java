/*
 * Describes and builds the application-scoped TransactionSessions component for the container.
 * create constructs a plain instance and fills its three injected fields: the JPAConfig from a
 * supplied provider, and two Instance handles for the request-scoped session holder and the
 * stateless session holder, whose providers are built once in the constructor. get never returns
 * that raw instance. It hands out one lazily created client proxy, which looks up the real
 * instance through the application context on each call.
 */
package io.quarkus.hibernate.orm.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.util.Set;
import java.util.function.Supplier;

public class TransactionSessions_Bean implements InjectableBean, Supplier {

    private final Set types = Sets.of(TransactionSessions.class, Object.class);
    private final Supplier injectProviderSupplier1;
    private final InstanceProvider requestScopedSessionProvider;
    private final InstanceProvider requestScopedStatelessSessionProvider;
    /**
     * Cached client proxy, volatile so that a proxy published by one thread is seen fully
     * constructed by others. Two threads racing in get may each create one and the last write
     * wins. Both proxies resolve the same bean and context from the same identifier.
     */
    private volatile TransactionSessions_ClientProxy proxy;

    public TransactionSessions_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        // Each Instance provider carries the injection point's parameterized type, the default
        // qualifiers, the @Inject annotation and the target field of TransactionSessions. Lookups
        // through it therefore resolve the way the declared field injection would.
        this.requestScopedSessionProvider = new InstanceProvider(
                new ParameterizedTypeImpl(Instance.class, RequestScopedSessionHolder.class), Qualifiers.IP_DEFAULT_QUALIFIERS,
                this, Set.of(InjectLiteral.INSTANCE), Reflections.findField(TransactionSessions.class, "requestScopedSession"),
                -1, false);
        this.requestScopedStatelessSessionProvider = new InstanceProvider(
                new ParameterizedTypeImpl(Instance.class, RequestScopedStatelessSessionHolder.class),
                Qualifiers.IP_DEFAULT_QUALIFIERS, this, Set.of(InjectLiteral.INSTANCE),
                Reflections.findField(TransactionSessions.class, "requestScopedStatelessSession"), -1, false);
    }

    public String getIdentifier() {
        return "F0DlpEV7EZr2h57Zu9y0BxTD3HY";
    }

    public Object get() {
        return this;
    }

    public TransactionSessions create(CreationalContext context) {
        TransactionSessions instance = new TransactionSessions();
        InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // Every dependency is resolved under a child of the caller's creational context, so
        // dependent objects created here are tied to this instance and destroyed with it.
        instance.jpaConfig = (JPAConfig) provider.get(CreationalContextImpl.child(provider, context));
        instance.requestScopedSession = requestScopedSessionProvider.get(CreationalContextImpl.child(requestScopedSessionProvider, context));
        instance.requestScopedStatelessSession = requestScopedStatelessSessionProvider
                .get(CreationalContextImpl.child(requestScopedStatelessSessionProvider, context));
        return instance;
    }

    public TransactionSessions get(CreationalContext context) {
        TransactionSessions_ClientProxy p = proxy;
        if (p == null) {
            p = new TransactionSessions_ClientProxy(getIdentifier());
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
        return TransactionSessions.class;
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
