package com.landavo.base.common.json;

import com.google.gson.Gson;
import com.landavo.base.util.json.GsonHolder;

import java.lang.reflect.Type;

/**
 * JSON reading and writing on the app's shared Gson instance. Malformed JSON throws Gson's
 * JsonSyntaxException; a null string reads as null.
 */
public class JsonHelper {
    private static final JsonHelper INSTANCE = new JsonHelper();

    private JsonHelper() {
    }

    public static JsonHelper getInstance() {
        return INSTANCE;
    }

    private Gson gson() {
        return GsonHolder.getGson();
    }

    public <T> T fromJson(String json, Class<T> clazz) {
        return gson().fromJson(json, clazz);
    }

    public <T> T fromJson(String json, Type type) {
        return gson().fromJson(json, type);
    }

    public <T> T fromJsonType(String json, Type type) {
        return gson().fromJson(json, type);
    }

    public <T> T fromJsonByType(String json, Type type) {
        return gson().fromJson(json, type);
    }

    public String toJson(Object src) {
        return gson().toJson(src);
    }
}
