package com.landavo.mqtt.beans;

/**
 * Broker access handed out by the api (/mqtt/connectInfo): the broker host, the account on it,
 * the client group and the topic prefix to subscribe under.
 */
public class MqttInfo {
    private String host;
    private String userName;
    private String password;
    private String groupId;
    private String topic;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
