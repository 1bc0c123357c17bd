// Stand-in backend area "wallet": balances, points, the daily sign-in and its page, the points shop and its tasks, coupons, addresses, orders, cash-out, invites, messages and news (wallet.json plus in-memory state).
package com.torlatec.h5shouyougame.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlatec.h5shouyougame.http.HttpCom;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in user's wallet (AccountApi's session), kept in Backend.STATE under "wallet" (a JsonObject: "ptb" platform coins,
 * "points" shop points, "cash" withdrawable money, "address", the record lists). Refuses what the
 * server refuses: too few points or coins, an amount over the balance, an empty field, stock out, a second
 * sign-in on one day. The tasks' states come from the signed-in user: signed in today, phone bound.
 */
public final class WalletApi {
    private static JsonObject w;
    /** The day each account last signed in. */
    private static final Map<String, LocalDate> signed = new HashMap<>();

    private WalletApi() {
    }

    public static void register() {
        w = Backend.data(WalletApi.class, "wallet.json").getAsJsonObject();
        Backend.STATE.put("wallet", w);
        signed.clear();
        Backend.file("page/sign.html", ("<html><head><meta charset=\"utf-8\"><title>每日签到</title></head><body><h1>每日签到</h1>"
                + "<p id=\"state\">每日签到领积分</p><button onclick=\"mengchuang.Sign()\">签到</button><script>function signCallback(code) {"
                + " document.getElementById('state').innerText = code == 1 ? '签到成功' : '签到失败'; }</script></body></html>")
                .getBytes(StandardCharsets.UTF_8));
        page("invite.html", "邀请好友");
        page("register.html", "注册");
        for (JsonElement news : w.getAsJsonArray("news")) {
            JsonObject n = news.getAsJsonObject();
            page("news_" + s(n, "id") + ".html", s(n, "body"));
        }

        user(HttpCom.USER_BALANCE, p -> obj("binddata", slice(w.getAsJsonArray("binddata"), p, "p", 10)));
        user(HttpCom.USER_BalanceRecord, p -> records("ptb_records", "1".equals(p.get("type")) ? 1 : 2, false));
        user(HttpCom.USER_BindBalanceRecord, p -> records("bind_records", "1".equals(p.get("type")) ? 1 : 2, false));
        user(HttpCom.USER_POINTRecord, p -> slice(records("point_records", "2".equals(p.get("type")) ? 1 : 2,
                "2".equals(p.get("show_ptb_log"))), p, "p", num(p.get("row"), 20)));

        user(HttpCom.USER_SIGN, p -> {
            if (signedToday()) {
                return Backend.refusal("今日已签到");
            }
            int point = num(s(w.getAsJsonObject("tasks").getAsJsonObject("sign_in"), "addpoint"), 0);
            signed.put(AccountApi.current(), LocalDate.now());
            add("points", point);
            record("point_records", 1, "每日签到", "point", point);
            return Backend.ok("签到成功", new JsonArray());
        });
        user(HttpCom.SHOP_POINT, p -> {
            JsonObject tasks = tasks();
            tasks.add("user_point", obj("shop_point", w.get("points").getAsString()));
            return tasks;
        });
        user(HttpCom.SHOP_PointRatio, p -> {
            JsonObject o = obj("ratio", w.get("ratio").getAsString());
            o.addProperty("shop_point", w.get("points").getAsString());
            return o;
        });
        user(HttpCom.PAY_POINTEXCHANGEPTB, p -> {
            int n = num(p.get("num"), 0);
            if (n < 1) {
                return Backend.refusal("兑换数量不得小于1");
            }
            int cost = n * w.get("ratio").getAsInt();
            if (cost > w.get("points").getAsInt()) {
                return Backend.refusal("积分不足");
            }
            add("points", -cost);
            add("ptb", n);
            record("point_records", 2, "兑换平台币", "point", cost);
            record("ptb_records", 1, "积分兑换", "amount", n);
            return new JsonArray();
        });

        Backend.on(HttpCom.SHOP_LIST, p -> {
            JsonArray list = new JsonArray();
            for (JsonElement g : w.getAsJsonArray("goods")) {
                if (num(p.get("type"), 0) == 0 || s(g.getAsJsonObject(), "good_type").equals(p.get("type"))) {
                    list.add(g);
                }
            }
            return slice(list, p, "p", 10);
        });
        user(HttpCom.SHOP_DET, p -> {
            JsonObject good = find("goods", p.get("gift_id"));
            if (good == null) {
                return Backend.refusal("商品不存在");
            }
            JsonObject det = good.deepCopy();
            det.addProperty("detail_cover", s(good, "cover"));
            det.addProperty("shop_point", w.get("points").getAsString());
            det.addProperty("SHOP_DISCLAIMER", s(w, "SHOP_DISCLAIMER"));
            det.addProperty("SHOP_INSTRUCTIONS", s(w, "SHOP_INSTRUCTIONS"));
            if (w.has("address")) {
                for (Map.Entry<String, JsonElement> e : w.getAsJsonObject("address").entrySet()) {
                    det.add(e.getKey(), e.getValue());
                }
            }
            return det;
        });
        user(HttpCom.SHOP_ECHAGN, p -> exchange(p.get("good_id"), num(p.get("num"), 0)));
        user(HttpCom.ADDRESS_LIST, p -> {
            JsonArray list = new JsonArray();
            if (w.has("address")) {
                list.add(w.get("address"));
            }
            return list;
        });
        user(HttpCom.ADDRESS_EDIT, p -> {
            JsonObject address = new JsonObject();
            for (String key : new String[]{"consignee", "consignee_phone", "consignee_address", "detailed_address"}) {
                if (p.get(key) == null || p.get(key).trim().isEmpty()) {
                    return Backend.refusal("请填写完整的收货地址");
                }
                address.addProperty(key, p.get(key).trim());
            }
            w.add("address", address);
            return address;
        });

        user(HttpCom.CAN_RECEIVE_COUPON, p -> slice(coupons("receive"), p, "p", 10));
        user(HttpCom.CAN_USE_COUPON, p -> slice(coupons("use"), p, "p", 10));
        user(HttpCom.INCALID_COUPON, p -> slice(coupons("invalid"), p, "p", 10));
        user(HttpCom.RECEIVE_COUPON, p -> {
            JsonObject coupon = find("coupons", p.get("coupon_id"));
            if (coupon == null || !"receive".equals(s(coupon, "status"))) {
                return Backend.refusal("代金券已领取或不存在");
            }
            coupon.addProperty("status", "use");
            return new JsonArray();
        });

        user(HttpCom.SHARE_URL, p -> {
            JsonObject share = w.getAsJsonObject("share").deepCopy();
            int award = 0;
            for (JsonElement i : w.getAsJsonArray("invites")) {
                award += num(s(i.getAsJsonObject(), "award_coin"), 0);
            }
            share.addProperty("award_coin", String.valueOf(award));
            share.addProperty("invite_num", String.valueOf(w.getAsJsonArray("invites").size()));
            return share;
        });
        user(HttpCom.SHARE_LIST, p -> slice(w.getAsJsonArray("invites"), p, "p", 10));
        user(HttpCom.MY_MSG, p -> slice(w.getAsJsonArray("messages"), p, "p", 10));
        user(HttpCom.MY_REBATE, p -> slice(w.getAsJsonArray("rebates"), p, "p", 10));
        Backend.on(HttpCom.NEWS_LIST, p -> {
            JsonArray list = new JsonArray();
            for (JsonElement n : w.getAsJsonArray("news")) {
                if (s(n.getAsJsonObject(), "category").equals(p.get("category"))) {
                    list.add(n);
                }
            }
            return slice(list, p, "p", 10);
        });
        Backend.on(HttpCom.Article_Det, p -> {
            JsonObject news = find("news", p.get("id"));
            if (news == null) {
                return Backend.refusal("文章不存在");
            }
            JsonArray related = new JsonArray();
            for (JsonElement n : w.getAsJsonArray("news")) {
                JsonObject other = n.getAsJsonObject();
                if (s(other, "category").equals(s(news, "category")) && !other.equals(news)) {
                    related.add(other);
                }
            }
            JsonObject det = obj("url", Backend.url("/files/news_" + s(news, "id") + ".html"));
            det.add("game", w.get("news_game"));
            det.add("article", related);
            return det;
        });

        Backend.on(HttpCom.PAY_WAY, p -> w.get("pay_way"));
        user(HttpCom.API_INDEX_GOODSCASH, p -> {
            JsonObject pay = w.getAsJsonObject("alipay").deepCopy();
            pay.addProperty("money", money(cash()));
            JsonArray goods = new JsonArray();
            for (JsonElement g : w.getAsJsonArray("cash_goods")) {
                JsonObject good = g.getAsJsonObject().deepCopy();
                boolean enough = new BigDecimal(s(good, "money")).compareTo(cash()) <= 0;
                good.addProperty("eable", enough ? "1" : "0");
                good.addProperty("errormsg", enough ? "" : "余额不足");
                goods.add(good);
            }
            JsonObject data = obj("payratio", s(w, "payratio"));
            data.add("pay", pay);
            data.add("goods", goods);
            return data;
        });
        user(HttpCom.API_INDEX_APPLY, p -> {
            JsonObject good = "0".equals(p.get("money")) ? find("cash_goods", p.get("goodsid")) : null;
            BigDecimal amount = good != null ? new BigDecimal(s(good, "money")) : decimal(p.get("money"));
            if (amount == null || amount.signum() <= 0) {
                return Backend.refusal("请选择提现金额");
            }
            if (s(w.getAsJsonObject("alipay"), "ali_account").isEmpty()) {
                return Backend.refusal("请先绑定支付宝");
            }
            if (amount.compareTo(cash()) > 0) {
                return Backend.refusal("提现金额大于可提现余额");
            }
            w.addProperty("cash", cash().subtract(amount));
            cashRecord("apply_list", amount, "提现到支付宝", "审核中");
            return obj("msg", "提现申请已提交");
        });
        user(HttpCom.API_INDEX_ADDCOIN, p -> {
            BigDecimal amount = decimal(p.get("money"));
            if (amount == null || amount.signum() <= 0) {
                return Backend.refusal("请输入转平台币金额");
            }
            if (amount.compareTo(cash()) > 0) {
                return Backend.refusal("转平台币金额大于可提现余额");
            }
            BigDecimal bonus = amount.multiply(decimal(s(w, "payratio").replace("%", ""))).divide(BigDecimal.valueOf(100));
            int coins = amount.add(bonus).intValue();
            w.addProperty("cash", cash().subtract(amount));
            add("ptb", coins);
            record("ptb_records", 1, "余额转平台币", "amount", coins);
            cashRecord("coin_list", amount, "转平台币" + coins, "已到账");
            return obj("msg", "转平台币成功");
        });
        user(HttpCom.API_INDEX_APPLY_LIST, p -> obj("data", slice(reversed(list("apply_list")), p, "page", 10)));
        user(HttpCom.API_INDEX_COIN_LIST, p -> obj("data", slice(reversed(list("coin_list")), p, "page", 10)));
        user(HttpCom.API_INDEX_ADDALIPAY, p -> {
            if (p.get("ali_account") == null || p.get("ali_account").trim().isEmpty()) {
                return Backend.refusal("请输入支付宝账号");
            }
            if (p.get("ali_realname") == null || p.get("ali_realname").trim().isEmpty()) {
                return Backend.refusal("请输入真实姓名");
            }
            JsonObject alipay = obj("ali_account", p.get("ali_account").trim());
            alipay.addProperty("ali_realname", p.get("ali_realname").trim());
            w.add("alipay", alipay);
            return obj("msg", "绑定成功");
        });
        user(HttpCom.API_BOUNSLOG, p -> slice(w.getAsJsonArray("bouns_log"), p, "page", 10));
    }

    /** The point tasks, sign-in and phone binding done or not as the signed-in user's are. */
    static JsonObject tasks() {
        JsonObject tasks = w.getAsJsonObject("tasks").deepCopy();
        tasks.getAsJsonObject("sign_in").addProperty("is_complete", signedToday() ? 1 : 0);
        tasks.getAsJsonObject("bind_phone").addProperty("is_complete", AccountApi.phone().isEmpty() ? 0 : 1);
        return tasks;
    }

    private static boolean signedToday() {
        return LocalDate.now().equals(signed.get(AccountApi.current()));
    }

    /** Registers an endpoint of the signed-in user's wallet: without a session it answers "请先登录". */
    private static void user(String url, Backend.Endpoint endpoint) {
        Backend.on(url, p -> AccountApi.current() == null ? Backend.refusal("请先登录") : endpoint.answer(p));
    }

    /** A shop exchange: points and stock go down and an order is recorded; a virtual good answers its code. */
    private static Object exchange(String id, int n) {
        JsonObject good = find("goods", id);
        if (good == null) {
            return Backend.refusal("商品不存在");
        }
        if (n < 1) {
            return Backend.refusal("兑换数量不得小于1");
        }
        if (n > num(s(good, "number"), 0)) {
            return Backend.refusal("库存不足");
        }
        int cost = n * num(s(good, "price"), 0);
        if (cost > w.get("points").getAsInt()) {
            return Backend.refusal("积分不足");
        }
        boolean physical = "1".equals(s(good, "good_type"));
        if (physical && !w.has("address")) {
            return Backend.refusal("请先添加收货地址");
        }
        add("points", -cost);
        good.addProperty("number", String.valueOf(num(s(good, "number"), 0) - n));
        JsonObject order = record("point_records", 2, "兑换商品：" + s(good, "good_name"), "point", cost);
        order.addProperty("good_name", s(good, "good_name"));
        order.addProperty("cover", s(good, "cover"));
        order.addProperty("good_type", physical ? 1 : 2);
        String key = "";
        if (physical) {
            JsonObject address = w.getAsJsonObject("address");
            order.addProperty("nickname", s(address, "consignee"));
            order.addProperty("phone", s(address, "consignee_phone"));
            order.addProperty("address", s(address, "consignee_address") + s(address, "detailed_address"));
        } else {
            key = "KM" + (100000 + list("point_records").size());
            order.addProperty("good_key", key);
        }
        return key;
    }

    /** One kind (1 income / 2 spending) of a record list, newest first; onlyOrders keeps shop orders. */
    private static JsonArray records(String name, int kind, boolean onlyOrders) {
        JsonArray out = new JsonArray();
        for (JsonElement e : reversed(list(name))) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("kind").getAsInt() == kind && (!onlyOrders || r.has("good_name"))) {
                out.add(r);
            }
        }
        return out;
    }

    private static JsonObject record(String name, int kind, String remark, String field, int value) {
        JsonObject r = new JsonObject();
        r.addProperty("kind", kind);
        r.addProperty("remark", remark);
        r.addProperty(field, String.valueOf(value));
        r.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        list(name).add(r);
        return r;
    }

    private static void cashRecord(String name, BigDecimal amount, String ext, String status) {
        JsonObject r = obj("order_no", String.valueOf(System.currentTimeMillis()) + list(name).size());
        r.addProperty("ext", ext);
        r.addProperty("datetime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        r.addProperty("money", money(amount));
        r.addProperty("statusname", status);
        list(name).add(r);
    }

    private static JsonArray coupons(String status) {
        JsonArray out = new JsonArray();
        for (JsonElement c : w.getAsJsonArray("coupons")) {
            if (status.equals(s(c.getAsJsonObject(), "status"))) {
                out.add(c);
            }
        }
        return out;
    }

    private static JsonObject find(String name, String id) {
        for (JsonElement e : w.getAsJsonArray(name)) {
            if (s(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray list(String name) {
        if (!w.has(name)) {
            w.add(name, new JsonArray());
        }
        return w.getAsJsonArray(name);
    }

    private static JsonArray reversed(JsonArray in) {
        JsonArray out = new JsonArray();
        for (int i = in.size() - 1; i >= 0; i--) {
            out.add(in.get(i));
        }
        return out;
    }

    /** The page that params[key] names (1 when absent), rows to a page. */
    private static JsonArray slice(JsonArray all, Map<String, String> params, String key, int rows) {
        int from = (Math.max(num(params.get(key), 1), 1) - 1) * rows;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + rows); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static void add(String field, int delta) {
        w.addProperty(field, w.get(field).getAsInt() + delta);
    }

    private static BigDecimal cash() {
        return w.get("cash").getAsBigDecimal();
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal decimal(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int num(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject obj(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static void page(String name, String text) {
        Backend.file(name, ("<html><body><h1>" + text + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
    }
}
