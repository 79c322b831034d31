// Part of the backend stand-in: the endpoints the app calls, each doing its work on the Store.
package backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Endpoints {
    static void register(BackendServer server) {
        Store store = server.store;
        // start-up data: the update package is offered to a client older than the latest version
        server.on("/v1/svc/v1/loadData", call -> {
            Map<String, Object> init = new LinkedHashMap<>();
            boolean older = compareVersions(call.params.getOrDefault("version", "0"), store.latestVersion) < 0;
            init.put("staticUrl", store.baseUrl + "/files/");
            init.put("face", older ? store.baseUrl + "/files/update.zip" : "");
            init.put("fileKey", store.seed.get("packagePassword").getAsString());
            init.put("backFace", store.baseUrl + "/files/update.png");
            init.put("forceState", store.seed.get("forceUpdate").getAsInt());
            return init;
        });
        server.on("/api/v1/svc/loadData", call -> {
            Map<String, Object> config = new LinkedHashMap<>();
            var seedConfig = store.seed.getAsJsonObject("config");
            Map<String, Object> configVo = new LinkedHashMap<>();
            for (String key : List.of("complaintTitle", "complaintContent", "freezeHint")) {
                configVo.put(key, seedConfig.get(key).getAsString());
            }
            configVo.put("greetSwitchState", seedConfig.get("greetSwitchState").getAsInt());
            config.put("configVo", configVo);
            config.put("txImVo", Map.of("sdkappid", seedConfig.get("sdkappid").getAsLong()));
            return config;
        });
        server.on("/api/v1/svc/protocol", call -> Map.of("friendTip", store.seed.get("friendTip").getAsString()));
        server.on("/api/user/register", call -> {
            String nick = call.get("nick").trim();
            if (nick.isEmpty()) {
                throw new BackendServer.Failure(1001, "请输入昵称");
            }
            Store.User user = store.newUser(nick, call.getInt("sex"));
            server.im.send(Im.SYSTEM, user.imId, Map.of("messageType", 1, "contentType", 4,
                    "content", "欢迎来到这里！完善[jump=3 ext=0 colorType=1]个人资料[/jump]，让更多人认识你。"));
            return store.login(user);
        });
        server.on("/api/user/detail", call -> {
            Store.User user = store.user(call.getLong("toUserId"));
            return store.detail(user, user.userId == call.getLong("userId"));
        });
        server.on("/api/user/report", call -> {
            Store.User reporter = call.caller();
            Store.User reported = store.user(call.getLong("toUserId"));
            store.reports.add(Map.of("userId", reporter.userId, "toUserId", reported.userId,
                    "reportType", call.getInt("reportType"), "reasons", call.params.getOrDefault("reasons", "")));
            // reported by three users: frozen, and told to refresh its profile
            long reporters = store.reports.stream().filter(r -> r.get("toUserId").equals(reported.userId))
                    .map(r -> r.get("userId")).distinct().count();
            if (reporters >= 3 && !reported.freeze) {
                reported.freeze = true;
                server.im.send(Im.SYSTEM, reported.imId, Map.of("messageType", 3, "contentType", 1, "content", ""));
            }
            return null;
        });
        server.on("/api/video/list", call -> page(store.videos, call.getInt("page"), call.getInt("size")));
        // users to meet: everyone but the caller, of the asked sex (0 any), newest first
        server.on("/api/new/user/list", call -> users(store, call.caller().userId, call.getInt("sex"), call.getInt("page"), call.getInt("size")));
        server.on("/v1/svc/user", call -> users(store, call.caller().userId, call.getInt("sex"), call.getInt("page"), call.getInt("size")));
        server.on("/api/user/update", call -> {
            Store.User user = call.caller();
            if (user.userId != call.getLong("userId")) {
                throw new BackendServer.Failure(1004, "只能修改自己的资料");
            }
            String nick = call.get("nick").trim();
            if (nick.isEmpty()) {
                throw new BackendServer.Failure(1001, "昵称不能为空");
            }
            // a field that the request leaves out keeps its value; nothing changes when one is wrong
            int sex = call.getInt("sex", user.sex);
            int proCode = call.getInt("proCode", user.proCode);
            int cityCode = call.getInt("cityCode", user.cityCode);
            user.nick = nick;
            user.face = call.get("face", user.face);
            user.sex = sex;
            user.birth = call.get("birth", user.birth);
            user.proCode = proCode;
            user.cityCode = cityCode;
            user.city = store.cityName(user.cityCode, user.city);
            return Store.userVo(user);
        });
        server.on("/api/v1/svc/feedback/add", call -> {
            Store.User user = call.caller();
            if (call.get("content").trim().isEmpty() || call.get("contact").trim().isEmpty()) {
                throw new BackendServer.Failure(1001, "反馈内容和联系方式不能为空");
            }
            store.feedback.add(Map.of("userId", user.userId, "content", call.get("content"), "contact", call.get("contact")));
            return null;
        });
        // account cancellation: the user and all its traces go
        server.on("/api/user/logout", call -> {
            store.users.remove(call.caller().userId);
            return null;
        });
    }

    private static List<Map<String, Object>> users(Store store, long caller, int sex, int page, int size) {
        List<Store.User> newestFirst = new java.util.ArrayList<>(store.users.values());
        java.util.Collections.reverse(newestFirst);
        newestFirst.removeIf(u -> u.userId == caller || sex != 0 && u.sex != sex);
        List<Map<String, Object>> vos = new java.util.ArrayList<>();
        for (Store.User user : page(newestFirst, page, size)) {
            vos.add(Store.userVo(user));
        }
        return vos;
    }

    /** Page 1 is the first; a page past the end is empty. */
    static <T> List<T> page(List<T> items, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= items.size() ? List.of() : items.subList(from, Math.min(items.size(), from + size));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }
}
