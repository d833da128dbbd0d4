/*
 * Exposes the KubernetesClientBuildConfig configuration mapping as a synthetic bean whose
 * instances ConfigMappingCreator builds. The constructor fills a parameter map with the mapping
 * type and the property prefix. Each create call wraps that map, the caller's context and the
 * current injection point in a SyntheticCreationalContextImpl before delegating. Because get calls
 * create directly, every lookup runs the creator again.
 */
package io.quarkus.kubernetes.client.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.spi.InjectionPoint;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class KubernetesClientBuildConfig_KubernetesClientBuildConfig_mapping_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types = Sets.of(KubernetesClientBuildConfig.class, Object.class);
    /**
     * Read by the creator: "type" holds the mapping class and "prefix" holds the root
     * configuration key, "quarkus.kubernetes-client".
     */
    private final Map params = new HashMap();
    /**
     * Supplies the injection point currently being served, which create stores in the refs map.
     */
    private final InjectionPointProvider injectionPointProvider = new InjectionPointProvider();

    public KubernetesClientBuildConfig_KubernetesClientBuildConfig_mapping_Synthetic_Bean() {
        params.put("type", KubernetesClientBuildConfig.class);
        params.put("prefix", "quarkus.kubernetes-client");
    }

    public String getIdentifier() {
        return "KubernetesClientBuildConfig_mapping";
    }

    public Object get() {
        return this;
    }

    public Object create(CreationalContext context) {
        Map refs = new HashMap();
        // Keys the injection point under InjectionPoint with no qualifiers, so the creator can
        // look up what is being injected.
        refs.put(new SyntheticCreationalContextImpl.TypeAndQualifiers(InjectionPoint.class, null), injectionPointProvider.get(context));
        // A new ConfigMappingCreator is made per call; only the params map is shared across calls.
        return new ConfigMappingCreator().create(new SyntheticCreationalContextImpl(context, params, refs));
    }

    public Object get(CreationalContext context) {
        return create(context);
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return KubernetesClientBuildConfig.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean equals(Object other) {
        return other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return getIdentifier().hashCode();
    }

    public String toString() {
        return Beans.toString(this);
    }
}
