// Stands in for the supplier backend's database: the in-memory state loaded from seed.json, the
// issued tokens and SMS codes, and the small helpers the endpoint handlers share.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

class State {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Random RND = new SecureRandom();

    /**
     * Rows live only in this in-memory JSON tree, which is rebuilt from the seed text at each
     * start, so every change is lost when the server stops, unlike a database.
     */
    final JsonObject db;
    final String base;
    final Path files;
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();

    /** Seed text may use {base} (http://127.0.0.1:port) and {today} (yyyy-MM-dd). */
    State(String seed, String base, Path files) {
        this.base = base;
        this.files = files;
        db = JsonParser.parseString(seed.replace("{base}", base).replace("{today}", LocalDate.now().toString()))
                .getAsJsonObject();
    }

    /** Thrown by a handler: answered as a non-zero envelope code with a message. */
    static class Fail extends RuntimeException {
        final int code;
        Fail(String msg) { this(422, msg); }
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    interface Handler { JsonElement run(Req r); }

    JsonArray arr(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    List<JsonObject> list(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(name)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject find(String name, int id) {
        for (JsonElement e : arr(name)) if (i(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        return null;
    }

    /** A row of the current shop, or a "not found" failure. */
    JsonObject mine(String name, Req r, String idParam) {
        JsonObject o = find(name, r.pi(idParam));
        if (o == null || i(o, "shop_id") != r.shopId() || i(o, "is_delete") == 1) throw new Fail("记录不存在");
        return o;
    }

    int nextId() {
        int id = i(db, "next_id") + 1;
        db.addProperty("next_id", id);
        return id;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || s(o, k).isEmpty() ? 0 : e.getAsInt();
    }

    static JsonObject o(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || !e.isJsonObject() ? new JsonObject() : e.getAsJsonObject();
    }

    static JsonArray a(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }

    static void def(JsonObject o, String k, Object v) {
        if (o.has(k)) return;
        if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else o.addProperty(k, (String) v);
    }

    static JsonArray strings(List<String> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) {
            Object v = kv[n + 1];
            o.add((String) kv[n], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static String now() { return LocalDateTime.now().format(TIME); }

    static String number(String prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (1000 + RND.nextInt(9000));
    }

    /** Yii2-style page of rows: items + _meta. Unpaged screens get everything as one page. */
    static JsonObject page(List<JsonObject> rows, Req r, boolean paged) {
        int per = paged ? Math.max(1, r.pi("per-page", 10)) : Math.max(1, rows.size());
        int pages = Math.max(1, (rows.size() + per - 1) / per);
        int page = paged ? Math.max(1, r.pi("page", 1)) : 1;
        JsonArray items = new JsonArray();
        for (int n = (page - 1) * per; n < Math.min(rows.size(), page * per); n++) items.add(rows.get(n));
        return obj("items", items, "_meta",
                obj("totalCount", rows.size(), "pageCount", pages, "currentPage", page, "perPage", per));
    }

    /** Adds a bill row and moves the shop balance by money (signed fen). */
    void bill(JsonObject shop, int money, String describe, int tradeType) {
        int old = i(shop, "balance");
        shop.addProperty("balance", old + money);
        arr("bills").add(obj("id", nextId(), "shop_id", i(shop, "id"), "money", money, "describe", describe,
                "trade_type", tradeType, "old_balance", old, "new_balance", old + money, "create_datetime", now()));
    }

    /** Takes money from the balance, or fails when it is short. */
    void pay(JsonObject shop, int money, String describe, int tradeType) {
        if (i(shop, "balance") < money) throw new Fail("余额不足");
        bill(shop, -money, describe, tradeType);
    }

    /** Records an unpaid WeChat order and answers the app-pay fields; nothing here ever pays it. */
    JsonObject wxOrder(Req r, String kind, int money, int refId) {
        JsonObject wx = o(db, "wechat");
        String payNo = number("PAY");
        arr("payments").add(obj("id", nextId(), "shop_id", r.shopId(), "kind", kind, "ref_id", refId,
                "money", money, "pay_order_number", payNo, "is_paid", 0, "create_datetime", now()));
        // The prepayid is made up locally from the clock and a random number rather than obtained
        // from WeChat Pay, so WeChat would not accept it for a real payment.
        JsonObject p = obj("appid", s(wx, "appid"), "partnerid", s(wx, "partnerid"),
                "prepayid", "wx" + Long.toHexString(System.nanoTime()) + RND.nextInt(1000),
                "package", "Sign=WXPay", "noncestr", Long.toHexString(RND.nextLong()) + Long.toHexString(RND.nextLong()),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder sb = new StringBuilder();
        p.keySet().stream().sorted().forEach(k -> sb.append(k).append('=').append(s(p, k)).append('&'));
        p.addProperty("sign", md5(sb.append("key=").append(s(wx, "key")).toString()).toUpperCase());
        p.addProperty("pay_order_number", payNo);
        return p;
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
