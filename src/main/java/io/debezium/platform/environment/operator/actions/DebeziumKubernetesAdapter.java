package io.debezium.platform.environment.operator.actions;

import java.time.Instant;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import io.debezium.platform.environment.operator.crd.DebeziumServer;
import io.fabric8.kubernetes.api.model.KubernetesResourceList;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.fabric8.kubernetes.client.KubernetesClientException;
import io.fabric8.kubernetes.client.dsl.MixedOperation;
import io.fabric8.kubernetes.client.dsl.NonDeletingOperation;
import io.fabric8.kubernetes.client.dsl.PodResource;
import io.fabric8.kubernetes.client.dsl.Resource;

/**
 * Keeps the DebeziumServer custom resources of the pipelines in Kubernetes; each is labelled with its pipeline's id. The operator
 * runs each one's Debezium Server in a pod of a Deployment named after the resource, whose pods it labels app with the resource's name.
 */
@ApplicationScoped
public class DebeziumKubernetesAdapter {

    public static final String LABEL_PIPELINE_ID = "debezium.io/conductor-id";
    public static final String LABEL_APP = "app";

    @Inject
    KubernetesClient k8s;

    /** Creates or replaces the pipeline's resource, and removes the one it had under another name (a renamed pipeline). */
    public void deploy(Long id, DebeziumServer server) {
        String name = server.getMetadata().getName();
        DebeziumServer existing = servers().withName(name).get();
        if (existing != null && !Map.of(LABEL_PIPELINE_ID, id.toString()).equals(existing.getMetadata().getLabels())) {
            throw new IllegalStateException("DebeziumServer " + name + " belongs to another pipeline");
        }
        server.getMetadata().setLabels(Map.of(LABEL_PIPELINE_ID, id.toString()));
        delete(id, name);
        servers().resource(server).createOr(NonDeletingOperation::update);
    }

    public void undeploy(Long id) {
        delete(id, null);
    }

    public Optional<DebeziumServer> find(Long id) {
        return servers().withLabel(LABEL_PIPELINE_ID, id.toString()).list().getItems().stream().findFirst();
    }

    /** The log of the pod the operator runs the pipeline's server in; null when there is none. */
    public String logs(Long id) {
        return log(id, PodResource::getLog);
    }

    /** The pod's log lines written at or after since (all when null), each led by its RFC 3339 time; null when there is no pod. */
    public String logs(Long id, Instant since) {
        return log(id, pod -> since == null ? pod.usingTimestamps().getLog() : pod.usingTimestamps().sinceTime(since.toString()).getLog());
    }

    private String log(Long id, Function<PodResource, String> read) {
        return find(id).flatMap(server -> k8s.pods().withLabel(LABEL_APP, server.getMetadata().getName()).list().getItems().stream().findFirst())
                .map(pod -> {
                    try {
                        return read.apply(k8s.pods().resource(pod));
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
