// Stand-in for the app's backend and the other servers it calls (which cannot be had here): one in-memory
// HTTP server on this machine. The app reaches it through the norsatia.server setting (api/ServerAddress):
// https://host/path becomes <server>/host/path, so the first path segment names the original host.
package com.norsatia.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {

    private final HttpServer http;
    private final Map<String, Router> hosts = new HashMap<>();
    public final Backend backend;

    private StubServer(int port, String seedFile) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend = new Backend();
        if (seedFile != null) backend.seed(java.nio.file.Path.of(seedFile));
        hosts.put("api.babysit-hub.example", backend.routes());
        Others others = new Others(backend);
        hosts.put("api.toughclicks.com", others.terms());
        hosts.put("maps.googleapis.com", others.maps());
        hosts.put("api.virna.ai", others.assistant());
        hosts.put("api.unsplash.com", others.photos());
        Router social = others.social();
        hosts.put("api.twitter.com", social);
        hosts.put("www.linkedin.com", social);
        hosts.put("api.instagram.com", social);
        http.createContext("/", this::handle);
        ObjectStore store = new ObjectStore();
        http.createContext("/cognito-identity.us-east-1.amazonaws.com/", store::cognito);
        http.createContext("/s3.amazonaws.com/", store::s3);
        http.createContext("/media-bucket.example/", store::bucketHost);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    /**
     * Starts the servers on 127.0.0.1 (port 0 picks a free one). seedFile (may be null) names a JSON file with
     * what no app call creates: organisations, channels, hubs, photos and terms packets (see the README).
     */
    public static StubServer start(int port, String seedFile) throws IOException {
        return new StubServer(port, seedFile);
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port, System.getProperty("stubserver.seed"));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's norsatia.server setting. */
    public String address() {
        // Plain HTTP on the loopback address only, whereas the hosts it stands in for, such as
        // maps.googleapis.com or api.twitter.com, are public servers reached over HTTPS; the app
        // gets the host name as the first path segment rather than connecting to that host.
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getRawPath();
            String[] parts = path.replaceFirst("^/+", "").split("/", 2);
            Router router = hosts.get(parts[0]);
            if (router == null) {
                reply = Reply.error(404, "unknown host " + parts[0]);
            } else {
                Call call = new Call(exchange, parts.length > 1 ? parts[1] : "");
                reply = router.dispatch(call);
            }
        } catch (Reply.Failure failure) {
            reply = failure.reply;
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, String.valueOf(e));
        }
        byte[] bytes = reply.body == null ? new byte[0] : reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.getResponseHeaders().set("x-correlation-id", Long.toHexString(System.nanoTime()));
        boolean empty = reply.status == 204 || bytes.length == 0;
        exchange.sendResponseHeaders(reply.status, empty ? -1 : bytes.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** Starts alone: java ... com.norsatia.stubserver.StubServer [port [seed.json]]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        StubServer server = args.length > 1 ? start(port, args[1]) : start(port);
        System.out.println("Stub servers listening; run the app with -D" + "norsatia.server=" + server.address());
    }
}
