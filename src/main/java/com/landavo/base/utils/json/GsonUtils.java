/*
 * Both getters return the one Gson held by GsonHolder, so either name gives the same instance.
 */
package com.landavo.base.utils.json;

import com.google.gson.Gson;
import com.landavo.base.util.json.GsonHolder;

/**
 * Gives the app's shared Gson instance.
 */
public class GsonUtils {

    private GsonUtils() {
    }

    public static Gson getGson() {
        return GsonHolder.getGson();
    }

    public static Gson getInstance() {
        return GsonHolder.getGson();
    }
}
