package io.debezium.platform.domain;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.WildcardTypeImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.persistence.EntityManager;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

@jakarta.annotation.Generated(value="io.quarkus.arc.processor.BeanGenerator", comments="Target class: io.debezium.platform.domain.VaultService")
public class VaultService_Bean implements InjectableBean<VaultService>,Supplier {

    private final java.util.Set types; 
    private final java.util.function.Supplier eventSupplier; 
    private final java.util.function.Supplier objectMapperSupplier; 
    private final java.util.function.Supplier entityManagerSupplier; 
    private final java.util.function.Supplier criteriaBuilderFactorySupplier;
    private final java.util.function.Supplier entityViewManagerSupplier; 
    private final java.util.function.Supplier interceptorSupplier1; 
    private final java.util.function.Supplier interceptorSupplier2; 
    private final java.util.function.Supplier interceptorSupplier3; 

    private volatile VaultService_ClientProxy proxy;

    private VaultService_ClientProxy proxy() {
        VaultService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new VaultService_ClientProxy("GTdROSDAryy8mZ3k3bWZq-YDPj4");
            this.proxy = proxy;
        }
        return proxy;
    }

    public VaultService_Bean(java.util.function.Supplier objectMapperSupplier, java.util.function.Supplier entityManagerSupplier, java.util.function.Supplier criteriaBuilderFactorySupplier, java.util.function.Supplier entityViewManagerSupplier, java.util.function.Supplier interceptorSupplier1, java.util.function.Supplier interceptorSupplier2, java.util.function.Supplier interceptorSupplier3)  {
        try {
            java.lang.ClassLoader cl = Thread.currentThread().getContextClassLoader();

            /* io.debezium.platform.domain.VaultService#event */
            Set eventQualifiers = new HashSet();
            eventQualifiers.add(Default.Literal.INSTANCE);
            Type exportedEventType = new ParameterizedTypeImpl(Class.forName("io.debezium.outbox.quarkus.ExportedEvent", false, Thread.currentThread().getContextClassLoader()), new Type[] { WildcardTypeImpl.withUpperBound(Object.class), WildcardTypeImpl.withUpperBound(Object.class) }, null);
            Type eventType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader()), new Type[] { exportedEventType }, null);
            Set eventAnnotations = new HashSet();
            eventAnnotations.add(InjectLiteral.INSTANCE);
            Field eventField = Reflections.findField(VaultService.class, "event");
            InjectionPointImpl eventInjectionPoint = new InjectionPointImpl(eventType, eventType, eventQualifiers, this, eventAnnotations, eventField, -1, false);
            this.eventSupplier = new FixedValueSupplier(new EventProvider(eventType, eventQualifiers, eventInjectionPoint));

            this.objectMapperSupplier = objectMapperSupplier;
            this.entityManagerSupplier = entityManagerSupplier;
            this.criteriaBuilderFactorySupplier = criteriaBuilderFactorySupplier;
            this.entityViewManagerSupplier = entityViewManagerSupplier;
            this.interceptorSupplier1 = interceptorSupplier1;
            this.interceptorSupplier2 = interceptorSupplier2;
            this.interceptorSupplier3 = interceptorSupplier3;

            Type abstractServiceType = new ParameterizedTypeImpl(Class.forName("io.debezium.platform.domain.AbstractService", false, cl),
                    new Type[] {
                            Class.forName("io.debezium.platform.data.model.VaultEntity", false, cl),
                            Class.forName("io.debezium.platform.domain.views.Vault", false, cl),
                            Class.forName("io.debezium.platform.domain.views.refs.VaultReference", false, cl) },
                    null);
            this.types = Sets.of(abstractServiceType, Class.forName("io.debezium.platform.domain.VaultService", false, cl), java.lang.Object.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public VaultService create(CreationalContext ctx) {
        try {
            InjectableReferenceProvider injectableReferenceProvider;
            Object suppliedProvider = entityManagerSupplier.get(); 
            CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider<?>) suppliedProvider, ctx);
            injectableReferenceProvider = (InjectableReferenceProvider<?>) suppliedProvider;
            Object entityManager = injectableReferenceProvider.get(childContext);
            suppliedProvider = criteriaBuilderFactorySupplier.get(); 
            childContext = CreationalContextImpl.child((InjectableReferenceProvider<?>) suppliedProvider, ctx);
            injectableReferenceProvider = (InjectableReferenceProvider<?>) suppliedProvider;
            Object criteriaBuilderFactory = injectableReferenceProvider.get(childContext);
            suppliedProvider = entityViewManagerSupplier.get(); 
            childContext = CreationalContextImpl.child((InjectableReferenceProvider<?>) suppliedProvider, ctx);
            injectableReferenceProvider = (InjectableReferenceProvider<?>) suppliedProvider;
            Object entityViewManager = injectableReferenceProvider.get(childContext);
            
            Object bean = new VaultService_Subclass(
              (EntityManager) entityManager,
              (CriteriaBuilderFactory) criteriaBuilderFactory,
              (EntityViewManager) entityViewManager,
              ctx,
              (InjectableInterceptor) interceptorSupplier1.get(),
              (InjectableInterceptor) interceptorSupplier2.get(),
              (InjectableInterceptor) interceptorSupplier3.get());

            // Injection for field VaultService#event
            try {
                InjectableReferenceProvider<? extends Object> provider = (InjectableReferenceProvider<? extends Object>) eventSupplier.get();
                CreationalContextImpl creationalContext = CreationalContextImpl.child(provider, ctx);
                Object event = provider.get(creationalContext);
                ((VaultService) bean).event = (Event) event;
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting jakarta.enterprise.event.Event<io.debezium.outbox.quarkus.ExportedEvent<?, ?>> io.debezium.platform.domain.VaultService.event", e);
            }

            // Injection for field VaultService#objectMapper
            try {
                InjectableReferenceProvider<? extends Object> provider = (InjectableReferenceProvider<? extends Object>) objectMapperSupplier.get();
                CreationalContextImpl creationalContext = CreationalContextImpl.child(provider, ctx);
                Object objectMapper = provider.get(creationalContext);
                ((VaultService) bean).objectMapper = (ObjectMapper) objectMapper;
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting com.fasterxml.jackson.databind.ObjectMapper io.debezium.platform.domain.VaultService.objectMapper", e);
            }

            ((VaultService_Subclass) bean).arc$markConstructed();
            return (VaultService) bean;
            
        } catch (Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw new CreationException(e);
        }    
    }

    @Override
    public VaultService get(CreationalContext creationalContext) {
        return proxy();
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public String getIdentifier() {
        return "GTdROSDAryy8mZ3k3bWZq-YDPj4";
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return VaultService.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public int hashCode() {
        return -1512467846;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }
        if(obj == null){
            return false;
        }
        if(obj instanceof InjectableBean){
            return "GTdROSDAryy8mZ3k3bWZq-YDPj4".equals(((InjectableBean)obj).getIdentifier());
        }
        return false;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
