/*
 * Registers the ObjectMapper returned by
 * KubernetesClientObjectMapperProducer.kubernetesClientObjectMapper as a singleton producer-method
 * bean carrying the KubernetesClientObjectMapper qualifier. The constructor keeps the declaring
 * bean's supplier and builds the one argument source, a list of all
 * KubernetesClientObjectMapperCustomizer beans. Lookups go through the singleton context, which
 * calls create once. create resolves the declaring producer, fetches the customizer list under a
 * child context and passes it to the producer method.
 */
package io.quarkus.kubernetes.client.runtime;

import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.core.TreeCodec;
import com.fasterxml.jackson.core.Versioned;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.quarkus.arc.All_ArcAnnotationLiteral;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ListProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.kubernetes.client.KubernetesClientObjectMapper;
import io.quarkus.kubernetes.client.KubernetesClientObjectMapperCustomizer;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.inject.Singleton;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public class KubernetesClientObjectMapperProducer_ProducerMethod_kubernetesClientObjectMapper_49ec2f433fddb3d0b2de09377ca708b5f6df6e64_Bean implements InjectableBean, Supplier {

    /**
     * Must yield an InjectableBean; create and getDeclaringBean both cast its result to that type.
     */
    private final Supplier declaringProviderSupplier;
    /**
     * Holds the provider itself rather than a Supplier, so create uses it without a get() call.
     */
    private final InjectableReferenceProvider injectProviderSupplier1;
    private final Set types = Sets.of(ObjectMapper.class, ObjectCodec.class, TreeCodec.class, Versioned.class, Serializable.class, Object.class);

    public KubernetesClientObjectMapperProducer_ProducerMethod_kubernetesClientObjectMapper_49ec2f433fddb3d0b2de09377ca708b5f6df6e64_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        Set annotations = Set.of(All_ArcAnnotationLiteral.INSTANCE);
        // Collects every KubernetesClientObjectMapperCustomizer bean matching @All. Index 0 and
        // the found method bind the list to the single List parameter, so the class array must
        // track kubernetesClientObjectMapper's signature. The qualifier set is a mutable copy of
        // the annotations.
        this.injectProviderSupplier1 = new ListProvider(KubernetesClientObjectMapperCustomizer.class, new ParameterizedTypeImpl(List.class, KubernetesClientObjectMapperCustomizer.class), new HashSet(annotations), this, annotations,
                Reflections.findMethod(KubernetesClientObjectMapperProducer.class, "kubernetesClientObjectMapper", new Class[] {List.class}), 0, false, false);
    }

    public String getIdentifier() {
        return "kubernetesClientObjectMapper_producer";
    }

    public Object get() {
        return this;
    }

    public ObjectMapper get(CreationalContext context) {
        // The passed context is ignored; the singleton context returns the shared instance or
        // creates it once with a fresh context owned by this bean.
        return (ObjectMapper) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public ObjectMapper create(CreationalContext context) {
        // The declaring producer instance is fetched with a new context owned by this bean, not
        // the caller's.
        Object declaring = ((InjectableBean) declaringProviderSupplier.get()).get(new CreationalContextImpl(this));
        InjectableReferenceProvider provider1 = injectProviderSupplier1;
        // The list argument gets a child of the caller's context, so dependents created for it are
        // tracked under this creation.
        return ((KubernetesClientObjectMapperProducer) declaring).kubernetesClientObjectMapper((List) provider1.get(CreationalContextImpl.child(provider1, context)));
    }

    public Set getQualifiers() {
        // Builds a new set on each call. Its types equal those of other ObjectMapper beans, so the
        // KubernetesClientObjectMapper qualifier is what an injection point must carry to receive
        // this bean.
        return Set.of(KubernetesClientObjectMapper.Literal.INSTANCE, Any.Literal.INSTANCE);
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getImplementationClass() {
        return ObjectMapper.class;
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return KubernetesClientObjectMapperProducer.class;
    }

    public boolean equals(Object other) {
        // Identity short-circuits first; otherwise equality depends only on the identifier string.
        return this == other || other instanceof InjectableBean && "kubernetesClientObjectMapper_producer".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -21724064;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
