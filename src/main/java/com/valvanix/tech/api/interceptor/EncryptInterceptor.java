/*
 * OkHttp interceptor that replaces each non-multipart request body with a form body holding a time
 * stamp and the DesEncryptor output for the original body text. intercept rewrites the request and
 * passes it down the chain, while requests without a body go through unchanged.
 */
package com.valvanix.tech.api.interceptor;

import com.valvanix.tech.api.DesEncryptor;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class EncryptInterceptor implements Interceptor {
    private static final String TAG = "EncryptInterceptor";

    private Request encryptRequest(Request request) throws IOException {
        // Multipart uploads are passed on as they are, not wrapped.
        if (request.body() instanceof MultipartBody) {
            // 对于上传文件的请求不做加密
            return request;
        }

        RequestBody body = request.body();
        if (body != null) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = body.contentType();
            if (contentType != null) {
                // The original body is decoded with the charset from its own content type, falling
                // back to UTF-8 when there is no content type or it names no charset.
                charset = contentType.charset(charset);
            }

            String oldData = buffer.readString(charset);
            // The same nanoTime value goes into the encryption call and into the stamp field, so
            // both must come from this one read.
            long stamp = System.nanoTime();
            String encryptedData = DesEncryptor.encryptWithTime(stamp, oldData);

            FormBody encrytBody = new FormBody.Builder()
                    .add("stamp", String.valueOf(stamp))
                    .add("data", encryptedData)
                    .build();

            // post() replaces the body and sets the method to POST, and the new form body brings
            // its own form-urlencoded content type in place of the original one.
            request = request.newBuilder().post(encrytBody).build();
        }

        return request;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        Request encryptedRequest = encryptRequest(originRequest);
        return chain.proceed(encryptedRequest);
    }
}
