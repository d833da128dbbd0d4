/*
 * Turns LoggerProducer.getSimpleLogger into a bean of type Logger. create first gets the
 * LoggerProducer instance through the declaring bean supplied at construction. It then gets the
 * current InjectionPoint through the InjectionPointProvider set up in the constructor and calls
 * getSimpleLogger with it. get(CreationalContext) calls create for every request. When the context
 * holds dependent instances, get also registers the new Logger with the parent context.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.spi.InjectionPoint;

import java.util.Set;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class LoggerProducer_ProducerMethod_getSimpleLogger_b3bBS1MOwgmqwQuMKnjlk7Ypfg4_Bean implements InjectableBean, Supplier {

    /**
     * Supplies the LoggerProducer bean; it is read on each create and getDeclaringBean call rather
     * than once in the constructor.
     */
    private final Supplier declaringProviderSupplier;

    private final Supplier injectProviderSupplier1;

    private final Set types;

    public LoggerProducer_ProducerMethod_getSimpleLogger_b3bBS1MOwgmqwQuMKnjlk7Ypfg4_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        // The provider is wrapped in a FixedValueSupplier, so every create call reads the same
        // InjectionPointProvider instance.
        this.injectProviderSupplier1 = new FixedValueSupplier(new InjectionPointProvider());
        this.types = Sets.of(Logger.class, Object.class);
    }

    public String getIdentifier() {
        return "logger_producer";
    }

    public Object get() {
        return this;
    }

    public Logger create(CreationalContext context) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
        // The declaring instance is fetched with a fresh CreationalContextImpl of its own, not
        // with a child of the caller's context as the injection point below is.
        Object declaringProviderInstance = declaringProvider.get(new CreationalContextImpl(this));
        InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // The injection point is resolved through a child of the caller's context, which ties it
        // to the creation currently under way.
        Object injectionPoint = provider.get(CreationalContextImpl.child(provider, context));
        return ((LoggerProducer) declaringProviderInstance).getSimpleLogger((InjectionPoint) injectionPoint);
    }

    public Logger get(CreationalContext context) {
        Logger instance = create(context);
        // The cast requires context to be a CreationalContextImpl; any other CreationalContext
        // implementation fails here with ClassCastException.
        if (((CreationalContextImpl) context).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, context);
        }
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return LoggerProducer.class;
    }

    public Class getImplementationClass() {
        return Logger.class;
    }

    /**
     * The bean is marked as a default bean, so another Logger bean can take its place during
     * resolution.
     */
    public boolean isDefaultBean() {
        return true;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InjectableBean && "logger_producer".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 929844577;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }
}
