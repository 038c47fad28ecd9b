package adservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 替身：SDK 后端（本机 HTTP）。/config、/position/{id} 下发配置，各种登录（路径以 login 结尾）给新用户编号和授权码，
 * /operation/id 发运营 id；每个请求都记下（记为 "路径 内容"，如统计 "statistics/fill {...}"）
 */
public class AdBackend {
    public final Map<String, String> positions = new ConcurrentHashMap<>();
    public final List<String> records = new CopyOnWriteArrayList<>();
    public volatile String adConfig = "{}";
    private final AtomicInteger users = new AtomicInteger(1000);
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
        String path = exchange.getRequestURI().getPath().substring(1);
        records.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String answer = path.equals("config") ? adConfig
                : path.startsWith("position/") ? positions.getOrDefault(path.substring(9), "")
                : path.endsWith("login") ? "{\"mustangUserNum\":" + users.incrementAndGet() + ",\"authCode\":\"" + UUID.randomUUID() + "\"}"
                : path.equals("operation/id") ? "{\"operationId\":\"" + UUID.randomUUID() + "\"}" : "{}";
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
