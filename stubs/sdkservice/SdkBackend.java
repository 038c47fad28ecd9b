package sdkservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 替身：SDK 后端的用户、运营与上报接口。本机 HTTP 服务：各种登录（路径以 login 结尾）给新用户编号和授权码，
 * /operation/id 发运营 id，每个请求都记下（记为 "路径 内容"）
 */
public class SdkBackend {
    public final List<String> records = new CopyOnWriteArrayList<>();
    private final AtomicInteger users = new AtomicInteger(1000);
    private final HttpServer server;

    public SdkBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getHost() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        records.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String answer = path.endsWith("login")
                ? "{\"mustangUserNum\":" + users.incrementAndGet() + ",\"authCode\":\"" + UUID.randomUUID() + "\"}"
                : path.equals("operation/id") ? "{\"operationId\":\"" + UUID.randomUUID() + "\"}" : "{}";
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
