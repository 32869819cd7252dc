package com.valvanix.tech.modules.message.beans;

/**
 * One message of the message lists. readed is set locally once the message was opened.
 */
public class MessageInfo {

    private int id;

    private MessageTypeEnum type;

    private String title;

    private String content;

    private String link;

    private long createTime;

    private boolean readed;

    public int getId() {
        return id;
    }

    public MessageTypeEnum getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isReaded() {
        return readed;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }

    /**
     * The message kinds: system notices, quotation notices and order notices.
     */
    public enum MessageTypeEnum {
        SYS_NOTICE,
        QUOTE_NOTICE,
        ORDER_NOTICE
    }
}
