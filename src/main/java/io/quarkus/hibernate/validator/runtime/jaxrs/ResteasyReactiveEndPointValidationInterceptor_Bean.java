/*
 * Registers ResteasyReactiveEndPointValidationInterceptor as an around-invoke interceptor bound by
 * @JaxrsEndPointValidated. The constructor prepares an Instance<Validator> provider wrapped in a
 * fixed supplier. create builds the interceptor and writes that handle reflectively into the
 * validatorInstance field it inherits from AbstractMethodValidationInterceptor. get creates a new
 * interceptor per call and records it as a dependency of the caller's creational context, so it is
 * destroyed along with that context. intercept forwards every invocation to
 * validateMethodInvocation.
 */
package io.quarkus.hibernate.validator.runtime.jaxrs;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.hibernate.validator.runtime.interceptor.AbstractMethodValidationInterceptor;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.enterprise.inject.spi.InterceptionType;
import jakarta.interceptor.InvocationContext;
import jakarta.validation.Validator;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class ResteasyReactiveEndPointValidationInterceptor_Bean implements InjectableInterceptor, Supplier {

    private final Set types;

    private final Set bindings;

    private final Supplier injectProviderSupplier1;

    public ResteasyReactiveEndPointValidationInterceptor_Bean() {
        // Builds the type Instance<Validator> with no owner type, matching the declared type of
        // the inherited field.
        ParameterizedTypeImpl instanceType = new ParameterizedTypeImpl(Instance.class, new Type[] {Validator.class}, (Type) null);
        InstanceProvider provider = new InstanceProvider(instanceType, Qualifiers.IP_DEFAULT_QUALIFIERS, this, Sets.of(InjectLiteral.INSTANCE),
                Reflections.findField(AbstractMethodValidationInterceptor.class, "validatorInstance"), -1, false);
        // FixedValueSupplier returns the same provider on every call, so create reads it through
        // the same supplier shape the other beans receive through their constructors.
        this.injectProviderSupplier1 = new FixedValueSupplier(provider);
        this.types = Sets.of(ResteasyReactiveEndPointValidationInterceptor.class, AbstractMethodValidationInterceptor.class, Serializable.class, Object.class);
        this.bindings = Sets.of(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE);
    }

    public String getIdentifier() {
        return "EndPointValidationInterceptor_bean";
    }

    public Object get() {
        return this;
    }

    public ResteasyReactiveEndPointValidationInterceptor create(CreationalContext context) {
        ResteasyReactiveEndPointValidationInterceptor interceptor = new ResteasyReactiveEndPointValidationInterceptor();
        InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // Written with Reflections.writeField against AbstractMethodValidationInterceptor, the
        // class that declares the field. The value is resolved under a child of the caller's
        // creational context.
        Reflections.writeField(AbstractMethodValidationInterceptor.class, "validatorInstance", interceptor,
                provider.get(CreationalContextImpl.child(provider, context)));
        return interceptor;
    }

    public ResteasyReactiveEndPointValidationInterceptor get(CreationalContext context) {
        ResteasyReactiveEndPointValidationInterceptor interceptor = create(context);
        // Registering the new interceptor with the parent context makes its destruction follow the
        // parent's.
        CreationalContextImpl.addDependencyToParent(this, interceptor, context);
        return interceptor;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return ResteasyReactiveEndPointValidationInterceptor.class;
    }

    public Set getInterceptorBindings() {
        return this.bindings;
    }

    public boolean intercepts(InterceptionType type) {
        return type == InterceptionType.AROUND_INVOKE;
    }

    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        return ((ResteasyReactiveEndPointValidationInterceptor) instance).validateMethodInvocation(ctx);
    }

    public int getPriority() {
        return 4800;
    }

    public boolean equals(Object other) {
        // Identity short-circuits the string comparison. Otherwise any bean reporting the same
        // identifier counts as equal. hashCode is a fixed constant that does not depend on state.
        return this == other || other instanceof InjectableBean && "EndPointValidationInterceptor_bean".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 1565916568;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
