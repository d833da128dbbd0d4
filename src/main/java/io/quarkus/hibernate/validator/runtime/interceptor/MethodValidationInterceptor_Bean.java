/*
 * Registers MethodValidationInterceptor as an interceptor bound by @MethodValidated, for both
 * method calls and constructor calls. create builds an interceptor and puts an Instance<Validator>
 * handle into its validatorInstance field. get returns a new interceptor on each call. intercept
 * dispatches on the interception type to the matching validation method of the interceptor
 * instance it is given.
 */
package io.quarkus.hibernate.validator.runtime.interceptor;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.enterprise.inject.spi.InterceptionType;
import jakarta.interceptor.InvocationContext;
import jakarta.validation.Validator;

import java.util.Set;
import java.util.function.Supplier;

public class MethodValidationInterceptor_Bean implements InjectableInterceptor, Supplier {

    private final Set types = Sets.of(MethodValidationInterceptor.class, Object.class);
    private final Set bindings = Set.of(MethodValidated_ArcAnnotationLiteral.INSTANCE);
    private final InstanceProvider validatorInstanceProvider;

    public MethodValidationInterceptor_Bean() {
        this.validatorInstanceProvider = new InstanceProvider(new ParameterizedTypeImpl(Instance.class, Validator.class),
                Qualifiers.IP_DEFAULT_QUALIFIERS, this, Set.of(InjectLiteral.INSTANCE),
                Reflections.findField(AbstractMethodValidationInterceptor.class, "validatorInstance"), -1, false);
    }

    public String getIdentifier() {
        return "MethodValidationInterceptor_bean";
    }

    public Object get() {
        return this;
    }

    public MethodValidationInterceptor create(CreationalContext context) {
        MethodValidationInterceptor interceptor = new MethodValidationInterceptor();
        // The field is declared on AbstractMethodValidationInterceptor, as the provider's field
        // reference shows, and is assigned directly here under a child of the caller's context.
        interceptor.validatorInstance = validatorInstanceProvider.get(CreationalContextImpl.child(validatorInstanceProvider, context));
        return interceptor;
    }

    public MethodValidationInterceptor get(CreationalContext context) {
        return create(context);
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return MethodValidationInterceptor.class;
    }

    public Set getInterceptorBindings() {
        return bindings;
    }

    public int getPriority() {
        // Orders this interceptor among others in the chain. The end-point validation interceptor
        // uses the same value.
        return 4800;
    }

    public boolean intercepts(InterceptionType type) {
        return type == InterceptionType.AROUND_INVOKE || type == InterceptionType.AROUND_CONSTRUCT;
    }

    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        // Constructor validation produces no result, so null is returned. Every other type, which
        // given intercepts can only be AROUND_INVOKE, returns whatever validateMethodInvocation
        // returns.
        if (type == InterceptionType.AROUND_CONSTRUCT) {
            ((MethodValidationInterceptor) instance).validateConstructorInvocation(ctx);
            return null;
        }
        return ((MethodValidationInterceptor) instance).validateMethodInvocation(ctx);
    }

    public boolean equals(Object other) {
        return other instanceof InjectableInterceptor && getIdentifier().equals(((InjectableInterceptor) other).getIdentifier());
    }

    public int hashCode() {
        return getIdentifier().hashCode();
    }

    public String toString() {
        return Beans.toString(this);
    }
}
