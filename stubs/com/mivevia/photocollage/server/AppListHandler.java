package com.mivevia.photocollage.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app server's other-apps list: answers POST package=&lt;app id&gt; with the JSON
 * the home screen reads ({"applist":bool, "reviewenable":bool, "details":[{"apps_name",
 * "app_links", "app_icon"}]}), taken from a data file the tester gives. The file is read on every
 * request; "${base}" in it becomes this server's address (for icons served by FilesHandler).
 */
public class AppListHandler implements HttpHandler {
    public static final String PATH = "/applist";

    private final Path dataFile;

    public AppListHandler(Path dataFile) {
        this.dataFile = dataFile;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "POST only");
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (form(body).get("package") == null) {
                send(exchange, 400, "package missing");
                return;
            }
            if (!Files.isRegularFile(dataFile)) {
                send(exchange, 500, "no data file " + dataFile);
                return;
            }
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            String json = Files.readString(dataFile).replace("${base}", base);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(exchange, 200, json);
        }
    }

    static Map<String, String> form(String body) {
        Map<String, String> values = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
