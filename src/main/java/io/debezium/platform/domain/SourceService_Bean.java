/*
 * Registers SourceService as an application-scoped bean with the Quarkus ArC container. The
 * constructor stores four dependency suppliers and three interceptor suppliers and records the
 * bean types. create resolves each dependency under a child creational context and builds an
 * intercepted subclass, while get returns a lazily built client proxy. Bean identity rests on one
 * fixed identifier string shared by getIdentifier, equals and the proxy.
 */
package io.debezium.platform.domain;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;

import io.debezium.platform.environment.actions.SignalDataCollectionChecker;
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

public class SourceService_Bean implements InjectableBean, Supplier {

    /**
     * Bean types offered for injection: AbstractService<SourceEntity, Source, SourceReference>,
     * SourceService and Object.
     */
    private final Set types;

    /**
     * Volatile so a proxy published by one thread is visible to others; racing callers may each
     * build one and the last write wins.
     */
    private volatile SourceService_ClientProxy proxy;

    private SourceService_ClientProxy proxy() {
        SourceService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new SourceService_ClientProxy("VB4u-Sge8zlHw8qufq9c48Wsh7I");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Suppliers 1 to 4 feed the constructor parameters in order: EntityManager,
     * CriteriaBuilderFactory, EntityViewManager, SignalDataCollectionChecker.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier4;
    /**
     * Interceptor instances given to the subclass for its intercepted methods.
     */
    private final Supplier interceptorProviderSupplier5;
    private final Supplier interceptorProviderSupplier6;
    private final Supplier interceptorProviderSupplier7;

    /**
     * Every supplier is taken as given; unlike beans with Event or List parameters, none is built
     * here.
     */
    public SourceService_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier injectProviderSupplier4, Supplier interceptorProviderSupplier5, Supplier interceptorProviderSupplier6, Supplier interceptorProviderSupplier7) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.injectProviderSupplier4 = injectProviderSupplier4;
            this.interceptorProviderSupplier5 = interceptorProviderSupplier5;
            this.interceptorProviderSupplier6 = interceptorProviderSupplier6;
            this.interceptorProviderSupplier7 = interceptorProviderSupplier7;
            // Class.forName with false loads these classes without running static initializers.
            Object[] beanTypes = new Object[3];
            Type[] serviceTypeArguments = new Type[3];
            serviceTypeArguments[0] = (Type)Class.forName("io.debezium.platform.data.model.SourceEntity", false, contextClassLoader);
            serviceTypeArguments[1] = (Type)Class.forName("io.debezium.platform.domain.views.Source", false, contextClassLoader);
            serviceTypeArguments[2] = (Type)Class.forName("io.debezium.platform.domain.views.refs.SourceReference", false, contextClassLoader);
            Class abstractServiceClass = Class.forName("io.debezium.platform.domain.AbstractService", false, contextClassLoader);
            beanTypes[0] = new ParameterizedTypeImpl((Type)abstractServiceClass, serviceTypeArguments, (Type)null);
            beanTypes[1] = Class.forName("io.debezium.platform.domain.SourceService", false, contextClassLoader);
            beanTypes[2] = Object.class;
            this.types = Sets.of(beanTypes);
        } catch (Throwable undeclared) {
            // Lets a checked ClassNotFoundException from Class.forName leave the constructor
            // unchanged.
            throw rethrow(undeclared);
        }
    }

    public String getIdentifier() {
        return "VB4u-Sge8zlHw8qufq9c48Wsh7I";
    }

    public Object get() {
        return this;
    }

    /**
     * Dependencies are fetched in parameter order, each under a child of the caller's context, so
     * objects created for them are recorded under this bean's creation.
     */
    private SourceService doCreate(CreationalContext context) {
        Object provider = this.injectProviderSupplier1.get();
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
        Object entityManager = ((InjectableReferenceProvider)provider).get((CreationalContext)childContext);
        provider = this.injectProviderSupplier2.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
        Object criteriaBuilderFactory = ((InjectableReferenceProvider)provider).get((CreationalContext)childContext);
        provider = this.injectProviderSupplier3.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
        Object entityViewManager = ((InjectableReferenceProvider)provider).get((CreationalContext)childContext);
        provider = this.injectProviderSupplier4.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
        Object signalDataCollectionChecker = ((InjectableReferenceProvider)provider).get((CreationalContext)childContext);
        // Interceptors are taken directly from their suppliers, without a child context.
        Object interceptor5 = this.interceptorProviderSupplier5.get();
        Object interceptor6 = this.interceptorProviderSupplier6.get();
        Object interceptor7 = this.interceptorProviderSupplier7.get();
        SourceService service = new SourceService_Subclass((EntityManager)entityManager, (CriteriaBuilderFactory)criteriaBuilderFactory, (EntityViewManager)entityViewManager, (SignalDataCollectionChecker)signalDataCollectionChecker, context, (InjectableInterceptor)interceptor5, (InjectableInterceptor)interceptor6, (InjectableInterceptor)interceptor7);
        ((SourceService_Subclass)service).arc$markConstructed();
        return service;
    }

    /**
     * Runtime exceptions pass through, checked ones become CreationException, and errors are
     * rethrown unchanged by the outer catch.
     */
    public SourceService create(CreationalContext context) {
        try {
            try {
                return this.doCreate(context);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw (RuntimeException)e;
                } else {
                    throw new CreationException(e);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the shared client proxy regardless of the context passed in.
     */
    public SourceService get(CreationalContext context) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return SourceService.class;
    }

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
        } else if (other instanceof InjectableBean) {
            InjectableBean otherBean = (InjectableBean)other;
            return "VB4u-Sge8zlHw8qufq9c48Wsh7I".equals(otherBean.getIdentifier());
        } else {
            return false;
        }
    }

    /**
     * A fixed constant, independent of instance state.
     */
    public int hashCode() {
        return 1970497457;
    }

    public String toString() {
        return Beans.toString((InjectableBean)this);
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets callers throw any throwable without declaring it.
        throw (T) thrown;
    }
}
