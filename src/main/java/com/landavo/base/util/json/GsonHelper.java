package com.landavo.base.util.json;

import com.google.gson.Gson;

/**
 * Gives the app's shared Gson instance.
 */
public class GsonHelper {

    private GsonHelper() {
    }

    public static Gson getInstance() {
        return GsonHolder.getGson();
    }
}
