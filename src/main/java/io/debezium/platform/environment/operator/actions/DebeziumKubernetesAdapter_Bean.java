/*
 * Describes the application-scoped DebeziumKubernetesAdapter bean to the container. Create builds
 * the real adapter with its no-argument constructor and then sets its KubernetesClient field from
 * the injected provider. Get returns one lazily built client proxy that looks the real adapter up
 * on each call. The proxy and the real adapter are separate objects, and only the one from create
 * has a client.
 */
package io.debezium.platform.environment.operator.actions;

import io.fabric8.kubernetes.client.KubernetesClient;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class DebeziumKubernetesAdapter_Bean implements InjectableBean, Supplier {

    private final Set types = Sets.of(DebeziumKubernetesAdapter.class, Object.class);

    /**
     * Provider of the KubernetesClient, read anew on every create.
     */
    private final Supplier injectProviderSupplier1;

    private volatile DebeziumKubernetesAdapter_ClientProxy proxy;

    public DebeziumKubernetesAdapter_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    /**
     * Two threads may race and each build a proxy; whichever one is kept forwards to the same
     * shared adapter.
     */
    private DebeziumKubernetesAdapter_ClientProxy proxy() {
        DebeziumKubernetesAdapter_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new DebeziumKubernetesAdapter_ClientProxy("GwIhuQbmk9llZt9-fspK_rH0RJw");
            this.proxy = proxy;
        }
        return proxy;
    }

    public String getIdentifier() {
        return "GwIhuQbmk9llZt9-fspK_rH0RJw";
    }

    public Object get() {
        return this;
    }

    public DebeziumKubernetesAdapter create(CreationalContext context) {
        DebeziumKubernetesAdapter adapter = new DebeziumKubernetesAdapter();
        InjectableReferenceProvider client = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // The field is set only after the constructor has run, so the constructor cannot use the
        // client. The child context ties the client's dependents to this adapter.
        adapter.k8s = (KubernetesClient) client.get(CreationalContextImpl.child(client, context));
        return adapter;
    }

    public DebeziumKubernetesAdapter get(CreationalContext context) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return DebeziumKubernetesAdapter.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "GwIhuQbmk9llZt9-fspK_rH0RJw".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -715836694;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }
}
