package com.landavo.base.common.json;

import com.google.gson.Gson;
import com.landavo.base.util.json.GsonHolder;

/**
 * Gives the app's shared Gson instance.
 */
public class AppJsonUtil {

    private AppJsonUtil() {
    }

    public static Gson getInstance() {
        return GsonHolder.getGson();
    }
}
