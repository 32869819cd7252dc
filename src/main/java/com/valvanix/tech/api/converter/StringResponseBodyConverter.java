/*
 * Returns the full response body as a String via ResponseBody.string(), which reads it all and
 * closes it.
 */
package com.valvanix.tech.api.converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class StringResponseBodyConverter implements Converter<ResponseBody, String> {
    @Override
    public String convert(ResponseBody value) throws IOException {
        return value.string();
    }
}
