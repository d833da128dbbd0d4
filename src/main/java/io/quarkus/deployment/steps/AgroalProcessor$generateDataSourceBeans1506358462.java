/*
 * Reads the datasource runtime configuration at startup and stores two suppliers for the
 * datasource named <default> in the StartupContext. Both config mappings are read under the
 * quarkus.datasource prefix and wrapped in RuntimeValue for AgroalRecorder. The active-check
 * supplier goes under proxykey84 and the datasource supplier under proxykey86.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class AgroalProcessor$generateDataSourceBeans1506358462 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        // No arguments are passed, because $quarkus$createArray always returns an empty array.
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        // The cast requires ConfigProvider to return a SmallRyeConfig, since getConfigMapping is
        // not part of the plain Config interface.
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        DataSourcesRuntimeConfig dataSourcesRuntimeConfig = config.getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource");
        DataSourcesJdbcRuntimeConfig dataSourcesJdbcRuntimeConfig = config.getConfigMapping(DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource");
        AgroalRecorder agroalRecorder = new AgroalRecorder(new RuntimeValue(dataSourcesRuntimeConfig), new RuntimeValue(dataSourcesJdbcRuntimeConfig));
        startupContext.putValue("proxykey84", agroalRecorder.agroalDataSourceCheckActiveSupplier("<default>"));
        startupContext.putValue("proxykey86", agroalRecorder.agroalDataSourceSupplier("<default>", dataSourcesRuntimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
