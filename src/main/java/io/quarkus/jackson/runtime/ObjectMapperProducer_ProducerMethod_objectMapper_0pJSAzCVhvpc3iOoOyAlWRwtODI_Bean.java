/*
 * Registers the ObjectMapper returned by ObjectMapperProducer.objectMapper as a singleton,
 * default, producer-method bean in the ArC container. The constructor sets up three argument
 * sources. The first is a list of every ObjectMapperCustomizer bean, built here; the other two are
 * the build-time config and JacksonSupport suppliers passed in by the caller. Lookups go through
 * get(CreationalContext), which asks the active Singleton context. On first use that context calls
 * create, which resolves the declaring ObjectMapperProducer, gathers the three arguments in
 * parameter order and invokes the producer method.
 */
package io.quarkus.jackson.runtime;

import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.core.TreeCodec;
import com.fasterxml.jackson.core.Versioned;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.All_ArcAnnotationLiteral;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ListProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.jackson.ObjectMapperCustomizer;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public class ObjectMapperProducer_ProducerMethod_objectMapper_0pJSAzCVhvpc3iOoOyAlWRwtODI_Bean implements InjectableBean, Supplier {

    /**
     * Yields the declaring ObjectMapperProducer's bean. create casts its result to
     * InjectableReferenceProvider and getDeclaringBean casts it to InjectableBean, so it must
     * satisfy both.
     */
    private final Supplier declaringProviderSupplier;

    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    private final Supplier injectProviderSupplier3;

    private final Set types;

    public ObjectMapperProducer_ProducerMethod_objectMapper_0pJSAzCVhvpc3iOoOyAlWRwtODI_Bean(Supplier declaringProviderSupplier, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        Set qualifiers = new HashSet();
        qualifiers.add(All_ArcAnnotationLiteral.INSTANCE);
        Set annotations = new HashSet();
        annotations.add(All_ArcAnnotationLiteral.INSTANCE);
        // Builds List<ObjectMapperCustomizer> as a runtime Type; the null third argument means the
        // type has no owner type.
        ParameterizedTypeImpl listType = new ParameterizedTypeImpl(List.class, new Type[] {ObjectMapperCustomizer.class}, (Type) null);
        // Supplies a List of all ObjectMapperCustomizer beans matching @All. The found method and
        // index 0 bind it to the first parameter of objectMapper(List, JacksonBuildTimeConfig,
        // JacksonSupport), so the class array must keep matching that signature.
        ListProvider listProvider = new ListProvider(ObjectMapperCustomizer.class, listType, qualifiers, this, annotations,
                Reflections.findMethod(ObjectMapperProducer.class, "objectMapper", new Class[] {List.class, JacksonBuildTimeConfig.class, JacksonSupport.class}), 0, false, false);
        // Wrapped in a Supplier so slot 1 has the same shape as slots 2 and 3, and create can read
        // all three the same way.
        this.injectProviderSupplier1 = new FixedValueSupplier(listProvider);
        this.injectProviderSupplier2 = injectProviderSupplier2;
        this.injectProviderSupplier3 = injectProviderSupplier3;
        // Bean types an injection point may ask for: ObjectMapper, the Jackson and JDK supertypes
        // it implements, and Object.
        this.types = Sets.of(ObjectMapper.class, ObjectCodec.class, TreeCodec.class, Versioned.class, Serializable.class, Object.class);
    }

    public String getIdentifier() {
        return "objectMapper_producer";
    }

    /**
     * The bean is its own Supplier, so it can be handed to anything that expects a Supplier of
     * this bean.
     */
    public Object get() {
        return this;
    }

    public ObjectMapper create(CreationalContext context) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
        // Unwraps the client proxy with arc_contextualInstance so the producer method runs on the
        // underlying ObjectMapperProducer instance; the cast requires get to return a ClientProxy.
        Object declaringProviderInstance = ((ClientProxy) declaringProvider.get(new CreationalContextImpl(this))).arc_contextualInstance();
        InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // Each argument is fetched under a child of the caller's context, so dependent objects
        // made for it are recorded under this creation.
        Object customizers = provider.get(CreationalContextImpl.child(provider, context));
        provider = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
        Object jacksonBuildTimeConfig = provider.get(CreationalContextImpl.child(provider, context));
        provider = (InjectableReferenceProvider) this.injectProviderSupplier3.get();
        Object jacksonSupport = provider.get(CreationalContextImpl.child(provider, context));
        // Arguments follow the producer's declared order: customizers, build-time config, support.
        return ((ObjectMapperProducer) declaringProviderInstance).objectMapper((List) customizers, (JacksonBuildTimeConfig) jacksonBuildTimeConfig, (JacksonSupport) jacksonSupport);
    }

    public ObjectMapper get(CreationalContext context) {
        // Ignores the passed context. The singleton context returns the existing instance, or on
        // first call creates one through create with a fresh context owned by this bean.
        return (ObjectMapper) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return ObjectMapperProducer.class;
    }

    public Class getImplementationClass() {
        return ObjectMapper.class;
    }

    /**
     * Marks this as a default bean, one that an application-declared ObjectMapper bean is meant to
     * replace.
     */
    public boolean isDefaultBean() {
        return true;
    }

    /**
     * Equality rests only on the identifier, so any InjectableBean that reports the same
     * identifier counts as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InjectableBean && "objectMapper_producer".equals(((InjectableBean) other).getIdentifier());
    }

    /**
     * A fixed value, so the hash never depends on instance state.
     */
    public int hashCode() {
        return -474084719;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }
}
