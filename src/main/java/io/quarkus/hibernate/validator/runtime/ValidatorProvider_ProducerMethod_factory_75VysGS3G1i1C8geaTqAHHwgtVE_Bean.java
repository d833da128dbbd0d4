/*
 * Exposes the HibernateValidatorFactory returned by ValidatorProvider.factory() as a singleton
 * named quarkus-hibernate-validator-factory. The declaring ValidatorProvider bean is reached
 * through a supplier. create resolves the ValidatorProvider and then calls the producer method on
 * the resolved instance. get goes through the Singleton context, so the factory method runs once
 * and later lookups receive the stored result.
 */
package io.quarkus.hibernate.validator.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.literal.NamedLiteral;

import org.hibernate.validator.HibernateValidatorFactory;

import java.util.Set;
import java.util.function.Supplier;

public class ValidatorProvider_ProducerMethod_factory_75VysGS3G1i1C8geaTqAHHwgtVE_Bean implements InjectableBean, Supplier {

    /**
     * Supplies the declaring bean, which doubles as the reference provider for it, hence the two
     * different casts. It is read on each use rather than captured as an instance at construction.
     */
    private final Supplier declaringProviderSupplier;
    private final Set types;

    public ValidatorProvider_ProducerMethod_factory_75VysGS3G1i1C8geaTqAHHwgtVE_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.types = Sets.of(HibernateValidatorFactory.class, Object.class);
    }

    public String getIdentifier() {
        return "upzsVS0i_3xtmP9BsKnxAXtVDpE";
    }

    public Object get() {
        return this;
    }

    public HibernateValidatorFactory create(CreationalContext context) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The provider is asked for its instance under a child of the caller's context.
        // ValidatorProvider_Bean.get ignores that context and returns the shared singleton, so
        // every call of create sees the same provider.
        return ((ValidatorProvider) declaringProvider.get(CreationalContextImpl.child(declaringProvider, context))).factory();
    }

    public HibernateValidatorFactory get(CreationalContext context) {
        return (HibernateValidatorFactory) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public String getName() {
        return "quarkus-hibernate-validator-factory";
    }

    public Set getQualifiers() {
        // Built anew on each call. It holds the same name that getName returns, together with
        // @Any.
        return Set.of(NamedLiteral.of("quarkus-hibernate-validator-factory"), Any.Literal.INSTANCE);
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return ValidatorProvider.class;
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
