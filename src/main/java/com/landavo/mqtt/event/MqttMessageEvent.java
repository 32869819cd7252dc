package com.landavo.mqtt.event;

/**
 * Posted on the EventBus for every message payload arriving from the broker.
 */
public class MqttMessageEvent {
    private final String message;

    public MqttMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
