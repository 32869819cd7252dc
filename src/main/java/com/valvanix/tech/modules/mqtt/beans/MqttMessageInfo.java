package com.valvanix.tech.modules.mqtt.beans;

/**
 * A message pushed over MQTT: its type ("LOSS_BOX", "TRADE_FIN", ...) and the data of that type.
 */
public class MqttMessageInfo<T> {

    private String type;

    private T data;

    public String getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
