/*
 * Delivers StartupEvent to ConductorEnvironmentWatcher.start. notify asks the declaring bean for
 * its instance, which is the client proxy. The proxy then forwards start to the application-scoped
 * watcher, which the container creates on first use. The declaring bean is identified by the
 * watcher bean's identifier string.
 */
package io.debezium.platform.environment.watcher;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;

public class ConductorEnvironmentWatcher_Observer_start_d1ad0cace6ca80d2bc229585d3789674de58f0f9 implements InjectableObserverMethod {

    private final InjectableBean declaringProvider;

    public ConductorEnvironmentWatcher_Observer_start_d1ad0cace6ca80d2bc229585d3789674de58f0f9(InjectableBean declaringProvider) {
        this.declaringProvider = declaringProvider;
    }

    public Class getBeanClass() {
        return ConductorEnvironmentWatcher.class;
    }

    public String getDeclaringBeanIdentifier() {
        return "oY3zRe9yZZJFwlca9WEtrtIFwmY";
    }

    public Type getObservedType() {
        return StartupEvent.class;
    }

    /**
     * A creational context without a parent is enough here, because the bean's get returns the
     * shared proxy instead of creating a dependent instance.
     */
    public void notify(EventContext context) {
        ((ConductorEnvironmentWatcher) declaringProvider.get(new CreationalContextImpl(null))).start((StartupEvent) context.getEvent());
    }

    public String toString() {
        return "Observer [method=io.debezium.platform.environment.watcher.ConductorEnvironmentWatcher#start(StartupEvent)]";
    }
}
