// Stands in for the app's three HTTP hosts: the shop backend (ApiService) at "/", the logistics
// host (ApiService2) under "/wl/" and the e6yun vehicle monitor (ApiService3) under "/e6/". One
// small in-memory server on 127.0.0.1, loaded from seed.json; uploads and the placeholder
// pictures of files/ are served under "/files/".
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SupplierServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Routes answered without a token. */
    private static final Set<String> OPEN = Set.of("sms", "login", "register", "find-password", "configuration",
            "version-check", "area/province", "area/city", "area/district", "area/town", "area/village");

    private final HttpServer http;
    private final State st;
    private final Map<String, State.Handler> routes = new HashMap<>();
    private final Map<String, State.Handler> logistics = new HashMap<>();

    public static void main(String[] args) throws IOException {
        SupplierServer s = new SupplierServer(args.length > 0 ? Integer.parseInt(args[0]) : 8099,
                args.length > 1 ? args[1] : null);
        System.out.println("Supplier stub server on http://127.0.0.1:" + s.port());
    }

    public static SupplierServer start(int port) {
        try {
            return new SupplierServer(port, null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private SupplierServer(int port, String seedFile) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        st = new State(seed(seedFile), "http://127.0.0.1:" + http.getAddress().getPort(),
                Files.createTempDirectory("supplier-files"));
        new ShopApi(st).register(routes);
        new OrderApi(st).register(routes, logistics);
        http.createContext("/", this::handle);
        http.start();
    }

    private static String seed(String file) throws IOException {
        if (file != null) return Files.readString(Path.of(file));
        try (InputStream in = SupplierServer.class.getResourceAsStream("/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Path.of("stubs/server/seed.json"));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code made for the phone, or null. */
    public String smsCode(String phone) {
        synchronized (st) {
            return st.sms.get(phone);
        }
    }

    /** Runs a change or a read on the server's data (seed.json's shape) between requests. */
    public <T> T db(java.util.function.Function<JsonObject, T> f) {
        synchronized (st) {
            return f.apply(st.db);
        }
    }

    /** Puts a file where "/files/<name>" serves it, as the release host serves the APK. */
    public void putFile(String name, byte[] data) throws IOException {
        Files.write(st.files.resolve(name), data);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI());
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/") || path.startsWith("/pages/")) {
                staticFile(ex, path);
                return;
            }
            Req r = new Req(ex);
            JsonObject env;
            synchronized (st) {
                if (path.startsWith("/e6/")) {
                    // Every vehicle-monitor request gets the same empty success, code 1 with null
                    // data, whatever its path or parameters and without any token check, so no
                    // vehicle data ever reaches the app.
                    env = State.obj("code", 1, "data", null, "msg", "");
                } else if (path.contains("/public/index.php/api/Onlineretailers/")) {
                    env = call(logistics.get(path.substring(path.lastIndexOf('/') + 1)), r, true);
                } else {
                    String key = path.substring(1);
                    State.Handler h = routes.get(key);
                    env = h != null && !OPEN.contains(key) && !authorize(ex, r)
                            ? State.obj("error", 401, "data", null, "message", "登录已失效，请重新登录")
                            : call(h, r, false);
                }
            }
            send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        }
    }

    private boolean authorize(HttpExchange ex, Req r) {
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        Integer id = st.tokens.get(auth.startsWith("Bearer ") ? auth.substring(7).trim() : "");
        r.user = id == null ? null : st.find("users", id);
        if (r.user == null) return false;
        r.shop = st.find("shops", State.i(r.user, "shop_id"));
        return true;
    }

    /** Runs a handler and wraps its answer in BaseBean (error/message) or BaseBean2 (code/msg, 1 = ok). */
    private static JsonObject call(State.Handler h, Req r, boolean second) {
        int code;
        JsonElement data = JsonNull.INSTANCE;
        if (h == null) {
            code = 404;
            r.msg = "接口不存在";
        } else {
            try {
                JsonElement d = h.run(r);
                data = d == null ? JsonNull.INSTANCE : d;
                code = second ? 1 : 0;
            } catch (State.Fail f) {
                code = second && f.code == 422 ? 0 : f.code;
                r.msg = f.getMessage();
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = 500;
                r.msg = "服务器错误：" + e;
            }
        }
        return second ? State.obj("code", code, "data", data, "msg", r.msg)
                : State.obj("error", code, "data", data, "message", r.msg);
    }

    private void staticFile(HttpExchange ex, String path) throws IOException {
        String name = path.substring(7);
        if (path.startsWith("/pages/")) {
            JsonObject page = State.o(State.o(st.db, "pages"), name.replace(".html", ""));
            if (page.size() > 0) {
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + State.s(page, "title")
                        + "</title></head><body><h3>" + State.s(page, "title") + "</h3><p>" + State.s(page, "body")
                        + "</p></body></html>";
                send(ex, 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        } else if (!name.isEmpty() && !name.contains("/") && !name.contains("..")) {
            // an upload, else one of the placeholder pictures that seed.json names (stubs/server/files/)
            Path f = st.files.resolve(name);
            InputStream in = Files.isRegularFile(f) ? Files.newInputStream(f) : SupplierServer.class.getResourceAsStream("/files/" + name);
            if (in != null) {
                try (in) {
                    String type = URLConnection.guessContentTypeFromName(name);
                    send(ex, 200, type == null ? "application/octet-stream" : type, in.readAllBytes());
                }
                return;
            }
        }
        send(ex, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }
}
