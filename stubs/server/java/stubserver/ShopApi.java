// Stands in for the shop backend's account, home, profile, upload, region, goods, evaluation, tool,
// tool-return, statistics, wallet and bank endpoints (ApiService), working on the in-memory State.
package stubserver;

import static stubserver.State.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class ShopApi {
    private static final String[] GOODS_INTS = {"category_id", "price", "is_promote", "recharge_member_price",
            "stock_count", "least_buy_count"};
    private static final String[] GOODS_TEXTS = {"name", "goods_level_name", "unit", "key_word", "thumb_image",
            "shipping_weight", "shipping_volume", "specification", "describe"};
    private static final String[] REGION_KIDS = {"cities", "districts", "towns", "villages"};

    private final State st;

    ShopApi(State st) {
        this.st = st;
        for (JsonObject g : st.list("goods", g -> true)) {
            def(g, "review_state", 1);
            def(g, "review_fail_reason", "");
            def(g, "is_available", 1);
            def(g, "is_promote", 0);
            def(g, "recharge_member_price", 0);
            def(g, "sold_count", 0);
            def(g, "least_buy_count", 1);
            def(g, "key_word", "");
            def(g, "shipping_weight", "");
            def(g, "shipping_volume", "");
            def(g, "detail", new JsonArray());
            def(g, "thumb_image", a(g, "image").isEmpty() ? "" : a(g, "image").get(0).getAsString());
        }
    }

    void register(Map<String, Handler> m) {
        m.put("sms", this::sms);
        m.put("login", this::login);
        m.put("register", this::register);
        m.put("find-password", this::findPassword);
        m.put("modify-password", this::modifyPassword);
        m.put("modify-phone", this::modifyPhone);
        m.put("account-logout", this::deleteAccount);
        m.put("configuration", r -> st.db.get("config"));
        m.put("version-check", this::version);
        m.put("application-advice-problem", this::feedback);
        m.put("v2/supplier/shop/account-inform", this::home);
        m.put("v2/supplier/shop/shop-menu", r -> st.db.get("menu"));
        m.put("v2/supplier/shop-todo", r -> obj("shop_tool_return_wait_receive", mine("tool_returns", r, x -> i(x, "state") == 2).size()));
        m.put("v2/supplier/shop/shop-detail", r -> r.shop);
        m.put("v2/supplier/shop", this::saveShop);
        m.put("upload-image-file", this::uploadFile);
        m.put("upload-image-base64", this::uploadBase64);
        m.put("area/province", r -> regions(st.arr("regions"), "province_id", "province_name"));
        m.put("area/city", r -> regions(kids("province_id", r.p("province_id"), "cities"), "city_id", "city_name"));
        m.put("area/district", r -> regions(kids("city_id", r.p("city_id"), "districts"), "district_id", "district_name"));
        m.put("area/town", r -> regions(kids("district_id", r.p("district_id"), "towns"), "town_id", "town_name"));
        m.put("area/village", r -> regions(kids("town_id", r.p("town_id"), "villages"), "village_id", "village_name"));
        m.put("v2/supplier/shop/area-zone", r -> regions(kids("district_id", r.p("district_id"), "zones"), "id", "zone_name"));
        m.put("v2/supplier/shop/area-zone-market", r -> regions(a(zone(r.p("zone_id")), "markets"), "id", "market_name"));
        m.put("v2/supplier/shop-goods", this::goodsList);
        m.put("v2/supplier/shop-goods/views", r -> obj("items", one(goodsOut(st.mine("goods", r, "id")))));
        m.put("v2/supplier/shop-goods/isdelete", this::deleteGoods);
        m.put("v2/supplier/shop-goods/customized-update", this::shelf);
        m.put("v2/supplier/shop-goods/increase-stock-count", this::addStock);
        m.put("v2/supplier/shop-goods/shop-goods-category", r -> st.db.get("categories"));
        m.put("v2/supplier/shop-goods/goods-level", r -> st.db.get("goods_levels"));
        m.put("v2/supplier/shop-goods/create", r -> saveGoods(r, true));
        m.put("v2/supplier/shop-goods/goods-update", r -> saveGoods(r, false));
        m.put("v2/supplier/shop-goods-comment", this::commentedGoods);
        m.put("v2/supplier/shop-goods-comment/goods-comment-list", this::comments);
        m.put("v2/supplier/shop-goods-comment/detail", r -> commentOut(st.mine("comments", r, "id")));
        m.put("v2/supplier/shop-tool", r -> page(mine("tools", r, t -> true), r, false));
        m.put("v2/supplier/shop-tool/create", this::addTool);
        m.put("v2/supplier/shop-tool/isdelete", r -> done(r, st.mine("tools", r, "id"), "删除成功"));
        m.put("v2/supplier/shop-tool-return", this::toolReturns);
        m.put("v2/supplier/shop-tool-return/receive", this::receiveTools);
        m.put("v2/supplier/statistic/shop-synthesize", this::synthesize);
        m.put("v2/supplier/statistic/shop-order", this::dayFigures);
        m.put("balance", r -> obj("id", r.shopId(), "shop_id", r.shopId(), "balance", i(r.shop, "balance"),
                "is_delete", 0, "create_datetime", s(r.shop, "create_datetime"), "update_datetime", now()));
        m.put("v2/supplier/shop-bill-log", r -> page(mine("bills", r, b -> true), r, true));
        m.put("v1/supplier/shop-recharge", this::recharge);
        m.put("v2/supplier/shop-withdraw", r -> page(mine("withdrawals", r, w -> true), r, true));
        m.put("v2/supplier/shop-withdraw/withdraw", this::withdraw);
        m.put("v2/supplier/shop-bank-card", this::cards);
        m.put("v2/supplier/shop-bank-card/bank-list", r -> st.db.get("banks"));
        m.put("v2/supplier/shop-bank-card/delete-bank", r -> done(r, st.mine("bank_cards", r, "bank_id"), "删除成功"));
    }

    /** The current shop's live rows of a collection, newest first. */
    private List<JsonObject> mine(String name, Req r, Predicate<JsonObject> p) {
        List<JsonObject> l = st.list(name, x -> i(x, "shop_id") == r.shopId() && i(x, "is_delete") == 0 && p.test(x));
        l.sort(Comparator.comparingInt((JsonObject x) -> i(x, "id")).reversed());
        return l;
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static JsonElement done(Req r, JsonObject row, String msg) {
        row.addProperty("is_delete", 1);
        r.msg = msg;
        return JsonNull.INSTANCE;
    }

    private JsonObject shop(Req r) {
        if (r.shop == null) throw new Fail("请先完善店铺信息");
        return r.shop;
    }

    // ---- account ----

    private JsonObject user(String phone) {
        List<JsonObject> l = st.list("users", u -> s(u, "phone").equals(phone));
        return l.isEmpty() ? null : l.get(0);
    }

    private String token(JsonObject u) {
        String t = md5(u + ":" + RND.nextLong() + ":" + System.nanoTime());
        st.tokens.put(t, i(u, "id"));
        return t;
    }

    private static void phone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
    }

    private static void password(String pwd) {
        if (pwd.length() < 6) throw new Fail("密码不能少于6位");
    }

    private void code(String phone, String code) {
        if (code.isEmpty() || !code.equals(st.sms.get(phone))) throw new Fail("验证码错误");
        st.sms.remove(phone);
    }

    private JsonElement sms(Req r) {
        String phone = r.p("phone");
        phone(phone);
        if (r.p("scenario").equals("api-shop-register") && user(phone) != null) throw new Fail("该手机号已注册");
        String code = String.format("%06d", RND.nextInt(1000000));
        st.sms.put(phone, code);
        // Instead of delivering a text message, this stub keeps the six-digit code in memory and
        // prints it to standard output, so the code has to be read from the server console.
        System.out.println("SMS to " + phone + " (" + r.p("scenario") + "): " + code);
        r.msg = "验证码已发送";
        return null;
    }

    private JsonElement login(Req r) {
        JsonObject u = user(r.p("phone"));
        if (u == null) throw new Fail("账号不存在");
        if (!s(u, "password").equals(r.p("password"))) throw new Fail("密码错误");
        r.shop = st.find("shops", i(u, "shop_id"));
        List<JsonObject> cards = mine("bank_cards", r, c -> true);
        r.msg = "登录成功";
        return obj("token", token(u), "shop", r.shop, "bank_card", cards.isEmpty() ? null : cards.get(0));
    }

    private JsonElement register(Req r) {
        String phone = r.p("phone");
        phone(phone);
        if (user(phone) != null) throw new Fail("该手机号已注册");
        password(r.p("password"));
        code(phone, r.p("sms_code"));
        JsonObject u = obj("id", st.nextId(), "phone", phone, "password", r.p("password"), "shop_id", 0,
                "recommend_user_id", r.p("recommend_user_id"), "create_datetime", now());
        st.arr("users").add(u);
        r.msg = "注册成功";
        return obj("token", token(u));
    }

    /** FindPwdActivity sends phone, sms_code and password. */
    private JsonElement findPassword(Req r) {
        JsonObject u = user(r.p("phone"));
        if (u == null) throw new Fail("账号不存在");
        password(r.p("password"));
        code(r.p("phone"), r.p("sms_code"));
        u.addProperty("password", r.p("password"));
        r.msg = "密码已重置";
        return null;
    }

    private JsonElement modifyPassword(Req r) {
        if (!s(r.user, "password").equals(r.p("old_password"))) throw new Fail("原密码错误");
        password(r.p("new_password"));
        if (!r.p("new_password").equals(r.p("confirm_new_password"))) throw new Fail("两次输入的密码不一致");
        r.user.addProperty("password", r.p("new_password"));
        r.msg = "密码修改成功，请重新登录";
        return null;
    }

    private JsonElement modifyPhone(Req r) {
        String phone = r.p("new_phone");
        phone(phone);
        if (user(phone) != null) throw new Fail("该手机号已被使用");
        code(phone, r.p("new_sms_code"));
        r.user.addProperty("phone", phone);
        r.msg = "手机号修改成功";
        return null;
    }

    private JsonElement deleteAccount(Req r) {
        int id = i(r.user, "id");
        st.arr("users").remove(r.user);
        st.tokens.values().removeIf(v -> v == id);
        r.msg = "账号已注销";
        return null;
    }

    private JsonElement version(Req r) {
        JsonObject v = o(st.db, "version");
        if (i(v, "internal_version") <= r.pi("internal_version", 0)) {
            r.msg = "当前已是最新版本";
            return obj("url", "", "is_force_update", false, "is_update", "0");
        }
        r.msg = "发现新版本 " + s(v, "version_name");
        return obj("url", s(v, "url"), "is_force_update", v.get("is_force_update").getAsBoolean(), "is_update", "1");
    }

    private JsonElement feedback(Req r) {
        if (r.p("advice_problem_describe").isBlank()) throw new Fail("请填写反馈内容");
        st.arr("feedbacks").add(obj("id", st.nextId(), "user_id", i(r.user, "id"),
                "advice_problem_describe", r.p("advice_problem_describe"), "advice_problem_image",
                strings(r.list("advice_problem_image[]")), "show_version", r.p("show_version"),
                "internal_version", r.p("internal_version"), "create_datetime", now()));
        r.msg = "反馈成功";
        return null;
    }

    // ---- home and shop profile ----

    private JsonElement home(Req r) {
        List<JsonObject> orders = st.list("orders", o -> i(o, "shop_id") == r.shopId() && i(o, "order_state") != 10);
        int[] n = new int[11];
        orders.forEach(o -> n[i(o, "order_state")]++);
        return obj("account_balance", i(r.shop, "balance"), "order_count", obj("count", String.valueOf(orders.size()),
                "shop_order_wait_confirm_send", n[2], "shop_order_delivering", n[3] + n[4] + n[5],
                "shop_order_finish", n[6] + n[7],
                "shop_order_return_wait_agree_return", mine("returns", r, x -> i(x, "is_agree_return") == 0 && i(x, "is_agree_apply") != 2).size(),
                "shop_comment", mine("comments", r, c -> true).size()), "shop", r.shop);
    }

    /** Full submit (from the profile form) goes to review; avatar + pictures only is a partial update. */
    private JsonElement saveShop(Req r) {
        boolean full = r.params.containsKey("shop_name");
        List<JsonObject> place = null;
        JsonObject zone = null;
        if (full) {
            for (String k : new String[]{"shop_name", "shop_phone", "shop_true_name", "detail_address"})
                if (r.p(k).isBlank()) throw new Fail("请填写完整的店铺信息");
            place = path(st.arr("regions"), "village_id", r.p("village_id"));
            if (place == null || place.size() < 5) throw new Fail("请选择所在村");
            zone = zone(r.p("area_zone_id"));
            if (zone.size() == 0) throw new Fail("请选择市场区域");
        } else {
            shop(r);
        }
        if (r.shop == null) {
            r.shop = obj("id", st.nextId(), "shop_type", 1, "sale_type", 1, "balance", 0, "is_review", 0,
                    "review_fail_reason", "", "shop_image", new JsonArray(), "create_datetime", now());
            st.arr("shops").add(r.shop);
            r.user.addProperty("shop_id", i(r.shop, "id"));
        }
        for (String k : new String[]{"shop_avatar", "shop_name", "shop_phone", "shop_true_name", "detail_address",
                "shop_id_card_front", "shop_id_card_back", "longitude", "latitude", "area_zone_id", "area_zone_market_id"})
            if (!r.p(k).isEmpty()) r.shop.addProperty(k, r.p(k));
        if (r.params.containsKey("shop_image[]")) r.shop.add("shop_image", strings(r.list("shop_image[]")));
        if (full) {
            for (JsonObject node : place)
                for (String k : node.keySet()) if (node.get(k).isJsonPrimitive()) r.shop.add(k, node.get(k));
            r.shop.addProperty("zone_name", s(zone, "zone_name"));
            JsonObject market = null;
            for (JsonElement m : a(zone, "markets"))
                if (s(m.getAsJsonObject(), "id").equals(r.p("area_zone_market_id"))) market = m.getAsJsonObject();
            r.shop.add("market_name", market == null ? JsonNull.INSTANCE : market.get("market_name"));
            r.shop.addProperty("is_review", 0);
            r.shop.addProperty("review_fail_reason", "");
            r.msg = "提交成功，请等待审核";
        } else {
            r.msg = "保存成功";
        }
        r.shop.addProperty("update_datetime", now());
        return home(r);
    }

    private JsonElement uploadFile(Req r) {
        List<String> urls = new ArrayList<>();
        for (Req.Part p : r.parts) {
            String f = p.filename();
            urls.add(save(p.data(), f.contains(".") ? f.substring(f.lastIndexOf('.')).toLowerCase() : ".jpg"));
        }
        if (urls.isEmpty()) throw new Fail("请选择图片");
        r.msg = "上传成功";
        return obj("url", strings(urls));
    }

    private JsonElement uploadBase64(Req r) {
        String f = r.p("file");
        int comma = f.indexOf(',');
        if (!f.startsWith("data:image/") || comma < 0) throw new Fail("图片格式错误");
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(f.substring(comma + 1));
        } catch (IllegalArgumentException e) {
            throw new Fail("图片格式错误");
        }
        r.msg = "上传成功";
        return obj("url", save(data, f.startsWith("data:image/png") ? ".png" : ".jpg"));
    }

    private String save(byte[] data, String ext) {
        String name = "up" + st.nextId() + ext.replaceAll("[^.a-z0-9]", "");
        try {
            Files.write(st.files.resolve(name), data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return st.base + "/files/" + name;
    }

    // ---- regions: provinces > cities > districts (with zones > markets) > towns > villages ----

    private static List<JsonObject> path(JsonArray nodes, String key, String id) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            if (!id.isEmpty() && s(n, key).equals(id)) return new ArrayList<>(List.of(n));
            for (String kid : REGION_KIDS) {
                List<JsonObject> p = n.has(kid) ? path(a(n, kid), key, id) : null;
                if (p != null) {
                    p.add(0, n);
                    return p;
                }
            }
        }
        return null;
    }

    private JsonArray kids(String key, String id, String kid) {
        List<JsonObject> p = path(st.arr("regions"), key, id);
        return p == null ? new JsonArray() : a(p.get(p.size() - 1), kid);
    }

    private JsonObject zone(String id) {
        for (JsonObject d : st.list("regions", x -> true))
            for (JsonElement c : a(d, "cities"))
                for (JsonElement di : a(c.getAsJsonObject(), "districts"))
                    for (JsonElement z : a(di.getAsJsonObject(), "zones"))
                        if (s(z.getAsJsonObject(), "id").equals(id)) return z.getAsJsonObject();
        return new JsonObject();
    }

    private static JsonArray regions(JsonArray nodes, String idKey, String nameKey) {
        JsonArray out = new JsonArray();
        for (JsonElement e : nodes) out.add(obj(idKey, e.getAsJsonObject().get(idKey), nameKey, e.getAsJsonObject().get(nameKey)));
        return out;
    }

    // ---- goods ----

    private JsonObject goodsOut(JsonObject g) {
        JsonObject o = g.deepCopy();
        String cat = "";
        for (JsonElement c : st.arr("categories"))
            for (JsonElement son : a(c.getAsJsonObject(), "son"))
                if (i(son.getAsJsonObject(), "id") == i(g, "category_id")) cat = s(son.getAsJsonObject(), "category_name");
        o.addProperty("category_name", cat);
        return o;
    }

    /** Tabs: 1 under review, 5 review failed, 2 on sale, 3 off shelf, 4 on sale in promotion. */
    private static boolean tab(JsonObject g, String scenario) {
        int review = i(g, "review_state");
        boolean on = review == 1 && i(g, "is_available") == 1;
        return switch (scenario) {
            case "1" -> review == 0;
            case "5" -> review == 2;
            case "2" -> on;
            case "3" -> review == 1 && !on;
            case "4" -> on && i(g, "is_promote") == 1;
            default -> true;
        };
    }

    private JsonElement goodsList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : mine("goods", r, g -> tab(g, r.p("scenario")) && s(g, "name").contains(r.p("name"))))
            rows.add(goodsOut(g));
        return page(rows, r, true);
    }

    private JsonElement deleteGoods(Req r) {
        JsonObject g = st.mine("goods", r, "id");
        if (tab(g, "2")) throw new Fail("请先下架该商品");
        return done(r, g, "删除成功");
    }

    private JsonElement shelf(Req r) {
        JsonObject g = st.mine("goods", r, "id");
        int on = r.pi("is_available");
        if (i(g, "review_state") != 1) throw new Fail("商品未通过审核");
        if (on == 1 && i(g, "stock_count") <= 0) throw new Fail("库存不足，请先补充库存");
        g.addProperty("is_available", on == 1 ? 1 : 0);
        r.msg = on == 1 ? "上架成功" : "下架成功";
        return null;
    }

    private JsonElement addStock(Req r) {
        JsonObject g = st.mine("goods", r, "id");
        if (r.p("increase_stock_count").isBlank()) throw new Fail("请输入补充的库存数量");
        int n = r.pi("increase_stock_count");
        if (n <= 0) throw new Fail("库存数量必须大于0");
        g.addProperty("stock_count", i(g, "stock_count") + n);
        r.msg = "库存已增加";
        return null;
    }

    /** The fields CommodityAddActivity sends, the ones the goods views return. */
    private JsonElement saveGoods(Req r, boolean create) {
        JsonObject g = create ? obj("id", 0, "shop_id", r.shopId(), "sold_count", 0, "is_delete", 0,
                "create_datetime", now()) : st.mine("goods", r, "id");
        shop(r);
        if (create && (r.p("name").isBlank() || r.p("price").isBlank())) throw new Fail("请填写商品名称和价格");
        if (create && r.list("image[]").isEmpty()) throw new Fail("请上传商品图片");
        for (String k : GOODS_INTS) if (!r.p(k).isEmpty()) g.addProperty(k, r.money(k));
        for (String k : GOODS_TEXTS) if (r.params.containsKey(k)) g.addProperty(k, r.p(k));
        if (!r.list("image[]").isEmpty()) g.add("image", strings(r.list("image[]")));
        if (r.params.containsKey("detail[]")) g.add("detail", strings(r.list("detail[]")));
        g.addProperty("review_state", 0);
        g.addProperty("review_fail_reason", "");
        g.addProperty("is_available", 0);
        g.addProperty("update_datetime", now());
        if (create) {
            g.addProperty("id", st.nextId());
            def(g, "thumb_image", r.list("image[]").get(0));
            st.arr("goods").add(g);
        }
        r.msg = "提交成功，请等待审核";
        return null;
    }

    // ---- evaluations ----

    private JsonElement commentedGoods(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : st.list("goods", g -> i(g, "shop_id") == r.shopId())) {
            int n = mine("comments", r, c -> i(c, "goods_id") == i(g, "id")).size();
            if (n > 0) rows.add(obj("id", i(g, "id"), "name", s(g, "name"), "image", a(g, "image"),
                    "is_delete", i(g, "is_delete"), "goods_comment", String.valueOf(n)));
        }
        return page(rows, r, true);
    }

    private JsonElement comments(Req r) {
        JsonObject g = st.find("goods", r.pi("goods_id"));
        if (g == null || i(g, "shop_id") != r.shopId()) throw new Fail("商品不存在");
        String kw = r.p("keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : mine("comments", r, c -> i(c, "goods_id") == i(g, "id"))) {
            JsonObject out = commentOut(c);
            if (s(out, "comment_content").contains(kw) || s(out, "purchaser_shop_name").contains(kw)) rows.add(out);
        }
        return obj("goods", obj("id", i(g, "id"), "name", s(g, "name"), "image", a(g, "image")), "comment", page(rows, r, true));
    }

    private JsonObject commentOut(JsonObject c) {
        JsonObject out = c.deepCopy(), g = st.find("goods", i(c, "goods_id")), p = st.find("purchasers", i(c, "purchaser_id"));
        out.addProperty("id", s(c, "id"));
        out.addProperty("goods_count", s(c, "goods_count"));
        out.addProperty("name", s(g, "name"));
        out.add("image", a(g, "image"));
        def(out, "goods_specification", s(g, "specification"));
        out.addProperty("purchaser_shop_name", s(p, "shop_name"));
        out.addProperty("purchaser_shop_avatar", s(p, "shop_avatar"));
        out.addProperty("purchaser_shop_recharge_member", i(p, "is_recharge_member"));
        return out;
    }

    // ---- tools and tool returns ----

    private JsonElement addTool(Req r) {
        shop(r);
        if (r.p("name").isBlank()) throw new Fail("请输入工具名称");
        if (r.p("price").isBlank() || r.money("price") <= 0) throw new Fail("请输入工具价格");
        if (r.list("image[]").isEmpty()) throw new Fail("请上传工具照片");
        st.arr("tools").add(obj("id", st.nextId(), "shop_id", r.shopId(), "name", r.p("name"), "price", r.money("price"),
                "image", strings(r.list("image[]")), "is_delete", 0, "is_image_downloaded", 0,
                "create_datetime", now(), "update_datetime", now()));
        r.msg = "添加成功";
        return null;
    }

    /** A tool-return request with its buyer and each tool's name, picture and price filled in. */
    private JsonObject toolReturnOut(JsonObject x) {
        JsonObject out = x.deepCopy(), p = st.find("purchasers", i(x, "purchaser_id"));
        out.addProperty("purchaser_shop_name", s(p, "shop_name"));
        out.addProperty("purchaser_shop_avatar", s(p, "shop_avatar"));
        out.addProperty("purchaser_shop_phone", s(p, "shop_phone"));
        for (JsonElement e : a(out, "detail")) {
            JsonObject d = e.getAsJsonObject(), t = st.find("tools", i(d, "tool_id"));
            d.addProperty("tool_name", s(t, "name"));
            d.add("tool_image", a(t, "image"));
            d.addProperty("tool_price", i(t, "price"));
        }
        return out;
    }

    private int toolMoney(JsonObject x) {
        int sum = 0;
        for (JsonElement e : a(toolReturnOut(x), "detail"))
            sum += i(e.getAsJsonObject(), "tool_price") * i(e.getAsJsonObject(), "tool_return_count");
        return sum;
    }

    /** Tabs: 1 applied, 2 received by the buyer's courier and waiting for the supplier, 3 completed. */
    private JsonElement toolReturns(Req r) {
        String day = r.p("create_datetime");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : mine("tool_returns", r, x -> s(x, "state").equals(r.p("scenario")) && s(x, "create_datetime").startsWith(day)))
            rows.add(toolReturnOut(x));
        return page(rows, r, true);
    }

    private JsonElement receiveTools(Req r) {
        JsonObject x = st.mine("tool_returns", r, "id");
        if (i(x, "state") != 2) throw new Fail("该回收单已处理");
        int money = toolMoney(x);
        if (r.p("trade_type").equals("12")) {
            r.msg = "请在微信中完成支付";
            return st.wxOrder(r, "tool_return", money, i(x, "id"));
        }
        if (!r.p("trade_type").equals("11")) throw new Fail("请选择支付方式");
        st.pay(r.shop, money, "工具回收 " + s(x, "tool_return_number"), 11);
        x.addProperty("state", 3);
        x.addProperty("receive_datetime", now());
        r.msg = "回收成功";
        return null;
    }

    // ---- statistics ----

    private JsonElement synthesize(Req r) {
        String today = LocalDate.now().toString();
        int closing = 0, pending = 0, worth = 0;
        for (JsonObject o : st.list("orders", o -> i(o, "shop_id") == r.shopId())) {
            int state = i(o, "order_state");
            if (state >= 2 && state <= 7 && s(o, "pay_datetime").startsWith(today)) closing += OrderApi.sendOut(o);
            if (state >= 2 && state <= 5) pending += OrderApi.sendOut(o);
        }
        List<JsonObject> tools = mine("tools", r, t -> true);
        for (JsonObject t : tools) worth += i(t, "price");
        List<JsonObject> goods = mine("goods", r, g -> true);
        return obj("shop_closing", String.valueOf(closing), "shop_un_closing", String.valueOf(pending),
                "shop_tool", String.valueOf(tools.size()), "shop_tool_worth", String.valueOf(worth),
                "shop_goods_review", String.valueOf(goods.stream().filter(g -> tab(g, "1")).count()),
                "shop_goods_sell", String.valueOf(goods.stream().filter(g -> tab(g, "2")).count()),
                "shop_goods_promotion", String.valueOf(goods.stream().filter(g -> tab(g, "4")).count()));
    }

    private JsonElement dayFigures(Req r) {
        String day = r.p("date").isEmpty() ? LocalDate.now().toString() : r.p("date");
        int created = 0, paid = 0, money = 0, shipped = 0, cancelled = 0;
        for (JsonObject o : st.list("orders", o -> i(o, "shop_id") == r.shopId())) {
            if (s(o, "create_datetime").startsWith(day)) created++;
            if (s(o, "pay_datetime").startsWith(day) && i(o, "order_state") != 9) {
                paid++;
                money += OrderApi.sendOut(o);
            }
            if (s(o, "ship_datetime").startsWith(day)) shipped++;
            if (s(o, "cancel_datetime").startsWith(day)) cancelled++;
        }
        int returns = mine("returns", r, x -> s(x, "create_datetime").startsWith(day)).size();
        JsonArray out = new JsonArray();
        Object[] rows = {"下单数", created, "支付订单", paid, "交易额(元)", String.format("%.2f", money / 100.0),
                "发货订单", shipped, "退货单", returns, "取消订单", cancelled};
        for (int n = 0; n < rows.length; n += 2) out.add(obj("name", rows[n], "count", String.valueOf(rows[n + 1])));
        return out;
    }

    // ---- wallet and bank cards ----

    private JsonElement recharge(Req r) {
        shop(r);
        if (r.p("money").isBlank() || r.money("money") <= 0) throw new Fail("请输入充值金额");
        r.msg = "请在微信中完成支付";
        return st.wxOrder(r, "recharge", r.money("money"), 0);
    }

    private JsonElement withdraw(Req r) {
        JsonObject card = st.mine("bank_cards", r, "bank_id");
        if (r.p("money").isBlank() || r.money("money") <= 0) throw new Fail("请输入提现金额");
        int money = r.money("money");
        String number = number("TX");
        st.pay(r.shop, money, "提现 " + number, 21);
        JsonObject w = obj("id", st.nextId(), "shop_id", r.shopId(), "trade_type", 21, "withdraw_number", number,
                "shop_bank_type", s(card, "bank_type"), "shop_bank_name", s(card, "bank_name"),
                "shop_bank_card_number", s(card, "bank_card_number"), "money", money, "is_review", 0,
                "review_user_id", 0, "review_datetime", "", "review_fail_reason", "", "bank_serial_number", "",
                "is_delete", 0, "create_datetime", now(), "update_datetime", now());
        st.arr("withdrawals").add(w);
        r.msg = "提现申请已提交，请等待审核";
        return w;
    }

    /** GET lists the cards; POST adds one (the app uses the same path for both). */
    private JsonElement cards(Req r) {
        if (r.method.equals("GET")) return page(mine("bank_cards", r, c -> true), r, false);
        shop(r);
        JsonObject bank = null;
        for (JsonElement b : st.arr("banks")) if (s(b.getAsJsonObject(), "bank_type").equals(r.p("bank_type"))) bank = b.getAsJsonObject();
        if (bank == null) throw new Fail("请选择开户行");
        String number = r.p("bank_card_number").replace(" ", "");
        if (!number.matches("\\d{12,19}")) throw new Fail("请输入正确的银行卡号");
        if (!mine("bank_cards", r, c -> s(c, "bank_card_number").equals(number)).isEmpty()) throw new Fail("该银行卡已添加");
        JsonObject card = bank.deepCopy();
        card.addProperty("id", st.nextId());
        card.addProperty("shop_id", r.shopId());
        card.addProperty("bank_card_number", number);
        card.addProperty("is_default", 0);
        card.addProperty("is_delete", 0);
        card.addProperty("create_datetime", now());
        card.addProperty("update_datetime", now());
        st.arr("bank_cards").add(card);
        r.msg = "添加成功";
        return null;
    }
}
