/*
 * Stand-in for the app's REST back end (the server behind BuildConfig.BASE_URL and the absolute auth
 * URL in app/api2/TokenApi.java), which cannot be reached here. A small in-memory HTTP server on
 * loopback that serves the endpoints TokenApi declares, in the snake_case JSON the app's Gson reads
 * (FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES, plus the @SerializedName keys). It does the work
 * for real: issues, checks and regenerates OAuth-style tokens, stores what is posted and answers
 * lists, details, counts and pages from that state. Seed data: stubs/backend/seed.json.
 *
 * Start: BackendServer.start(port) / stop(), or main(String[]) (port from args[0], else from the
 * system property backend.url, else 18089). Paths are read after any leading "api" or "v<N>" segments,
 * so "v4/oauth/token", "/v4/forums/x/deals" and "forums/x/deals" reach the same handlers.
 * Errors: HTTP 4xx with {"success":false,"error":message,"message":message,"errors":[...],"code":status,
 * "error_code":name} (what errors.ApiError.fromResponse reads); 401 for a
 * missing, unknown or expired Bearer token and for a rejected refresh token; 400 invalid_grant for a
 * wrong password.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A failed request: thrown by handlers, answered with its status and the error JSON. */
    static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** What a handler sees of one request. */
    static final class Req {
        String method;
        String path;
        final Map<String, String> vars = new LinkedHashMap<>();
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileTypes = new LinkedHashMap<>();
        String token;
        /** The community the request is made for (the Tenant header); null for the app itself. */
        String tenant;
        JsonObject user;
        String baseUrl;

        String var(String name) {
            return vars.get(name);
        }

        String p(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String p(String name, String def) {
            String v = p(name);
            return v == null || v.isEmpty() ? def : v;
        }

        int pInt(String name, int def) {
            try {
                return Integer.parseInt(p(name).trim());
            } catch (Exception e) {
                return def;
            }
        }

        boolean pBool(String name) {
            String v = p(name);
            return v != null && (v.equalsIgnoreCase("true") || v.equals("1") || v.equalsIgnoreCase("yes"));
        }

        List<String> all(String name) {
            List<String> v = params.get(name);
            return v == null ? new ArrayList<>() : v;
        }

        boolean has(String name) {
            return p(name) != null;
        }

        JsonObject me() {
            if (user == null) throw new Fail(401, "unauthorized", "Please sign in to continue");
            return user;
        }

        int myId() {
            return user == null ? 0 : user.get("id").getAsInt();
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean auth;
        final Handler handler;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.auth = auth;
            this.handler = handler;
        }

        int literals() {
            int n = 0;
            for (String p : parts) if (!p.startsWith("{")) n++;
            return n;
        }
    }

    private static final java.util.Set<String> SIGN_IN_PATHS = java.util.Set.of("oauth/token", "oauth/token/regenerate",
            "users/registration", "users/validate", "forgot_password", "users/send_two_factor_otp", "users/verify_two_factor_otp");

    private final List<Route> routes = new ArrayList<>();
    final Db db;
    private HttpServer http;
    private ExecutorService pool;

    public BackendServer() {
        db = new Db(Db.loadSeed());
        new Api(this).register();
    }

    void get(String pattern, Handler h) {
        routes.add(new Route("GET", pattern, false, h));
    }

    /** A GET that needs a signed-in user. */
    void getAuth(String pattern, Handler h) {
        routes.add(new Route("GET", pattern, true, h));
    }

    void post(String pattern, Handler h) {
        routes.add(new Route("POST", pattern, true, h));
    }

    /** A POST that anybody may send (login, registration, device, feedback). */
    void postOpen(String pattern, Handler h) {
        routes.add(new Route("POST", pattern, false, h));
    }

    void put(String pattern, Handler h) {
        routes.add(new Route("PUT", pattern, true, h));
    }

    void delete(String pattern, Handler h) {
        routes.add(new Route("DELETE", pattern, true, h));
    }

    // ------------------------------------------------------------------------------------------
    // Start and stop
    // ------------------------------------------------------------------------------------------

    private static BackendServer running;

    /** Starts a fresh server (fresh state from the seed file) on 127.0.0.1:port, stopping the one started before. */
    public static synchronized BackendServer start(int port) {
        stopRunning();
        BackendServer s = new BackendServer();
        s.listen(port);
        running = s;
        return s;
    }

    /** Stops the server that start(int) started last. */
    public static synchronized void stopRunning() {
        if (running != null) running.stop();
        running = null;
    }

    public static synchronized BackendServer current() {
        return running;
    }

    public void listen(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        pool = Executors.newFixedThreadPool(8, task -> {
            Thread t = new Thread(task, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
        pool = null;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Makes every access token issued so far expired, so that the next call must refresh. */
    public void expireAccessTokens() {
        synchronized (db) {
            db.expireAccessTokens();
        }
    }

    /** The last one-time password "sent" to a login, email or mobile number (the SMS stand-in). */
    public String lastOtp(String to) {
        synchronized (db) {
            return db.otps.get(to);
        }
    }

    /** The values published to Remote Config (the seed's config.remote_config), as the service answers a fetch. */
    public Map<String, String> remoteConfig() {
        Map<String, String> out = new LinkedHashMap<>();
        synchronized (db) {
            JsonObject published = db.config.getAsJsonObject("remote_config");
            if (published != null) for (String key : published.keySet()) out.put(key, published.get(key).getAsString());
        }
        return out;
    }

    /** The port of a back-end URL such as the build's backend.url ("http://127.0.0.1:18089/"); 18089 when it names none. */
    public static int portOf(String backendUrl) {
        if (backendUrl == null || backendUrl.isEmpty()) return 18089;
        int p = URI.create(backendUrl).getPort();
        return p > 0 ? p : 18089;
    }

    /** Starts the server on the port of the system property backend.url (what the tests get). */
    public static BackendServer startFromSettings() {
        return start(portOf(System.getProperty("backend.url", System.getenv("BACKEND_URL"))));
    }

    public static void main(String[] args) {
        BackendServer s = args.length > 0 ? start(Integer.parseInt(args[0])) : startFromSettings();
        System.out.println("backend stand-in listening on http://127.0.0.1:" + s.port() + "/");
    }

    // ------------------------------------------------------------------------------------------
    // HTTP
    // ------------------------------------------------------------------------------------------

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        Req r = new Req();
        try {
            r.method = ex.getRequestMethod().toUpperCase();
            URI uri = ex.getRequestURI();
            r.path = normalize(uri.getRawPath());
            String host = ex.getRequestHeaders().getFirst("Host");
            r.baseUrl = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
            parseQuery(uri.getRawQuery(), r.params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), r.params);
            } else if (type != null && type.startsWith("multipart/")) {
                parseMultipart(body, type, r);
            } else if (type != null && type.startsWith("application/json") && body.length > 0) {
                JsonElement e = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonElement.class);
                if (e != null && e.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                        JsonElement v = en.getValue();
                        add(r.params, en.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            }
            r.tenant = ex.getRequestHeaders().getFirst("Tenant");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
                r.token = auth.substring(7).trim();
            } else if (r.has("access_token") && !r.path.startsWith("oauth")) {
                r.token = r.p("access_token");
            }
            if ("GET".equals(r.method) && r.path.startsWith("uploads/")) {
                serveUpload(ex, r.path.substring(8));
                return;
            }
            if ("GET".equals(r.method) && r.path.startsWith("img/")) {
                serveImage(ex, r.path.substring(4));
                return;
            }
            if ("GET".equals(r.method) && r.path.startsWith("s/")) {
                String target;
                synchronized (db) {
                    target = db.shortLinks.get(r.path.substring(2));
                }
                if (target == null) throw new Fail(404, "not_found", "Link not found");
                ex.getResponseHeaders().add("Location", target);
                ex.sendResponseHeaders(302, -1);
                ex.close();
                return;
            }
            Route route = match(r);
            synchronized (db) {
                if (r.token != null && !r.token.isEmpty() && !r.token.equals("null")) {
                    r.user = db.userForToken(r.token);
                    // sign-in and sign-up calls are answered whatever stale token rides along
                    if (r.user == null && !SIGN_IN_PATHS.contains(r.path)) {
                        throw new Fail(401, "invalid_token", "The access token is invalid or has expired");
                    }
                } else if (route.auth) {
                    throw new Fail(401, "unauthorized", "Please sign in to continue");
                }
                out = route.handler.handle(r);
            }
            if (out instanceof Object[]) {
                Object[] pair = (Object[]) out;
                status = (Integer) pair[0];
                out = pair[1];
            }
        } catch (Fail f) {
            status = f.status;
            JsonObject e = new JsonObject();
            e.addProperty("success", false);
            e.addProperty("message", f.getMessage());
            JsonArray errors = new JsonArray();
            errors.add(f.getMessage());
            e.add("errors", errors);
            e.addProperty("error", f.getMessage());
            e.addProperty("code", f.status);
            e.addProperty("error_code", f.code);
            out = e;
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            JsonObject o = new JsonObject();
            o.addProperty("success", false);
            o.addProperty("message", "Internal error: " + e);
            out = o;
        }
        // the seed names its images (img/NAME) on this server's own address
        byte[] bytes = (out instanceof JsonElement ? GSON.toJson((JsonElement) out) : String.valueOf(out))
                .replace("http://127.0.0.1/img/", r.baseUrl + "img/").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    private void serveUpload(HttpExchange ex, String name) throws IOException {
        byte[] data;
        String type;
        synchronized (db) {
            data = db.uploads.get(name);
            type = db.uploadTypes.get(name);
        }
        if (data == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().add("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
        ex.close();
    }

    /** The seed's images (img/NAME): plain 48 px squares, each of one colour worked out from its name. */
    private void serveImage(HttpExchange ex, String name) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.HSBtoRGB(((name.hashCode() * 0x9E3779B1) >>> 16) / 65536f, 0.7f, 0.9f);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        ex.getResponseHeaders().add("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream os = ex.getResponseBody()) {
            png.writeTo(os);
        }
        ex.close();
    }

    /** Drops leading "api" and "v<N>" segments and surrounding slashes. */
    static String normalize(String rawPath) {
        String p = rawPath == null ? "" : rawPath;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        while (true) {
            int i = p.indexOf('/');
            String first = i < 0 ? p : p.substring(0, i);
            if (first.equals("api") || first.matches("v\\d+")) {
                p = i < 0 ? "" : p.substring(i + 1);
            } else {
                break;
            }
        }
        if (p.endsWith(".json")) p = p.substring(0, p.length() - 5);
        return p;
    }

    private Route match(Req r) {
        String[] segs = r.path.isEmpty() ? new String[0] : r.path.split("/");
        Route best = null;
        boolean pathKnown = false;
        Map<String, String> bestVars = null;
        for (Route route : routes) {
            if (route.parts.length != segs.length) continue;
            Map<String, String> vars = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                String p = route.parts[i];
                String s = decode(segs[i]);
                if (p.startsWith("{")) vars.put(p.substring(1, p.length() - 1), s);
                else ok = p.equals(s);
            }
            if (!ok) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            if (best == null || route.literals() > best.literals()) {
                best = route;
                bestVars = vars;
            }
        }
        if (best == null) {
            if (pathKnown) throw new Fail(405, "method_not_allowed", r.method + " is not allowed on " + r.path);
            throw new Fail(404, "not_found", "No route for " + r.method + " " + r.path);
        }
        r.vars.putAll(bestVars);
        return best;
    }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static void parseQuery(String q, Map<String, List<String>> into) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            add(into, k, v);
        }
    }

    static void add(Map<String, List<String>> m, String k, String v) {
        m.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) b.write(buf, 0, n);
        return b.toByteArray();
    }

    /** Text parts become params, file parts become files (by part name). */
    private static void parseMultipart(byte[] body, String contentType, Req r) {
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = contentType.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            int dataEnd = next - 2; // CRLF before the delimiter
            byte[] data = new byte[Math.max(0, dataEnd - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, data, 0, data.length);
            String name = headerValue(headers, "name");
            String filename = headerValue(headers, "filename");
            String partType = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) partType = line.substring(13).trim();
            }
            if (name != null) {
                if (filename != null) {
                    r.files.put(name, data);
                    r.fileTypes.put(name, partType);
                } else {
                    add(r.params, name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) i = headers.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        int e = headers.indexOf('"', s);
        return e < 0 ? null : headers.substring(s, e);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
