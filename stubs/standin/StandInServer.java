// Stand-in for the outside services the app asks, which cannot be reached here: a public-IP echo
// service, the ip-api.com address lookup and a speed-test server. One small HTTP server does that
// work for real; the app's settings (see README) point at it.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class StandInServer {

    /** Address to place, in ip-api.com's fields. */
    private static final Map<String, String> PLACES = new HashMap<>();

    static {
        PLACES.put("127.0.0.1", "{\"status\":\"success\",\"city\":\"Zurich\",\"regionName\":\"Zurich\",\"country\":\"Switzerland\","
                + "\"timezone\":\"Europe/Zurich\",\"lat\":47.3769,\"lon\":8.5417,\"query\":\"127.0.0.1\"}");
        PLACES.put("192.0.2.1", "{\"status\":\"success\",\"city\":\"Lisbon\",\"regionName\":\"Lisbon\",\"country\":\"Portugal\","
                + "\"timezone\":\"Europe/Lisbon\",\"lat\":38.7223,\"lon\":-9.1393,\"query\":\"192.0.2.1\"}");
    }

    public final HttpServer server;

    /**
     * GET /ip answers the caller's address; GET /json/{ip} its place; GET /bytes/{n} sends n bytes;
     * POST /upload takes the body and answers its length.
     */
    public StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ip", exchange -> send(exchange, 200, exchange.getRemoteAddress().getAddress().getHostAddress()));
        server.createContext("/json/", exchange -> {
            String place = PLACES.get(exchange.getRequestURI().getPath().substring("/json/".length()));
            send(exchange, 200, place != null ? place : "{\"status\":\"fail\",\"message\":\"reserved range\"}");
        });
        server.createContext("/bytes/", exchange -> {
            long size = Long.parseLong(exchange.getRequestURI().getPath().substring("/bytes/".length()));
            exchange.sendResponseHeaders(200, size);
            try (OutputStream out = exchange.getResponseBody()) {
                byte[] chunk = new byte[8192];
                for (long left = size; left > 0; left -= chunk.length) {
                    out.write(chunk, 0, (int) Math.min(chunk.length, left));
                }
            }
        });
        server.createContext("/upload", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                send(exchange, 200, String.valueOf(in.readAllBytes().length));
            }
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server on the given port (default 8080) until stopped. */
    public static void main(String[] args) throws IOException {
        StandInServer standIn = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server on http://127.0.0.1:" + standIn.port());
    }
}
