package io.debezium.platform.environment.operator.actions;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import io.debezium.platform.environment.operator.crd.DebeziumServer;
import io.fabric8.kubernetes.api.model.KubernetesResourceList;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.fabric8.kubernetes.client.KubernetesClientException;
import io.fabric8.kubernetes.client.dsl.MixedOperation;
import io.fabric8.kubernetes.client.dsl.NonDeletingOperation;
import io.fabric8.kubernetes.client.dsl.Resource;

/** Keeps the DebeziumServer custom resources of the pipelines in Kubernetes; each is labelled with its pipeline's id. */
@ApplicationScoped
public class DebeziumKubernetesAdapter {

    public static final String LABEL_PIPELINE_ID = "debezium.io/conductor-id";

    @Inject
    KubernetesClient k8s;

    /** Creates or replaces the pipeline's resource, and removes the one it had under another name (a renamed pipeline). */
    public DebeziumServer deploy(Long id, DebeziumServer server) {
        String name = server.getMetadata().getName();
        DebeziumServer existing = servers().withName(name).get();
        if (existing != null && !Map.of(LABEL_PIPELINE_ID, id.toString()).equals(existing.getMetadata().getLabels())) {
            throw new IllegalStateException("DebeziumServer " + name + " belongs to another pipeline");
        }
        server.getMetadata().setLabels(Map.of(LABEL_PIPELINE_ID, id.toString()));
        delete(id, name);
        return servers().resource(server).createOr(NonDeletingOperation::update);
    }

    public void undeploy(Long id) {
        delete(id, null);
    }

    public Optional<DebeziumServer> find(Long id) {
        return servers().withLabel(LABEL_PIPELINE_ID, id.toString()).list().getItems().stream().findFirst();
    }

    /** The log of the Deployment the operator runs the pipeline's server in; null when there is none. */
    public String logs(Long id) {
        return find(id).map(server -> {
            try {
                return k8s.apps().deployments().withName(server.getMetadata().getName()).getLog();
            } catch (KubernetesClientException e) {
                return null;
            }
        }).orElse(null);
    }

    private void delete(Long id, String keep) {
        servers().withLabel(LABEL_PIPELINE_ID, id.toString()).list().getItems().stream()
                .filter(server -> !Objects.equals(keep, server.getMetadata().getName()))
                .forEach(server -> servers().resource(server).delete());
    }

    private MixedOperation<DebeziumServer, KubernetesResourceList<DebeziumServer>, Resource<DebeziumServer>> servers() {
        return k8s.resources(DebeziumServer.class);
    }
}
