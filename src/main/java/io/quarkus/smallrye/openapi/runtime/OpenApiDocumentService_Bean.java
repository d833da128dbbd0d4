/*
 * Bean for the application-scoped OpenApiDocumentService. create resolves three injected
 * references, a security filter, the user-defined runtime filters and the MicroProfile Config,
 * each through its own provider supplier, and passes them to the constructor. get asks the active
 * ApplicationScoped context for the instance; that context calls create when it holds none, so the
 * same instance is returned while the context keeps it. Identity between beans rests on the
 * identifier string alone.
 */
package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.openapi.OASFilter;

public class OpenApiDocumentService_Bean implements InjectableBean, Supplier {

    /**
     * The constructor argument order must match create: the first supplier yields the filter, the
     * second the runtime filters, the third the Config.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Set types = Sets.of(OpenApiDocumentService.class, Object.class);

    public OpenApiDocumentService_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2,
            Supplier injectProviderSupplier3) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
        this.injectProviderSupplier3 = injectProviderSupplier3;
    }

    public String getIdentifier() {
        return "ygtKlkr1V8rDV_JCdNUWBUmNd-g";
    }

    /**
     * Returning itself lets the bean serve as its own Supplier.
     */
    public Object get() {
        return this;
    }

    private Object reference(Supplier supplier, CreationalContext context) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        // Each supplier yields an InjectableReferenceProvider; the child context records
        // dependents created for the reference under this bean's creational context.
        return provider.get(CreationalContextImpl.child(provider, context));
    }

    public OpenApiDocumentService create(CreationalContext context) {
        OASFilter autoSecurityFilter = (OASFilter) reference(injectProviderSupplier1, context);
        OpenApiRecorder.UserDefinedRuntimeFilters runtimeFilters = (OpenApiRecorder.UserDefinedRuntimeFilters) reference(
                injectProviderSupplier2, context);
        Config config = (Config) reference(injectProviderSupplier3, context);
        return new OpenApiDocumentService(autoSecurityFilter, runtimeFilters, config);
    }

    // ArC would hand out a client proxy, built on the no-args constructor it adds to the class in bytecode.
    // OpenApiDocumentService has only its @Inject constructor, so the contextual instance is handed out itself.
    public OpenApiDocumentService get(CreationalContext context) {
        // The same instance is returned on each call while the application context holds it.
        return (OpenApiDocumentService) Arc.container().getActiveContext(ApplicationScoped.class).get(this,
                new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return OpenApiDocumentService.class;
    }

    public boolean equals(Object other) {
        // Beans with the same identifier are equal whatever their class, and hashCode follows the
        // same string.
        return other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return getIdentifier().hashCode();
    }

    public String toString() {
        return Beans.toString(this);
    }
}
