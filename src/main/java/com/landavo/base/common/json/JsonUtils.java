package com.landavo.base.common.json;

import com.google.gson.Gson;
import com.landavo.base.util.json.GsonHolder;

/**
 * Access to the app's JSON tools: the shared Gson instance, or the JsonHelper wrapping it.
 */
public class JsonUtils {

    private JsonUtils() {
    }

    public static Gson getInstance() {
        return GsonHolder.getGson();
    }

    public static Gson parser() {
        return GsonHolder.getGson();
    }

    public static JsonHelper instance() {
        return JsonHelper.getInstance();
    }
}
