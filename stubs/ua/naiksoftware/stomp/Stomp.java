// Stand-in for StompProtocolAndroid 1.6.x ua.naiksoftware.stomp.Stomp.
package ua.naiksoftware.stomp;

import java.util.Map;

import okhttp3.OkHttpClient;
import ua.naiksoftware.stomp.provider.OkHttpConnectionProvider;

public class Stomp {

    public static StompClient over(ConnectionProvider connectionProvider, String uri) {
        return over(connectionProvider, uri, null, null);
    }

    /** Only the OkHttp transport is carried here. */
    public static StompClient over(ConnectionProvider connectionProvider, String uri,
                                   Map<String, String> connectHttpHeaders, OkHttpClient okHttpClient) {
        if (connectionProvider == ConnectionProvider.OKHTTP) {
            return new StompClient(new OkHttpConnectionProvider(uri, connectHttpHeaders, okHttpClient));
        }
        // JWS throws in this stub, unlike the library, which gives it a WebSocket provider.
        throw new IllegalArgumentException("ConnectionProvider type not supported: " + connectionProvider);
    }

    public enum ConnectionProvider {
        OKHTTP, JWS
    }
}
