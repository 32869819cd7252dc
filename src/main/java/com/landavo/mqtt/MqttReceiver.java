package com.landavo.mqtt;

import android.text.TextUtils;

import com.landavo.mqtt.beans.MqttInfo;
import com.landavo.mqtt.event.MqttMessageEvent;

import f.j.a.j_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import l.c.a.a.a.f_2;
import l.c.a.a.a.m_2;
import l.c.a.a.a.n;
import l.c.a.a.a.p;
import l.c.a.a.a.s;

import org.greenrobot.eventbus.EventBus;

public class MqttReceiver implements m_2 {
    private static final String TAG = "MqttReceiver";
    private ExecutorService executor;

    private static MqttReceiver instance;

    private MqttReceiver() {}

    public static MqttReceiver getInstance() {
        if (instance == null) {
            instance = new MqttReceiver();
        }
        return instance;
    }

    private static MqttInfo mqttInfo;
    private static String brokerUrl;
    private static String[] topics;
    private n client;
    private p connectOptions;
    private final int[] qos = {0};

    private void handleMessage(String topic, String payload) {
        if (TextUtils.isEmpty(payload)) {
            return;
        }
        EventBus.getDefault().post(new MqttMessageEvent(payload));
    }

    private void createClient() {
        String clientId = mqttInfo.getGroupId() + "@@@" + com.landavo.base.utils.device.DeviceUtils.getDeviceId();

        l.c.a.a.a.c0.a persistence = new l.c.a.a.a.c0.a();

        try {
            client = new n(brokerUrl, clientId, persistence);
            connectOptions = new p();
            connectOptions.y(mqttInfo.getUserName());
            connectOptions.w(new String[]{brokerUrl});//broker地址
            connectOptions.u(mqttInfo.getPassword().toCharArray());
            connectOptions.p(true);//会话控制
            connectOptions.r(90);//设置连接超时时间（非重试时间）
            connectOptions.o(true);//断线重连
            client.n(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(String topic, s message) throws Exception {
        String payload = new String(message.d());
        j_2.k(TAG).n("messageArrived: " + topic + " : " + payload);
        handleMessage(topic, payload);
    }


    @Override
    public void b(Throwable cause) {
        j_2.k(TAG).n("mqtt connection lost");
    }

    @Override
    public void c(f_2 token) {

        j_2.k(TAG).n("deliveryComplete: " + token.k());
    }

    @Override
    public void d(boolean reconnect, String serverURI) {
        j_2.k(TAG).n("connect success");
        executor.submit(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    public void connect() {
        if (mqttInfo == null) {
            return;
        }
        if (client.isConnected()) {
            return;
        }

        j_2.k(TAG).n("Connecting to broker: " + brokerUrl);

        try {
            client.o(connectOptions);
            client.p(topics, qos);
        } catch (Exception e) {
            j_2.k(TAG).d(e.getMessage());
        }
    }

    public void disconnect() {
        if (mqttInfo == null) {
            return;
        }
        j_2.k(TAG).n("Disconnecting from broker: " + brokerUrl);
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
        createClient();
    }

}
