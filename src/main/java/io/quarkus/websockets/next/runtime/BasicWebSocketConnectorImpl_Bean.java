/*
 * Defines the dependency-injection bean for BasicWebSocketConnectorImpl: it holds one supplier per
 * constructor dependency and builds a new instance on each create call. get delegates to create,
 * which wraps doCreate; doCreate asks each supplier for a provider, resolves the dependency in a
 * child of the caller's creational context, and passes the five values to the constructor. The
 * runtime config provider is wrapped at construction time so the constructor injection point is
 * set while that value is produced. Bean identity for equals comes only from the fixed identifier
 * string.
 */
package io.quarkus.websockets.next.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.tls.TlsConfigurationRegistry;
import io.quarkus.websockets.next.WebSocketsClientRuntimeConfig;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

/**
 * The bean also acts as its own Supplier, since get() returns this object.
 */
public class BasicWebSocketConnectorImpl_Bean implements InjectableBean, Supplier {
    private final Supplier vertxSupplier;
    private final Supplier codecsSupplier;
    private final Supplier connectionManagerSupplier;
    private final Supplier runtimeConfigSupplier;
    private final Supplier tlsRegistrySupplier;
    private final Set types;

    public BasicWebSocketConnectorImpl_Bean(Supplier vertxSupplier, Supplier codecsSupplier,
            Supplier connectionManagerSupplier, Supplier runtimeConfigDelegateSupplier, Supplier tlsRegistrySupplier) {
        try {
            this.vertxSupplier = vertxSupplier;
            this.codecsSupplier = codecsSupplier;
            this.connectionManagerSupplier = connectionManagerSupplier;
            // The context class loader loads the config type and the advertised bean type by name;
            // passing false loads them without running their static initializers.
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet injectionPointAnnotations = new HashSet();
            // The constructor found here is recorded as the injection point's member, so these
            // parameter types must match BasicWebSocketConnectorImpl's constructor; any lookup or
            // loading failure ends in the catch block below.
            Constructor constructor = Reflections.findConstructor(BasicWebSocketConnectorImpl.class, new Class[] { Vertx.class, Codecs.class,
                    ClientConnectionManager.class, WebSocketsClientRuntimeConfig.class, TlsConfigurationRegistry.class });
            Class configType = Class.forName("io.quarkus.websockets.next.WebSocketsClientRuntimeConfig", false, contextClassLoader);
            // The config is injected as the fourth constructor parameter (index 3), with the current injection point set
            CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this, runtimeConfigDelegateSupplier, (Type) configType,
                    defaultQualifiers, injectionPointAnnotations, (Member) constructor, 3, false);
            // FixedValueSupplier returns the same CurrentInjectionPointProvider on every get, so
            // the wrapper is built once per bean rather than on each creation.
            this.runtimeConfigSupplier = (Supplier) new FixedValueSupplier(provider);
            this.tlsRegistrySupplier = tlsRegistrySupplier;
            // Only Object and BasicWebSocketConnector are advertised as bean types; the
            // implementation class itself is not in the set.
            this.types = Sets.of(new Object[] { Object.class, Class.forName("io.quarkus.websockets.next.BasicWebSocketConnector",
                    false, contextClassLoader) });
        } catch (Throwable e) {
            // rethrow never returns; its RuntimeException result type only lets this be written as
            // a throw statement.
            throw rethrow(e);
        }
    }

    public Set getTypes() {
        return this.types;
    }

    public String getIdentifier() {
        return "ix1oxADOyOjkEiwgsOFAjvI4Kxw";
    }

    public Class getBeanClass() {
        return BasicWebSocketConnectorImpl.class;
    }

    /**
     * Dependencies are resolved in constructor-parameter order, each in its own child context, so
     * any dependent objects a provider creates are recorded under the caller's context.
     */
    private BasicWebSocketConnectorImpl doCreate(CreationalContext context) {
        Object provider = this.vertxSupplier.get();
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, context);
        Vertx vertx = (Vertx) ((InjectableReferenceProvider) provider).get(childContext);
        provider = this.codecsSupplier.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, context);
        Codecs codecs = (Codecs) ((InjectableReferenceProvider) provider).get(childContext);
        provider = this.connectionManagerSupplier.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, context);
        ClientConnectionManager connectionManager = (ClientConnectionManager) ((InjectableReferenceProvider) provider).get(childContext);
        // This supplier yields the injection-point wrapper, which delegates to the runtime config
        // provider passed to the constructor.
        provider = this.runtimeConfigSupplier.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, context);
        WebSocketsClientRuntimeConfig runtimeConfig = (WebSocketsClientRuntimeConfig) ((InjectableReferenceProvider) provider)
                .get(childContext);
        provider = this.tlsRegistrySupplier.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, context);
        TlsConfigurationRegistry tlsRegistry = (TlsConfigurationRegistry) ((InjectableReferenceProvider) provider).get(childContext);
        return new BasicWebSocketConnectorImpl(vertx, codecs, connectionManager, runtimeConfig, tlsRegistry);
    }

    /**
     * Runtime exceptions pass through unchanged; checked exceptions are wrapped in
     * CreationException.
     */
    public BasicWebSocketConnectorImpl create(CreationalContext context) {
        try {
            return this.doCreate(context);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public BasicWebSocketConnectorImpl get(CreationalContext context) {
        BasicWebSocketConnectorImpl instance = this.create(context);
        // The cast requires a CreationalContextImpl; if the child contexts recorded dependent
        // instances, the new instance is registered with the parent so those dependents stay
        // tracked with it.
        if (!((CreationalContextImpl) context).hasDependentInstances()) {
            return instance;
        } else {
            CreationalContextImpl.addDependencyToParent(this, instance, context);
            return instance;
        }
    }

    public Object get() {
        return this;
    }

    /**
     * Always false, so this bean is never filtered out.
     */
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal, whatever its class.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            return other instanceof InjectableBean ? "ix1oxADOyOjkEiwgsOFAjvI4Kxw".equals(((InjectableBean) other).getIdentifier())
                    : false;
        }
    }

    public int hashCode() {
        // A constant hash stays consistent with equals, because equal beans share the identifier
        // and this value never varies.
        return -96502960;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
