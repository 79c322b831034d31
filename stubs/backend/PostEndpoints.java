// Part of the backend stand-in: posts (paged, newest first, with author, pictures and the viewer's like),
// new posts, likes and comments.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class PostEndpoints {
    static class Post {
        long id;
        long userId;
        String content;
        int resourceType;
        List<String> pictures = new ArrayList<>();
        long createTime;
        Set<Long> likes = new HashSet<>();
        List<Map<String, Object>> comments = new ArrayList<>();
    }

    final List<Post> posts = new ArrayList<>();
    private long nextId = 1;

    static void register(BackendServer server) {
        Store store = server.store;
        PostEndpoints feed = new PostEndpoints();
        server.posts = feed;
        List<Long> seedAuthors = new ArrayList<>(store.users.keySet());
        long time = System.currentTimeMillis() - 3600_000L * store.seed.getAsJsonArray("posts").size();
        for (JsonElement element : store.seed.getAsJsonArray("posts")) {
            JsonObject seedPost = element.getAsJsonObject();
            Post post = feed.add(seedAuthors.get(seedPost.get("user").getAsInt()), seedPost.get("content").getAsString(), 1,
                    List.of(store.baseUrl + "/files/post.png"));
            post.createTime = time += 3600_000L;
        }
        // newest first
        server.on("/api/new/circle/list", call -> feed.page(store, call.caller().userId, call.getInt("resourceType"),
                call.getInt("page"), call.getInt("size")));
        server.on("/v1/svc/circle", call -> feed.page(store, call.caller().userId, call.getInt("resourceType"),
                call.getInt("page"), call.getInt("size")));
        server.on("/api/new/circle/add", call -> {
            Store.User author = call.caller();
            String content = call.get("content").trim();
            if (content.isEmpty()) {
                throw new BackendServer.Failure(1001, "内容不能为空");
            }
            List<String> pictures = new ArrayList<>();
            String resources = call.params.get("resourceJsonStr");
            if (resources != null && !resources.isEmpty()) {
                for (JsonElement resource : new JsonParser().parse(resources).getAsJsonArray()) {
                    pictures.add(resource.getAsJsonObject().get("url").getAsString());
                }
            }
            return feed.add(author.userId, content, call.getInt("resourceType"), pictures).id;
        });
        server.on("/api/new/circle/like", call -> {
            Store.User user = call.caller();
            Post post = feed.post(call.getLong("circleId"));
            if (call.getInt("type") == 1) {
                post.likes.add(user.userId);
            } else {
                post.likes.remove(user.userId);
            }
            return post.likes.size();
        });
        server.on("/api/new/circle/comment", call -> {
            Store.User user = call.caller();
            String content = call.get("content").trim();
            if (content.isEmpty()) {
                throw new BackendServer.Failure(1001, "请输入评论内容");
            }
            feed.post(call.getLong("circleId")).comments.add(Map.of("userId", user.userId, "content", content,
                    "toUserId", call.getLong("toUserId")));
            return null;
        });
    }

    Post add(long userId, String content, int resourceType, List<String> pictures) {
        Post post = new Post();
        post.id = nextId++;
        post.userId = userId;
        post.content = content;
        post.resourceType = resourceType;
        post.pictures.addAll(pictures);
        post.createTime = System.currentTimeMillis();
        posts.add(post);
        return post;
    }

    Post post(long id) {
        return posts.stream().filter(p -> p.id == id).findFirst()
                .orElseThrow(() -> new BackendServer.Failure(1003, "动态不存在"));
    }

    // the posts with this kind of resources (1 pictures), newest first
    private List<Map<String, Object>> page(Store store, long viewer, int resourceType, int page, int size) {
        List<Post> newestFirst = new ArrayList<>(posts);
        newestFirst.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        newestFirst.removeIf(p -> !store.users.containsKey(p.userId) || p.resourceType != resourceType);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Post post : Endpoints.page(newestFirst, page, size)) {
            Map<String, Object> circleVo = new LinkedHashMap<>();
            circleVo.put("id", post.id);
            circleVo.put("userId", post.userId);
            circleVo.put("content", post.content);
            circleVo.put("resourceType", post.resourceType);
            circleVo.put("likes", post.likes.size());
            circleVo.put("comments", post.comments.size());
            circleVo.put("createTime", post.createTime);
            circleVo.put("hasLaud", post.likes.contains(viewer));
            List<Map<String, Object>> resources = new ArrayList<>();
            for (String url : post.pictures) {
                resources.add(Map.of("url", url));
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("userVo", Store.userVo(store.users.get(post.userId)));
            item.put("circleVo", circleVo);
            item.put("circleResourceVos", resources);
            items.add(item);
        }
        return items;
    }
}
