/*
 * Decodes a response body with a Gson type adapter and turns a failed Result into an exception
 * before Retrofit hands the value on.
 */
package com.valvanix.tech.api.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.valvanix.tech.api.exception.ApiException;
import com.valvanix.tech.net.beans.Result;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            T result = adapter.read(jsonReader);
            if (result instanceof Result) {
                Result<T> ret = (Result<T>) result;
                // 440 直接透传下去让上层处理
                if (!ret.isSuc() && (ret.getCode() != 440)) {
                    throw new ApiException(ret.getCode(), ret.getMsg());
                }
            }

            return result;
        } finally {
            // Runs whether reading succeeds or throws, the ApiException included, so the body is
            // closed on every path.
            value.close();
        }
    }
}
