// Stands in for the shop backend's order, line, shipping, label and return endpoints (ApiService) and
// for the logistics host's pickup points and tracks (ApiService2), working on the in-memory State.
package stubserver;

import static stubserver.State.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Answers supplier order, line, shipping, label and return requests, and pickup-point and tracking
 * lookups, by reading and changing the JSON records held in the shared State; register maps each
 * request path to its handler. The constructor first fills missing fields on seeded orders,
 * returns and their lines, such as copied goods texts and per-bag sign numbers. Order lookups go
 * through orders(r), which keeps the requesting shop's orders except state 10, newest id first.
 * Changing handlers check state and input before writing and refuse by throwing Fail. Shipping
 * confirms lines, and an order whose lines are all confirmed moves to state 3 with a way number
 * and a first track entry.
 */
class OrderApi {
    private final State st;

    /** Fills what the seed leaves out: goods texts on lines, send-out values, sign numbers. */
    OrderApi(State st) {
        this.st = st;
        for (JsonObject o : st.list("orders", o -> true)) {
            int state = i(o, "order_state");
            for (Object[] d : new Object[][]{{"cancel_datetime", ""}, {"ship_datetime", ""}, {"message", ""},
                    {"is_activity", 0}, {"coupon_id", 0}, {"discount_price", 0}, {"activity_money", 0},
                    {"way_number", ""}, {"pay_group_number", "PG" + s(o, "order_number").replaceAll("\\D", "")}})
                def(o, (String) d[0], d[1]);
            def(o, "tool", new JsonArray());
            def(o, "track", new JsonArray());
            for (JsonElement e : a(o, "detail")) {
                JsonObject l = e.getAsJsonObject();
                goodsTexts(l);
                def(l, "goods_count_when_send_out", i(l, "goods_count"));
                def(l, "goods_price_when_send_out", i(l, "goods_price"));
                def(l, "supplier_print_count", 0);
                def(l, "is_confirm_send", state >= 3 && state <= 8 ? 1 : 0);
                def(l, "confirm_send_datetime", state >= 3 && state <= 8 ? s(o, "ship_datetime") : "");
                def(l, "receipt_type", 1);
                def(l, "is_recharge_member_favourable", 0);
                if (!l.has("sign_number_list")) {
                    JsonArray signs = new JsonArray();
                    int bags = Math.max(1, (i(l, "goods_count") + i(l, "least_buy_count") - 1) / Math.max(1, i(l, "least_buy_count")));
                    for (int k = 1; k <= bags; k++) signs.add(s(o, "order_number").replaceAll("\\D", "") + i(l, "id") + String.format("%02d", k));
                    l.add("sign_number_list", signs);
                }
            }
        }
        for (JsonObject x : st.list("returns", x -> true)) {
            for (Object[] d : new Object[][]{{"is_agree_apply", 0}, {"agree_apply_datetime", ""}, {"agree_apply_fail_reason", ""},
                    {"is_agree_return", 0}, {"agree_return_datetime", ""}, {"agree_return_fail_reason", ""},
                    {"is_need_pay", 0}, {"is_activity", 0}, {"discount_price", 0}, {"full_money", 0}, {"trade_type", 0}})
                def(x, (String) d[0], d[1]);
            def(x, "image", new JsonArray());
            for (JsonElement e : a(x, "detail")) {
                JsonObject l = e.getAsJsonObject();
                goodsTexts(l);
                def(l, "goods_count_when_send_out", i(l, "goods_count"));
                def(l, "goods_price_when_send_out", i(l, "goods_price"));
            }
        }
    }

    private void goodsTexts(JsonObject l) {
        JsonObject g = st.find("goods", i(l, "goods_id"));
        def(l, "goods_name", s(g, "name"));
        def(l, "goods_image", a(g, "image"));
        def(l, "goods_unit", s(g, "unit"));
        def(l, "goods_specification", s(g, "specification"));
        def(l, "least_buy_count", Math.max(1, i(g, "least_buy_count")));
        def(l, "goods_original_price", i(g, "price"));
    }

    void register(Map<String, Handler> m, Map<String, Handler> logistics) {
        m.put("v2/supplier/shop-order", this::orderList);
        m.put("v2/supplier/shop-order/detail", r -> detail(r, st.mine("orders", r, "id")));
        m.put("v2/supplier/shop-order/cancel", this::cancel);
        m.put("v2/supplier/shop-order/confirm", this::confirm);
        m.put("v2/supplier/shop-order-detail/redact", this::redact);
        m.put("v2/supplier/shop-order-detail/batch-modify-goods-price", this::batchPrice);
        m.put("v2/supplier/shop-order/add-tool", this::addTools);
        m.put("v2/supplier/shop-order-detail/print", r -> print(r, r.list("id")));
        m.put("v2/supplier/shop-order-detail/batch-print", r -> print(r, r.list("id[]")));
        m.put("v2/supplier/shop-order/operator", this::operators);
        m.put("v2/supplier/shop-order/send", this::sendGoods);
        m.put("v2/supplier/shop-order/send-by-goods", this::sendLines);
        m.put("v2/supplier/shop-order-detail/batch-confirm-send", this::batchSend);
        m.put("Onlineretailers/getwd", this::points);
        m.put("v2/supplier/shop-order-return", this::returnList);
        m.put("v2/supplier/shop-order-return/detail", r -> returnOut(r, st.mine("returns", r, "id")));
        m.put("v2/supplier/shop-order-return/apply", this::applyReturn);
        m.put("v2/supplier/shop-order-return/receive", this::receiveReturn);
        m.put("v2/supplier/shop-order-return/receive-pay", this::payReturn);
        logistics.put("getwd", this::points);
        logistics.put("dsydgzjl", this::track);
    }

    static int created(JsonObject o) {
        int sum = 0;
        for (JsonElement l : a(o, "detail")) sum += i(l.getAsJsonObject(), "goods_count") * i(l.getAsJsonObject(), "goods_price");
        return sum;
    }

    static int sendOut(JsonObject o) {
        int sum = 0;
        for (JsonElement l : a(o, "detail"))
            sum += i(l.getAsJsonObject(), "goods_count_when_send_out") * i(l.getAsJsonObject(), "goods_price_when_send_out");
        return sum;
    }

    private List<JsonObject> orders(Req r) {
        List<JsonObject> l = st.list("orders", o -> i(o, "shop_id") == r.shopId() && i(o, "order_state") != 10);
        l.sort(Comparator.comparingInt((JsonObject o) -> i(o, "id")).reversed());
        return l;
    }

    private JsonObject buyer(JsonObject o) {
        JsonObject p = st.find("purchasers", i(o, "purchaser_id"));
        return p == null ? new JsonObject() : p;
    }

    private static String place(JsonObject p) {
        return s(p, "province_name") + s(p, "city_name") + s(p, "district_name") + s(p, "town_name")
                + s(p, "village_name") + s(p, "detail_address");
    }

    /** The order's line by id, with its order, or a failure. */
    private JsonObject[] line(Req r, String id) {
        for (JsonObject o : orders(r))
            for (JsonElement l : a(o, "detail"))
                if (s(l.getAsJsonObject(), "id").equals(id)) return new JsonObject[]{o, l.getAsJsonObject()};
        throw new Fail("记录不存在");
    }

    // ---- orders ----

    /** Tabs: 1 all, 2 awaiting shipment, 3 shipped (3 已发货, 4 配送中, 5 已送达), 4 completed (6, 7). */
    private JsonElement orderList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : orders(r)) {
            int state = i(o, "order_state");
            boolean in = switch (r.p("scenario")) {
                case "2" -> state == 2;
                case "3" -> state >= 3 && state <= 5;
                case "4" -> state == 6 || state == 7;
                default -> true;
            };
            if (!in || !s(o, "order_number").contains(r.p("order_number"))) continue;
            JsonObject p = buyer(o);
            int printed = 0;
            for (JsonElement l : a(o, "detail")) if (i(l.getAsJsonObject(), "supplier_print_count") > 0) printed++;
            rows.add(obj("id", i(o, "id"), "order_number", s(o, "order_number"), "goods_money_when_created", created(o),
                    "goods_money_when_send_out", sendOut(o), "pay_datetime", s(o, "pay_datetime"),
                    "create_datetime", s(o, "create_datetime"), "purchaser_shop_name", s(p, "shop_name"),
                    "purchaser_shop_avatar", s(p, "shop_avatar"), "way_number", s(o, "way_number"),
                    "goods_kind_count", a(o, "detail").size(), "print_goods_kind_count", printed,
                    "order_state", i(o, "order_state"), "purchaser_shop_district_name", s(p, "district_name")));
        }
        return page(rows, r, true);
    }

    private JsonObject address(JsonObject o) {
        JsonObject p = buyer(o), addr = o(p, "address").deepCopy();
        def(addr, "contact_name", s(p, "shop_name"));
        def(addr, "contact_phone", s(p, "shop_phone"));
        def(addr, "pickup_point_name", "");
        def(addr, "pickup_point_contact_phone", "");
        addr.addProperty("order_id", i(o, "id"));
        addr.addProperty("shop_type", i(p, "shop_type"));
        return addr;
    }

    private JsonObject detail(Req r, JsonObject o) {
        JsonObject p = buyer(o), out = o.deepCopy();
        for (String k : new String[]{"detail", "tool", "track"}) out.remove(k);
        out.addProperty("goods_money_when_created", created(o));
        out.addProperty("goods_money_when_send_out", sendOut(o));
        out.addProperty("sale_type", i(r.shop, "sale_type"));
        out.addProperty("shop_type", i(p, "shop_type"));
        out.addProperty("purchaser_shop_route", i(p, "route"));
        out.addProperty("purchaser_shop_is_recharge_member", i(p, "is_recharge_member"));
        for (String k : new String[]{"name", "phone", "province_name", "city_name", "district_name", "town_name",
                "village_name", "detail_address"})
            out.addProperty("purchaser_shop_" + k, s(p, k.equals("name") || k.equals("phone") ? "shop_" + k : k));
        out.add("address", address(o));
        JsonArray lines = new JsonArray();
        for (JsonElement l : a(o, "detail")) lines.add(lineOut(r, o, l.getAsJsonObject(), false));
        out.add("detail", lines);
        out.add("tool", tools(o));
        return out;
    }

    private JsonArray tools(JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a(o, "tool")) {
            JsonObject t = st.find("tools", i(e.getAsJsonObject(), "tool_id"));
            out.add(obj("id", i(e.getAsJsonObject(), "tool_id"), "order_id", i(o, "id"), "tool_id", i(t, "id"),
                    "tool_name", s(t, "name"), "tool_price", i(t, "price"), "tool_image", a(t, "image"),
                    "tool_count", i(e.getAsJsonObject(), "tool_count")));
        }
        return out;
    }

    /** One order line as OrderDetailsBean.Detail, or (signObjects) as SendDetailsBean. */
    private JsonObject lineOut(Req r, JsonObject o, JsonObject l, boolean signObjects) {
        JsonObject p = buyer(o), x = l.deepCopy();
        x.addProperty("order_id", i(o, "id"));
        x.addProperty("create_datetime", s(o, "create_datetime"));
        x.addProperty("pay_datetime", s(o, "pay_datetime"));
        x.addProperty("is_activity", i(o, "is_activity"));
        x.addProperty("supplier_shop_name", s(r.shop, "shop_name"));
        x.addProperty("purchaser_shop_name", s(p, "shop_name"));
        x.addProperty("purchaser_detail_address", place(p));
        x.addProperty("purchaser_shop_route", i(p, "route"));
        x.addProperty("purchaser_shop_is_recharge_member", i(p, "is_recharge_member"));
        x.addProperty("shop_type", i(p, "shop_type"));
        x.addProperty("storage_divide_show_name", s(p, "storage_divide_show_name"));
        x.addProperty("distribution_order", s(p, "distribution_order"));
        for (String k : new String[]{"district_name", "town_name", "village_name"}) {
            x.addProperty("purchaser_" + k, s(p, k));
            x.addProperty("purchaser_shop_" + k, s(p, k));
        }
        x.addProperty("print_command", printCommand(x));
        if (signObjects) {
            JsonArray signs = new JsonArray();
            for (JsonElement e : a(l, "sign_number_list")) signs.add(obj("sign_number", e.getAsString()));
            x.add("sign_number_list", signs);
            x.add("order_tool", tools(o));
            x.add("address", address(o));
        }
        return x;
    }

    /** TSPL for non-"HM" label printers: one label per sign number, as the CPCL path prints them. */
    private static String printCommand(JsonObject x) {
        StringBuilder sb = new StringBuilder();
        JsonArray signs = a(x, "sign_number_list");
        int n = Math.max(1, signs.size());
        for (int k = 0; k < n; k++) {
            String sign = k < signs.size() ? signs.get(k).getAsString() : "";
            sb.append("SIZE 60 mm,40 mm\r\nGAP 2 mm,0 mm\r\nCLS\r\n")
                    .append(text(20, s(x, "purchaser_shop_name") + "  " + (k + 1) + "/" + n))
                    .append(text(60, i(x, "least_buy_count") + s(x, "goods_unit") + ":" + s(x, "goods_name")))
                    .append(text(100, s(x, "storage_divide_show_name") + " " + s(x, "distribution_order") + "  " + i(x, "purchaser_shop_route") + "线"));
            if (!sign.isEmpty()) sb.append("BARCODE 20,140,\"128\",60,1,0,2,2,\"").append(sign).append("\"\r\n");
            sb.append(text(240, "供货商：" + s(x, "supplier_shop_name"))).append("PRINT 1\r\n");
        }
        return sb.toString();
    }

    private static String text(int y, String s) {
        return "TEXT 20," + y + ",\"TSS24.BF2\",0,1,1,\"" + s.replace("\"", "'") + "\"\r\n";
    }

    private JsonElement cancel(Req r) {
        JsonObject o = st.mine("orders", r, "id");
        if (i(o, "order_state") != 2) throw new Fail("当前订单状态不可取消");
        if (i(o, "is_activity") == 1 || i(o, "coupon_id") > 0 || i(o, "discount_price") > 0) throw new Fail("参与优惠活动的订单不可取消");
        if (r.p("describe").isBlank()) throw new Fail("请填写取消原因");
        o.addProperty("order_state", 9);
        o.addProperty("cancel_datetime", now());
        o.addProperty("cancel_describe", r.p("describe"));
        for (JsonElement e : a(o, "detail")) {
            JsonObject g = st.find("goods", i(e.getAsJsonObject(), "goods_id"));
            if (g != null) g.addProperty("stock_count", i(g, "stock_count") + i(e.getAsJsonObject(), "goods_count"));
        }
        r.msg = "订单已取消";
        return null;
    }

    private JsonElement confirm(Req r) {
        JsonObject o = st.mine("orders", r, "id");
        if (i(o, "order_state") != 2) throw new Fail("当前订单状态不可发货");
        String tracking = r.p("tracking_number").trim();
        if (i(r.shop, "sale_type") == 2 && tracking.isEmpty()) throw new Fail("请填写快递单号");
        if (i(r.shop, "sale_type") != 2 && r.p("goods_fhd").isBlank()) throw new Fail("请选择放货地址");
        for (JsonElement l : a(o, "detail")) confirmLine(l.getAsJsonObject());
        ship(r, o, tracking);
        r.msg = "发货成功";
        return null;
    }

    private static void confirmLine(JsonObject l) {
        if (i(l, "is_confirm_send") == 1) return;
        l.addProperty("is_confirm_send", 1);
        l.addProperty("confirm_send_datetime", now());
    }

    /** Order → 已发货 with a way number and the first track entry. */
    private void ship(Req r, JsonObject o, String tracking) {
        o.addProperty("order_state", 3);
        o.addProperty("ship_datetime", now());
        o.addProperty("way_number", tracking.isEmpty() ? number("WL") : tracking);
        for (String k : new String[]{"dq_province", "dq_city", "dq_area", "dq_longitude", "dq_latitude", "goods_fhd"})
            o.addProperty(k, r.p(k));
        a(o, "track").add(obj("opt_name", s(r.shop, "shop_name"), "content", tracking.isEmpty()
                ? "商家已发货，送往放货点：" + r.p("goods_fhd") : "商家已发货，快递单号：" + tracking, "time", now()));
    }

    private JsonElement redact(Req r) {
        JsonObject[] ol = line(r, r.p("id"));
        if (i(ol[0], "order_state") > 2) throw new Fail("该订单状态不可编辑");
        int count = r.pi("goods_count_when_send_out"), price = r.money("goods_price_when_send_out");
        if (count < 0 || price < 0) throw new Fail("数量和价格不能为负数");
        ol[1].addProperty("goods_count_when_send_out", count);
        ol[1].addProperty("goods_price_when_send_out", price);
        r.msg = "修改成功";
        return null;
    }

    private JsonElement batchPrice(Req r) {
        int price = r.money("goods_price_when_send_out");
        if (price < 0) throw new Fail("价格不能为负数");
        List<JsonObject[]> lines = new ArrayList<>();
        for (String id : r.list("id[]")) {
            JsonObject[] ol = line(r, id);
            if (i(ol[0], "order_state") > 2) throw new Fail("该订单状态不可编辑");
            if (i(ol[0], "is_activity") == 1) throw new Fail("参与活动的订单不参与批量修改");
            lines.add(ol);
        }
        if (lines.isEmpty()) throw new Fail("没有可修改的商品");
        lines.forEach(ol -> ol[1].addProperty("goods_price_when_send_out", price));
        r.msg = "修改成功";
        return null;
    }

    /** The JSON body is the order's whole tool set: {"id":..,"data":[{"tool_id":..,"tool_count":..}]}. */
    private JsonElement addTools(Req r) {
        JsonObject o = st.mine("orders", r, "id");
        if (i(o, "order_state") > 2) throw new Fail("当前订单状态不可追加工具");
        JsonArray set = new JsonArray();
        for (JsonElement e : a(r.json, "data")) {
            JsonObject t = st.find("tools", i(e.getAsJsonObject(), "tool_id"));
            int count = i(e.getAsJsonObject(), "tool_count");
            if (t == null || i(t, "shop_id") != r.shopId() || i(t, "is_delete") == 1) throw new Fail("工具不存在");
            if (count > 0) set.add(obj("tool_id", i(t, "id"), "tool_count", count));
        }
        o.add("tool", set);
        r.msg = "追加成功";
        return null;
    }

    private JsonElement print(Req r, List<String> ids) {
        List<JsonObject[]> lines = new ArrayList<>();
        for (String id : ids) {
            lines.add(line(r, id));
            if (i(lines.get(lines.size() - 1)[0], "order_state") == 9) throw new Fail("已取消的订单不能打印");
        }
        if (lines.isEmpty()) throw new Fail("没有可打印的商品");
        lines.forEach(ol -> ol[1].addProperty("supplier_print_count", i(ol[1], "supplier_print_count") + 1));
        r.msg = "打印成功";
        return null;
    }

    // ---- shipping by goods and labels ----

    private JsonElement operators(Req r) {
        Map<String, JsonObject> areas = new LinkedHashMap<>();
        for (JsonObject o : orders(r)) {
            JsonObject p = buyer(o);
            areas.putIfAbsent(s(p, "district_id"), obj("district_id", s(p, "district_id"), "district_name", s(p, "district_name")));
        }
        JsonArray out = new JsonArray();
        areas.values().forEach(out::add);
        return out;
    }

    private static String filter(Req r, String k) {
        return r.p(k).equals("null") ? "" : r.p(k);
    }

    /**
     * Lines to ship (orders 待发货) or, with scenario=print_confirm_send, confirmed lines to label
     * (printed or not by supplier_print_count), filtered by area, pay date from, keyword and goods.
     */
    private List<JsonObject[]> pending(Req r) {
        boolean label = r.p("scenario").equals("print_confirm_send");
        String area = filter(r, "operator"), from = filter(r, "start_datetime"), printed = r.p("supplier_print_count");
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject o : orders(r)) {
            int state = i(o, "order_state");
            if (label ? state < 2 || state > 7 : state != 2) continue;
            if (!area.isEmpty() && !area.equals(s(buyer(o), "district_id"))) continue;
            if (!from.isEmpty() && s(o, "pay_datetime").compareTo(from) < 0) continue;
            for (JsonElement e : a(o, "detail")) {
                JsonObject l = e.getAsJsonObject();
                if (label && i(l, "is_confirm_send") != 1) continue;
                if (label && !printed.isEmpty() && (i(l, "supplier_print_count") > 0) != printed.equals("1")) continue;
                if (!s(l, "goods_name").contains(r.p("keyword"))) continue;
                if (!filter(r, "goods_id").isEmpty() && !s(l, "goods_id").equals(filter(r, "goods_id"))) continue;
                out.add(new JsonObject[]{o, l});
            }
        }
        return out;
    }

    /**
     * One row per goods. In the send list (SendListBean.id, a String) the id joins the unshipped line
     * ids, so the batch ship sends them all; in the label list (LableListBean.Item.id, an Int) it is
     * the first line's id.
     */
    private JsonElement sendGoods(Req r) {
        boolean label = r.p("scenario").equals("print_confirm_send");
        Map<String, List<JsonObject[]>> byGoods = new LinkedHashMap<>();
        for (JsonObject[] ol : pending(r)) byGoods.computeIfAbsent(s(ol[1], "goods_id"), k -> new ArrayList<>()).add(ol);
        List<JsonObject> rows = new ArrayList<>();
        for (List<JsonObject[]> g : byGoods.values()) {
            List<String> open = new ArrayList<>();
            Set<Integer> orders = new LinkedHashSet<>();
            int confirmed = 0, printed = 0, total = 0;
            for (JsonObject[] ol : g) {
                orders.add(i(ol[0], "id"));
                if (i(ol[1], "is_confirm_send") == 1) confirmed++;
                else open.add(s(ol[1], "id"));
                if (i(ol[1], "supplier_print_count") > 0) printed++;
                total += i(ol[1], "goods_count_when_send_out");
            }
            JsonObject l = g.get(0)[1];
            rows.add(obj("id", label ? i(l, "id") : String.join(",", open), "goods_id", s(l, "goods_id"), "goods_name", s(l, "goods_name"),
                    "goods_image", a(l, "goods_image"), "goods_specification", s(l, "goods_specification"),
                    "goods_unit", s(l, "goods_unit"), "is_confirm_send_count", confirmed,
                    "order_count", String.valueOf(orders.size()), "printed_order_count", printed, "total_goods_count", total));
        }
        if (label) return page(rows, r, true);
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    private JsonElement sendLines(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject[] ol : pending(r)) out.add(lineOut(r, ol[0], ol[1], true));
        return out;
    }

    /** Marks lines shipped; an order whose lines are all shipped becomes 已发货. */
    private JsonElement batchSend(Req r) {
        if (r.p("goods_fhd").isBlank()) throw new Fail("请选择放货地址");
        List<JsonObject[]> lines = new ArrayList<>();
        for (String ids : r.list("id[]"))
            for (String id : ids.split(","))
                if (!id.isBlank()) lines.add(line(r, id.trim()));
        if (lines.isEmpty()) throw new Fail("没有可发货的商品");
        for (JsonObject[] ol : lines) if (i(ol[0], "order_state") != 2) throw new Fail("订单状态不可发货");
        Set<JsonObject> touched = new LinkedHashSet<>();
        for (JsonObject[] ol : lines) {
            confirmLine(ol[1]);
            touched.add(ol[0]);
        }
        for (JsonObject o : touched) {
            boolean all = true;
            for (JsonElement l : a(o, "detail")) all &= i(l.getAsJsonObject(), "is_confirm_send") == 1;
            if (all) ship(r, o, "");
        }
        r.msg = "发货成功";
        return null;
    }

    // ---- logistics host ----

    /** Pickup points of a type near the shop's area, nearest first; distance in km when lng/lat came. */
    private JsonElement points(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : st.list("pickup_points", w -> true)) {
            if (!r.p("type").isEmpty() && !r.p("type").equals(s(w, "type"))) continue;
            boolean near = true;
            for (String k : new String[]{"province", "city", "area"}) near &= r.p(k).isEmpty() || r.p(k).equals(s(w, k));
            if (!near) continue;
            JsonObject out = w.deepCopy();
            out.addProperty("distance", km(r.p("lng"), r.p("lat"), s(w, "longitude"), s(w, "latitude")));
            out.addProperty("select", false);
            rows.add(out);
        }
        rows.sort(Comparator.comparingDouble(w -> w.get("distance").getAsDouble()));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    private static double km(String lng1, String lat1, String lng2, String lat2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat1)), a2 = Math.toRadians(Double.parseDouble(lat2));
            double dl = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
            double d = 6371 * Math.acos(Math.min(1, Math.sin(a1) * Math.sin(a2) + Math.cos(a1) * Math.cos(a2) * Math.cos(dl)));
            return Math.round(d * 100) / 100.0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonElement track(Req r) {
        JsonArray out = new JsonArray();
        if (r.p("way_number").isEmpty()) return out;
        for (JsonObject o : st.list("orders", o -> s(o, "way_number").equals(r.p("way_number")))) {
            JsonArray t = a(o, "track");
            for (int n = t.size() - 1; n >= 0; n--) {
                JsonObject e = t.get(n).getAsJsonObject();
                out.add(obj("id", n + 1, "way_number", s(o, "way_number"), "opt_name", s(e, "opt_name"),
                        "content", s(e, "content"), "createtime", LocalDateTime.parse(s(e, "time"), TIME)
                                .atZone(ZoneId.systemDefault()).toEpochSecond()));
            }
        }
        return out;
    }

    // ---- returns ----

    /** Tabs: 0 not yet returned, 1 returned, 2 refused (application or goods). */
    private JsonElement returnList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> all = st.list("returns", x -> i(x, "shop_id") == r.shopId() && s(x, "create_datetime").startsWith(r.p("create_datetime")));
        all.sort(Comparator.comparingInt((JsonObject x) -> i(x, "id")).reversed());
        for (JsonObject x : all) {
            int apply = i(x, "is_agree_apply"), back = i(x, "is_agree_return");
            boolean in = switch (r.p("scenario")) {
                case "0" -> back == 0 && apply != 2;
                case "1" -> back == 1;
                case "2" -> apply == 2 || back == 2;
                default -> true;
            };
            if (in) rows.add(returnOut(r, x));
        }
        return page(rows, r, true);
    }

    private JsonObject returnOut(Req r, JsonObject x) {
        JsonObject p = st.find("purchasers", i(x, "purchaser_id")), out = x.deepCopy();
        for (String k : new String[]{"name", "avatar", "phone"}) {
            out.addProperty("purchaser_shop_" + k, s(p, "shop_" + k));
            out.addProperty("supplier_shop_" + k, s(r.shop, "shop_" + k));
        }
        for (String k : new String[]{"province_name", "city_name", "district_name", "town_name", "village_name", "detail_address"}) {
            out.addProperty("purchaser_shop_" + k, s(p, k));
            out.addProperty("supplier_shop_" + k, s(r.shop, k));
        }
        out.addProperty("goods_kind_count", a(x, "detail").size());
        return out;
    }

    private JsonElement applyReturn(Req r) {
        JsonObject x = st.mine("returns", r, "id");
        if (i(x, "is_agree_apply") != 0) throw new Fail("该退货申请已处理");
        int agree = r.pi("is_agree_apply");
        if (agree == 2 && r.p("agree_apply_fail_reason").isBlank()) throw new Fail("请填写拒绝原因");
        if (agree != 1 && agree != 2) throw new Fail("参数错误：is_agree_apply");
        x.addProperty("is_agree_apply", agree);
        x.addProperty("agree_apply_datetime", now());
        x.addProperty("agree_apply_fail_reason", agree == 2 ? r.p("agree_apply_fail_reason") : "");
        r.msg = agree == 1 ? "已同意退货申请" : "已拒绝退货申请";
        return null;
    }

    /** Goods received: done at once, or (is_need_pay) done once the refund is paid via receive-pay. */
    private JsonElement receiveReturn(Req r) {
        JsonObject x = st.mine("returns", r, "id");
        if (i(x, "is_agree_apply") != 1 || i(x, "is_agree_return") != 0) throw new Fail("当前状态不可操作");
        int agree = r.pi("is_agree_return");
        if (agree == 2) {
            if (r.p("agree_return_fail_reason").isBlank()) throw new Fail("请填写拒绝原因");
            x.addProperty("is_agree_return", 2);
            x.addProperty("agree_return_datetime", now());
            x.addProperty("agree_return_fail_reason", r.p("agree_return_fail_reason"));
            x.addProperty("is_need_pay", 0); // a refused return owes no refund
            r.msg = "已拒绝退货";
        } else if (agree != 1) {
            throw new Fail("参数错误：is_agree_return");
        } else if (i(x, "is_need_pay") == 1) {
            r.msg = "请选择退款方式";
        } else {
            returned(x);
            r.msg = "退货完成";
        }
        return returnOut(r, x);
    }

    private static void returned(JsonObject x) {
        x.addProperty("is_agree_return", 1);
        x.addProperty("agree_return_datetime", now());
        x.addProperty("is_need_pay", 0);
    }

    private JsonElement payReturn(Req r) {
        JsonObject x = st.mine("returns", r, "id");
        if (i(x, "is_agree_apply") != 1 || i(x, "is_agree_return") != 0 || i(x, "is_need_pay") != 1) throw new Fail("当前状态不可退款");
        if (r.p("trade_type").equals("15")) {
            r.msg = "请在微信中完成支付";
            return st.wxOrder(r, "return_refund", i(x, "money"), i(x, "id"));
        }
        if (!r.p("trade_type").equals("14")) throw new Fail("请选择支付方式");
        st.pay(r.shop, i(x, "money"), "退货退款 " + s(x, "return_number"), 14);
        x.addProperty("trade_type", 14);
        returned(x);
        r.msg = "退款成功";
        return null;
    }
}
