/*
 * Prepares Blaze-Persistence at startup. It reads the quarkus.blaze-persistence config mapping
 * once and passes it to two EntityViewRecorder calls, each given <default> as name. The first call
 * yields a criteria builder factory supplier, stored under proxykey90. The second yields an entity
 * view manager supplier, stored under proxykey91, built from the fifteen view class names listed
 * here and an empty second set.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Set;

import com.blazebit.persistence.integration.quarkus.runtime.BlazePersistenceConfiguration;
import com.blazebit.persistence.integration.quarkus.runtime.EntityViewRecorder;
import org.eclipse.microprofile.config.ConfigProvider;

public class BlazePersistenceCdiProcessor$generateBeans1894623109 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlazePersistenceCdiProcessor.generateBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        EntityViewRecorder entityViewRecorder = new EntityViewRecorder();
        // The configuration is read once and handed to both suppliers, so they share one
        // configuration object.
        BlazePersistenceConfiguration blazePersistenceConfiguration = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(BlazePersistenceConfiguration.class, "quarkus.blaze-persistence");
        startupContext.putValue("proxykey90", entityViewRecorder.criteriaBuilderFactorySupplier(blazePersistenceConfiguration, "<default>", "<default>"));
        // Views are given as binary class names, so nested types use $, as in Transform$Predicate.
        // A HashSet keeps no order and ignores a name added twice.
        Set entityViewClasses = new HashSet();
        entityViewClasses.add("io.debezium.platform.domain.views.Destination");
        entityViewClasses.add("io.debezium.platform.domain.views.Pipeline");
        entityViewClasses.add("io.debezium.platform.domain.views.Source");
        entityViewClasses.add("io.debezium.platform.domain.views.Transform");
        entityViewClasses.add("io.debezium.platform.domain.views.Transform$Predicate");
        entityViewClasses.add("io.debezium.platform.domain.views.Vault");
        entityViewClasses.add("io.debezium.platform.domain.views.flat.PipelineFlat");
        entityViewClasses.add("io.debezium.platform.domain.views.flat.PipelineFlat$DestinationFlat");
        entityViewClasses.add("io.debezium.platform.domain.views.flat.PipelineFlat$SourceFlat");
        entityViewClasses.add("io.debezium.platform.domain.views.flat.PipelineFlat$TransformFlat");
        entityViewClasses.add("io.debezium.platform.domain.views.refs.DestinationReference");
        entityViewClasses.add("io.debezium.platform.domain.views.refs.PipelineReference");
        entityViewClasses.add("io.debezium.platform.domain.views.refs.SourceReference");
        entityViewClasses.add("io.debezium.platform.domain.views.refs.TransformReference");
        entityViewClasses.add("io.debezium.platform.domain.views.refs.VaultReference");
        // The set must hold every view name before this call, because nothing is added to it
        // afterwards.
        startupContext.putValue("proxykey91", entityViewRecorder.entityViewManagerSupplier(blazePersistenceConfiguration, "<default>", entityViewClasses, new HashSet()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
