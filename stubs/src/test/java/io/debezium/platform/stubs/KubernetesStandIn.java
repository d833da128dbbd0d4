package io.debezium.platform.stubs;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import io.fabric8.kubernetes.api.model.GenericKubernetesResource;
import io.fabric8.kubernetes.api.model.Pod;
import io.fabric8.kubernetes.api.model.PodBuilder;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.fabric8.kubernetes.client.Watcher;
import io.fabric8.kubernetes.client.WatcherException;
import io.fabric8.kubernetes.client.dsl.base.CustomResourceDefinitionContext;
import io.fabric8.kubernetes.client.server.mock.KubernetesCrudDispatcher;
import io.fabric8.kubernetes.client.server.mock.KubernetesMockServer;
import io.fabric8.mockwebserver.Context;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the Kubernetes cluster the pipelines run in, with the Debezium operator's DebeziumServer resource
 * (debezium.io/v1alpha1, namespaced) installed: fabric8's kubernetes-server-mock in CRUD mode over plain HTTP. It
 * keeps what clients create, update and delete and answers it, like kubectl's API server would. Start with a port
 * (0 = any free one).
 * <p>
 * It also stands in for the Debezium operator and the kubelet as far as a pipeline's log goes. Like the operator it
 * watches the DebeziumServer resources and runs each one's Debezium Server in a pod (named after the resource plus a
 * suffix, labelled app=&lt;resource name&gt;, Running), which it replaces when the resource changes and deletes with it.
 * While the pod exists the stand-in "runs" the server: it appends a line to the pod's log every second, and answers
 * GET .../pods/{name}/log as the kubelet would (the options timestamps and sinceTime; follow is not streamed).
 */
public final class KubernetesStandIn {

    private static final Pattern LOG = Pattern.compile("/api/v1/namespaces/([^/]+)/pods/([^/?]+)/log(?:\\?(.*))?");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss,SSS");

    private KubernetesStandIn() {
    }

    /** A running pod's log: its lines with the times they were written, in order. */
    private record Line(Instant time, String text) {
    }

    public static KubernetesMockServer start(int port) throws Exception {
        Map<String, List<Line>> logs = new ConcurrentHashMap<>(); // by namespace/pod
        KubernetesCrudDispatcher dispatcher = new KubernetesCrudDispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                Matcher log = LOG.matcher(request.getPath());
                return log.matches() && "GET".equals(request.getMethod()) ? log(logs.get(log.group(1) + "/" + log.group(2)), log.group(2), log.group(3))
                        : super.dispatch(request);
            }
        };
        KubernetesMockServer server = new KubernetesMockServer(new Context(), new MockWebServer(), new HashMap<>(), dispatcher, false);
        server.init(InetAddress.getLoopbackAddress(), port);
        CustomResourceDefinitionContext servers = new CustomResourceDefinitionContext.Builder().withGroup("debezium.io").withVersion("v1alpha1")
                .withKind("DebeziumServer").withPlural("debeziumservers").withScope("Namespaced").build();
        server.expectCustomResource(servers);

        // The operator: reconciles on one thread, which also "runs" the servers
        KubernetesClient client = server.createClient();
        ScheduledExecutorService operator = Executors.newSingleThreadScheduledExecutor(task -> {
            Thread thread = new Thread(task, "debezium-operator-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        client.genericKubernetesResources(servers).inAnyNamespace().watch(new Watcher<>() {
            @Override
            public void eventReceived(Action action, GenericKubernetesResource resource) {
                operator.execute(() -> reconcile(client, logs, action, resource));
            }

            @Override
            public void onClose(WatcherException cause) {
            }
        });
        operator.scheduleAtFixedRate(() -> logs.values().forEach(log -> append(log, "INFO  [io.debezium.server.DebeziumServer] (pool-1-thread-1) Running for "
                + Math.round(Duration.between(log.get(0).time(), Instant.now()).toMillis() / 1000.0) + " s")), 1, 1, TimeUnit.SECONDS);
        return server;
    }

    // Runs the server's pod while the resource exists: a changed resource gets a new pod, as the Deployment's rollout would give it
    private static void reconcile(KubernetesClient client, Map<String, List<Line>> logs, Watcher.Action action, GenericKubernetesResource server) {
        String namespace = server.getMetadata().getNamespace();
        String name = server.getMetadata().getName();
        client.pods().inNamespace(namespace).withLabel("app", name).list().getItems().forEach(pod -> {
            client.pods().resource(pod).delete();
            logs.remove(namespace + "/" + pod.getMetadata().getName());
        });
        if (action == Watcher.Action.DELETED) {
            return;
        }
        // The Running phase is sent with the create and kept by the mock; a real API server drops
        // status on a pod create and the kubelet sets it.
        Pod pod = client.pods().inNamespace(namespace).resource(new PodBuilder().withNewMetadata().withGenerateName(name).addToLabels("app", name).endMetadata()
                .withNewSpec().addNewContainer().withName("debezium-server").withImage("quay.io/debezium/server").endContainer().endSpec()
                .withNewStatus().withPhase("Running").endStatus().build()).create();
        List<Line> log = new CopyOnWriteArrayList<>();
        append(log, "INFO  [io.debezium.server.DebeziumServer] (main) Starting " + name + ": source " + server.get("spec", "source", "class")
                + ", sink " + server.get("spec", "sink", "type") + ", transforms " + server.get("spec", "transforms") + ", log level "
                + Objects.requireNonNullElse(server.get("spec", "quarkus", "config", "log.level"), "INFO"));
        logs.put(namespace + "/" + pod.getMetadata().getName(), log);
    }

    // Each line's time is later than the one before, as the kubelet's nanosecond times are
    private static void append(List<Line> log, String text) {
        Instant now = Instant.now();
        Instant time = log.isEmpty() || now.isAfter(log.get(log.size() - 1).time()) ? now : log.get(log.size() - 1).time().plusNanos(1);
        log.add(new Line(time, LocalDateTime.ofInstant(time, ZoneId.systemDefault()).format(TIME) + " " + text));
    }

    // The kubelet's answer to a log request: the lines since sinceTime, led by their times when timestamps=true
    private static MockResponse log(List<Line> log, String pod, String query) {
        if (log == null) {
            return new MockResponse().setResponseCode(404).setBody("{\"kind\":\"Status\",\"apiVersion\":\"v1\",\"status\":\"Failure\",\"message\":"
                    + "\"pods \\\"" + pod + "\\\" not found\",\"reason\":\"NotFound\",\"code\":404}");
        }
        Map<String, String> options = new HashMap<>();
        for (String option : query == null ? new String[0] : query.split("&")) {
            String[] pair = option.split("=", 2);
            options.put(pair[0], pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
        }
        // Options other than sinceTime and timestamps, such as tailLines, sinceSeconds or
        // limitBytes, are ignored here, while a real cluster applies them.
        Instant since = options.containsKey("sinceTime") ? Instant.parse(options.get("sinceTime")) : Instant.MIN;
        boolean timestamps = "true".equals(options.get("timestamps"));
        return new MockResponse().setHeader("Content-Type", "text/plain").setBody(log.stream().filter(line -> !line.time().isBefore(since))
                .map(line -> (timestamps ? line.time() + " " : "") + line.text() + "\n").collect(Collectors.joining()));
    }

    public static void main(String[] args) throws Exception {
        KubernetesMockServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 6443);
        System.out.println("Kubernetes stand-in listening on http://localhost:" + server.getPort());
        Thread.currentThread().join();
    }
}
