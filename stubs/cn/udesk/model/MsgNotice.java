// Stand-in for Udesk SDK cn.udesk.model.MsgNotice.
package cn.udesk.model;

public class MsgNotice {
    private final String msgId;
    private final String content;

    public MsgNotice(String msgId, String content) {
        this.msgId = msgId;
        this.content = content;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getContent() {
        return content;
    }
}
