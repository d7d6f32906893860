// Stands in for the backend's request object: one parsed HTTP request (query string plus a form,
// multipart or JSON body) with the caller's account and shop once the token is checked.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Req {
    record Part(String name, String filename, byte[] data) {}

    final String method;
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final List<Part> parts = new ArrayList<>();
    JsonObject json = new JsonObject();
    JsonObject user, shop;
    String msg = "成功";

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (body.length == 0) return;
        if (type.contains("x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8));
        } else if (type.contains("multipart/") && type.contains("boundary=")) {
            String b = ex.getRequestHeaders().getFirst("Content-Type");
            multipart(body, b.substring(b.toLowerCase().indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim());
        } else if (type.contains("json")) {
            json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet())
                if (e.getValue().isJsonPrimitive()) add(e.getKey(), e.getValue().getAsString());
        }
    }

    private void add(String k, String v) {
        params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
    }

    private void form(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            add(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void multipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length + 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int split = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (split > 0 && split < next) {
                String head = new String(body, start, split - start, StandardCharsets.UTF_8);
                byte[] data = java.util.Arrays.copyOfRange(body, split + 4, next - 2);
                String name = attr(head, "name"), file = attr(head, "filename");
                if (file == null) add(name, new String(data, StandardCharsets.UTF_8));
                else parts.add(new Part(name, file, data));
            }
            at = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 4;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** First value of a parameter, "" when absent. */
    String p(String k) {
        List<String> l = params.get(k);
        return l == null || l.isEmpty() ? "" : l.get(0);
    }

    List<String> list(String k) {
        return params.getOrDefault(k, List.of());
    }

    int pi(String k) {
        try {
            return Integer.parseInt(p(k).trim());
        } catch (NumberFormatException e) {
            throw new State.Fail("参数错误：" + k);
        }
    }

    int pi(String k, int def) {
        return p(k).isEmpty() ? def : pi(k);
    }

    /** A fen amount; the app may send it as "1250.0". */
    int money(String k) {
        try {
            return (int) Math.round(Double.parseDouble(p(k).trim()));
        } catch (NumberFormatException e) {
            throw new State.Fail("参数错误：" + k);
        }
    }

    int shopId() {
        return shop == null ? -1 : State.i(shop, "id");
    }
}
