package com.mivevia.photocollage.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/** Stand-in for the app server's file downloads (e.g. app icons): GET /files/&lt;name&gt; from a directory the tester gives. */
public class FilesHandler implements HttpHandler {
    public static final String PATH = "/files/";

    private final Path dir;

    public FilesHandler(Path dir) {
        this.dir = dir.toAbsolutePath().normalize();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Path file = dir.resolve(exchange.getRequestURI().getPath().substring(PATH.length())).normalize();
            if (!"GET".equals(exchange.getRequestMethod()) || !file.startsWith(dir) || !Files.isRegularFile(file)) {
                AppListHandler.send(exchange, 404, "not found");
                return;
            }
            exchange.sendResponseHeaders(200, Files.size(file));
            try (OutputStream out = exchange.getResponseBody()) {
                Files.copy(file, out);
            }
        }
    }
}
