/*
 * Registers PipelineService as an application-scoped bean with the Quarkus ArC container. The
 * constructor stores the suppliers it is given and builds two more itself: an
 * Event<ExportedEvent<?, ?>> provider and a List<EnvironmentController> provider covering every
 * bean of that type. It also records the bean types. create pulls each dependency through a child
 * creational context and builds an intercepted subclass, while get hands callers a lazily built
 * client proxy instead. Bean identity rests on one fixed identifier string, which getIdentifier,
 * equals and the proxy all use.
 */
package io.debezium.platform.domain;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.All_ArcAnnotationLiteral;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointImpl;
import io.quarkus.arc.impl.ListProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.WildcardTypeImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.spi.InjectionPoint;
import jakarta.persistence.EntityManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public class PipelineService_Bean implements InjectableBean, Supplier {

    /**
     * Bean types the container matches injection points against: AbstractService<PipelineEntity,
     * Pipeline, PipelineReference>, PipelineService and Object, fixed once in the constructor.
     */
    private final Set types;

    /**
     * Volatile so a proxy published by one thread is seen by others; two threads racing through
     * proxy() may each build one, and the last write wins.
     */
    private volatile PipelineService_ClientProxy proxy;

    /**
     * Reads the field once into a local so the null check and the return see the same reference.
     */
    private PipelineService_ClientProxy proxy() {
        PipelineService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new PipelineService_ClientProxy("2kToK-Z6DTHoW6sIZOs8lirclso");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Suppliers 1 to 7 feed the PipelineService constructor parameters in order: EntityManager,
     * CriteriaBuilderFactory, EntityViewManager, Event, ObjectMapper, LogStreamingService, List; 4
     * and 7 are built here rather than passed in.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier4;
    private final Supplier injectProviderSupplier5;
    private final Supplier injectProviderSupplier6;
    private final Supplier injectProviderSupplier7;
    /**
     * Interceptor instances handed to the subclass so its intercepted methods can run the
     * interceptor chain.
     */
    private final Supplier interceptorProviderSupplier8;
    private final Supplier interceptorProviderSupplier9;
    private final Supplier interceptorProviderSupplier10;

    /**
     * Suppliers 4 and 7 are absent from the parameters because the Event and List providers need
     * this bean and the reflected constructor to describe their injection points.
     */
    public PipelineService_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier injectProviderSupplier5, Supplier injectProviderSupplier6, Supplier interceptorProviderSupplier8, Supplier interceptorProviderSupplier9, Supplier interceptorProviderSupplier10) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            // The Event injection point carries only the @Default qualifier.
            Set qualifiers = new HashSet();
            ((Set)qualifiers).add(Default.Literal.INSTANCE);
            Type[] eventTypeArguments = new Type[1];
            // Two wildcards bounded by Object give ExportedEvent<?, ?>, which is then wrapped as
            // the single type argument of Event.
            Type[] exportedEventTypeArguments = new Type[2];
            exportedEventTypeArguments[0] = (Type)WildcardTypeImpl.withUpperBound((Type)Object.class);
            exportedEventTypeArguments[1] = (Type)WildcardTypeImpl.withUpperBound((Type)Object.class);
            // Passing false loads the class without running its static initializers.
            Class exportedEventClass = Class.forName("io.debezium.outbox.quarkus.ExportedEvent", false, Thread.currentThread().getContextClassLoader());
            eventTypeArguments[0] = (Type)(new ParameterizedTypeImpl((Type)exportedEventClass, exportedEventTypeArguments, (Type)null));
            Class eventClass = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
            Object eventType = new ParameterizedTypeImpl((Type)eventClass, eventTypeArguments, (Type)null);
            Set annotations = new HashSet();
            Class[] constructorParameterTypes = new Class[7];
            constructorParameterTypes[0] = EntityManager.class;
            constructorParameterTypes[1] = CriteriaBuilderFactory.class;
            constructorParameterTypes[2] = EntityViewManager.class;
            constructorParameterTypes[3] = Event.class;
            constructorParameterTypes[4] = ObjectMapper.class;
            constructorParameterTypes[5] = LogStreamingService.class;
            constructorParameterTypes[6] = List.class;
            // The injection point names the real PipelineService constructor and parameter
            // position 3; counting from 0 (EntityManager 0, CriteriaBuilderFactory 1,
            // EntityViewManager 2), that is the Event parameter.
            Constructor constructor = Reflections.findConstructor(PipelineService.class, constructorParameterTypes);
            InjectionPoint injectionPoint = new InjectionPointImpl((Type)eventType, (Type)eventType, (Set)qualifiers, (InjectableBean)this, (Set)annotations, (Member)constructor, 3, false);
            Object eventProvider = new EventProvider((Type)eventType, (Set)qualifiers, injectionPoint);
            // FixedValueSupplier returns the same EventProvider on every get, so each creation
            // reuses one provider.
            this.injectProviderSupplier4 = (Supplier)(new FixedValueSupplier((InjectableReferenceProvider)eventProvider));
            this.injectProviderSupplier5 = injectProviderSupplier5;
            this.injectProviderSupplier6 = injectProviderSupplier6;
            Type[] listTypeArguments = new Type[1];
            listTypeArguments[0] = (Type)Class.forName("io.debezium.platform.environment.EnvironmentController", false, Thread.currentThread().getContextClassLoader());
            ParameterizedTypeImpl listType = new ParameterizedTypeImpl((Type)List.class, listTypeArguments, (Type)null);
            Class controllerClass = Class.forName("io.debezium.platform.environment.EnvironmentController", false, Thread.currentThread().getContextClassLoader());
            // The @All qualifier makes the provider collect every EnvironmentController bean into
            // the list rather than resolve one.
            Set listQualifiers = new HashSet();
            ((Set)listQualifiers).add(All_ArcAnnotationLiteral.INSTANCE);
            Set listAnnotations = new HashSet();
            ((Set)listAnnotations).add(All_ArcAnnotationLiteral.INSTANCE);
            Class[] listConstructorParameterTypes = new Class[7];
            listConstructorParameterTypes[0] = EntityManager.class;
            listConstructorParameterTypes[1] = CriteriaBuilderFactory.class;
            listConstructorParameterTypes[2] = EntityViewManager.class;
            listConstructorParameterTypes[3] = Event.class;
            listConstructorParameterTypes[4] = ObjectMapper.class;
            listConstructorParameterTypes[5] = LogStreamingService.class;
            listConstructorParameterTypes[6] = List.class;
            Constructor listConstructor = Reflections.findConstructor(PipelineService.class, listConstructorParameterTypes);
            // Position 6 is the List parameter, the seventh in the constructor signature.
            Object listProvider = new ListProvider((Type)controllerClass, (Type)listType, (Set)listQualifiers, (InjectableBean)this, (Set)listAnnotations, (Member)listConstructor, 6, false, false);
            this.injectProviderSupplier7 = (Supplier)(new FixedValueSupplier((InjectableReferenceProvider)listProvider));
            this.interceptorProviderSupplier8 = interceptorProviderSupplier8;
            this.interceptorProviderSupplier9 = interceptorProviderSupplier9;
            this.interceptorProviderSupplier10 = interceptorProviderSupplier10;
            // Exactly these three bean types; a type missing here cannot be injected through this
            // bean.
            Object[] beanTypes = new Object[3];
            Type[] serviceTypeArguments = new Type[3];
            serviceTypeArguments[0] = (Type)Class.forName("io.debezium.platform.data.model.PipelineEntity", false, contextClassLoader);
            serviceTypeArguments[1] = (Type)Class.forName("io.debezium.platform.domain.views.Pipeline", false, contextClassLoader);
            serviceTypeArguments[2] = (Type)Class.forName("io.debezium.platform.domain.views.refs.PipelineReference", false, contextClassLoader);
            Class abstractServiceClass = Class.forName("io.debezium.platform.domain.AbstractService", false, contextClassLoader);
            beanTypes[0] = new ParameterizedTypeImpl((Type)abstractServiceClass, serviceTypeArguments, (Type)null);
            beanTypes[1] = Class.forName("io.debezium.platform.domain.PipelineService", false, contextClassLoader);
            beanTypes[2] = Object.class;
            this.types = Sets.of(beanTypes);
        } catch (Throwable undeclared) {
            // Class.forName throws checked ClassNotFoundException; rethrow lets it leave the
            // constructor unchanged without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * The same string is given to the client proxy and compared in equals, so all three must stay
     * in step.
     */
    public String getIdentifier() {
        return "2kToK-Z6DTHoW6sIZOs8lirclso";
    }

    /**
     * As a Supplier the bean yields itself, so it can be passed wherever a supplier of this bean
     * is expected.
     */
    public Object get() {
        return this;
    }

    /**
     * Each dependency is fetched in constructor-parameter order from its provider under a child of
     * the caller's context, so dependent objects created for it are recorded under this bean's
     * creation.
     */
    private PipelineService doCreate(CreationalContext context) {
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
        Object event = ((InjectableReferenceProvider)provider).get((CreationalContext)childContext);
        provider = this.injectProviderSupplier5.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
        Object objectMapper = ((InjectableReferenceProvider)provider).get((CreationalContext)childContext);
        provider = this.injectProviderSupplier6.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
        Object logStreamingService = ((InjectableReferenceProvider)provider).get((CreationalContext)childContext);
        provider = this.injectProviderSupplier7.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
        Object environmentControllers = ((InjectableReferenceProvider)provider).get((CreationalContext)childContext);
        // Interceptors are taken as plain instances, without a child context.
        Object interceptor8 = this.interceptorProviderSupplier8.get();
        Object interceptor9 = this.interceptorProviderSupplier9.get();
        Object interceptor10 = this.interceptorProviderSupplier10.get();
        // The subclass receives the caller's context and the three interceptors besides the seven
        // dependencies, and is marked constructed before it is returned.
        PipelineService service = new PipelineService_Subclass((EntityManager)entityManager, (CriteriaBuilderFactory)criteriaBuilderFactory, (EntityViewManager)entityViewManager, (Event)event, (ObjectMapper)objectMapper, (LogStreamingService)logStreamingService, (List)environmentControllers, context, (InjectableInterceptor)interceptor8, (InjectableInterceptor)interceptor9, (InjectableInterceptor)interceptor10);
        ((PipelineService_Subclass)service).arc$markConstructed();
        return service;
    }

    /**
     * Runtime exceptions pass through as they are, checked ones are wrapped in CreationException,
     * and errors reach the outer catch and are rethrown unchanged.
     */
    public PipelineService create(CreationalContext context) {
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
     * Ignores the context and returns the shared client proxy, not a new instance; every caller
     * gets that one proxy.
     */
    public PipelineService get(CreationalContext context) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return PipelineService.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (other instanceof InjectableBean) {
            InjectableBean otherBean = (InjectableBean)other;
            return "2kToK-Z6DTHoW6sIZOs8lirclso".equals(otherBean.getIdentifier());
        } else {
            return false;
        }
    }

    /**
     * A fixed constant, so the hash never depends on instance state.
     */
    public int hashCode() {
        return -2047123870;
    }

    public String toString() {
        return Beans.toString((InjectableBean)this);
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at call sites, so any
        // throwable, checked or not, is thrown as is.
        throw (T) thrown;
    }
}
