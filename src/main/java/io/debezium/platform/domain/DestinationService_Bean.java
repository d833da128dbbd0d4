/*
 * Describes the application-scoped DestinationService bean to the container: its identifier, bean
 * types, scope and how to build an instance. create resolves the entity manager, the criteria
 * builder factory and the entity view manager from three injected providers, each in its own child
 * creational context. It then builds the intercepted subclass with three interceptors and marks it
 * constructed. get does not build an instance; it hands out one lazily created client proxy, which
 * looks up the real instance through the container.
 */
package io.debezium.platform.domain;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.persistence.EntityManager;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class DestinationService_Bean implements InjectableBean, Supplier {

    /**
     * Bean types used to match injection points: the parameterized AbstractService over
     * DestinationEntity, Destination and DestinationReference, plus DestinationService and Object.
     */
    private final Set types;

    /**
     * Volatile lazy field without locking. Two threads may each build a proxy and the last write
     * wins. Both proxies resolve the same bean by identifier, so either one reaches the same
     * delegate.
     */
    private volatile DestinationService_ClientProxy proxy;

    private DestinationService_ClientProxy proxy() {
        DestinationService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // The proxy gets the same identifier that getIdentifier returns, which is how it finds
            // this bean in the container.
            proxy = new DestinationService_ClientProxy("zU0LoT5div6rVeoImkfZm2c4a9s");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Suppliers of the three injection providers, in the order doCreate reads them: entity
     * manager, criteria builder factory, entity view manager.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    /**
     * Suppliers of the three interceptors, passed in this order to the subclass constructor.
     */
    private final Supplier interceptorProviderSupplier4;
    private final Supplier interceptorProviderSupplier5;
    private final Supplier interceptorProviderSupplier6;

    public DestinationService_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier interceptorProviderSupplier4, Supplier interceptorProviderSupplier5, Supplier interceptorProviderSupplier6) {
        try {
            // Classes are loaded through the thread's context class loader with initialization
            // off, so building the type set does not run their static initializers.
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.interceptorProviderSupplier4 = interceptorProviderSupplier4;
            this.interceptorProviderSupplier5 = interceptorProviderSupplier5;
            this.interceptorProviderSupplier6 = interceptorProviderSupplier6;
            // The type arguments follow AbstractService's declaration order E, V, R. The null
            // owner type passed below marks a top-level class.
            Type[] serviceTypeArguments = new Type[3];
            serviceTypeArguments[0] = (Type)Class.forName("io.debezium.platform.data.model.DestinationEntity", false, contextClassLoader);
            serviceTypeArguments[1] = (Type)Class.forName("io.debezium.platform.domain.views.Destination", false, contextClassLoader);
            serviceTypeArguments[2] = (Type)Class.forName("io.debezium.platform.domain.views.refs.DestinationReference", false, contextClassLoader);
            Class abstractServiceClass = Class.forName("io.debezium.platform.domain.AbstractService", false, contextClassLoader);
            this.types = Sets.of(new ParameterizedTypeImpl((Type)abstractServiceClass, serviceTypeArguments, (Type)null), Class.forName("io.debezium.platform.domain.DestinationService", false, contextClassLoader), Object.class);
        } catch (Throwable undeclared) {
            // rethrow lets a ClassNotFoundException or any other throwable leave the constructor
            // unwrapped, even though none is declared.
            throw rethrow(undeclared);
        }
    }

    public String getIdentifier() {
        return "zU0LoT5div6rVeoImkfZm2c4a9s";
    }

    /**
     * The bean object serves as its own supplier.
     */
    public Object get() {
        return this;
    }

    /**
     * Each provider is asked in a child of the caller's creational context, so dependent objects
     * created for this injection are tracked under this bean's creation.
     */
    private DestinationService doCreate(CreationalContext context) {
        Object provider = this.injectProviderSupplier1.get();
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
        Object entityManager = ((InjectableReferenceProvider)provider).get((CreationalContext)childContext);
        provider = this.injectProviderSupplier2.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
        Object criteriaBuilderFactory = ((InjectableReferenceProvider)provider).get((CreationalContext)childContext);
        provider = this.injectProviderSupplier3.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
        Object entityViewManager = ((InjectableReferenceProvider)provider).get((CreationalContext)childContext);
        // The subclass is built instead of DestinationService so that the three interceptors
        // apply. arc$markConstructed on the next line switches it from direct calls to intercepted
        // ones.
        DestinationService service = new DestinationService_Subclass((EntityManager)entityManager, (CriteriaBuilderFactory)criteriaBuilderFactory, (EntityViewManager)entityViewManager, context, (InjectableInterceptor)this.interceptorProviderSupplier4.get(), (InjectableInterceptor)this.interceptorProviderSupplier5.get(), (InjectableInterceptor)this.interceptorProviderSupplier6.get());
        ((DestinationService_Subclass)service).arc$markConstructed();
        return service;
    }

    /**
     * Runtime exceptions pass through unchanged; checked ones are wrapped in CreationException.
     */
    public DestinationService create(CreationalContext context) {
        try {
            return this.doCreate(context);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new CreationException(e);
        }
    }

    /**
     * Ignores the context and returns the shared client proxy; the real instance comes from create
     * when the application context first needs one.
     */
    public DestinationService get(CreationalContext context) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return DestinationService.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality is by identifier alone, so any bean reporting the same identifier is equal. The
     * constant hashCode keeps equal beans consistent with this.
     */
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "zU0LoT5div6rVeoImkfZm2c4a9s".equals(((InjectableBean)other).getIdentifier());
    }

    public int hashCode() {
        return 1016264630;
    }

    public String toString() {
        return Beans.toString((InjectableBean)this);
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
