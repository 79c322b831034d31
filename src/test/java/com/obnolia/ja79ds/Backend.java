package com.obnolia.ja79ds;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.core.base.config.ApiConfig;

/**
 * The server stand-in, reached through the JVM's own class loader so that one server outlives the
 * test sandboxes; each call runs one of its static methods.
 */
public final class Backend {
    public static Object call(String className, String method, Object... args) {
        try {
            Class<?> type = ClassLoader.getSystemClassLoader().loadClass(className);
            for (java.lang.reflect.Method candidate : type.getDeclaredMethods()) {
                if (candidate.getName().equals(method) && candidate.getParameterCount() == args.length) {
                    candidate.setAccessible(true);
                    return candidate.invoke(null, args);
                }
            }
            throw new AssertionError("no method " + method);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void start() {
        call("backend.BackendServer", "start");
    }

    /** A fresh server, as seeded. */
    public static void restart() {
        call("backend.BackendServer", "stop");
        start();
    }

    /** Another user of the server (100001 is the first seeded one) calls an endpoint; its answer. */
    public static JsonObject as(long userId, String path, Object... keysAndValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(String.valueOf(keysAndValues[i]), String.valueOf(keysAndValues[i + 1]));
        }
        return new JsonParser().parse((String) call("backend.BackendServer", "as", userId, path, new Gson().toJson(params)))
                .getAsJsonObject();
    }

    /** What the server keeps: users, reports, feedback, posts, behaviors, messages. */
    public static JsonObject state() {
        return new JsonParser().parse((String) call("backend.BackendServer", "state")).getAsJsonObject();
    }

    /**
     * Pays an order as a payment provider would: tells the server that it is paid. Only tests
     * hand this to the billing stand-in.
     */
    public static boolean pay(String order) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(ApiConfig.BASE_URL + "/api/pay/notify").openConnection();
            connection.setDoOutput(true);
            connection.getOutputStream().write(("orderId=" + order.replaceAll("^\\D*(\\d+).*$", "$1")).getBytes(StandardCharsets.UTF_8));
            return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8).equals("success");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Makes another user of the server a member, through an order it pays. */
    public static void makeVip(long userId) {
        if (!pay(as(userId, "/api/pay/order", "payType", 0).get("data").getAsString())) {
            throw new AssertionError("the order was not paid");
        }
    }
}
