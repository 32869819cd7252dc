/*
 * Runs Result envelopes through the response body converter from GsonConverterFactory and checks
 * which codes come back as parsed objects and which become exceptions.
 */
package com.valvanix.tech.api.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvanix.tech.api.exception.ApiException;
import com.valvanix.tech.net.beans.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

/** The api envelope rule every call rests on: a failing code becomes an ApiException, 440 passes through. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GsonConverterTest {
    private final Type type = new TypeToken<Result<String>>() {}.getType();

    @SuppressWarnings("unchecked")
    private Result<String> convert(String json) throws Exception {
        // The converter is built directly, with no annotations and no Retrofit instance, so no
        // network call is involved.
        Converter<ResponseBody, ?> c = GsonConverterFactory.create(new Gson()).responseBodyConverter(type, new Annotation[0], null);
        return (Result<String>) c.convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void successAndHeartbeatCodesPassThroughOthersThrow() throws Exception {
        assertEquals("ok", convert("{\"code\":200,\"msg\":\"\",\"data\":\"ok\"}").getData());
        // 440 comes back as a Result that carries its code; it is not thrown.
        assertEquals(440, convert("{\"code\":440,\"msg\":\"kicked\"}").getCode());
        try {
            convert("{\"code\":402,\"msg\":\"login expired\"}");
            // Reached only if 402 was not turned into an exception. The catch then checks that the
            // exception carries the envelope's code and msg.
            fail();
        } catch (ApiException e) {
            assertEquals(402, e.getCode());
            assertEquals("login expired", e.getMessage());
        }
    }
}
