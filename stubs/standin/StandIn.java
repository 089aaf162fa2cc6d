// Part of the server stand-in for the app's backends (which can't be had here):
// one small HTTP server on loopback that answers the paths the app calls.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server stand-in: one HTTP server on http://127.0.0.1:8089/ for all of the app's backends.
 *
 * How a part adds endpoints:
 *   Each part owns one file, e.g. OrderRoutes.java, and fills its {@code static void register(StandIn s)}:
 *       s.get("/orders", req -> Response.json(State.table("orders").all()));
 *       s.get("/orders/{id}", req -> Response.json(State.table("orders").get(req.pathParam("id"))));
 *       s.post("/auth/otp", req -> { Sms.sendCode(req.require("mobile"), 6); return Response.json(...); });
 *       s.regex("GET", "/.+/v[0-9]+/quote/(?<id>[^/]+)", req -> ... req.pathParam("id") ...);
 *   A path pattern matches the END of the request path at segment boundaries, so "/orders/{id}" answers
 *   /orders/7, /api/orders/7 and /lego/v1/orders/7 alike. When several patterns match, the one with more
 *   segments wins, then the one with more literal segments, then a named method over any(). Register a
 *   longer suffix ("/customer/login" rather than "/login") where paths of two services could clash.
 *   Regex routes must match the whole path (named groups become path params) and are tried after patterns.
 *   The part classes are listed once in PARTS below; a part only edits its own file.
 *
 * How a part adds seed data:
 *   stubs/standin/seed-<part>.json (or the folder named by -Dstandin.seed.dir), read at start and on
 *   State.reset():
 *       { "tables": { "orders": [ {"id": 1, "status": "OPEN"} ], "coupons": [ {"code": "X1"} ] },
 *         "keys":   { "coupons": "code" },
 *         "docs":   { "sdk-config": { ... any JSON ... } } }
 *   Tables are keyed by "id" unless "keys" says otherwise; "users" is keyed by "mobile". Prefix table and
 *   doc names with your part unless they are meant to be shared (like "users").
 *
 * For a person trying the app: run main(), watch the "[standin]" lines, and read an OTP at
 * GET /_standin/sms/{number}.
 */
public final class StandIn {

    public static final int PORT = 8089;
    public static final String HOST = "127.0.0.1";

    /** Handles one request; may throw Response.Fail to answer with an error. */
    public interface Handler {
        Response handle(Request req) throws Exception;
    }

    /** The parts; each registers its own endpoints. */
    private static final List<Consumer<StandIn>> PARTS = Arrays.<Consumer<StandIn>>asList(
            HostRoutes::register,
            CommerceRoutes::register,
            CareRoutes::register,
            OffersRoutes::register,
            StaffRoutes::register,
            SdkRoutes::register,
            ExchangeRoutes::register,
            OrderRoutes::register,
            DiagnoseRoutes::register,
            CalculatorRoutes::register);

    private static StandIn running;

    /** Held by a test while a screen lays out: answers wait for it, at most HOLD_SECONDS. */
    private static final ReentrantReadWriteLock HELD = new ReentrantReadWriteLock();
    private static final int HOLD_SECONDS = 5;

    private final List<Route> routes = new ArrayList<>();
    private final List<Route> regexRoutes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    private StandIn() {
    }

    // ---- life cycle ----

    /** Starts the server once; later calls do nothing. Seeds State if it is not loaded yet. */
    public static synchronized void start() {
        if (running != null) {
            return;
        }
        State.ensureLoaded();
        StandIn s = new StandIn();
        s.registerOwn();
        for (Consumer<StandIn> part : PARTS) {
            part.accept(s);
        }
        try {
            s.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), PORT), 0);
        } catch (IOException e) {
            throw new IllegalStateException("[standin] cannot bind " + HOST + ":" + PORT
                    + " (is another stand-in running?)", e);
        }
        s.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin");
            t.setDaemon(true);
            return t;
        });
        s.server.setExecutor(s.executor);
        s.server.createContext("/", s::serve);
        s.server.start();
        running = s;
        log("listening on " + baseUrl() + " with " + (s.routes.size() + s.regexRoutes.size()) + " routes");
    }

    public static synchronized void stop() {
        if (running == null) {
            return;
        }
        running.server.stop(0);
        running.executor.shutdownNow();
        running = null;
        log("stopped");
    }

    public static synchronized boolean isRunning() {
        return running != null;
    }

    /**
     * For a test: requests are answered only once the returned hold is let go, as on a network
     * slower than the screen's first frame. Let it go on the thread that took it.
     */
    public static Runnable hold() {
        HELD.writeLock().lock();
        return HELD.writeLock()::unlock;
    }

    /** "http://127.0.0.1:8089/" */
    public static String baseUrl() {
        return "http://" + HOST + ":" + PORT + "/";
    }

    /** Starts the server and waits, for trying the app by hand. */
    public static void main(String[] args) throws InterruptedException {
        start();
        log("try: curl " + baseUrl() + "_standin/sms/<number>   (Ctrl-C to stop)");
        Thread.currentThread().join();
    }

    // ---- registering ----

    public void get(String path, Handler h) {
        route("GET", path, h);
    }

    public void post(String path, Handler h) {
        route("POST", path, h);
    }

    public void put(String path, Handler h) {
        route("PUT", path, h);
    }

    public void patch(String path, Handler h) {
        route("PATCH", path, h);
    }

    public void delete(String path, Handler h) {
        route("DELETE", path, h);
    }

    /** Any method. */
    public void any(String path, Handler h) {
        route(null, path, h);
    }

    /** method null or "*" for any; path like "/orders/{id}", matched against the end of the request path. */
    public void route(String method, String path, Handler h) {
        Route r = new Route(method, segments(path), null, h);
        for (Route o : routes) {
            if (o.sameAs(r)) {
                log("WARNING: route registered twice: " + r);
            }
        }
        routes.add(r);
    }

    /** method null or "*" for any; the regex must match the whole path; named groups become path params. */
    public void regex(String method, String regex, Handler h) {
        regexRoutes.add(new Route(method, null, Pattern.compile(regex), h));
    }

    private void registerOwn() {
        get("/_standin/sms/{number}", req -> {
            String code = Sms.lastCode(req.pathParam("number"));
            if (code == null) {
                return Response.error(404, "no code sent to " + req.pathParam("number"));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("number", Sms.normalize(req.pathParam("number")));
            out.put("code", code);
            return Response.json(out);
        });
        get("/_standin/health", req -> Response.json(java.util.Collections.singletonMap("ok", true)));
    }

    // ---- serving ----

    private void serve(HttpExchange ex) throws IOException {
        boolean admitted = false;
        try {
            admitted = HELD.readLock().tryLock(HOLD_SECONDS, TimeUnit.SECONDS);
            answer(ex);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            if (admitted) {
                HELD.readLock().unlock();
            }
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        long t0 = System.nanoTime();
        String method = ex.getRequestMethod().toUpperCase();
        String path = normalizePath(ex.getRequestURI().getRawPath());
        String shown = method + " " + ex.getRequestURI();
        Response res;
        Route route = null;
        Map<String, String> params = new LinkedHashMap<>();
        try {
            route = find(method, path, params);
            if (route == null) {
                res = Response.error(404, "stand-in has no route for " + method + " " + path);
            } else {
                Request req = new Request(ex, path, params);
                res = route.handler.handle(req);
                if (res == null) {
                    res = Response.status(204);
                }
            }
        } catch (Response.Fail f) {
            res = f.response;
        } catch (Throwable e) {
            log("ERROR in " + shown + ": " + e);
            e.printStackTrace(System.out);
            res = Response.error(500, "stand-in error: " + e);
        }
        try {
            res.send(ex, method);
        } finally {
            ex.close();
        }
        long ms = (System.nanoTime() - t0) / 1_000_000;
        if (route == null) {
            log("NO ROUTE " + shown + " -> 404");
        } else {
            log(shown + " -> " + res.status + " (" + ms + " ms)");
        }
    }

    private Route find(String method, String path, Map<String, String> params) {
        String[] segs = segments(path);
        Route best = null;
        Map<String, String> bestParams = null;
        for (Route r : routes) {
            if (!r.methodMatches(method)) {
                continue;
            }
            Map<String, String> p = r.matchSuffix(segs);
            if (p != null && (best == null || r.beats(best))) {
                best = r;
                bestParams = p;
            }
        }
        if (best == null) {
            for (Route r : regexRoutes) {
                if (!r.methodMatches(method)) {
                    continue;
                }
                Map<String, String> p = r.matchRegex(path);
                if (p != null) {
                    best = r;
                    bestParams = p;
                    break;
                }
            }
        }
        if (best != null) {
            params.putAll(bestParams);
        }
        return best;
    }

    static String normalizePath(String raw) {
        String p = raw == null ? "/" : raw.replaceAll("/{2,}", "/");
        if (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.startsWith("/") ? p : "/" + p;
    }

    private static String[] segments(String path) {
        String p = normalizePath(path);
        return p.equals("/") ? new String[0] : p.substring(1).split("/");
    }

    static void log(String line) {
        System.out.println("[standin] " + line);
    }

    private static final class Route {
        final String method;       // null = any
        final String[] pattern;    // suffix pattern, or null for a regex route
        final Pattern regex;
        final List<String> groupNames = new ArrayList<>();
        final Handler handler;
        final int literals;

        Route(String method, String[] pattern, Pattern regex, Handler handler) {
            this.method = method == null || method.equals("*") ? null : method.toUpperCase();
            this.pattern = pattern;
            this.regex = regex;
            this.handler = handler;
            int lit = 0;
            if (pattern != null) {
                for (String s : pattern) {
                    if (!isParam(s)) {
                        lit++;
                    }
                }
            } else {
                Matcher m = Pattern.compile("\\(\\?<([a-zA-Z][a-zA-Z0-9]*)>").matcher(regex.pattern());
                while (m.find()) {
                    groupNames.add(m.group(1));
                }
            }
            this.literals = lit;
        }

        boolean methodMatches(String m) {
            return method == null || method.equals(m);
        }

        Map<String, String> matchSuffix(String[] segs) {
            if (segs.length < pattern.length) {
                return null;
            }
            int off = segs.length - pattern.length;
            Map<String, String> p = new LinkedHashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                String want = pattern[i];
                String got = Request.decode(segs[off + i]);
                if (isParam(want)) {
                    p.put(want.substring(1, want.length() - 1), got);
                } else if (!want.equals(got)) {
                    return null;
                }
            }
            return p;
        }

        Map<String, String> matchRegex(String path) {
            Matcher m = regex.matcher(path);
            if (!m.matches()) {
                return null;
            }
            Map<String, String> p = new LinkedHashMap<>();
            for (String g : groupNames) {
                if (m.group(g) != null) {
                    p.put(g, Request.decode(m.group(g)));
                }
            }
            return p;
        }

        boolean beats(Route o) {
            if (pattern.length != o.pattern.length) {
                return pattern.length > o.pattern.length;
            }
            if (literals != o.literals) {
                return literals > o.literals;
            }
            return method != null && o.method == null;
        }

        boolean sameAs(Route o) {
            return pattern != null && o.pattern != null && Arrays.equals(pattern, o.pattern)
                    && (method == null ? o.method == null : method.equals(o.method));
        }

        static boolean isParam(String seg) {
            return seg.startsWith("{") && seg.endsWith("}");
        }

        @Override
        public String toString() {
            String m = method == null ? "*" : method;
            return m + " " + (pattern != null ? "/" + String.join("/", pattern) : "~" + regex.pattern());
        }
    }
}
