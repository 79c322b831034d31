/*
 * Thin Gson wrappers shared by the app: a static Gson serializes objects and parses strings or
 * arbitrary objects into beans or lists. The list variants parse the input as a JSON array and
 * convert it element by element with a fresh Gson, catching any exception and returning the
 * elements gathered so far. The Object overload of fromJson round-trips the value through toJson
 * and falls back to parsing its toString.
 */
package app.common;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class JsonUtils {
    public static Gson gson;

    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    /**
     * 将object转成json字符
     */
    public static String toJson(Object object) {
        String json = null;
        if (gson != null)
            json = gson.toJson(object);
        return json;
    }

    /**
     * 将json字符成Bean
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        T t = null;
        if (gson != null)
            t = gson.fromJson(json, cls);
        return t;
    }

    /**
     * 将json转成List<Object>
     */
    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        List<T> mList = new ArrayList<>();
        try {
            Gson gson = new Gson();
            // A non-array top-level value or malformed text throws inside the try, so the list
            // comes back empty or partly filled instead of failing.
            for (JsonElement jsonElement : new JsonParser().parse(json).getAsJsonArray()) {
                mList.add(gson.fromJson(jsonElement, cls));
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
        T t = null;
        try {
            if (gson != null) {
                // For example, a Map holding name "a" is serialized to JSON and read back as cls;
                // if that yields null, the object's toString is parsed as JSON instead.
                t = gson.fromJson(toJson(json), cls);
            } else {
                return null;
            }
            if (t == null) {
                t = gson.fromJson(json.toString(), cls);
            }
        } catch (IllegalStateException | JsonSyntaxException ex) {
            ex.printStackTrace();
        }
        // Runs again when the first block threw before t was set, so toString gets one more
        // attempt; if that also fails, the error is printed and null is returned.
        try {
            if (t == null) {
                assert gson != null;
                t = gson.fromJson(json.toString(), cls);
            }
        } catch (IllegalStateException | JsonSyntaxException ex) {
            ex.printStackTrace();
        }
        return t;
    }

    /**
     * 将object转成List<Object>
     */
    public static <T> List<T> fromJsonList(Object obj, Class<T> cls) {
        List<T> mList = new ArrayList<>();
        try {
            Gson gson = new Gson();
            // obj is serialized first, so a list of maps or beans can be converted to a list of
            // cls.
            for (JsonElement jsonElement : new JsonParser().parse(toJson(obj)).getAsJsonArray()) {
                mList.add(gson.fromJson(jsonElement, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mList;
    }
}
