package backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in shop backend (not the real service; the real one can't be had). A small HTTP server
 * on 127.0.0.1 holding seed data from stubs/backend/seed, serving the endpoints of
 * d.j.model.ApiUrls in the envelope com.synovia.http.JsonConverter reads. Log-in checks the
 * stored accounts and hands out a token; every other endpoint needs it
 * ("Authorization: Bearer TOKEN") and answers 401 without it.
 * <p>
 * Start: {@code java backend.Backend [port] [seedDir]} (see README, "Network"), or
 * {@code Backend.start(0, seedDir)} from a test. A part adds its endpoints with a small handler
 * class (see StartEndpoints) registered in {@link #registerAll()}, and its data as a seed file.
 */
public class Backend {

    public static final int DEFAULT_PORT = 8360;

    private final HttpServer server;
    private final Store store;
    private final Map<String, List<Route>> routes = new ConcurrentHashMap<>();
    private final Set<String> open = new HashSet<>();
    /** token -> account id */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();
    /** What a part started beside the server (the storage endpoint), closed with it. */
    private final List<java.io.Closeable> closers = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File seed = new File(args.length > 1 ? args[1] : defaultSeedDir());
        Backend backend = start(port, seed);
        System.out.println("Stand-in backend on " + backend.url() + " (seed " + seed.getAbsolutePath() + ")");
    }

    public static String defaultSeedDir() {
        return System.getProperty("backend.seed", "stubs/backend/seed");
    }

    /** Starts on the port (0: a free one) with the seed data of the folder. */
    public static Backend start(int port, File seedDir) throws IOException {
        Backend backend = new Backend(port, Store.load(seedDir));
        backend.registerAll();
        backend.server.start();
        return backend;
    }

    private Backend(int port, Store store) throws IOException {
        this.store = store;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend");
            thread.setDaemon(true);
            return thread;
        }));
        this.server.createContext("/", this::serve);
    }

    /** Every part's endpoints. */
    private void registerAll() {
        // First: answers the main app's telnevik copy where it sends parameters of its own, and
        // hands every other caller to the part that serves the path.
        MaterialStatisticsEndpoints.registerFirst(this);
        ManagerTelnevikEndpoints.registerFirst(this);
        GoodsCouponEndpoints.registerFirst(this);
        GiftLotteryEndpoints.registerFirst(this);
        CytaroRewardEndpoints.registerFirst(this);
        RecommendEndpoints.registerFirst(this);
        // First: its goods list and goods actions also answer the start part's callers.
        ManagerAppEndpoints.register(this);
        StartEndpoints.register(this);
        CommonEndpoints.register(this);
        TransactionEndpoints.register(this);
        StoreEndpoints.register(this);
        GoodsCouponEndpoints.register(this);
        ManagerTelnevikEndpoints.register(this);
        TemplateEndpoints.register(this);
        GiftLotteryEndpoints.register(this);
        MaterialStatisticsEndpoints.register(this);
        RecommendEndpoints.register(this);
        ActivityDataEndpoints.register(this);
        CourseFundEndpoints.register(this);
        CytaroRewardEndpoints.register(this);
        ActivityPublishEndpoints.register(this);
        UploadEndpoints.register(this);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    /** Stops after the calls being answered have gone out (their callers' answers then land before a test ends). */
    public void stop() {
        long end = System.currentTimeMillis() + 2000;
        try {
            while (busy.get() > 0 && System.currentTimeMillis() < end) Thread.sleep(10);
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        server.stop(0);
        for (java.io.Closeable closer : closers) {
            try {
                closer.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /** Closes the part's own server when the backend stops. */
    public void onStop(java.io.Closeable closer) {
        closers.add(closer);
    }

    /** Registers a handler; a path segment "{name}" matches any one segment. */
    public void on(String method, String path, Handler handler) {
        routes.computeIfAbsent(method, k -> new ArrayList<>()).add(new Route(path, handler));
    }

    /** Hands the paths under the prefix to a handler of their own (the object storage's requests and files). */
    public void context(String prefix, com.sun.net.httpserver.HttpHandler handler) {
        server.createContext(prefix, handler);
    }

    /** Marks a path as callable without a token (log-in, codes). */
    public void open(String path) {
        open.add(path);
    }

    /** The account the token belongs to, or null. */
    public JSONObject accountOf(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : store.find("accounts", id);
    }

    /** Hands out a new token for the account. */
    public String signIn(JSONObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account.getString("id"));
        return token;
    }

    public void signOut(String token) {
        tokens.remove(token);
    }

    /**
     * The usual endpoints of one collection, scoped to the signed-in account's store:
     * GET base/list (paged: page, per_page), GET base/detail?id= and GET base/{id},
     * POST base/add, PUT or POST base/edit?id= and PUT base/{id}, POST or DELETE base/delete?id=
     * and DELETE base/{id}. Creating checks the required fields (422 with field messages).
     */
    public void resource(String collection, String base, String... requiredFields) {
        Handler list = call -> Resources.list(call, collection);
        Handler show = call -> Resources.show(call, collection);
        Handler create = call -> Resources.create(call, collection, requiredFields);
        Handler change = call -> Resources.change(call, collection);
        Handler delete = call -> Resources.delete(call, collection);
        on("GET", base + "/list", list);
        on("GET", base + "/detail", show);
        on("POST", base + "/add", create);
        on("PUT", base + "/edit", change);
        on("POST", base + "/edit", change);
        on("POST", base + "/delete", delete);
        on("DELETE", base + "/delete", delete);
        on("GET", base, list);
        on("POST", base, create);
        on("GET", base + "/{id}", show);
        on("PUT", base + "/{id}", change);
        on("DELETE", base + "/{id}", delete);
    }

    private void serve(HttpExchange exchange) throws IOException {
        busy.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            busy.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Exception e) {
            reply = null;
            byte[] bytes = "{\"success\":false,\"message\":\"server error\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(500, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        if (reply != null) {
            byte[] bytes = reply.raw != null ? reply.raw
                    // the seed's and the uploads' picture URLs (http://127.0.0.1[:8360]/..., http://localhost/...) are on this backend
                    : reply.json().replace("http://127.0.0.1/", url() + "/").replace("http://localhost/", url() + "/")
                    .replace("http://127.0.0.1:" + DEFAULT_PORT + "/", url() + "/")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", reply.raw != null ? reply.type : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(reply.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        String method = exchange.getRequestMethod().toUpperCase();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);

        Map<String, String> vars = new LinkedHashMap<>();
        for (Route route : routes.getOrDefault(method, new ArrayList<>())) {
            vars.clear();
            if (!route.matches(path, vars)) continue;

            JSONObject account = null;
            if (!open.contains(route.path)) {
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
                account = accountOf(token);
                if (account == null) return Reply.error(401, "请先登录");
            }
            Call call = new Call(method, path, params, account, store);
            call.pathVars.putAll(vars);
            Reply reply = route.handler.handle(call);
            // a handler answering null passes the call on to the next route of the path
            if (reply != null) return reply;
        }
        return Reply.notFound();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!key.isEmpty()) into.put(key, value);
        }
    }

    private static final class Route {
        final String path;
        final String[] segments;
        final Handler handler;

        Route(String path, Handler handler) {
            this.path = path;
            this.segments = path.split("/");
            this.handler = handler;
        }

        boolean matches(String requestPath, Map<String, String> vars) {
            String[] parts = requestPath.split("/");
            if (parts.length != segments.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (segments[i].startsWith("{") && segments[i].endsWith("}")) {
                    vars.put(segments[i].substring(1, segments[i].length() - 1), parts[i]);
                } else if (!segments[i].equals(parts[i])) {
                    return false;
                }
            }
            return true;
        }
    }
}
