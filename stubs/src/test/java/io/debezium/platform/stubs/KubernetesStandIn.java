package io.debezium.platform.stubs;

import java.net.InetAddress;
import java.util.HashMap;

import io.fabric8.kubernetes.client.dsl.base.CustomResourceDefinitionContext;
import io.fabric8.kubernetes.client.server.mock.KubernetesCrudDispatcher;
import io.fabric8.kubernetes.client.server.mock.KubernetesMockServer;
import io.fabric8.mockwebserver.Context;

import okhttp3.mockwebserver.MockWebServer;

/**
 * Stand-in for the Kubernetes cluster the pipelines run in, with the Debezium operator's DebeziumServer resource
 * (debezium.io/v1alpha1, namespaced) installed: fabric8's kubernetes-server-mock in CRUD mode over plain HTTP. It
 * keeps what clients create, update and delete and answers it, like kubectl's API server would. Start with a port
 * (0 = any free one).
 */
public final class KubernetesStandIn {

    private KubernetesStandIn() {
    }

    public static KubernetesMockServer start(int port) throws Exception {
        KubernetesMockServer server = new KubernetesMockServer(new Context(), new MockWebServer(), new HashMap<>(), new KubernetesCrudDispatcher(), false);
        server.init(InetAddress.getLoopbackAddress(), port);
        server.expectCustomResource(new CustomResourceDefinitionContext.Builder().withGroup("debezium.io").withVersion("v1alpha1")
                .withKind("DebeziumServer").withPlural("debeziumservers").withScope("Namespaced").build());
        return server;
    }

    public static void main(String[] args) throws Exception {
        KubernetesMockServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 6443);
        System.out.println("Kubernetes stand-in listening on http://localhost:" + server.getPort());
        Thread.currentThread().join();
    }
}
