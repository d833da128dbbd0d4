/*
 * Builds the data source support object at startup: deploy_0 reads the build-time and runtime data
 * source configuration mappings from the current SmallRye config, passes both to
 * DataSourceRecorder.createDataSourceSupport, and stores the result under proxykey46 for later
 * tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.datasource.runtime.DataSourceRecorder;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class DataSourcesExcludedFromHealthChecksProcessor$produceBean807665441 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DataSourcesExcludedFromHealthChecksProcessor.produceBean");
        Object[] $quarkusProxyArray = $quarkus$createArray();
        deploy_0(context, $quarkusProxyArray);
    }


    public void deploy_0(StartupContext context, Object[] $quarkusParams) {
        DataSourceRecorder dataSourceRecorder = new DataSourceRecorder();
        // The cast assumes the MicroProfile config in use is a SmallRyeConfig, and any other
        // implementation fails here with a ClassCastException.
        SmallRyeConfig smallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
        // Both mappings use the prefix quarkus.datasource, so the build-time and runtime
        // interfaces read from the same property namespace.
        DataSourcesBuildTimeConfig buildTimeConfig = smallRyeConfig.getConfigMapping(DataSourcesBuildTimeConfig.class, "quarkus.datasource");
        DataSourcesRuntimeConfig runtimeConfig = smallRyeConfig.getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource");

        context.putValue("proxykey46", dataSourceRecorder.createDataSourceSupport(buildTimeConfig, runtimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
