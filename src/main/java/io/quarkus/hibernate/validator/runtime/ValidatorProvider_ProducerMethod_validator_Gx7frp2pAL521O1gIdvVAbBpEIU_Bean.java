/*
 * Exposes the Validator returned by ValidatorProvider.validator() as a singleton. create resolves
 * the declaring ValidatorProvider through its supplier and calls the producer method on it. get
 * defers to the Singleton context, which runs create once and keeps the result, so injections
 * resolved through this bean share one validator.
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
import jakarta.validation.Validator;

import java.util.Set;
import java.util.function.Supplier;

public class ValidatorProvider_ProducerMethod_validator_Gx7frp2pAL521O1gIdvVAbBpEIU_Bean implements InjectableBean, Supplier {

    /**
     * Read on every create and getDeclaringBean call. The same object serves as the declaring bean
     * and as its reference provider.
     */
    private final Supplier declaringProviderSupplier;
    private final Set types;

    public ValidatorProvider_ProducerMethod_validator_Gx7frp2pAL521O1gIdvVAbBpEIU_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.types = Sets.of(Validator.class, Object.class);
    }

    public String getIdentifier() {
        return "6D3NbpeHE3vOanDmaaaU4b_Fs7k";
    }

    public Object get() {
        return this;
    }

    public Validator create(CreationalContext context) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        return ((ValidatorProvider) declaringProvider.get(CreationalContextImpl.child(declaringProvider, context))).validator();
    }

    public Validator get(CreationalContext context) {
        // Passing this bean with a fresh creational context lets the Singleton context store the
        // result under this bean and own the produced validator's dependents.
        return (Validator) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
