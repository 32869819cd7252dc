/*
 * Receives MQTT messages for the app and reposts each non-empty payload on the default EventBus.
 * One shared instance is set up by init, which builds the broker URL, the single subscribed topic,
 * a one-thread executor and an in-memory Paho client with its connect options. connect opens the
 * session and subscribes, and disconnect closes it. createClient registers this object as the
 * client callback, so Paho's arrival, loss and completion callbacks come back here. init must run
 * before connect or disconnect; both return silently while no client exists.
 */
package com.landavo.mqtt;

import android.text.TextUtils;

import com.landavo.mqtt.beans.MqttInfo;
import com.landavo.mqtt.event.MqttMessageEvent;

import com.orhanobut.logger.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import org.greenrobot.eventbus.EventBus;

public class MqttReceiver implements MqttCallbackExtended {
    private static final String TAG = "MqttReceiver";
    /**
     * Created in init with one worker and an unbounded queue, so tasks submitted from
     * connectComplete run one at a time in submission order.
     */
    private ExecutorService executor;

    private static MqttReceiver instance;

    private MqttReceiver() {}

    /**
     * Lazily creates the shared instance on the first call and returns that same object on every
     * later call.
     */
    public static MqttReceiver getInstance() {
        if (instance == null) {
            instance = new MqttReceiver();
        }
        return instance;
    }

    /**
     * These are static, so they are shared by whatever instance exists; init writes all three.
     */
    private static MqttInfo mqttInfo;
    private static String brokerUrl;
    private static String[] topics;
    private MqttClient client;
    private MqttConnectOptions connectOptions;
    /**
     * QoS 0 for each topic. Paho pairs this array index by index with topics, so it must stay the
     * same length as topics, one entry each.
     */
    private final int[] qos = {0};

    /**
     * Empty or null payloads are dropped. The topic is not used, so every other message is posted
     * as the same event type whatever its topic.
     */
    private void handleMessage(String topic, String payload) {
        if (TextUtils.isEmpty(payload)) {
            return;
        }
        EventBus.getDefault().post(new MqttMessageEvent(payload));
    }

    private void createClient() {
        // Joins the group id and device id with "@@@", so each device in a group gets its own
        // client id.
        String clientId = mqttInfo.getGroupId() + "@@@" + com.landavo.base.utils.device.DeviceUtils.getDeviceId();

        // In-memory persistence keeps in-flight message state only for the life of the process.
        org.eclipse.paho.client.mqttv3.persist.MemoryPersistence persistence = new org.eclipse.paho.client.mqttv3.persist.MemoryPersistence();

        // Failures are only printed. If the constructor throws, client keeps its previous value,
        // which is null before the first success, and connect then does nothing.
        try {
            client = new MqttClient(brokerUrl, clientId, persistence);
            connectOptions = new MqttConnectOptions();
            connectOptions.setUserName(mqttInfo.getUserName());
            connectOptions.setServerURIs(new String[]{brokerUrl});//broker地址
            connectOptions.setPassword(mqttInfo.getPassword().toCharArray());
            connectOptions.setCleanSession(true);//会话控制
            // Keep-alive is 90 seconds: the client pings an idle broker and treats a missed reply
            // as a lost connection.
            connectOptions.setKeepAliveInterval(90);//设置连接超时时间（非重试时间）
            connectOptions.setAutomaticReconnect(true);//断线重连
            client.setCallback(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {
        // Decodes with the platform default charset, which is UTF-8 on Android.
        String payload = new String(message.getPayload());
        Logger.t(TAG).i("messageArrived: " + topic + " : " + payload);
        handleMessage(topic, payload);
    }


    @Override
    public void connectionLost(Throwable cause) {
        Logger.t(TAG).i("mqtt connection lost");
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {

        Logger.t(TAG).i("deliveryComplete: " + token.getMessageId());
    }

    /**
     * Paho calls this after the first connect and after each automatic reconnect; the reconnect
     * flag tells the two apart.
     */
    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        Logger.t(TAG).i("connect success");
        executor.submit(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    /**
     * MqttClient calls block the calling thread until the broker answers. An already connected
     * client returns early, so repeated calls do not reconnect. If connect throws, subscribe is
     * skipped, and either error is only logged at debug level.
     */
    public void connect() {
        if (mqttInfo == null || client == null) {
            return;
        }
        if (client.isConnected()) {
            return;
        }

        Logger.t(TAG).i("Connecting to broker: " + brokerUrl);

        try {
            client.connect(connectOptions);
            client.subscribe(topics, qos);
        } catch (Exception e) {
            Logger.t(TAG).d(e.getMessage());
        }
    }

    /**
     * Does nothing before init; errors from disconnect are printed and swallowed.
     */
    public void disconnect() {
        if (mqttInfo == null || client == null) {
            return;
        }
        Logger.t(TAG).i("Disconnecting from broker: " + brokerUrl);
        try {
            client.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void init(MqttInfo mqttInfo) {
        this.mqttInfo = mqttInfo;
        this.brokerUrl = "tcp://" + mqttInfo.getHost() + ":1883";
        this.topics = new String[]{mqttInfo.getTopic() + "/allMessageTopic"};
        // 单线程串行执行
        executor = new ThreadPoolExecutor(
                1,
                1,
                0,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>()
        );
        // createClient reads the static fields set just above, so it must run last.
        createClient();
    }

}
