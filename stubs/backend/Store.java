// Part of the backend stand-in: its data, in memory, seeded from seed.json and media/.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

class Store {
    static final Path HOME = Paths.get("stubs", "backend");

    static class User {
        long userId;
        String imId;
        String imSign;
        String token;
        String nick;
        String face;
        int sex;
        String birth;
        String city;
        int cityCode;
        int proCode;
        int vip;
        long vipEndTime;
        boolean freeze;
    }

    static class File {
        final String contentType;
        final byte[] bytes;
        final String encoding;

        File(String contentType, byte[] bytes, String encoding) {
            this.contentType = contentType;
            this.bytes = bytes;
            this.encoding = encoding;
        }
    }

    final String baseUrl;
    final JsonObject seed;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, File> files = new HashMap<>();
    final List<Map<String, Object>> videos = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    String latestVersion;
    private long nextUserId = 100001;

    private Store(String baseUrl, JsonObject seed) {
        this.baseUrl = baseUrl;
        this.seed = seed;
        this.latestVersion = seed.get("latestVersion").getAsString();
    }

    static Store seeded(String baseUrl) throws IOException {
        Store store = new Store(baseUrl, new JsonParser().parse(
                new String(Files.readAllBytes(HOME.resolve("seed.json")), StandardCharsets.UTF_8)).getAsJsonObject());
        try (var media = Files.list(HOME.resolve("media"))) {
            for (Path path : (Iterable<Path>) media::iterator) {
                String name = path.getFileName().toString();
                store.files.put("/files/" + name, new File(name.endsWith(".mp4") ? "video/mp4" : "image/png",
                        Files.readAllBytes(path), null));
            }
        }
        // the pictures the app asks for under the start-up data's static address
        store.files.put("/files/upload/100-79/15901402590564337.png", store.files.get("/files/update.png"));
        store.files.put("/files/upload/1-1/1571832987847200.png", store.files.get("/files/face4.png"));
        for (JsonElement element : store.seed.getAsJsonArray("users")) {
            JsonObject seedUser = element.getAsJsonObject();
            User user = store.newUser(seedUser.get("nick").getAsString(), seedUser.get("sex").getAsInt());
            user.birth = seedUser.get("birth").getAsString();
            user.city = seedUser.get("city").getAsString();
            user.face = store.baseUrl + "/files/" + seedUser.get("face").getAsString();
        }
        for (JsonElement title : store.seed.getAsJsonArray("videos")) {
            Map<String, Object> video = new LinkedHashMap<>();
            video.put("title", title.getAsString());
            video.put("videoUrl", baseUrl + "/files/sample.mp4");
            video.put("imageUrl", baseUrl + "/files/cover.png");
            store.videos.add(Map.of("videoVo", video));
        }
        store.files.put("/api/city/data", new File("application/json", gzip(cities(store.seed.getAsJsonArray("provinces"))), "gzip"));
        store.files.put("/files/update.zip", new File("application/zip",
                updatePackage(store.seed.get("packagePassword").getAsString()), null));
        return store;
    }

    User newUser(String nick, int sex) {
        User user = new User();
        user.userId = nextUserId++;
        user.imId = "im" + user.userId;
        user.imSign = UUID.randomUUID().toString();
        user.token = UUID.randomUUID().toString();
        user.nick = nick;
        user.sex = sex;
        user.face = baseUrl + "/files/face" + (1 + user.userId % 4) + ".png";
        users.put(user.userId, user);
        return user;
    }

    User user(long userId) {
        User user = users.get(userId);
        if (user == null) {
            throw new BackendServer.Failure(1003, "用户不存在");
        }
        return user;
    }

    /** The name of the city with the code; the old name when the code is unknown. */
    String cityName(int cityCode, String old) {
        for (JsonElement province : seed.getAsJsonArray("provinces")) {
            for (JsonElement city : province.getAsJsonObject().getAsJsonArray("cities")) {
                if (city.getAsJsonObject().get("code").getAsInt() == cityCode) {
                    return city.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        return old;
    }

    /** A user's public profile, as the app's UserVo. */
    static Map<String, Object> userVo(User user) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("userId", user.userId);
        vo.put("imId", user.imId);
        vo.put("nick", user.nick);
        vo.put("face", user.face);
        vo.put("sex", user.sex);
        vo.put("birth", user.birth);
        vo.put("city", user.city);
        vo.put("cityCode", user.cityCode);
        vo.put("proCode", user.proCode);
        vo.put("vip", user.vip);
        vo.put("vipEndTime", user.vipEndTime);
        return vo;
    }

    /** What the app keeps of its own user: profile, token, IM account and switches. */
    Map<String, Object> login(User user) {
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("userVo", userVo(user));
        login.put("userTokenVo", Map.of("token", user.token, "imId", user.imId, "imSign", user.imSign));
        login.put("switchVo", Map.of("hasVipEntrance", true));
        login.put("balanceVo", Map.of());
        login.put("freeze", user.freeze);
        return login;
    }

    /** A user's detail; only the user itself also gets its token and IM account. */
    Map<String, Object> detail(User user, boolean own) {
        Map<String, Object> detail = login(user);
        if (!own) {
            detail.remove("userTokenVo");
        }
        return detail;
    }

    Object upload(Multipart upload) {
        byte[] bytes = upload.parts.get("file");
        if (bytes == null || bytes.length == 0) {
            throw new BackendServer.Failure(1001, "没有收到文件");
        }
        String type = new String(upload.parts.getOrDefault("type", new byte[0]), StandardCharsets.UTF_8);
        String name = upload.fileNames.getOrDefault("file", "file");
        String path = "/files/upload/" + UUID.randomUUID() + name.substring(Math.max(0, name.lastIndexOf('.')));
        files.put(path, new File("1002".equals(type) ? "audio/amr" : "image/jpeg", bytes, null));
        return baseUrl + path;
    }

    // The city list as CityDataManager reads it: provinces with cityList, each city with areaList.
    private static byte[] cities(JsonArray provinces) {
        JsonArray list = new JsonArray();
        for (JsonElement element : provinces) {
            JsonObject province = element.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.add("name", province.get("name"));
            out.add("code", province.get("code"));
            JsonArray cityList = new JsonArray();
            for (JsonElement city : province.getAsJsonArray("cities")) {
                JsonObject outCity = city.getAsJsonObject().deepCopy();
                outCity.add("areaList", new JsonArray());
                cityList.add(outCity);
            }
            out.add("cityList", cityList);
            list.add(out);
        }
        return list.toString().getBytes(StandardCharsets.UTF_8);
    }

    // the update package: a zip, encrypted with the password the start-up data hands out, holding the new apk
    private static byte[] updatePackage(String password) throws IOException {
        Path dir = Files.createTempDirectory("update");
        Path apk = dir.resolve("ja79ds-update.apk");
        Files.write(apk, "ja79ds update package\n".repeat(200).getBytes(StandardCharsets.UTF_8));
        try {
            ZipParameters parameters = new ZipParameters();
            parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
            parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_STANDARD);
            parameters.setPassword(password);
            new ZipFile(dir.resolve("update.zip").toFile()).addFile(apk.toFile(), parameters);
            return Files.readAllBytes(dir.resolve("update.zip"));
        } catch (ZipException e) {
            throw new IOException(e);
        }
    }

    private static byte[] gzip(byte[] bytes) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(bytes);
        }
        return out.toByteArray();
    }
}
