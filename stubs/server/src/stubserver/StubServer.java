// Stand-in server for the app's backends (Comerzzia REST and XML WS, loyalty API, banners, WordPress, marketing cloud).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import static java.nio.charset.StandardCharsets.UTF_8;

/** One HTTP server for every backend of the app; state in memory, seeded from stubs/server/data.json. */
public class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final String host;
    JsonObject db;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(int port) {
        this.host = "http://localhost:" + port;
        new Api(this).install();
    }

    public static StubServer start(int port) {
        StubServer s = new StubServer(port);
        s.reset();
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", s::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        // started from a daemon thread, so that its dispatcher thread does not keep a test JVM alive
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return s;
    }

    /** Re-seeds the whole state from the data file (system property stubserver.data, default stubs/server/data.json). */
    public synchronized void reset() {
        try {
            String text = new String(Files.readAllBytes(Paths.get(System.getProperty("stubserver.data", "stubs/server/data.json"))), UTF_8);
            db = new JsonParser().parse(text.replace("{HOST}", host)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("stubserver listening on http://localhost:" + port);
        new CountDownLatch(1).await();
    }

    // --- router ---

    interface Handler {
        void handle(Ctx c) throws Exception;
    }

    /** Thrown by handlers to answer with a status and an empty body. */
    static final class Halt extends RuntimeException {
        final int code;

        Halt(int code) {
            super(null, null, false, false);
            this.code = code;
        }
    }

    static Halt halt(int code) {
        return new Halt(code);
    }

    static <T> T must(T value) {
        if (value == null)
            throw halt(404);
        return value;
    }

    private static final class Route {
        final String verb;
        final String[] parts;
        final Handler h;

        Route(String verb, String pattern, Handler h) {
            this.verb = verb;
            this.parts = split(pattern);
            this.h = h;
        }

        Map<String, String> match(String method, String[] segs) {
            if (!verb.equals(method) || segs.length != parts.length)
                return null;
            Map<String, String> m = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String seg = URLDecoder.decode(segs[i].replace("+", "%2B"), UTF_8);
                if (parts[i].startsWith("{"))
                    m.put(parts[i].substring(1, parts[i].length() - 1), seg);
                else if (!parts[i].equals(seg))
                    return null;
            }
            return m;
        }
    }

    void on(String verb, String pattern, Handler h) {
        routes.add(new Route(verb, pattern, h));
    }

    private static String[] split(String path) {
        return Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        Ctx c = new Ctx(ex);
        try {
            String[] segs = split(path);
            Route hit = null;
            for (Route r : routes)
                if ((c.params = r.match(ex.getRequestMethod(), segs)) != null) {
                    hit = r;
                    break;
                }
            if (hit == null)
                throw halt(404);
            synchronized (this) {
                hit.h.handle(c);
            }
        } catch (Halt h) {
            c.empty(h.code);
        } catch (JsonParseException | IllegalStateException | IllegalArgumentException | ClassCastException
                | UnsupportedOperationException e) {
            c.empty(400);
        } catch (Exception e) {
            e.printStackTrace();
            if (c.status == 0)
                c.send(500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        } finally {
            ex.close();
        }
        // access log: never the query string (the login sends the password in it)
        System.out.println("stubserver " + ex.getRequestMethod() + " " + path + " " + c.status);
    }

    static final class Ctx {
        final HttpExchange ex;
        final String body;
        final Map<String, String> query;
        Map<String, String> params;
        int status;

        Ctx(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            this.query = form(ex.getRequestURI().getRawQuery());
        }

        String p(String k) {
            return params.get(k);
        }

        String q(String k) {
            return query.get(k);
        }

        JsonObject in() {
            return new JsonParser().parse(body.isEmpty() ? "{}" : body).getAsJsonObject();
        }

        void send(int st, String type, byte[] b) throws IOException {
            status = st;
            if (type != null)
                ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(st, b.length == 0 ? -1 : b.length);
            if (b.length > 0)
                ex.getResponseBody().write(b);
        }

        void json(Object o) throws IOException {
            send(200, "application/json; charset=UTF-8", GSON.toJson(o).getBytes(UTF_8));
        }

        void empty(int st) throws IOException {
            send(st, null, new byte[0]);
        }
    }

    static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null)
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (!kv.isEmpty())
                    m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        return m;
    }

    // --- JSON helpers ---

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** A member as a String (numbers too), or null. */
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    /** The array member k, created empty when missing. */
    static JsonArray a(JsonObject o, String k) {
        if (!(o.get(k) instanceof JsonArray))
            o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static Stream<JsonObject> each(JsonArray a) {
        return StreamSupport.stream(a.spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    static JsonArray array(Stream<? extends JsonElement> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    static void removeIf(JsonArray a, Predicate<JsonObject> p) {
        for (Iterator<JsonElement> i = a.iterator(); i.hasNext(); )
            if (p.test(i.next().getAsJsonObject()))
                i.remove();
    }

    /** Finds the element whose key equals value (adds it when missing), then copies src's non-null members into it. */
    static void upsert(JsonArray arr, String key, String value, JsonObject src) {
        if (value == null)
            throw halt(400);
        JsonObject o = each(arr).filter(x -> value.equals(s(x, key))).findFirst().orElse(null);
        if (o == null)
            arr.add(o = new JsonObject());
        for (Map.Entry<String, JsonElement> e : src.entrySet())
            if (!e.getValue().isJsonNull())
                o.add(e.getKey(), e.getValue());
        o.addProperty(key, value);
    }

    static double round(double v, int decimals) {
        return BigDecimal.valueOf(v).setScale(decimals, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    static String plain(double v) {
        return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lower case without accents, for name searches. */
    static String norm(String t) {
        return t == null ? "" : Normalizer.normalize(t, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }
}
