/*
 * Delivers ExportedEvent events with any type arguments to EventDispatcher.onExportedEvent. The
 * container matches fired events against the observed type ExportedEvent<?, ?>; for each match
 * notify asks the declaring bean for its instance and passes the event payload, cast to
 * ExportedEvent. The declaring bean is supplied at construction, and the identifier reported here
 * must be the one of that bean, EventDispatcher_bean.
 */
package io.debezium.outbox.quarkus.internal;

import io.debezium.outbox.quarkus.ExportedEvent;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.WildcardTypeImpl;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;

public class EventDispatcher_Observer_onExportedEvent_6556cd4b23b6ea62aa0b01de9234007cd0a48584 implements InjectableObserverMethod {

    private final InjectableBean declaringProvider;
    /**
     * Both type arguments are wildcards, so every parameterization of ExportedEvent matches.
     */
    private final Type observedType = new ParameterizedTypeImpl(ExportedEvent.class, WildcardTypeImpl.defaultInstance(), WildcardTypeImpl.defaultInstance());

    public EventDispatcher_Observer_onExportedEvent_6556cd4b23b6ea62aa0b01de9234007cd0a48584(InjectableBean declaringProvider) {
        this.declaringProvider = declaringProvider;
    }

    public Class getBeanClass() {
        return EventDispatcher.class;
    }

    public String getDeclaringBeanIdentifier() {
        return "EventDispatcher_bean";
    }

    public Type getObservedType() {
        return observedType;
    }

    /**
     * The dispatcher is looked up on each event rather than cached; as a singleton, the same
     * instance returns after the first lookup.
     */
    public void notify(EventContext context) {
        ((EventDispatcher) declaringProvider.get(new CreationalContextImpl(null))).onExportedEvent((ExportedEvent) context.getEvent());
    }

    public String toString() {
        return "Observer [method=io.debezium.outbox.quarkus.internal.EventDispatcher#onExportedEvent(ExportedEvent)]";
    }
}
