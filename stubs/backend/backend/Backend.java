/*
 * Stand-in for the app's backend server, which can't be had: an in-memory HTTP server (JDK
 * com.sun.net.httpserver) on a loopback port. Each endpoint the app calls answers in the JSON shape
 * its caller parses, computed from the request and from what earlier requests stored. Starting data
 * (dictionaries, goods, regions) is read from backend.json beside it in stubs/data.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Backend {
    /** The system property the app's HTTP helpers read for the backend's base address. */
    public static final String SETTING = "babasuper.backend";
    /** What a request with a missing or wrong token hears. */
    public static final String LOGIN = "登录已失效，请重新登录";

    public interface Route {
        Object answer(Call call) throws Exception;
    }

    /** One request: its path, and its form or query parameters. */
    public static class Call {
        public final String path;
        public final Map<String, String> params;

        Call(String path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }

        public String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        public int getInt(String key, int dflt) {
            try {
                return Integer.parseInt(get(key));
            } catch (NumberFormatException e) {
                return dflt;
            }
        }
    }

    /** Everything the server remembers; tests may read or seed it. */
    public final Store store;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final List<String> log = new ArrayList<>();
    private HttpServer server;

    public Backend() {
        store = new Store(load("backend.json"));
        Users.register(this);
        Data.register(this);
        Goods.register(this);
        Orders.register(this);
        Wallet.register(this);
        Account.register(this);
        Finance.register(this);
        ScreenApis.register(this);
    }

    /** Reads a starting-data file of stubs/data (on the test class path) as nested maps and lists. */
    public static Map<String, Object> load(String name) {
        InputStream in = Backend.class.getResourceAsStream("/" + name);
        return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                new TypeToken<Map<String, Object>>() {}.getType());
    }

    /** Routes by the path after "/app/" (or the whole path when it has none). */
    public void on(String path, Route route) {
        routes.put(path, route);
    }

    /** Starts on a free loopback port and points the app at it through the setting. */
    public Backend start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty(SETTING, "http://127.0.0.1:" + server.getAddress().getPort());
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
        System.clearProperty(SETTING);
    }

    /** The paths called so far, in order. */
    public synchronized List<String> calls() {
        return new ArrayList<>(log);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        int app = path.indexOf("/app/");
        String key = app >= 0 ? path.substring(app + 5) : path.substring(1);
        Map<String, String> params = new LinkedHashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(new String(body, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), params);
        } else if (type.startsWith("application/json") && body.length > 0) {
            Map<String, Object> json = new Gson().fromJson(new String(body, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, Object>>() {}.getType());
            for (Map.Entry<String, Object> e : json.entrySet()) params.put(e.getKey(), String.valueOf(e.getValue()));
        }
        synchronized (this) {
            log.add(key);
        }
        Route route = routes.get(key);
        int status = 200;
        String reply;
        try {
            if (route == null) {
                status = 404;
                reply = "{\"resultCode\":\"404\",\"code\":\"404\",\"msg\":\"no such endpoint: " + key + "\"}";
            } else {
                Object answer = route.answer(new Call(key, params));
                reply = answer instanceof String ? (String) answer : new Gson().toJson(answer);
            }
        } catch (Exception e) {
            status = 500;
            reply = "{\"resultCode\":\"500\",\"code\":\"500\",\"msg\":\"" + e + "\"}";
        }
        System.out.println("[backend] " + ex.getRequestMethod() + " /" + key + " " + params.keySet() + " -> " + status);
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parse(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Text parts by name; a file part gives its file name. */
    private static void parseMultipart(String body, String boundary, Map<String, String> into) {
        for (String part : body.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (head < 0 || !name.find()) continue;
            String value = name.group(3) != null ? name.group(3) : part.substring(head + 4, part.length() - 2);
            into.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** The logged-in user a request's userId (or userid) and token stand for, or null. */
    public Store.User user(Call c) {
        return store.byToken(c.get("userId").isEmpty() ? c.get("userid") : c.get("userId"), c.get("token"));
    }

    /** A map of the given keys and values, in order. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A JSON value as text; a whole number read as a double loses its ".0". */
    public static String str(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return o == null ? "" : String.valueOf(o);
    }

    public static double num(Object o) {
        return o == null ? 0 : ((Number) o).doubleValue();
    }

    /** One page of a list: page number from 1, rows a page. */
    public static <T> List<T> page(List<T> all, int page, int rows) {
        int from = Math.min(all.size(), Math.max(0, (page - 1) * rows));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(rows, 0))));
    }

    /** A reply in the "code" envelope, the "resultCode" one, or with both keys. */
    public static Map<String, Object> reply(String style, String code, String msg, Object body) {
        if (style.equals("resultCode")) return result(code, msg, body);
        Map<String, Object> m = data(code, msg, body);
        if (style.equals("both")) m.put("resultCode", code);
        return m;
    }

    /** The envelope most endpoints use: resultCode, msg and result. */
    public static Map<String, Object> result(String code, String msg, Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("resultCode", code);
        m.put("msg", msg);
        if (result != null) m.put("result", result);
        return m;
    }

    /** The other envelope: code, msg and data. */
    public static Map<String, Object> data(String code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (data != null) m.put("data", data);
        return m;
    }
}
