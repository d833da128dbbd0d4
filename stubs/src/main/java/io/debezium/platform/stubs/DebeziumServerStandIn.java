package io.debezium.platform.stubs;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for Debezium Server (the process that runs a pipeline), as far as the conductor talks to it: the signal
 * endpoint of its REST API. {@code POST /api/signals} takes a signal (a JSON object: id, type, data, additionalData),
 * prints it and answers 202; {@code GET /api/signals} answers the signals taken so far, oldest first, as a JSON array.
 * Start (JDK only, no build needed): {@code java stubs/src/main/java/io/debezium/platform/stubs/DebeziumServerStandIn.java 8083}
 */
public final class DebeziumServerStandIn {

    private final List<String> signals = new CopyOnWriteArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8083;
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/api/signals", new DebeziumServerStandIn()::handle);
        server.start();
        System.out.println("Debezium Server stand-in listening on http://localhost:" + port + "/api/signals");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!exchange.getRequestURI().getPath().equals("/api/signals")) {
                answer(exchange, 404, "");
            } else if (exchange.getRequestMethod().equals("POST")) {
                String signal = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
                if (!signal.startsWith("{") || !signal.endsWith("}")) {
                    answer(exchange, 400, "A signal is a JSON object");
                    return;
                }
                signals.add(signal);
                System.out.println("Signal received: " + signal);
                answer(exchange, 202, "");
            } else if (exchange.getRequestMethod().equals("GET")) {
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                answer(exchange, 200, "[" + String.join(",", signals) + "]");
            } else {
                answer(exchange, 405, "");
            }
        }
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
