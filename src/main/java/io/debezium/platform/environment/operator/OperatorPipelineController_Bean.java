package io.debezium.platform.environment.operator;

import io.debezium.platform.config.PipelineConfigGroup;
import io.debezium.platform.environment.operator.actions.DebeziumKubernetesAdapter;
import io.debezium.platform.environment.operator.actions.DebeziumServerProxy;
import io.debezium.platform.environment.operator.configuration.TableNameResolver;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.function.Supplier;

@jakarta.annotation.Generated(value="io.quarkus.arc.processor.BeanGenerator", comments="Target class: io.debezium.platform.environment.operator.OperatorPipelineController")
public class OperatorPipelineController_Bean implements InjectableBean<OperatorPipelineController>,Supplier {

    private final java.util.Set types; 
    private final java.util.function.Supplier kubernetesAdapterSupplier; 
    private final java.util.function.Supplier pipelineConfigGroupSupplier; 
    private final java.util.function.Supplier tableNameResolverSupplier; 
    private final java.util.function.Supplier debeziumServerProxySupplier;

    public OperatorPipelineController_Bean(
      java.util.function.Supplier kubernetesAdapterSupplier,java.util.function.Supplier pipelineConfigGroupSupplier,java.util.function.Supplier tableNameResolverSupplier,java.util.function.Supplier debeziumServerProxySupplier)  {
        try {
            java.lang.ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.kubernetesAdapterSupplier = kubernetesAdapterSupplier;
            /* The PipelineConfigGroup constructor parameter is resolved with the current injection point */
            Constructor constructor = Reflections.findConstructor(OperatorPipelineController.class, DebeziumKubernetesAdapter.class, PipelineConfigGroup.class, TableNameResolver.class, DebeziumServerProxy.class);
            this.pipelineConfigGroupSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, pipelineConfigGroupSupplier, Class.forName("io.debezium.platform.config.PipelineConfigGroup", false, cl), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), constructor, 1, false));
            this.tableNameResolverSupplier = tableNameResolverSupplier;
            this.debeziumServerProxySupplier = debeziumServerProxySupplier;
            this.types = Sets.of(Class.forName("io.debezium.platform.environment.PipelineController", false, cl), Class.forName("io.debezium.platform.environment.operator.OperatorPipelineController", false, cl), java.lang.Object.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public OperatorPipelineController create(CreationalContext ctx) {
        try {
            InjectableReferenceProvider injectableReferenceProvider;
            Object provider = kubernetesAdapterSupplier.get(); 
            CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider<?>) provider, ctx);
            injectableReferenceProvider = (InjectableReferenceProvider<?>) provider;
            Object kubernetesAdapter = injectableReferenceProvider.get(childContext);
            provider = pipelineConfigGroupSupplier.get(); 
            childContext = CreationalContextImpl.child((InjectableReferenceProvider<?>) provider, ctx);
            injectableReferenceProvider = (InjectableReferenceProvider<?>) provider;
            Object pipelineConfig = injectableReferenceProvider.get(childContext);
            provider = tableNameResolverSupplier.get(); 
            childContext = CreationalContextImpl.child((InjectableReferenceProvider<?>) provider, ctx);
            injectableReferenceProvider = (InjectableReferenceProvider<?>) provider;
            Object tableNameResolver = injectableReferenceProvider.get(childContext);
            provider = debeziumServerProxySupplier.get(); 
            childContext = CreationalContextImpl.child((InjectableReferenceProvider<?>) provider, ctx);
            injectableReferenceProvider = (InjectableReferenceProvider<?>) provider;
            Object serverProxy = injectableReferenceProvider.get(childContext);
            
            Object bean = new OperatorPipelineController(
              (DebeziumKubernetesAdapter) kubernetesAdapter,
              (PipelineConfigGroup) pipelineConfig,
              (TableNameResolver) tableNameResolver,
              (DebeziumServerProxy) serverProxy
            );

            return (OperatorPipelineController) bean;
            
        } catch (Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw new CreationException(e);
        }    
    }

    @Override
    public OperatorPipelineController get(CreationalContext creationalContext) {
        Object beanInstance = create(creationalContext);
        if(((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, (OperatorPipelineController) beanInstance, creationalContext);
        }
        return (OperatorPipelineController) beanInstance;
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public String getIdentifier() {
        return "yQXG2WqbsFfwmMChR9RnC8YjUeI";
    }

    @Override
    public Class getBeanClass() {
        return OperatorPipelineController.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public int hashCode() {
        return -966064438;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }
        if(obj == null){
            return false;
        }
        if(obj instanceof InjectableBean){
            return "yQXG2WqbsFfwmMChR9RnC8YjUeI".equals(((InjectableBean)obj).getIdentifier());
        }
        return false;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
