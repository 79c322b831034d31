// Stand-in for the Tencent IM SDK 4.x (native, Android-only, talks to Tencent's servers): logs the user in to the
// backend stand-in's /im service, keeps the C2C conversations, polls for new messages and hands them to the message
// listeners on the main thread.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class TIMManager {
    private static final TIMManager instance = new TIMManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService background = Executors.newCachedThreadPool();
    private final OkHttpClient http = new OkHttpClient.Builder().readTimeout(40, TimeUnit.SECONDS).build();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private String service;
    private TIMUserConfig userConfig;
    private int loginStatus = 3;
    private String identifier;
    private String userSig;
    private int session;

    interface Answer {
        void accept(JsonObject answer);
    }

    interface Failure {
        void accept(int code, String desc);
    }

    public static TIMManager getInstance() {
        return instance;
    }

    public boolean isInited() {
        return service != null;
    }

    /**
     * Unlike the SDK, which sets itself up from the app id in config, this stub ignores context
     * and config and reads its service address from settings.properties on the classpath; an
     * IOException while reading it makes init return false.
     */
    public boolean init(Context context, TIMSdkConfig config) {
        Properties settings = new Properties();
        try (InputStream in = TIMManager.class.getClassLoader().getResourceAsStream("settings.properties")) {
            settings.load(in);
        } catch (IOException e) {
            return false;
        }
        service = settings.getProperty("api.base_url") + "/im/";
        return true;
    }

    public void setUserConfig(TIMUserConfig config) {
        userConfig = config;
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    /** 1 logged in, 2 logging in, 3 logged out. */
    public int getLoginStatus() {
        return loginStatus;
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (service == null) {
            main.post(() -> callBack.onError(6013, "sdk not initialized"));
            return;
        }
        this.identifier = identifier;
        this.userSig = userSig;
        loginStatus = 2;
        int mySession = ++session;
        request("login", "", answer -> {
            loginStatus = 1;
            conversations.clear();
            List<TIMMessage> offline = new ArrayList<>();
            for (JsonElement element : answer.getAsJsonArray("conversations")) {
                JsonObject json = (JsonObject) element;
                TIMMessage last = message(json.getAsJsonObject("lastMsg"));
                last.conversation.unread = json.get("unread").getAsLong();
                if (!last.read) {
                    offline.add(last);
                }
            }
            // The connection listener hears only of this successful login: a failed poll is
            // retried a second later without calling onDisconnected, which the SDK calls when its
            // connection drops.
            if (userConfig != null && userConfig.connListener != null) {
                userConfig.connListener.onConnected();
            }
            callBack.onSuccess();
            if (!offline.isEmpty()) {
                deliver(offline);
            }
            poll(mySession, answer.get("lastMsgId").getAsLong());
        }, (code, desc) -> {
            loginStatus = 3;
            callBack.onError(code, desc);
        });
    }

    public void logout(TIMCallBack callBack) {
        session++;
        loginStatus = 3;
        identifier = null;
        conversations.clear();
        main.post(callBack::onSuccess);
    }

    /** The conversations, the one with the newest message first. */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>(conversations.values());
        list.sort((a, b) -> Long.compare(b.lastMsg == null ? 0 : b.lastMsg.msgId, a.lastMsg == null ? 0 : a.lastMsg.msgId));
        return list;
    }

    /**
     * type is ignored and conversations are keyed by peer alone, so each one is C2C, while the SDK
     * also keeps group and system conversations.
     */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return conversations.computeIfAbsent(peer, p -> new TIMConversation(this, p));
    }

    /** Builds a message from the service's JSON and files it in its conversation. */
    TIMMessage message(JsonObject json) {
        TIMMessage message = new TIMMessage(json, identifier);
        String peer = message.isSelf() ? json.get("to").getAsString() : message.sender;
        message.conversation = getConversation(TIMConversationType.C2C, peer);
        return message;
    }

    // Long-polls the service for this session's new messages until the user logs out.
    private void poll(int mySession, long after) {
        request("poll", "after=" + after, answer -> {
            if (mySession != session) {
                return;
            }
            List<TIMMessage> messages = new ArrayList<>();
            long last = after;
            for (JsonElement element : answer.getAsJsonArray("messages")) {
                TIMMessage message = message((JsonObject) element);
                messages.add(message);
                last = Math.max(last, message.msgId);
            }
            if (!messages.isEmpty()) {
                deliver(messages);
            }
            poll(mySession, last);
        }, (code, desc) -> {
            if (mySession == session) {
                main.postDelayed(() -> poll(mySession, after), 1000);
            }
        });
    }

    private void deliver(List<TIMMessage> messages) {
        for (TIMMessage message : messages) {
            TIMConversation conversation = message.conversation;
            if (conversation.lastMsg == null || conversation.lastMsg.msgId <= message.msgId) {
                conversation.lastMsg = message;
            }
            if (!message.read) {
                conversation.unread++;
            }
        }
        for (TIMMessageListener listener : listeners) {
            if (listener.onNewMessages(messages)) {
                break;
            }
        }
    }

    /** Calls the service off the main thread; the answer or the failure comes back on it. */
    void request(String path, String query, Answer answer, Failure failure) {
        String url = service + path + "?identifier=" + encode(identifier) + "&userSig=" + encode(userSig)
                + (query.isEmpty() ? "" : "&" + query);
        background.execute(() -> {
            try (Response response = http.newCall(new Request.Builder().url(url).build()).execute()) {
                JsonObject json = new JsonParser().parse(response.body().string()).getAsJsonObject();
                main.post(() -> {
                    if (json.get("code").getAsInt() == 0) {
                        answer.accept(json);
                    } else {
                        failure.accept(json.get("code").getAsInt(), json.get("desc").getAsString());
                    }
                });
            } catch (IOException | RuntimeException e) {
                main.post(() -> failure.accept(6002, String.valueOf(e.getMessage())));
            }
        });
    }

    private static String encode(String value) {
        return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
