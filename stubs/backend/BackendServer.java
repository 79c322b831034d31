// Stand-in for the app's backend (which cannot be had): a small HTTP server on this machine speaking the
// app's protocol (form field "req" holding the AES-encrypted JSON request; AES-encrypted {code, message, data}
// answers, 1000 for success), with its data in memory, seeded from seed.json. Start: see README.
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class BackendServer {
    static final Gson GSON = new Gson();
    private static BackendServer running;

    final Properties settings;
    final String baseUrl;
    final Store store;
    final Im im;
    ChatEndpoints chat;
    PostEndpoints posts;
    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    /** One request of the app: its decrypted fields and the caller's id and token. */
    static class Call {
        final Map<String, String> params;
        final Map<String, String> form;
        final Store store;

        Call(Map<String, String> params, Map<String, String> form, Store store) {
            this.params = params;
            this.form = form;
            this.store = store;
        }

        String get(String name) {
            String value = params.get(name);
            if (value == null) {
                throw new Failure(1001, "缺少参数 " + name);
            }
            return value;
        }

        long getLong(String name) {
            try {
                return Long.parseLong(get(name));
            } catch (NumberFormatException e) {
                throw new Failure(1001, "参数错误 " + name);
            }
        }

        int getInt(String name) {
            return (int) getLong(name);
        }

        /** The field, or current when the request leaves it out. */
        String get(String name, String current) {
            return params.containsKey(name) ? get(name) : current;
        }

        int getInt(String name, int current) {
            return params.containsKey(name) ? getInt(name) : current;
        }

        /** The calling user, who must send a valid token. */
        Store.User caller() {
            Store.User user = store.users.get(parseId(form.get("userId")));
            if (user == null || !user.token.equals(form.get("token"))) {
                throw new Failure(1002, "请重新登录");
            }
            return user;
        }

        private static long parseId(String id) {
            try {
                return Long.parseLong(id);
            } catch (NumberFormatException e) {
                return -1;
            }
        }
    }

    /** A request the server refuses: answered with this code and message. */
    static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Endpoint {
        Object answer(Call call);
    }

    BackendServer(Properties settings) throws IOException {
        this.settings = settings;
        this.baseUrl = settings.getProperty("api.base_url");
        this.store = Store.seeded(baseUrl);
        URI uri = URI.create(baseUrl);
        http = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        im = new Im(store);
        http.createContext("/", this::handle);
        http.createContext("/im/", im::handle);
        Endpoints.register(this);
        ChatEndpoints.register(this);
        PostEndpoints.register(this);
    }

    void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    interface PlainHandler {
        String answer(HttpExchange exchange, String body) throws IOException;
    }

    /** A path answered in plain text, outside the app's protocol (e.g. a payment provider's notice). */
    void handle(String path, PlainHandler handler) {
        http.createContext(path, exchange -> {
            try {
                byte[] reply = handler.answer(exchange, URLDecoder.decode(
                        new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), StandardCharsets.UTF_8))
                        .getBytes(StandardCharsets.UTF_8);
                send(exchange, 200, "text/plain; charset=utf-8", reply, null);
            } catch (RuntimeException e) {
                send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
            } finally {
                exchange.close();
            }
        });
    }

    /** Starts the server at the settings' address once per process; later calls return it. */
    public static synchronized BackendServer start() throws IOException {
        if (running == null) {
            Properties settings = new Properties();
            try (InputStream in = BackendServer.class.getClassLoader().getResourceAsStream("settings.properties")) {
                settings.load(in);
            }
            running = new BackendServer(settings);
            running.http.start();
        }
        return running;
    }

    /** Stops the running server; the next start() begins again from the seed. */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    /** For tests playing another user: runs an endpoint as that user; the answer {code, message, data} as JSON. */
    public static synchronized String as(long userId, String path, String paramsJson) {
        Map<String, String> form = new HashMap<>();
        form.put("userId", String.valueOf(userId));
        synchronized (running.store) {
            Store.User user = running.store.users.get(userId);
            form.put("token", user == null ? "" : user.token);
        }
        Map<String, String> params = GSON.fromJson(paramsJson, new TypeToken<Map<String, String>>() {
        }.getType());
        return GSON.toJson(running.answer(() -> running.endpoint(path).answer(new Call(params, form, running.store))));
    }

    /** Publishes a new version (forced: 1): older clients are offered the update package. */
    public static synchronized void release(String version, int forceState) {
        synchronized (running.store) {
            running.store.latestVersion = version;
            running.store.seed.addProperty("forceUpdate", forceState);
        }
    }

    /** For tests: what the server keeps, as JSON. */
    public static synchronized String state() {
        synchronized (running.store) {
            Map<String, Object> state = new HashMap<>();
            state.put("users", running.store.users.values());
            state.put("reports", running.store.reports);
            state.put("feedback", running.store.feedback);
            state.put("posts", running.posts.posts);
            state.put("behaviors", running.chat.behaviors);
            synchronized (running.im) {
                state.put("messages", running.im.messages);
                return GSON.toJson(state);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println("backend stand-in listening at " + start().baseUrl);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod())) {
                Store.File file = store.files.get(path);
                if (file == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), null);
                } else {
                    send(exchange, 200, file.contentType, file.bytes, file.encoding);
                }
                return;
            }
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            Map<String, Object> answer;
            if (path.equals("/api/file/upload") && contentType.startsWith("multipart/form-data")) {
                answer = answer(() -> store.upload(Multipart.parse(contentType, body)));
            } else {
                Map<String, String> form = parseForm(new String(body, StandardCharsets.UTF_8));
                answer = answer(() -> {
                    Endpoint endpoint = endpoint(path);
                    String json = crypt(Cipher.DECRYPT_MODE, "request", form.getOrDefault("req", ""));
                    Map<String, String> params = GSON.fromJson(json, new TypeToken<Map<String, String>>() {
                    }.getType());
                    return endpoint.answer(new Call(params == null ? new HashMap<>() : params, form, store));
                });
            }
            byte[] reply = crypt(Cipher.ENCRYPT_MODE, "response", GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
            send(exchange, 200, "text/plain; charset=utf-8", reply, null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
        } finally {
            exchange.close();
        }
    }

    interface Work {
        Object run();
    }

    /** The answer {code, message, data} to a request: the work's data, or the code of its failure. */
    private Map<String, Object> answer(Work work) {
        Map<String, Object> answer = new HashMap<>();
        try {
            synchronized (store) {
                answer.put("data", work.run());
            }
            answer.put("code", 1000);
            answer.put("message", "成功");
        } catch (Failure failure) {
            answer.put("code", failure.code);
            answer.put("message", failure.getMessage());
        }
        return answer;
    }

    private Endpoint endpoint(String path) {
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) {
            throw new Failure(404, "接口不存在 " + path);
        }
        return endpoint;
    }

    /** AES/CBC/PKCS5 with the settings' keys, Base64 outside, as the app's AESUtil does. */
    String crypt(int mode, String direction, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode,
                    new SecretKeySpec(settings.getProperty("aes." + direction + ".key").getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(settings.getProperty("aes." + direction + ".iv").getBytes(StandardCharsets.UTF_8)));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Failure(1001, "请求无法解密");
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes, String encoding) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (encoding != null) {
            exchange.getResponseHeaders().set("Content-Encoding", encoding);
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
