/*
 * Describes the dependent OperatorEnvironmentController bean to the container. Each get builds a
 * new controller through create, which takes the PipelineController provider from the supplier and
 * passes the controller it yields to the constructor. No proxy is involved, matching the class's
 * @Dependent scope.
 */
package io.debezium.platform.environment.operator;

import io.debezium.platform.environment.EnvironmentController;
import io.debezium.platform.environment.PipelineController;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class OperatorEnvironmentController_Bean implements InjectableBean, Supplier {

    private final Set types = Sets.of(EnvironmentController.class, OperatorEnvironmentController.class, Object.class);

    private final Supplier injectProviderSupplier1;

    /**
     * The supplier is read on each create, so the provider is resolved only when a controller is
     * built.
     */
    public OperatorEnvironmentController_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    public String getIdentifier() {
        return "24A-YRutyzpvvp5rfmoI1D7oLrU";
    }

    public Object get() {
        return this;
    }

    public OperatorEnvironmentController create(CreationalContext context) {
        InjectableReferenceProvider pipelines = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // The PipelineController is obtained in a child of the given creational context, so its
        // dependents are tracked under this controller.
        return new OperatorEnvironmentController((PipelineController) pipelines.get(CreationalContextImpl.child(pipelines, context)));
    }

    public OperatorEnvironmentController get(CreationalContext context) {
        OperatorEnvironmentController controller = create(context);
        // Only when the context holds dependent instances is the controller registered with its
        // parent, so they are destroyed along with whatever it was injected into. The cast
        // requires the container's own context implementation.
        if (((CreationalContextImpl) context).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, controller, context);
        }
        return controller;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return OperatorEnvironmentController.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "24A-YRutyzpvvp5rfmoI1D7oLrU".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 259235807;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }
}
