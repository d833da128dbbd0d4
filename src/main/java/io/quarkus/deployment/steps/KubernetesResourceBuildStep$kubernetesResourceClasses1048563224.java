/*
 * Passes four resource class names to KubernetesSerializationRecorder at startup and stores the
 * result of initKubernetesResources under proxykey72.
 */
package io.quarkus.deployment.steps;

import io.quarkus.kubernetes.client.runtime.KubernetesSerializationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class KubernetesResourceBuildStep$kubernetesResourceClasses1048563224 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("KubernetesResourceBuildStep.kubernetesResourceClasses");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        KubernetesSerializationRecorder recorder = new KubernetesSerializationRecorder();
        // The array size must equal the number of assignments below. Adding a fifth class means
        // raising the size to 5, or index 4 throws ArrayIndexOutOfBoundsException. A slot that is
        // never assigned stays null.
        String[] resourceClassNames = new String[4];
        resourceClassNames[0] = "io.fabric8.kubernetes.api.model.Pod";
        resourceClassNames[1] = "io.fabric8.kubernetes.api.model.PodList";
        resourceClassNames[2] = "io.fabric8.kubernetes.api.model.Status";
        resourceClassNames[3] = "io.debezium.platform.environment.operator.crd.DebeziumServer";
        context.putValue("proxykey72", recorder.initKubernetesResources(resourceClassNames));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
