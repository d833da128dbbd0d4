/*
 * Starts the Narayana recovery service at startup for the datasource <default>. It tells the
 * recorder which config key holds that datasource's transactions setting and that the datasource
 * has transaction integration.
 */
package io.quarkus.deployment.steps;

import io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NarayanaJtaProcessor$startRecoveryService1867134040 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("NarayanaJtaProcessor.startRecoveryService");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        NarayanaJtaRecorder narayanaJtaRecorder = new NarayanaJtaRecorder();
        // The map links each datasource name to its config key. A second datasource would need an
        // entry here and, if it integrates with transactions, its name in the set below as well.
        Map configuredDataSourcesConfigKeys = new HashMap();
        configuredDataSourcesConfigKeys.put("<default>", "quarkus.datasource.jdbc.transactions");
        Set dataSourcesWithTransactionIntegration = new HashSet();
        dataSourcesWithTransactionIntegration.add("<default>");
        narayanaJtaRecorder.startRecoveryService(Config.TransactionManagerConfiguration, configuredDataSourcesConfigKeys, dataSourcesWithTransactionIntegration);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
