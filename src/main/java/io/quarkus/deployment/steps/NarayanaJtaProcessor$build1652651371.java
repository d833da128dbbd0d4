/*
 * Configures the Narayana transaction manager at startup in a fixed order. It first registers
 * shutdown handling with the ShutdownContext, then installs the default properties and turns off
 * the transaction status manager. Last, it applies the node name, the default timeout and the
 * remaining settings, all from the same Config.TransactionManagerConfiguration instance.
 */
package io.quarkus.deployment.steps;

import io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Properties;

public class NarayanaJtaProcessor$build1652651371 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("NarayanaJtaProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        NarayanaJtaRecorder narayanaJtaRecorder = new NarayanaJtaRecorder();
        TransactionManagerConfiguration transactions = Config.TransactionManagerConfiguration;
        // The ShutdownContext is looked up with its class name as key, so it must already be in
        // the StartupContext. The cast fails if a different type is stored under that key.
        narayanaJtaRecorder.handleShutdown((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), transactions);
        // the defaults of narayana-jta's jbossts-properties.xml, as PropertiesFactory.getDefaultProperties() returns them at build time
        Properties properties = new Properties();
        // Properties.put accepts any Object, but getProperty returns only String values, so every
        // value here is given as a string, numbers included.
        properties.put("CoordinatorEnvironmentBean.commitOnePhase", "YES");
        properties.put("ObjectStoreEnvironmentBean.objectStoreDir", "PutObjectStoreDirHere");
        properties.put("ObjectStoreEnvironmentBean.transactionSync", "ON");
        properties.put("CoreEnvironmentBean.nodeIdentifier", "1");
        properties.put("JTAEnvironmentBean.xaRecoveryNodes", "1");
        properties.put("JTAEnvironmentBean.xaResourceOrphanFilterClassNames", "");
        properties.put("CoreEnvironmentBean.socketProcessIdPort", "0");
        properties.put("RecoveryEnvironmentBean.recoveryModuleClassNames", "");
        properties.put("RecoveryEnvironmentBean.expiryScannerClassNames", "");
        properties.put("RecoveryEnvironmentBean.recoveryPort", "4712");
        properties.put("RecoveryEnvironmentBean.recoveryAddress", "");
        properties.put("RecoveryEnvironmentBean.transactionStatusManagerPort", "0");
        properties.put("RecoveryEnvironmentBean.transactionStatusManagerAddress", "");
        properties.put("RecoveryEnvironmentBean.recoveryListener", "NO");
        narayanaJtaRecorder.setDefaultProperties(properties);
        narayanaJtaRecorder.disableTransactionStatusManager();
        // setNodeName, setDefaultTimeout and setConfig run after setDefaultProperties, so the
        // configured values are applied once the defaults are in place.
        narayanaJtaRecorder.setNodeName(transactions);
        narayanaJtaRecorder.setDefaultTimeout(transactions);
        narayanaJtaRecorder.setConfig(transactions);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
