/*
 * Registers EventDispatcher as a singleton bean built by constructor injection with an
 * EntityManager and a DebeziumOutboxRuntimeConfig. The first supplier yields the EntityManager
 * provider directly. The second is wrapped in a CurrentInjectionPointProvider that describes the
 * config as constructor parameter 1 with default qualifiers, so the config provider can see which
 * injection point it serves. get routes through the Singleton context, which calls create when no
 * instance exists.
 */
package io.debezium.outbox.quarkus.internal;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;
import jakarta.persistence.EntityManager;

import java.util.Set;
import java.util.function.Supplier;

public class EventDispatcher_Bean implements InjectableBean, Supplier {

    private final Set types = Sets.of(EventDispatcher.class, Object.class);
    /**
     * Provider source for the EntityManager; it is asked for its provider on each create.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Wrapped provider for the config, built once in the constructor.
     */
    private final InjectableReferenceProvider injectProviderSupplier2;

    public EventDispatcher_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        // The constructor is found by its parameter types EntityManager and
        // DebeziumOutboxRuntimeConfig; position 1 marks the config as the second parameter.
        this.injectProviderSupplier2 = new CurrentInjectionPointProvider(this, injectProviderSupplier2, DebeziumOutboxRuntimeConfig.class,
                Qualifiers.IP_DEFAULT_QUALIFIERS, Set.of(), Reflections.findConstructor(EventDispatcher.class, EntityManager.class,
                        DebeziumOutboxRuntimeConfig.class), 1, false);
    }

    public String getIdentifier() {
        return "EventDispatcher_bean";
    }

    public Object get() {
        return this;
    }

    public EventDispatcher create(CreationalContext context) {
        // Dependencies are fetched through child contexts of the passed one, entity manager first
        // and config second, in the constructor's parameter order.
        InjectableReferenceProvider entityManager = (InjectableReferenceProvider) injectProviderSupplier1.get();
        return new EventDispatcher((EntityManager) entityManager.get(CreationalContextImpl.child(entityManager, context)),
                (DebeziumOutboxRuntimeConfig) injectProviderSupplier2.get(CreationalContextImpl.child(injectProviderSupplier2, context)));
    }

    public EventDispatcher get(CreationalContext context) {
        return (EventDispatcher) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return EventDispatcher.class;
    }

    public boolean equals(Object other) {
        // Identity short-circuits the check; otherwise any InjectableBean with the identifier
        // EventDispatcher_bean is equal, and hashCode hashes the same literal.
        return this == other || other instanceof InjectableBean && "EventDispatcher_bean".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return "EventDispatcher_bean".hashCode();
    }

    public String toString() {
        return Beans.toString(this);
    }
}
