// Part of the backend stand-in: the IM service the IM SDK stand-in talks to (plain JSON over HTTP under /im/):
// login with the user's IM id and signature, conversations, history pages, read marks and long-polled new messages.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Im {
    static final String SYSTEM = "admin";

    static class Message {
        long msgId;
        String from;
        String to;
        long time;
        String data;
    }

    private final Store store;
    final List<Message> messages = new ArrayList<>();
    private final Map<String, Long> readMarks = new HashMap<>();
    private long nextId = 1;

    Im(Store store) {
        this.store = store;
    }

    /** Sends the app's message JSON from one IM account to another. */
    synchronized Message send(String from, String to, Object data) {
        Message message = new Message();
        message.msgId = nextId++;
        message.from = from;
        message.to = to;
        message.time = System.currentTimeMillis() / 1000;
        message.data = BackendServer.GSON.toJson(data);
        messages.add(message);
        notifyAll();
        return message;
    }

    synchronized void markRead(String owner, String peer, long upTo) {
        long last = 0;
        for (Message message : messages) {
            if (message.from.equals(peer) && message.to.equals(owner) && (upTo == 0 || message.msgId <= upTo)) {
                last = Math.max(last, message.msgId);
            }
        }
        readMarks.merge(owner + "|" + peer, last, Math::max);
    }

    void handle(HttpExchange exchange) throws IOException {
        String raw = exchange.getRequestURI().getRawQuery();
        Map<String, String> query = BackendServer.parseForm(raw == null ? "" : raw);
        Map<String, Object> answer = new LinkedHashMap<>();
        String me = query.getOrDefault("identifier", "");
        boolean signed;
        synchronized (store) {
            signed = store.users.values().stream().anyMatch(u -> u.imId.equals(me) && u.imSign.equals(query.get("userSig")));
        }
        if (!signed) {
            answer.put("code", 70001);
            answer.put("desc", "userSig invalid");
        } else {
            answer.put("code", 0);
            String path = exchange.getRequestURI().getPath();
            try {
                switch (path.substring(path.lastIndexOf('/') + 1)) {
                    case "login":
                        login(me, answer);
                        break;
                    case "messages":
                        answer.put("messages", history(me, query.get("peer"), Integer.parseInt(query.get("count")),
                                Long.parseLong(query.get("before"))));
                        break;
                    case "read":
                        markRead(me, query.get("peer"), Long.parseLong(query.get("msgId")));
                        break;
                    case "poll":
                        answer.put("messages", poll(me, Long.parseLong(query.get("after"))));
                        break;
                    default:
                        answer.put("code", 404);
                        answer.put("desc", "unknown " + path);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        BackendServer.send(exchange, 200, "application/json; charset=utf-8",
                BackendServer.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), null);
    }

    private synchronized void login(String me, Map<String, Object> answer) {
        Map<String, Message> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new HashMap<>();
        for (Message message : messages) {
            if (message.from.equals(me) || message.to.equals(me)) {
                String peer = message.from.equals(me) ? message.to : message.from;
                last.put(peer, message);
                if (message.to.equals(me) && !read(me, message)) {
                    unread.merge(peer, 1, Integer::sum);
                }
            }
        }
        List<Map<String, Object>> conversations = new ArrayList<>();
        for (Map.Entry<String, Message> entry : last.entrySet()) {
            conversations.add(Map.of("peer", entry.getKey(), "lastMsg", json(me, entry.getValue()),
                    "unread", unread.getOrDefault(entry.getKey(), 0)));
        }
        answer.put("conversations", conversations);
        answer.put("lastMsgId", nextId - 1);
    }

    private synchronized List<Map<String, Object>> history(String me, String peer, int count, long before) {
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && page.size() < count; i--) {
            Message message = messages.get(i);
            boolean between = message.from.equals(me) && message.to.equals(peer) || message.from.equals(peer) && message.to.equals(me);
            if (between && (before == 0 || message.msgId < before)) {
                page.add(json(me, message));
            }
        }
        return page;
    }

    // waits up to 20 s for messages to or from me after the given id
    private synchronized List<Map<String, Object>> poll(String me, long after) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        List<Map<String, Object>> found = new ArrayList<>();
        while (true) {
            for (Message message : messages) {
                if (message.msgId > after && (message.from.equals(me) || message.to.equals(me))) {
                    found.add(json(me, message));
                }
            }
            long left = deadline - System.currentTimeMillis();
            if (!found.isEmpty() || left <= 0) {
                return found;
            }
            wait(left);
        }
    }

    private boolean read(String me, Message message) {
        return message.msgId <= readMarks.getOrDefault(me + "|" + message.from, 0L);
    }

    private Map<String, Object> json(String me, Message message) {
        return Map.of("msgId", message.msgId, "from", message.from, "to", message.to, "time", message.time,
                "data", message.data, "read", message.from.equals(me) || read(me, message));
    }
}
