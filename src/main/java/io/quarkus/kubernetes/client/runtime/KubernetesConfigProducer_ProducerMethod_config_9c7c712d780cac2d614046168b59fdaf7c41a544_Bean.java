/*
 * Registers the fabric8 Config returned by KubernetesConfigProducer.config as a singleton
 * producer-method bean. The constructor turns the two parameters of
 * config(KubernetesClientBuildConfig, List) into providers. Index 0 reads the build config through
 * a CurrentInjectionPointProvider wrapping the supplier passed in, and index 1 collects every
 * KubernetesConfigCustomizer bean. create resolves the declaring producer, fetches both arguments
 * under child contexts and calls config with them in that order. The singleton context calls
 * create only when no instance exists.
 */
package io.quarkus.kubernetes.client.runtime;

import io.fabric8.kubernetes.client.Config;
import io.quarkus.arc.All_ArcAnnotationLiteral;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.ListProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.kubernetes.client.KubernetesConfigCustomizer;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public class KubernetesConfigProducer_ProducerMethod_config_9c7c712d780cac2d614046168b59fdaf7c41a544_Bean implements InjectableBean, Supplier {

    private final Supplier declaringProviderSupplier;
    private final InjectableReferenceProvider injectProviderSupplier1;
    private final InjectableReferenceProvider injectProviderSupplier2;
    private final Set types = Sets.of(Config.class, Object.class);

    public KubernetesConfigProducer_ProducerMethod_config_9c7c712d780cac2d614046168b59fdaf7c41a544_Bean(Supplier declaringProviderSupplier, Supplier injectProviderSupplier1) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        // Wraps the incoming supplier with injection point data for parameter 0 of config: type
        // KubernetesClientBuildConfig, default qualifiers and no annotations.
        this.injectProviderSupplier1 = new CurrentInjectionPointProvider(this, injectProviderSupplier1, KubernetesClientBuildConfig.class, Qualifiers.IP_DEFAULT_QUALIFIERS, Set.of(),
                Reflections.findMethod(KubernetesConfigProducer.class, "config", new Class[] {KubernetesClientBuildConfig.class, List.class}), 0, false);
        Set annotations = Set.of(All_ArcAnnotationLiteral.INSTANCE);
        // Index 1 binds the customizer list to config's second parameter; both lookups use the
        // same class array, which must track config's signature.
        this.injectProviderSupplier2 = new ListProvider(KubernetesConfigCustomizer.class, new ParameterizedTypeImpl(List.class, KubernetesConfigCustomizer.class), new HashSet(annotations), this, annotations,
                Reflections.findMethod(KubernetesConfigProducer.class, "config", new Class[] {KubernetesClientBuildConfig.class, List.class}), 1, false, false);
    }

    public String getIdentifier() {
        return "kubernetesConfig_producer";
    }

    public Object get() {
        return this;
    }

    public Config get(CreationalContext context) {
        // The passed context is ignored; a fresh context owned by this bean is used if the
        // singleton context has to create the Config.
        return (Config) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Config create(CreationalContext context) {
        Object declaring = ((InjectableBean) declaringProviderSupplier.get()).get(new CreationalContextImpl(this));
        // Both providers are held directly, so no supplier call is needed before use.
        InjectableReferenceProvider provider1 = injectProviderSupplier1;
        InjectableReferenceProvider provider2 = injectProviderSupplier2;
        // Each argument gets a child of the caller's context; the build config goes first and the
        // customizer list second, matching config's parameters.
        return ((KubernetesConfigProducer) declaring).config((KubernetesClientBuildConfig) provider1.get(CreationalContextImpl.child(provider1, context)), (List) provider2.get(CreationalContextImpl.child(provider2, context)));
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getImplementationClass() {
        return Config.class;
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return KubernetesConfigProducer.class;
    }

    public boolean equals(Object other) {
        // Identity short-circuits first; otherwise equality depends only on the identifier string.
        return this == other || other instanceof InjectableBean && "kubernetesConfig_producer".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -1916649527;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
