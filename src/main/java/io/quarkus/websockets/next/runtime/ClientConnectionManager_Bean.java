/*
 * Registers ClientConnectionManager with the ArC container as a singleton bean, exposed as
 * ClientConnectionManager, OpenClientConnections and Object. The constructor prepares two
 * EventProvider objects for ClientConnectionManager's (Event, Event) constructor: one for the
 * @Open Event<WebSocketClientConnection> as its first parameter, and one for the @Closed event as
 * its second. create resolves both events and passes them to that constructor in the same order.
 * get asks the active singleton context for the shared instance, and that context calls create
 * only when no instance exists yet. Equality and hashing depend on the identifier string alone.
 */
package io.quarkus.websockets.next.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.InjectionPointImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.websockets.next.Closed;
import io.quarkus.websockets.next.OpenClientConnections;
import io.quarkus.websockets.next.WebSocketClientConnection;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class ClientConnectionManager_Bean implements InjectableBean, Supplier {

    private final Set types = Sets.of(ClientConnectionManager.class, OpenClientConnections.class, Object.class);
    private final EventProvider openEventProvider;
    private final EventProvider closedEventProvider;

    public ClientConnectionManager_Bean() {
        // The positions 0 and 1 passed below refer to this constructor, so they must keep matching
        // the order of its two Event parameters.
        Constructor constructor = Reflections.findConstructor(ClientConnectionManager.class, new Class[] { Event.class, Event.class });
        openEventProvider = eventProvider(io.quarkus.websockets.next.Open.Literal.INSTANCE, constructor, 0);
        closedEventProvider = eventProvider(Closed.Literal.INSTANCE, constructor, 1);
    }

    // @Open / @Closed Event<WebSocketClientConnection> constructor parameter
    private EventProvider eventProvider(Annotation qualifier, Constructor constructor, int position) {
        // The qualifier set and the annotation set each hold just the one qualifier passed in.
        // That qualifier is the only thing that tells the @Open and @Closed injection points
        // apart, since both have the same Event<WebSocketClientConnection> type.
        Type eventType = new ParameterizedTypeImpl(Event.class, new Type[] { WebSocketClientConnection.class }, null);
        Set qualifiers = new HashSet();
        qualifiers.add(qualifier);
        Set annotations = new HashSet();
        annotations.add(qualifier);
        return new EventProvider(eventType, qualifiers,
                new InjectionPointImpl(eventType, eventType, qualifiers, this, annotations, constructor, position, false));
    }

    public String getIdentifier() {
        return "0TuiHesZg3b_qLOz_CKIyQ_K5tk";
    }

    public Object get() {
        return this;
    }

    public ClientConnectionManager create(CreationalContext context) {
        // Each event is fetched through a child of the incoming creational context, so objects the
        // provider creates are tracked under this bean's context. The results are passed as open,
        // then closed, to line up with parameters 0 and 1.
        Event openEvent = (Event) openEventProvider.get(CreationalContextImpl.child(openEventProvider, context));
        Event closedEvent = (Event) closedEventProvider.get(CreationalContextImpl.child(closedEventProvider, context));
        return new ClientConnectionManager(openEvent, closedEvent);
    }

    public ClientConnectionManager get(CreationalContext context) {
        // The context argument is not used. A fresh CreationalContextImpl for this bean goes to
        // the singleton context, which keeps one instance and calls create only on the first
        // request.
        return (ClientConnectionManager) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return ClientConnectionManager.class;
    }

    public boolean equals(Object other) {
        // Two beans are equal when their identifiers match, whatever their class, and hashCode
        // uses the same string so the two stay consistent.
        return other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return getIdentifier().hashCode();
    }

    public String toString() {
        return Beans.toString(this);
    }
}
