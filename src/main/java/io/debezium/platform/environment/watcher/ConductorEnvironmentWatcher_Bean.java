/*
 * Builds the watcher for the container. create resolves WatcherConfig, ObjectMapper and the list
 * of all EnvironmentEventConsumer beans through their providers, each in a child creational
 * context, and passes them to the three-argument constructor. get returns one lazily built client
 * proxy. destroy runs stop to close the engine and then releases the context, which also frees the
 * dependents created with it. Equality and the fixed hash follow the identifier.
 */
package io.debezium.platform.environment.watcher;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.debezium.platform.environment.watcher.config.WatcherConfig;
import io.debezium.platform.environment.watcher.consumers.EnvironmentEventConsumer;
import io.quarkus.arc.All_ArcAnnotationLiteral;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ListProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.WildcardTypeImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public class ConductorEnvironmentWatcher_Bean implements InjectableBean, Supplier {

    private final Set types = Sets.of(ConductorEnvironmentWatcher.class, Object.class);
    /**
     * These suppliers are only unwrapped in create, so their providers are fetched each time a
     * watcher is built, not when this bean is constructed.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final ListProvider injectProviderSupplier3;
    private volatile ConductorEnvironmentWatcher_ClientProxy proxy;

    public ConductorEnvironmentWatcher_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
        // The list provider collects every bean of type EnvironmentEventConsumer<?> carrying @All.
        // It is tied to the constructor found by its parameter types, at parameter position 2.
        Type consumerType = new ParameterizedTypeImpl(EnvironmentEventConsumer.class, WildcardTypeImpl.defaultInstance());
        Set annotations = Set.of(All_ArcAnnotationLiteral.INSTANCE);
        this.injectProviderSupplier3 = new ListProvider(consumerType, new ParameterizedTypeImpl(List.class, consumerType), new HashSet(annotations), this, annotations,
                Reflections.findConstructor(ConductorEnvironmentWatcher.class, WatcherConfig.class, ObjectMapper.class, List.class), 2, false, false);
    }

    public String getIdentifier() {
        return "oY3zRe9yZZJFwlca9WEtrtIFwmY";
    }

    public Object get() {
        return this;
    }

    /**
     * The child context links each dependency to the watcher's context, so releasing that context
     * at destroy also ends dependent objects such as WatcherConfig.
     */
    private Object reference(InjectableReferenceProvider provider, CreationalContext context) {
        return provider.get(CreationalContextImpl.child(provider, context));
    }

    public ConductorEnvironmentWatcher create(CreationalContext context) {
        return new ConductorEnvironmentWatcher((WatcherConfig) reference((InjectableReferenceProvider) injectProviderSupplier1.get(), context),
                (ObjectMapper) reference((InjectableReferenceProvider) injectProviderSupplier2.get(), context),
                (List) reference(injectProviderSupplier3, context));
    }

    /**
     * This uses the same lazy, volatile proxy pattern as the other beans: concurrent first calls
     * may each build a proxy, and all of them delegate to the one application-scoped watcher.
     */
    public ConductorEnvironmentWatcher get(CreationalContext context) {
        ConductorEnvironmentWatcher_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ConductorEnvironmentWatcher_ClientProxy("oY3zRe9yZZJFwlca9WEtrtIFwmY");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * The engine is closed before the context is released. Any exception from stop is wrapped in a
     * RuntimeException that names the bean.
     */
    public void destroy(Object instance, CreationalContext context) {
        try {
            ((ConductorEnvironmentWatcher) instance).stop();
        } catch (Exception e) {
            throw new RuntimeException("Error destroying bean ConductorEnvironmentWatcher", e);
        }
        context.release();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ConductorEnvironmentWatcher.class;
    }

    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "oY3zRe9yZZJFwlca9WEtrtIFwmY".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 938867492;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
