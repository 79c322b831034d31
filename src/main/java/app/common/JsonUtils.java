package app.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared wrapper around a single JSON converter instance.
 */
public class JsonUtils {
    public static e.k.a.e_2 gson;

    static {
        if (gson == null) {
            gson = new e.k.a.e_2();
        }
    }

    /**
     * 将object转成json字符
     */
    public static String toJson(Object object) {
        String json = null;
        if (gson != null)
            json = gson.a(object);
        return json;
    }

    /**
     * 将json字符成Bean
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        T t = null;
        if (gson != null)
            t = gson.a(json, cls);
        return t;
    }

    /**
     * 将json转成List<Object>
     */
    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        List<T> mList = new ArrayList<>();
        try {
            e.k.a.e_2 gson = new e.k.a.e_2();
            for (e.k.a.j_2 jsonElement : new e.k.a.o_2().a(json).a()) {
                mList.add(gson.a(jsonElement, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * 将object转成Bean
     */
    public static <T> T fromJson(Object json, Class<T> cls) {
        // Converts any object to the target type by serializing it to JSON first and reading it
        // back.
        T t = null;
        try {
            if (gson != null) {
                t = gson.a(toJson(json), cls);
            } else {
                return null;
            }
            // When the round trip gives null, retries by parsing the object's toString() as JSON.
            if (t == null) {
                t = gson.a(json.toString(), cls);
            }
        } catch (IllegalStateException | e.k.a.s ex) {
            ex.printStackTrace();
        }
        // Repeats the toString() attempt if the first try threw before producing a result.
        try {
            if (t == null) {
                assert gson != null;
                t = gson.a(json.toString(), cls);
            }
        } catch (IllegalStateException | e.k.a.s ex) {
            ex.printStackTrace();
        }
        return t;
    }

    /**
     * 将object转成List<Object>
     */
    public static <T> List<T> fromJsonList(Object obj, Class<T> cls) {
        // Parse errors are printed and whatever items were read so far are returned, never null.
        List<T> mList = new ArrayList<>();
        try {
            e.k.a.e_2 gson = new e.k.a.e_2();
            for (e.k.a.j_2 jsonElement : new e.k.a.o_2().a(toJson(obj)).a()) {
                mList.add(gson.a(jsonElement, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mList;
    }
}
