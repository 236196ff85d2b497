package com.mivevia.photocollage.server;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's own server (package com.mivevia.photocollage.server, stubs/ only): a small
 * HTTP server on loopback, built on the JDK's com.sun.net.httpserver. Each replacement endpoint is
 * a handler registered under its path; registerEndpoints lists them, one line each.
 *
 * Start: java -cp target/classes com.mivevia.photocollage.server.StandInServer [--port 8765]
 *        [--applist stubs/server-data/applist.json] [--files stubs/server-data/files]
 *        [--packs stubs/server-data/packs]
 * Tests: new StandInServer(0).handle(AppListHandler.PATH, new AppListHandler(file)).start(), then
 * point the app's address setting at server.url(AppListHandler.PATH).
 */
public final class StandInServer {
    /** The port the app's address settings default to. */
    public static final int DEFAULT_PORT = 8765;

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /** Binds to loopback; port 0 takes a free port. */
    public StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(executor);
    }

    public StandInServer handle(String path, HttpHandler handler) {
        http.createContext(path, handler);
        return this;
    }

    public StandInServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + port() + path;
    }

    /**
     * Every endpoint of the replacement. Another replacement (e.g. the sticker and pattern pack
     * lists) adds its own line here: server.handle("/its/path", new ItsHandler(options.get(...))).
     */
    public static void registerEndpoints(StandInServer server, Map<String, String> options) {
        server.handle(AppListHandler.PATH, new AppListHandler(path(options, "applist", "stubs/server-data/applist.json")));
        server.handle(FilesHandler.PATH, new FilesHandler(path(options, "files", "stubs/server-data/files")));
        server.handle(PackHandler.PATH, new PackHandler(path(options, "packs", "stubs/server-data/packs")));
    }

    private static Path path(Map<String, String> options, String name, String fallback) {
        return Paths.get(options.getOrDefault(name, fallback));
    }

    public static void main(String[] args) throws IOException {
        Map<String, String> options = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            options.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        }
        int port = Integer.parseInt(options.getOrDefault("port", String.valueOf(DEFAULT_PORT)));
        StandInServer server = new StandInServer(port);
        registerEndpoints(server, options);
        server.start();
        System.out.println("Stand-in server on " + server.url("/"));
    }
}
