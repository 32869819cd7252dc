// Stand-in for the app's servers: the quotation host (GET /monitor/check and STOMP 1.2 over a WebSocket at /webSocket/quotation).
package server;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

/**
 * A small WebSocket server (RFC 6455, text frames) that speaks STOMP 1.2: CONNECT, SUBSCRIBE,
 * UNSUBSCRIBE, SEND, DISCONNECT. publish(destination, body) sends a MESSAGE to every subscriber of
 * that destination. Another socket path (e.g. chat) is added with addPath(path, onSend).
 */
public final class QuoteSocket {

    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final Map<String, BiConsumer<String, String>> PATHS = new ConcurrentHashMap<>();
    private static final List<Conn> CONNS = new CopyOnWriteArrayList<>();
    private static ServerSocket server;
    private static ExecutorService sender;
    private static long messageId;

    private QuoteSocket() {
    }

    /** A socket path; onSend (destination, body) receives the client's SEND frames, may be null. */
    public static void addPath(String path, BiConsumer<String, String> onSend) {
        PATHS.put(path, onSend == null ? (d, b) -> { } : onSend);
    }

    static void start(int port) throws IOException {
        addPath("/webSocket/quotation", null);
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        sender = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stub-stomp-send");
            t.setDaemon(true);
            return t;
        });
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    Thread t = new Thread(() -> serve(s), "stub-stomp");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "stub-stomp-accept");
        accept.setDaemon(true);
        accept.start();
    }

    static void stop() {
        try {
            if (server != null) {
                server.close();
            }
        } catch (IOException ignored) {
        }
        for (Conn c : CONNS) {
            c.close();
        }
        CONNS.clear();
        if (sender != null) {
            sender.shutdownNow();
        }
    }

    static int port() {
        return server.getLocalPort();
    }

    static String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** Sends body as a STOMP MESSAGE to the subscribers of destination; never blocks the caller. */
    public static void publish(String destination, String body) {
        if (sender == null || CONNS.isEmpty()) {
            return;
        }
        sender.execute(() -> {
            for (Conn c : CONNS) {
                String sub = c.subs.get(destination);
                if (sub != null) {
                    c.sendStomp("MESSAGE", new String[]{"destination", destination, "subscription", sub,
                            "message-id", String.valueOf(++messageId), "content-type", "application/json"}, body);
                }
            }
        });
    }

    private static final class Conn {
        final Socket socket;
        final OutputStream out;
        /** destination -> subscription id. */
        final Map<String, String> subs = new ConcurrentHashMap<>();
        final Map<String, String> idToDest = new ConcurrentHashMap<>();

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new BufferedOutputStream(socket.getOutputStream());
        }

        synchronized void sendFrame(int opcode, byte[] payload) {
            try {
                out.write(0x80 | opcode);
                if (payload.length < 126) {
                    out.write(payload.length);
                } else if (payload.length < 65536) {
                    out.write(126);
                    out.write(payload.length >>> 8);
                    out.write(payload.length & 0xff);
                } else {
                    out.write(127);
                    for (int i = 7; i >= 0; i--) {
                        out.write((int) ((long) payload.length >>> (8 * i)) & 0xff);
                    }
                }
                out.write(payload);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void sendStomp(String command, String[] headers, String body) {
            StringBuilder sb = new StringBuilder(command).append('\n');
            // Header values are written exactly as given, without the escaping STOMP 1.2 requires
            // in MESSAGE and RECEIPT headers, so a colon or newline inside a value is not encoded.
            for (int i = 0; i + 1 < headers.length; i += 2) {
                sb.append(headers[i]).append(':').append(headers[i + 1]).append('\n');
            }
            sb.append('\n').append(body == null ? "" : body).append('\0');
            sendFrame(1, sb.toString().getBytes(StandardCharsets.UTF_8));
        }

        void close() {
            CONNS.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void serve(Socket s) {
        try {
            InputStream in = s.getInputStream();
            String head = readHead(in);
            String[] lines = head.split("\r\n");
            String[] first = lines[0].split(" ");
            String path = first.length > 1 ? first[1].split("\\?")[0] : "/";
            Map<String, String> headers = new LinkedHashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int c = lines[i].indexOf(':');
                if (c > 0) {
                    headers.put(lines[i].substring(0, c).trim().toLowerCase(), lines[i].substring(c + 1).trim());
                }
            }
            OutputStream out = s.getOutputStream();
            BiConsumer<String, String> onSend = PATHS.get(path);
            if (!"websocket".equalsIgnoreCase(headers.get("upgrade")) || onSend == null) {
                boolean check = path.endsWith("/monitor/check");
                String body = check ? "{\"code\":200,\"msg\":\"ok\",\"data\":null}" : "{\"code\":404,\"msg\":\"not found\",\"data\":null}";
                byte[] b = body.getBytes(StandardCharsets.UTF_8);
                out.write(((check ? "HTTP/1.1 200 OK" : "HTTP/1.1 404 Not Found") + "\r\nContent-Type: application/json\r\n"
                        + "Content-Length: " + b.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(b);
                out.flush();
                s.close();
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((headers.get("sec-websocket-key") + GUID).getBytes(StandardCharsets.ISO_8859_1)));
            StringBuilder resp = new StringBuilder("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\n"
                    + "Connection: Upgrade\r\nSec-WebSocket-Accept: " + accept + "\r\n");
            String protocols = headers.get("sec-websocket-protocol");
            if (protocols != null) {
                // If the client offers subprotocols and none of them is v12.stomp, the first
                // offered one is still echoed back, whereas RFC 6455 has a server pick only a
                // subprotocol it supports or send none.
                String chosen = protocols.split(",")[0].trim();
                for (String p : protocols.split(",")) {
                    if (p.trim().equals("v12.stomp")) {
                        chosen = "v12.stomp";
                    }
                }
                resp.append("Sec-WebSocket-Protocol: ").append(chosen).append("\r\n");
            }
            out.write(resp.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            Conn conn = new Conn(s);
            CONNS.add(conn);
            readFrames(conn, new DataInputStream(in), onSend);
        } catch (Exception e) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int state = 0;
        while (state < 4) {
            int b = in.read();
            if (b < 0) {
                throw new EOFException();
            }
            buf.write(b);
            state = (b == '\r' && (state == 0 || state == 2)) || (b == '\n' && (state == 1 || state == 3)) ? state + 1 : 0;
        }
        return buf.toString(StandardCharsets.ISO_8859_1);
    }

    private static void readFrames(Conn conn, DataInputStream in, BiConsumer<String, String> onSend) throws IOException {
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        try {
            while (true) {
                int b0 = in.readUnsignedByte();
                int b1 = in.readUnsignedByte();
                int opcode = b0 & 0x0f;
                long len = b1 & 0x7f;
                if (len == 126) {
                    len = in.readUnsignedShort();
                } else if (len == 127) {
                    len = in.readLong();
                }
                byte[] mask = new byte[4];
                // Unmasked client frames are read as they arrive, whereas RFC 6455 requires a
                // server to close the connection when a client frame is not masked.
                if ((b1 & 0x80) != 0) {
                    in.readFully(mask);
                }
                byte[] data = new byte[(int) len];
                in.readFully(data);
                for (int i = 0; i < data.length; i++) {
                    data[i] ^= mask[i % 4];
                }
                if (opcode == 8) {
                    conn.sendFrame(8, new byte[0]);
                    break;
                } else if (opcode == 9) {
                    conn.sendFrame(10, data);
                } else if (opcode == 0 || opcode == 1 || opcode == 2) {
                    message.write(data);
                    if ((b0 & 0x80) != 0) {
                        stomp(conn, message.toString(StandardCharsets.UTF_8), onSend);
                        message.reset();
                    }
                }
            }
        } finally {
            conn.close();
        }
    }

    private static void stomp(Conn conn, String text, BiConsumer<String, String> onSend) {
        // Frames are split at every NUL and any content-length header is ignored, so a body that
        // holds a NUL octet is cut apart, unlike STOMP 1.2, where content-length lets a body carry
        // NULs.
        for (String frame : text.split("\0")) {
            String f = frame.replace("\r\n", "\n").replaceFirst("^\n+", "");
            if (f.isEmpty()) {
                continue; // heart-beat
            }
            int end = f.indexOf("\n\n");
            String head = end < 0 ? f : f.substring(0, end);
            String body = end < 0 ? "" : f.substring(end + 2);
            String[] lines = head.split("\n");
            Map<String, String> h = new LinkedHashMap<>();
            // Header names and values are used without unescaping, unlike STOMP 1.2, which defines
            // escapes for every frame except CONNECT and CONNECTED.
            for (int i = 1; i < lines.length; i++) {
                int c = lines[i].indexOf(':');
                if (c > 0 && !h.containsKey(lines[i].substring(0, c))) {
                    h.put(lines[i].substring(0, c), lines[i].substring(c + 1));
                }
            }
            switch (lines[0].trim()) {
                case "CONNECT":
                case "STOMP":
                    // The reply is fixed at version 1.2 and heart-beat 0,0, whatever the client
                    // sends in accept-version and heart-beat, so this server never sends
                    // heart-beats and never expects any.
                    conn.sendStomp("CONNECTED", new String[]{"version", "1.2", "heart-beat", "0,0"}, null);
                    break;
                case "SUBSCRIBE":
                    // STOMP 1.2 requires an id header on SUBSCRIBE, but here a missing id falls
                    // back to the destination. Because subs is keyed by destination, a second
                    // subscription to the same destination replaces the first instead of adding a
                    // new one.
                    String id = h.getOrDefault("id", h.get("destination"));
                    conn.subs.put(h.get("destination"), id);
                    conn.idToDest.put(id, h.get("destination"));
                    break;
                case "UNSUBSCRIBE":
                    String dest = conn.idToDest.remove(h.getOrDefault("id", ""));
                    if (dest != null) {
                        conn.subs.remove(dest);
                    }
                    break;
                case "SEND":
                    onSend.accept(h.get("destination"), body);
                    break;
                case "DISCONNECT":
                    if (h.containsKey("receipt")) {
                        conn.sendStomp("RECEIPT", new String[]{"receipt-id", h.get("receipt")}, null);
                    }
                    conn.close();
                    return;
                default:
                    break;
            }
            if (h.containsKey("receipt") && !lines[0].trim().equals("DISCONNECT")) {
                conn.sendStomp("RECEIPT", new String[]{"receipt-id", h.get("receipt")}, null);
            }
        }
    }
}
