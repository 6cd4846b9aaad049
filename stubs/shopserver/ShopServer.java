/*
 * Stand-in for the shop server that every screen of the app talks to (the "index.php/api" endpoint of the
 * shop back end, which cannot be had here). A small HTTP server on the JDK's com.sun.net.httpserver: every
 * path takes a POST of form params (or multipart with one file), dispatches on the "method" param and
 * answers the envelope the app parses, {"rsp":"succ","data":...} or {"rsp":"fail","data":...}.
 * State lives in memory, seeded at start from seed.json beside this file; each answer is computed from that
 * state and the request. A login sets the session cookie that the member's methods read.
 * The app is pointed at it with -Dapi.server=http://127.0.0.1:PORT. The methods are in the *Methods classes
 * of this package, one group per area.
 */
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class ShopServer {

    /** One API method: returns the reply's data, or throws Fail for a "fail" reply. */
    public interface Method {
        Object handle(Call call) throws Exception;
    }

    /** A "fail" reply; data is a message string or an object such as {msg, error_code}. */
    public static class Fail extends Exception {
        final Object data;

        public Fail(Object data) {
            super(String.valueOf(data));
            this.data = data;
        }

        /** data = {"msg": msg, "error_code": code}, for callers that read data.msg / data.error_code. */
        public static Fail msg(String msg, String code) {
            JSONObject d = new JSONObject();
            try {
                d.put("msg", msg).put("error_code", code);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return new Fail(d);
        }
    }

    /** One request: its params, its uploaded file, its session. */
    public static class Call {
        final ShopServer server;
        final Map<String, String> params;
        final String session;
        String newSession;
        /** Fields of the reply beside rsp and data (such as total_results). */
        final JSONObject top = new JSONObject();
        /** The one file of a multipart request: its field name, file name and bytes (null when none). */
        public String fileField, fileName;
        public byte[] fileBytes;

        Call(ShopServer server, Map<String, String> params, String session) {
            this.server = server;
            this.params = params;
            this.session = session;
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public boolean has(String name) {
            return params.containsKey(name);
        }

        /** The logged-in member of this session, or null. */
        public JSONObject memberOrNull() {
            String id = session == null ? null : server.sessions.get(session);
            return id == null ? null : server.find("members", "member_id", id);
        }

        /** The logged-in member; a "need_login" fail when there is none. */
        public JSONObject member() throws Fail {
            JSONObject m = memberOrNull();
            if (m == null) {
                throw Fail.msg("请先登录", "need_login");
            }
            return m;
        }

        /** Starts a session for the member; the reply sets its cookie. */
        public void login(JSONObject member) {
            newSession = UUID.randomUUID().toString().replace("-", "");
            server.sessions.put(newSession, member.optString("member_id"));
        }

        public void top(String key, Object value) throws JSONException {
            top.put(key, value);
        }

        public void logout() {
            if (session != null) {
                server.sessions.remove(session);
            }
        }
    }

    public static final String COOKIE = "SHOPSESSID";
    static final String SEED = "stubs/shopserver/seed.json";

    final Map<String, Method> methods = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    /** Verification codes by phone + "|" + type. */
    final Map<String, String> codes = new HashMap<>();
    /** Sessions whose pay password was verified; one deposit payment uses the verification up. */
    final Set<String> payVerified = new HashSet<>();
    /** Files the methods keep (uploaded images, QR codes) by URL path; a GET of that path answers the file. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private JSONObject state;
    private HttpServer http;

    public ShopServer() {
        try {
            state = new JSONObject(readSeed());
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the seed " + SEED, e);
        }
        new AccountMethods(this);
        new MemberMethods(this);
        new OrderMethods(this);
        new WealthMethods(this);
        new ShopMethods(this);
        new GoodsMethods(this);
        new HomeMethods(this);
    }

    /** Adds an API method; each *Methods class adds the methods of its area. */
    public void on(String method, Method handler) {
        methods.put(method, handler);
    }

    /** Starts on the loopback address (port 0 = a free port); returns the base URL for -Dapi.server. */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    // ---- read-access for tests (and the methods) ----

    /** The whole state: lists "members", "shops", "goods", "categories", "orders", "cart", ... */
    public synchronized JSONObject state() {
        return state;
    }

    /** The code last sent to the phone for the type ("signup" when the request gave none), or null. */
    public synchronized String smsCode(String phone, String type) {
        return codes.get(phone + "|" + type);
    }

    /** The member_id of every open session (a login adds one, a logout removes it). */
    public synchronized List<String> sessionMembers() {
        return new ArrayList<>(sessions.values());
    }

    public synchronized JSONArray list(String name) {
        JSONArray a = state.optJSONArray(name);
        if (a == null) {
            a = new JSONArray();
            try {
                state.put(name, a);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return a;
    }

    /** The items of a list whose key has the value (compared as text). */
    public synchronized List<JSONObject> where(String list, String key, Object value) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = list(list);
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.optJSONObject(i);
            if (o != null && o.optString(key).equals(String.valueOf(value))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The first item of a list whose key has the value, or null. */
    public synchronized JSONObject find(String list, String key, Object value) {
        List<JSONObject> found = where(list, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The objects of a JSON array (none for null). */
    static List<JSONObject> items(JSONArray a) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) {
            out.add(a.optJSONObject(i));
        }
        return out;
    }

    /** {goods, product} of a product id. */
    JSONObject[] product(String id) throws Fail {
        for (JSONObject g : items(list("goods"))) {
            for (JSONObject p : items(g.optJSONArray("products"))) {
                if (p.optString("product_id").equals(id)) {
                    return new JSONObject[] {g, p};
                }
            }
        }
        throw new Fail("商品不存在");
    }

    /** One more than the largest id of the list. */
    public synchronized long nextId(String list, String key) {
        long max = 0;
        JSONArray a = list(list);
        for (int i = 0; i < a.length(); i++) {
            max = Math.max(max, a.optJSONObject(i).optLong(key));
        }
        return max + 1;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        byte[] file = "GET".equals(ex.getRequestMethod()) ? files.get(ex.getRequestURI().getPath()) : null;
        if (file != null) {
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        JSONObject reply = new JSONObject();
        Call call = null;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            call = new Call(this, params, cookie(ex));
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), call);
            } else {
                parseForm(new String(body, StandardCharsets.ISO_8859_1), params);
            }
            String name = call.param("method");
            Method method = methods.get(name);
            synchronized (this) {
                try {
                    if (method == null) {
                        throw new Fail("未知的接口方法: " + name);
                    }
                    reply.put("rsp", "succ").put("data", method.handle(call));
                    for (Iterator<String> keys = call.top.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        reply.put(key, call.top.get(key));
                    }
                } catch (Fail f) {
                    reply.put("rsp", "fail").put("data", f.data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                reply.put("rsp", "fail").put("data", "服务器错误: " + e);
            } catch (JSONException ignored) {
            }
        }
        if (call != null && call.newSession != null) {
            ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + call.newSession + "; Path=/");
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String cookie(HttpExchange ex) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers != null) {
            for (String header : headers) {
                for (String part : header.split(";")) {
                    String p = part.trim();
                    if (p.startsWith(COOKIE + "=")) {
                        return p.substring(COOKIE.length() + 1);
                    }
                }
            }
        }
        return null;
    }

    /** application/x-www-form-urlencoded, UTF-8 (the raw text is read as ISO-8859-1 bytes). */
    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            if (!k.isEmpty()) {
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
    }

    /** multipart/form-data: text fields go to the params, a part with a filename is the call's file. */
    private static void parseMultipart(byte[] body, String boundary, Call call) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String field = headerValue(headers, "name");
            String file = headerValue(headers, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file != null) {
                call.fileField = field;
                call.fileName = file;
                call.fileBytes = bytes;
            } else if (field != null) {
                call.params.put(field, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String headerValue(String headers, String name) {
        String key = " " + name + "=\"";
        int i = headers.indexOf(key);
        if (i < 0) {
            key = ";" + name + "=\"";
            i = headers.indexOf(key);
        }
        return i < 0 ? null : headers.substring(i + key.length(), headers.indexOf('"', i + key.length()));
    }

    private static String readSeed() throws IOException {
        File file = new File(SEED);
        if (file.isFile()) {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        try (InputStream in = ShopServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException(SEED + " is neither in the working directory nor on the class path");
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the stand-in alone: the first argument is the port (default 8080). */
    public static void main(String[] args) throws IOException {
        ShopServer server = new ShopServer();
        String url = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop-server stand-in at " + url + " (run the app with -Dapi.server=" + url + ")");
    }
}
