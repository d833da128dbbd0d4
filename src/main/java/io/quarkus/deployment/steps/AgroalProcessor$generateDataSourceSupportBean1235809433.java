/*
 * Records at startup which datasources exist. Here there is a single entry named <default> with
 * the postgresql kind and the org.postgresql.Driver class. The entry is wrapped in
 * AgroalDataSourceSupport and turned into a supplier stored under proxykey61.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalDataSourceSupport;
import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class AgroalProcessor$generateDataSourceSupportBean1235809433 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        // Both RuntimeValue holders are empty, because this step gives the recorder no runtime
        // configuration.
        AgroalRecorder agroalRecorder = new AgroalRecorder(new RuntimeValue(), new RuntimeValue());
        Map entries = new HashMap();
        // Optional.empty() and true are positional Entry arguments whose meaning is fixed by
        // AgroalDataSourceSupport.Entry, so their order matters when this line is edited.
        entries.put("<default>", new AgroalDataSourceSupport.Entry("<default>", "postgresql", Optional.empty(), "org.postgresql.Driver", true));
        AgroalDataSourceSupport support = new AgroalDataSourceSupport(false, false, entries);
        startupContext.putValue("proxykey61", agroalRecorder.dataSourceSupportSupplier(support));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
