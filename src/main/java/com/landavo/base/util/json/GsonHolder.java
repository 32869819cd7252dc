package com.landavo.base.util.json;

import com.google.gson.Gson;

/**
 * The one Gson instance the app parses and writes JSON with.
 */
public class GsonHolder {
    private static final Gson GSON = new Gson();

    private GsonHolder() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
