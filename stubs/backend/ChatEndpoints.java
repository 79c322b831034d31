// Part of the backend stand-in: chat through the IM service (members only), read marks, behaviour log, VIP orders
// and the payment provider's paid notice that turns an order's buyer into a member.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ChatEndpoints {
    static final long VIP_DAYS = 30;

    final List<Map<String, Object>> behaviors = new ArrayList<>();
    final Map<Long, Map<String, Object>> orders = new LinkedHashMap<>();
    private long nextOrderId = 1;

    static void register(BackendServer server) throws IOException {
        Store store = server.store;
        Im im = server.im;
        ChatEndpoints chat = new ChatEndpoints();
        server.chat = chat;
        server.on("/api/chat/send", call -> {
            Store.User from = call.caller();
            Store.User to = store.user(call.getLong("toUserId"));
            if (!isVip(from)) {
                throw new BackendServer.Failure(1005, "开通会员后才能发消息");
            }
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("messageType", 2);
            message.put("contentType", call.getInt("contentType"));
            message.put("content", call.get("content"));
            message.put("chatUser", Store.userVo(from));
            message.put("toUser", Store.userVo(to));
            return im.send(from.imId, to.imId, message).msgId;
        });
        server.on("/api/chat/read", call -> {
            Store.User me = call.caller();
            Store.User peer = store.user(call.getLong("toUserId"));
            im.markRead(me.imId, peer.imId, 0);
            return store.detail(peer, false);
        });
        server.on("/api/behavior/add", call -> {
            chat.behaviors.add(Map.of("userId", call.caller().userId, "behaviorType", call.getInt("behaviorType"),
                    "toUserId", call.getLong("toUserId"), "msgId", call.getLong("msgId"),
                    "content", call.params.getOrDefault("content", "")));
            return null;
        });
        server.on("/api/pay/order", call -> {
            Store.User buyer = call.caller();
            long orderId = chat.nextOrderId++;
            chat.orders.put(orderId, new LinkedHashMap<>(Map.of("userId", buyer.userId, "paid", false)));
            return call.getInt("payType") == 0
                    ? "orderId=" + orderId + "&subject=VIP会员" + VIP_DAYS + "天&amount=30.00"
                    : Map.of("weprepay", "wx" + orderId);
        });
        // the payment provider's notice (no app encryption): orderId=N
        server.handle("/api/pay/notify", (exchange, form) -> {
            synchronized (store) {
                Map<String, Object> order = chat.orders.get(Long.parseLong(form.replaceAll("\\D", "")));
                if (order == null) {
                    return "unknown order";
                }
                if (!(Boolean) order.get("paid")) {
                    order.put("paid", true);
                    Store.User buyer = store.user((Long) order.get("userId"));
                    buyer.vip = 1;
                    buyer.vipEndTime = Math.max(buyer.vipEndTime, System.currentTimeMillis()) + VIP_DAYS * 24 * 3600 * 1000;
                }
                return "success";
            }
        });
    }

    static boolean isVip(Store.User user) {
        return user.vip == 1 && user.vipEndTime > System.currentTimeMillis();
    }
}
