// Stand-in for the app's servers: the MQTT broker (moquette on loopback) and the pushes sent through it.
package server;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.IAuthenticator;
import io.moquette.broker.security.IAuthorizatorPolicy;
import io.moquette.broker.subscriptions.Topic;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app connects to tcp://{host}:1883 (the port is fixed in the app) with the user name and
 * password from /mqtt/connectInfo and subscribes to {topic}/allMessageTopic; each user may read only
 * his own topic and nobody may publish.
 */
public final class Push {

    static final String GROUP_ID = "GID_STUB";

    /** MQTT user name -> password, as issued by /mqtt/connectInfo. */
    static final Map<String, String> CREDENTIALS = new ConcurrentHashMap<>();
    private static Server broker;
    private static int port;

    private Push() {
    }

    static void start(int wanted) throws IOException {
        port = wanted;
        if (port == 0 || !free(port)) {
            if (port != 0) {
                System.out.println("StubServer: MQTT port " + port + " is taken, using a free port (the app dials 1883)");
            }
            try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                port = s.getLocalPort();
            }
        }
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(port));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "false");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("netty.epoll", "false");
        broker = new Server();
        IAuthenticator auth = (clientId, user, password) -> {
            String expected = user == null ? null : CREDENTIALS.get(user);
            return expected != null && password != null
                    && expected.equals(new String(password, StandardCharsets.UTF_8));
        };
        IAuthorizatorPolicy policy = new IAuthorizatorPolicy() {
            @Override
            public boolean canWrite(Topic topic, String user, String client) {
                return false;
            }

            @Override
            public boolean canRead(Topic topic, String user, String client) {
                String t = topic.toString();
                return t.startsWith(topicOf(user) + "/") || t.startsWith(topicOf(client) + "/");
            }
        };
        broker.startServer(new MemoryConfig(p), Collections.emptyList(), null, auth, policy);
    }

    static void stop() {
        CREDENTIALS.clear();
        if (broker != null) {
            broker.stopServer();
            broker = null;
        }
    }

    static int port() {
        return port;
    }

    private static boolean free(int p) {
        try (ServerSocket s = new ServerSocket(p, 1, InetAddress.getLoopbackAddress())) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    static String mqttName(Store.User u) {
        return "u" + u.userId;
    }

    static String topicOf(String mqttName) {
        return "stub/" + mqttName;
    }

    /** Sends {type,data} to the user's devices (topic {topic}/allMessageTopic). */
    static void toUser(Store.User u, Map<String, Object> message) {
        if (broker == null) {
            return;
        }
        String topic = topicOf(mqttName(u)) + "/allMessageTopic";
        byte[] body = StubServer.GSON.toJson(message).getBytes(StandardCharsets.UTF_8);
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false)
                .qos(MqttQoS.AT_MOST_ONCE).payload(Unpooled.copiedBuffer(body)).build(), "stub-server");
    }
}
