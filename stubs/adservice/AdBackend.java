package adservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 替身：SDK 后端（本机 HTTP）。/config、/position/{id} 下发配置，/statistics/{type} 收统计
 */
public class AdBackend {
    public final Map<String, String> positions = new ConcurrentHashMap<>();
    public final List<String> records = new CopyOnWriteArrayList<>();
    public volatile String adConfig = "{}";
    private final HttpServer server;

    public AdBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getHost() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String answer = path.equals("/config") ? adConfig
                : path.startsWith("/position/") ? positions.getOrDefault(path.substring(10), "") : "{}";
        if (path.startsWith("/statistics/")) {
            records.add(path.substring(12) + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
