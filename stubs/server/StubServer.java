// Stand-in for the app's servers: one loopback HTTP server (api + wap host), an MQTT broker and a quote socket.
package server;

/*
 * How to add handlers (e.g. part 2: content, forum, chat, support):
 *  1. Write a class in package server with `static void install()` that calls
 *     StubServer.route("some/path", req -> data) once per endpoint. The path is written without the
 *     leading '/' (Retrofit paths with and without it reach the same handler). The returned object
 *     is sent as Result{code:200,msg,data}; throw new StubServer.ApiError(code, msg) for an error
 *     answer; return a StubServer.Raw for a non-JSON answer (file, HTML, plain text).
 *  2. Add `YourRoutes::install` to MODULES below.
 *  Request helpers: req.str/integer/dec/bool (form fields, query and multipart text merged),
 *  req.file(name), req.user() (logged-in user, else code 402), req.userOrNull(), page(list, req)
 *  (PageResult{list,haveNext} from pageNo/pageSize, or pageNum for the forum).
 *  Shared state lives in Store.S (users, tokens, SMS, coupons, ...), prices in Market.M; every
 *  handler runs under StubServer.LOCK, so state needs no further locking. Pushes: Push.toUser(...),
 *  QuoteSocket.publish(destination, json) for STOMP topics (another socket path: QuoteSocket.addPath).
 *  JSON: StubServer.GSON.
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class StubServer {

    /** Every handler and the market clock run under this lock. */
    public static final Object LOCK = new Object();
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    public static final int OK = 200;

    /** Route installers; add a part's installer here. */
    static final List<Runnable> MODULES = Arrays.asList(
            AppRoutes::install, FundsRoutes::install, MarketRoutes::install,
            TradeRoutes::install, RewardRoutes::install,
            CommunityRoutes::install, ContentRoutes::install, MessageRoutes::install, ForumRoutes::install,
            SupportRoutes::install, WebPages::install);

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** An error answer: Result{code,msg,data:null}. 402 makes the app log out. */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A non-JSON answer. */
    public static class Raw {
        final int status;
        final String type;
        final byte[] body;

        public Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Raw text(int status, String type, String body) {
            return new Raw(status, type, body.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Returned by a handler that writes its own answer (e.g. a stream); the exchange is left open. */
    public static final Object HANDLED = new Object();

    private static final Map<String, Handler> ROUTES = new ConcurrentHashMap<>();
    private static final Map<String, Handler> PREFIXES = new ConcurrentHashMap<>();
    private static HttpServer http;
    private static ScheduledExecutorService clock;
    private static ExecutorService workers;
    private static int port;

    private StubServer() {
    }

    public static void route(String path, Handler handler) {
        ROUTES.put(norm(path), handler);
    }

    /** A handler for every path that starts with prefix (e.g. "upload/"), used when no exact route matches. */
    public static void routePrefix(String prefix, Handler handler) {
        PREFIXES.put(norm(prefix) + "/", handler);
    }

    static String norm(String path) {
        String p = path.replaceAll("/+", "/");
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    /** Starts everything; port 0 picks a free port. Returns the HTTP port. */
    public static synchronized int start(int httpPort, int mqttPort, int quotePort, long seed) throws IOException {
        if (http != null) {
            return port;
        }
        Store.S = new Store();
        Market.M = new Market(seed);
        Trading.T = new Trading();
        ROUTES.clear();
        PREFIXES.clear();
        for (Runnable module : MODULES) {
            module.run();
        }
        TestRoutes.install();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 64);
        http.createContext("/", StubServer::serve);
        workers = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(workers);
        http.start();
        port = http.getAddress().getPort();
        Push.start(mqttPort);
        QuoteSocket.start(quotePort);
        clock = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stub-clock");
            t.setDaemon(true);
            return t;
        });
        clock.scheduleAtFixedRate(StubServer::tick, 1, 1, TimeUnit.SECONDS);
        return port;
    }

    public static int start() throws IOException {
        return start(0, 1883, 0, 7L);
    }

    public static synchronized void stop() {
        if (http == null) {
            return;
        }
        clock.shutdownNow();
        http.stop(0);
        workers.shutdownNow();
        QuoteSocket.stop();
        Push.stop();
        http = null;
    }

    public static int port() {
        return port;
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + port;
    }

    private static void tick() {
        try {
            synchronized (LOCK) {
                Market.M.tick(System.currentTimeMillis());
                Trading.T.onPrices();
                for (Market.Item item : Market.M.tradable()) {
                    QuoteSocket.publish("/topic/latest_quotation", GSON.toJson(Market.M.priceInfo(item)));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static void serve(HttpExchange ex) throws IOException {
        Req req;
        try {
            req = new Req(ex);
        } catch (Exception e) {
            send(ex, 400, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        Handler h = find(req.path);
        if (h == null) {
            System.out.println("StubServer 404 " + ex.getRequestMethod() + " /" + req.path);
            send(ex, 404, "application/json", result(404, "not found: /" + req.path, null));
            return;
        }
        Object out;
        int code = OK;
        String msg = "success";
        try {
            synchronized (LOCK) {
                out = h.handle(req);
            }
        } catch (ApiError e) {
            out = null;
            code = e.code;
            msg = e.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            out = null;
            code = 500;
            msg = "server error: " + e;
        }
        if (out == HANDLED) {
            return;
        }
        if (out instanceof Raw) {
            Raw raw = (Raw) out;
            send(ex, raw.status, raw.type, raw.body);
            return;
        }
        send(ex, 200, "application/json;charset=UTF-8", result(code, msg, out));
    }

    static Handler find(String path) {
        for (Map.Entry<String, Handler> e : PREFIXES.entrySet()) {
            if (path.startsWith(e.getKey()) && !ROUTES.containsKey(path)) {
                return e.getValue();
            }
        }
        String p = path;
        while (true) {
            Handler h = ROUTES.get(p);
            if (h != null) {
                return h;
            }
            int slash = p.indexOf('/');
            if (slash < 0) {
                return null;
            }
            // a base URL with a path prefix: try without its first segment
            p = p.substring(slash + 1);
        }
    }

    static byte[] result(int code, String msg, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("msg", msg);
        r.put("data", data);
        return GSON.toJson(r).getBytes(StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** PageResult{list,haveNext} for pageNo (or pageNum) / pageSize of the request. */
    public static Map<String, Object> page(List<?> all, Req req) {
        Integer no = req.integer("pageNo");
        if (no == null) {
            no = req.integer("pageNum");
        }
        int pageNo = no == null || no < 1 ? 1 : no;
        Integer size = req.integer("pageSize");
        int pageSize = size == null || size < 1 ? 10 : size;
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", new ArrayList<>(all.subList(from, to)));
        page.put("haveNext", to < all.size());
        return page;
    }

    /** ListResult{list}. */
    public static Map<String, Object> listResult(List<?> list) {
        return Collections.singletonMap("list", list);
    }

    /** One request: form fields, query parameters and multipart text parts merged into params. */
    public static final class Req {
        public final HttpExchange ex;
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new LinkedHashMap<>();

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = norm(ex.getRequestURI().getPath());
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/")) {
                parseMultipart(body, type);
            } else if (body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8);
                if (type != null && type.contains("json")) {
                    Map<?, ?> json = GSON.fromJson(text, Map.class);
                    if (json != null) {
                        json.forEach((k, v) -> params.put(String.valueOf(k), v == null ? null : plain(v)));
                    }
                } else {
                    parseForm(text, params);
                }
            }
            // EncryptInterceptor without a key sends the plain body as "data" beside "stamp"
            if (params.size() == 2 && params.containsKey("stamp") && params.containsKey("data")) {
                String inner = params.remove("data");
                params.remove("stamp");
                parseForm(inner, params);
            }
        }

        private static String plain(Object v) {
            if (v instanceof Double && ((Double) v) == Math.rint((Double) v)) {
                return String.valueOf(((Double) v).longValue());
            }
            return v instanceof String ? (String) v : GSON.toJson(v);
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        public String str(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        public String need(String name) {
            String v = str(name);
            if (v == null) {
                throw new ApiError(400, "缺少参数 " + name);
            }
            return v;
        }

        public Integer integer(String name) {
            String v = str(name);
            try {
                return v == null ? null : new BigDecimal(v.trim()).intValueExact();
            } catch (ArithmeticException | NumberFormatException e) {
                throw new ApiError(400, "参数错误 " + name);
            }
        }

        public BigDecimal dec(String name) {
            String v = str(name);
            try {
                return v == null ? null : new BigDecimal(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数错误 " + name);
            }
        }

        public boolean bool(String name) {
            String v = str(name);
            return "true".equalsIgnoreCase(v) || "1".equals(v);
        }

        public byte[] file(String name) {
            return files.get(name);
        }

        public String token() {
            String auth = header("Authorization");
            if (auth == null) {
                return null;
            }
            auth = auth.trim();
            if (auth.regionMatches(true, 0, "Bearer", 0, 6)) {
                auth = auth.substring(6).trim();
            }
            return auth.isEmpty() ? null : auth;
        }

        /** The device id from the GeneralParam header, or null. */
        public String deviceId() {
            String gp = header("GeneralParam");
            if (gp == null) {
                return null;
            }
            try {
                Map<?, ?> m = GSON.fromJson(gp, Map.class);
                Object id = m == null ? null : m.get("deviceId");
                return id == null ? null : String.valueOf(id);
            } catch (RuntimeException e) {
                return null;
            }
        }

        public Store.User userOrNull() {
            return Store.S.userByToken(token());
        }

        /** The logged-in user; without a valid token the answer is code 402 (the app logs out). */
        public Store.User user() {
            Store.User u = userOrNull();
            if (u == null) {
                throw new ApiError(402, "登录已失效，请重新登录");
            }
            return u;
        }

        private void parseMultipart(byte[] body, String type) {
            int b = type.indexOf("boundary=");
            if (b < 0) {
                return;
            }
            String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2; // CRLF
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, start);
                if (headerEnd < 0 || next < 0) {
                    break;
                }
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
                String name = attr(headers, "name");
                String filename = attr(headers, "filename");
                if (name != null) {
                    if (filename != null) {
                        files.put(name, content);
                        fileNames.put(name, filename);
                    } else {
                        params.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }

        private static String attr(String headers, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern
                    .compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pat, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
                for (int j = 0; j < pat.length; j++) {
                    if (data[i + j] != pat[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- main

    public static void main(String[] args) throws Exception {
        int httpPort = 0;
        int mqttPort = 1883;
        int quotePort = 0;
        long seed = 7L;
        String portFile = null;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port":
                    httpPort = Integer.parseInt(args[++i]);
                    break;
                case "--mqtt-port":
                    mqttPort = Integer.parseInt(args[++i]);
                    break;
                case "--quote-port":
                    quotePort = Integer.parseInt(args[++i]);
                    break;
                case "--seed":
                    seed = Long.parseLong(args[++i]);
                    break;
                case "--port-file":
                    portFile = args[++i];
                    break;
                default:
                    System.err.println("usage: StubServer [--port N] [--mqtt-port N] [--quote-port N] [--seed N] [--port-file F]");
                    System.exit(2);
            }
        }
        start(httpPort, mqttPort, quotePort, seed);
        System.out.println("StubServer listening on " + baseUrl());
        System.out.println("StubServer MQTT broker on tcp://127.0.0.1:" + Push.port());
        System.out.println("StubServer quote socket on " + QuoteSocket.baseUrl() + "/webSocket/quotation");
        if (portFile != null) {
            Files.write(Paths.get(portFile), (port + "\n" + Push.port() + "\n" + QuoteSocket.port() + "\n")
                    .getBytes(StandardCharsets.UTF_8));
        }
        Runtime.getRuntime().addShutdownHook(new Thread(StubServer::stop));
        Thread.currentThread().join();
    }
}
