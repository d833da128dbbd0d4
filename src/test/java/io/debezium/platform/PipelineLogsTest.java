package io.debezium.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.debezium.platform.domain.LogStreamingService;

/** A deployed pipeline's log, read from its pod in Kubernetes: whole over GET, line by line as written over the WebSocket. */
class PipelineLogsTest {

    /**
     * Set once in deploy and shared by both log tests; this class never deletes the pipeline, so
     * each test reads the same pod's log.
     */
    private static long pipeline;

    @BeforeAll
    static void deploy() throws Exception {
        Conductor.start();
        long source = Conductor.create("/api/sources", "{\"name\":\"customers\",\"type\":\"io.debezium.connector.mysql.MySqlConnector\",\"config\":{}}");
        long destination = Conductor.create("/api/destinations", "{\"name\":\"customer-stream\",\"type\":\"redis\",\"config\":{}}");
        pipeline = Conductor.create("/api/pipelines", "{\"name\":\"customers-to-redis\",\"source\":{\"id\":" + source + "},\"destination\":{\"id\":"
                + destination + "},\"transforms\":[],\"logLevel\":\"DEBUG\"}");
    }

    @Test
    void logsOfADeployedPipelineAreItsPodsLog() throws Exception {
        HttpResponse<String> logs = Conductor.call("GET", "/api/pipelines/" + pipeline + "/logs", null);
        // 404 until the watcher has deployed the pipeline and the operator has started its pod
        for (long end = System.currentTimeMillis() + 30_000; logs.statusCode() == 404 && System.currentTimeMillis() < end; Thread.sleep(200)) {
            logs = Conductor.call("GET", "/api/pipelines/" + pipeline + "/logs", null);
        }
        assertEquals(200, logs.statusCode(), logs.body());
        assertTrue(logs.body().contains("Starting customers-to-redis: source io.debezium.connector.mysql.MySqlConnector, sink redis"), logs.body());
        // 999999 is taken to be an id no pipeline has; it answers 404 at once, with no wait for a
        // deploy.
        assertEquals(404, Conductor.call("GET", "/api/pipelines/999999/logs", null).statusCode());
    }

    @Test
    void streamSendsLinesAsTheyAreWritten() throws Exception {
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        WebSocket socket = connect(pipeline, lines);
        try {
            // The first message only shows the stream is open; its text is not checked, since it
            // may be any line the log already had.
            assertNotNull(lines.poll(30, TimeUnit.SECONDS), "no line");
            // A line that the log did not have when the stream had begun arrives: it was written after
            String before = Conductor.call("GET", "/api/pipelines/" + pipeline + "/logs", null).body();
            String line;
            // Lines already in the snapshot are skipped; each poll waits at most 10 s, and the
            // running pod is expected to add a "Running for" line well within that.
            do {
                line = lines.poll(10, TimeUnit.SECONDS);
                assertNotNull(line, "no new line");
            } while (before.contains(line));
            assertTrue(line.contains("Running for"), line);
        } finally {
            // Closed in finally, so a failed assertion does not leave the socket open; the close
            // waits at most 10 s.
            socket.sendClose(WebSocket.NORMAL_CLOSURE, "").get(10, TimeUnit.SECONDS);
        }
    }

    @Test
    void streamSendsEachLineOfTheSameTimeOnce() {
        // The log is read again from the last line's time: a line of that time written since comes, those sent do not again
        String log = "2026-01-01T00:00:00Z first\n2026-01-01T00:00:00Z second\n";
        AtomicInteger reads = new AtomicInteger();
        // The first read gives two lines, every later read adds a third of the same time; a stream
        // that resent lines of that time would give more than three items.
        List<String> lines = new LogStreamingService().follow(since -> reads.incrementAndGet() == 1 ? log : log + "2026-01-01T00:00:00Z third\n", () -> true)
                .select().first(Duration.ofMillis(3500)).collect().asList().await().indefinitely();
        assertEquals(List.of("first", "second", "third"), lines);
    }

    @Test
    void streamOfAnUnknownPipelineIsClosed() throws Exception {
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        connect(999999, lines);
        // The first message is the close itself, so no text came before it; 4404 lies in the 4000
        // to 4999 range WebSocket leaves to applications.
        assertEquals("closed 4404", lines.poll(10, TimeUnit.SECONDS));
    }

    // Connects to the pipeline's log stream; each text message, and the close with its code, goes to the queue
    static WebSocket connect(long id, BlockingQueue<String> messages) throws Exception {
        return HttpClient.newHttpClient().newWebSocketBuilder()
                .buildAsync(URI.create("ws://localhost:" + Conductor.PORT + "/api/pipelines/" + id + "/logs/stream"), new WebSocket.Listener() {
                    @Override
                    public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
                        // A fragment with last false is queued on its own; fragments are not
                        // joined into one message.
                        messages.add(data.toString());
                        // The default onText requests the next message; without that call no
                        // further message would arrive.
                        return WebSocket.Listener.super.onText(webSocket, data, last);
                    }

                    @Override
                    public CompletionStage<?> onClose(WebSocket webSocket, int statusCode, String reason) {
                        messages.add("closed " + statusCode);
                        // Null counts as a completed stage, so the client answers the server's
                        // close at once.
                        return null;
                    }
                }).get(10, TimeUnit.SECONDS);
    }
}
