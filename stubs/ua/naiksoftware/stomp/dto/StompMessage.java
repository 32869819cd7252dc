// Stand-in for StompProtocolAndroid 1.6.x ua.naiksoftware.stomp.dto.StompMessage.
package ua.naiksoftware.stomp.dto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One STOMP frame: command, headers and body, with the wire form both ways. */
public class StompMessage {
    public static final String TERMINATE_MESSAGE_SYMBOL = "\u0000";

    private final String stompCommand;
    private final List<StompHeader> stompHeaders;
    private final String payload;

    public StompMessage(String stompCommand, List<StompHeader> stompHeaders, String payload) {
        this.stompCommand = stompCommand;
        this.stompHeaders = stompHeaders == null ? Collections.<StompHeader>emptyList() : stompHeaders;
        this.payload = payload;
    }

    public List<StompHeader> getStompHeaders() {
        return stompHeaders;
    }

    public String getPayload() {
        return payload;
    }

    public String getStompCommand() {
        return stompCommand;
    }

    public String findHeader(String key) {
        for (StompHeader header : stompHeaders) {
            if (header.getKey().equals(key)) {
                return header.getValue();
            }
        }
        return null;
    }

    public String compile() {
        return compile(false);
    }

    public String compile(boolean legacyWhitespace) {
        boolean escape = !StompCommand.CONNECT.equals(stompCommand) && !StompCommand.CONNECTED.equals(stompCommand);
        StringBuilder builder = new StringBuilder();
        builder.append(stompCommand).append('\n');
        for (StompHeader header : stompHeaders) {
            builder.append(escape ? encode(header.getKey()) : header.getKey()).append(':')
                    .append(escape ? encode(header.getValue()) : header.getValue()).append('\n');
        }
        builder.append('\n');
        if (payload != null) {
            builder.append(payload);
            if (legacyWhitespace) {
                builder.append("\n\n");
            }
        }
        builder.append(TERMINATE_MESSAGE_SYMBOL);
        return builder.toString();
    }

    /** Parses one frame; a heart-beat (only line ends) or empty text gives an UNKNOWN frame. */
    public static StompMessage from(String data) {
        if (data == null || data.trim().isEmpty()) {
            return new StompMessage(StompCommand.UNKNOWN, null, data);
        }
        String text = data;
        int start = 0;
        while (start < text.length() && (text.charAt(start) == '\n' || text.charAt(start) == '\r')) {
            start++;
        }
        int end = text.indexOf(TERMINATE_MESSAGE_SYMBOL, start);
        if (end < 0) {
            end = text.length();
        }
        String frame = text.substring(start, end);
        int headerEnd = frame.indexOf("\n\n");
        int bodyStart = headerEnd + 2;
        int crlf = frame.indexOf("\r\n\r\n");
        if (crlf >= 0 && (headerEnd < 0 || crlf < headerEnd)) {
            headerEnd = crlf;
            bodyStart = crlf + 4;
        }
        String head = headerEnd < 0 ? frame : frame.substring(0, headerEnd);
        String body = headerEnd < 0 ? "" : frame.substring(bodyStart);
        String[] lines = head.split("\r?\n");
        String command = lines[0].trim();
        boolean escape = !StompCommand.CONNECT.equals(command) && !StompCommand.CONNECTED.equals(command);
        List<StompHeader> headers = new ArrayList<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String key = lines[i].substring(0, colon);
            String value = lines[i].substring(colon + 1);
            headers.add(new StompHeader(escape ? decode(key) : key, escape ? decode(value) : value));
        }
        return new StompMessage(command, headers, body);
    }

    private static String encode(String s) {
        return s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    private static String decode(String s) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char n = s.charAt(++i);
                out.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n == 'c' ? ':' : n);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    @Override
    public String toString() {
        return "StompMessage{command='" + stompCommand + "', headers=" + stompHeaders + ", payload='" + payload + "'}";
    }
}
