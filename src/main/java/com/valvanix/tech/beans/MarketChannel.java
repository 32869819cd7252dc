package com.valvanix.tech.beans;

/**
 * A quotation channel (market tab): its code and display name.
 */
public class MarketChannel {

    private String channelCode;

    private String channelName;

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }
}
