// Stand-in backend area "game": game lists and details, collections, gifts, open servers and search, from game.json plus in-memory state.
package com.torlatec.h5shouyougame.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlatec.h5shouyougame.http.HttpCom;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The play_url of a downloadable game (sdk_version "1") is DOWN_URL, which answers the address of
 * its package, the backend's file game<id>.apk (256 KB of noise seeded by the id). Each account's
 * collected games, received gift codes and server notices live until Backend.reset(); they are those
 * of AccountApi's signed-in user, and asking for them or changing them needs one.
 */
public final class GameApi {
    public static final String DOWN_URL = "/app/game/down_url";

    private static JsonObject data;
    private static final Map<String, Mine> users = new HashMap<>();

    /** One account's own lists. */
    private static final class Mine {
        final Set<String> collected = new LinkedHashSet<>();
        final Map<String, JsonObject> received = new LinkedHashMap<>();
        final Set<String> notices = new LinkedHashSet<>();
    }

    private GameApi() {
    }

    public static void register() {
        data = Backend.data(GameApi.class, "game.json").getAsJsonObject();
        users.clear();
        for (JsonObject game : games(new HashMap<>(), g -> "1".equals(text(g, "sdk_version")))) {
            byte[] apk = new byte[256 * 1024];
            new Random(text(game, "id").hashCode()).nextBytes(apk);
            Backend.file("game" + text(game, "id") + ".apk", apk);
        }
        Backend.on(HttpCom.GAME_LIST, p -> page(p, games(p, g -> match(p, "game_type_id", g, "0") && match(p, "rec_status", g, ""))));
        Backend.on(HttpCom.GAME_HOT_SREACH, p -> page(p, games(p, g -> match(p, "rec_status", g, ""))));
        Backend.on(HttpCom.GAME_DiscountLIST, p -> page(p, games(p, g -> discount(g, "discount", null)
                || discount(g, "first_discount", "promote_status") || discount(g, "continue_discount", "cont_status"))));
        Backend.on(HttpCom.GAME_RebateLIST, p -> page(p, games(p, g -> g.get("rebate").isJsonObject()
                && number(text(g.getAsJsonObject("rebate"), "ratio"), 0) > 0)));
        Backend.on(HttpCom.GAME_SREACH, p -> {
            String keyword = p.getOrDefault("keyword", "").trim();
            if (keyword.isEmpty()) {
                return Backend.refusal("请输入游戏名");
            }
            List<JsonObject> found = games(p, g -> text(g, "game_name").contains(keyword));
            found.forEach(g -> g.add("play_count", g.get("play_num")));
            return page(p, found);
        });
        Backend.on(HttpCom.GAME_ULIKE, p -> {
            List<JsonObject> like = games(p, g -> !text(g, "id").equals(p.get("game_id")));
            return like.subList(0, Math.min(like.size(), number(p.get("getnum"), 8)));
        });
        Backend.on(HttpCom.GAME_DET, p -> {
            JsonObject game = game(p.get("game_id"));
            if (game == null) {
                return Backend.refusal("游戏不存在");
            }
            JsonObject fuli = new JsonObject();
            fuli.add("rebate", game.get("rebate"));
            fuli.add("first_discont", game.get("first_discount"));
            fuli.add("continue_discount", game.get("continue_discount"));
            fuli.add("bind_recharge_discount", game.get("discount"));
            fuli.add("huodong", game.get("huodong"));
            game.add("fuli", fuli);
            JsonArray server = new JsonArray();
            for (JsonObject s : servers(s -> text(s, "game_id").equals(text(game, "id")))) {
                server.add(s);
            }
            game.add("server", server);
            game.addProperty("collect_status", mine().collected.contains(text(game, "id")) ? "1" : "0");
            return game;
        });
        Backend.on(DOWN_URL, p -> {
            JsonObject game = game(p.get("game_id"));
            if (game == null || !"1".equals(text(game, "sdk_version"))) {
                return Backend.refusal("该游戏暂无下载地址");
            }
            JsonObject url = new JsonObject();
            url.addProperty("url", Backend.url("/files/game" + text(game, "id") + ".apk"));
            url.addProperty("game_id", text(game, "id"));
            return url;
        });
        Backend.on(HttpCom.GAME_Collect, signedIn(p -> {
            if (game(p.get("game_id")) == null) {
                return Backend.refusal("游戏不存在");
            }
            if ("1".equals(p.get("status"))) {
                mine().collected.add(p.get("game_id"));
            } else {
                mine().collected.remove(p.get("game_id"));
            }
            return new JsonArray();
        }));
        Backend.on(HttpCom.MY_Collect, signedIn(p -> page(p, mine().collected.stream().map(GameApi::game).collect(Collectors.toList()))));
        Backend.on(HttpCom.CANCEL_COLLECT, signedIn(p -> {
            String ids = p.getOrDefault("game_id", "");
            if (ids.isEmpty()) {
                return Backend.refusal("请选择要删除的游戏");
            }
            for (String id : ids.split(",")) {
                mine().collected.remove(id);
            }
            return new JsonArray();
        }));
        Backend.on(HttpCom.GAME_DET_GIFT, p -> gifts(g -> text(g, "game_id").equals(p.get("game_id"))));
        Backend.on(HttpCom.GAME_GIFT, p -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject game : games(p, g -> true)) {
                JsonArray gblist = new JsonArray();
                gifts(g -> text(g, "game_id").equals(text(game, "id"))).forEach(gblist::add);
                game.add("gblist", gblist);
                if (gblist.size() > 0) {
                    list.add(game);
                }
            }
            return page(p, list);
        });
        Backend.on(HttpCom.GIFT_DET, p -> {
            List<JsonObject> gift = gifts(g -> text(g, "gift_id").equals(p.get("gift_id")));
            if (gift.isEmpty()) {
                return Backend.refusal("礼包不存在");
            }
            JsonObject detail = gift.get(0);
            JsonObject game = game(text(detail, "game_id"));
            for (String key : new String[]{"icon", "sdk_version", "xia_status", "play_url"}) {
                detail.add(key, game.get(key));
            }
            JsonArray other = new JsonArray();
            for (JsonObject g : gifts(g -> text(g, "game_id").equals(text(detail, "game_id"))
                    && !text(g, "gift_id").equals(text(detail, "gift_id")))) {
                other.add(g);
            }
            detail.add("otherGift", other);
            return detail;
        });
        Backend.on(HttpCom.GIFT_Novice, signedIn(p -> {
            JsonObject gift = null;
            for (JsonElement g : data.getAsJsonArray("gifts")) {
                if (text((JsonObject) g, "gift_id").equals(p.get("gift_id"))) {
                    gift = (JsonObject) g;
                }
            }
            if (gift == null) {
                return Backend.refusal("礼包不存在");
            }
            if (mine().received.containsKey(text(gift, "gift_id"))) {
                return Backend.refusal("您已领取过该礼包");
            }
            int surplus = gift.get("novice_surplus").getAsInt();
            if (surplus <= 0) {
                return Backend.refusal("礼包已领完");
            }
            gift.addProperty("novice_surplus", surplus - 1);
            JsonObject mine = new JsonObject();
            mine.addProperty("novice", UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase());
            mine.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            mine().received.put(text(gift, "gift_id"), mine);
            return text(mine, "novice");
        }));
        Backend.on(HttpCom.MY_GIFT, signedIn(p -> {
            List<JsonObject> mine = gifts(g -> mine().received.containsKey(text(g, "gift_id")));
            for (JsonObject g : mine) {
                JsonObject game = game(text(g, "game_id"));
                g.add("gift_name", g.get("giftbag_name"));
                g.add("icon", game.get("icon"));
                g.add("create_time", mine().received.get(text(g, "gift_id")).get("create_time"));
            }
            return page(p, mine);
        }));
        Backend.on(HttpCom.GAME_SERVER, p -> {
            String today = day(System.currentTimeMillis() / 1000);
            String type = p.getOrDefault("type", "0");
            return page(p, servers(s -> {
                int order = day(s.get("start_time").getAsLong()).compareTo(today);
                return match(p, "sdk_version", s, "")
                        && ("2".equals(type) ? order == 0 : "1".equals(type) ? order > 0 : order < 0);
            }));
        });
        Backend.on(HttpCom.GAME_SERVER_NOTICE, signedIn(p -> {
            if (servers(s -> text(s, "server_id").equals(p.get("server_id"))).isEmpty()) {
                return Backend.refusal("区服不存在");
            }
            if ("1".equals(p.get("type"))) {
                mine().notices.add(p.get("server_id"));
            } else {
                mine().notices.remove(p.get("server_id"));
            }
            return new JsonArray();
        }));
    }

    /** Answers the endpoint for AccountApi's signed-in user; without one the request is refused. */
    private static Backend.Endpoint signedIn(Backend.Endpoint endpoint) {
        return p -> AccountApi.current() == null ? Backend.refusal("请先登录") : endpoint.answer(p);
    }

    /** The signed-in user's own lists (empty ones for nobody). */
    private static Mine mine() {
        String account = AccountApi.current();
        return account == null ? new Mine() : users.computeIfAbsent(account, a -> new Mine());
    }

    /** The games that pass the filter and the request's sdk_version, most played first, each a copy with its play_url. */
    static List<JsonObject> games(Map<String, String> p, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("games")) {
            JsonObject game = game(text((JsonObject) element, "id"));
            if (match(p, "sdk_version", game, "") && filter.test(game)) {
                list.add(game);
            }
        }
        list.sort(Comparator.comparingInt((JsonObject g) -> number(text(g, "play_num"), 0)).reversed());
        return list;
    }

    /** A copy of the game with this id (null when there is none), with its play_url. */
    private static JsonObject game(String id) {
        for (JsonElement element : data.getAsJsonArray("games")) {
            JsonObject game = element.getAsJsonObject();
            if (text(game, "id").equals(id)) {
                game = game.deepCopy();
                game.addProperty("play_url", "1".equals(text(game, "sdk_version"))
                        ? Backend.url(DOWN_URL + "?game_id=" + id) : Backend.url("/h5/play/" + id));
                return game;
            }
        }
        return null;
    }

    /** Copies of the gifts that pass the filter, with the game's version and this user's code. */
    private static List<JsonObject> gifts(Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("gifts")) {
            JsonObject gift = element.getAsJsonObject().deepCopy();
            if (filter.test(gift)) {
                JsonObject mine = mine().received.get(text(gift, "gift_id"));
                gift.addProperty("giftbag_version", text(game(text(gift, "game_id")), "sdk_version"));
                gift.addProperty("received", mine == null ? 0 : 1);
                gift.addProperty("novice", mine == null ? "" : text(mine, "novice"));
                list.add(gift);
            }
        }
        return list;
    }

    /** Copies of the servers that pass the filter, earliest first, with their game's fields and start time (now + start_hours). */
    private static List<JsonObject> servers(Predicate<JsonObject> filter) {
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("servers")) {
            JsonObject server = game(text(element.getAsJsonObject(), "game_id"));
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                server.add(e.getKey(), e.getValue());
            }
            server.addProperty("start_time", String.valueOf(now + server.get("start_hours").getAsLong() * 3600));
            server.addProperty("isnotice", mine().notices.contains(text(server, "server_id")) ? 1 : 0);
            if (filter.test(server)) {
                list.add(server);
            }
        }
        list.sort(Comparator.comparingLong(s -> s.get("start_time").getAsLong()));
        return list;
    }

    /** True when the request has no such field, or it is the "any" value, or the game's field equals it. */
    private static boolean match(Map<String, String> p, String key, JsonObject game, String any) {
        String wanted = p.get(key);
        return wanted == null || wanted.isEmpty() || wanted.equals(any) || wanted.equals(text(game, key));
    }

    /** A discount as MCUtils.effectiveDiscount reads it (not empty, 0 or 10), switched on by the status field if one is named. */
    private static boolean discount(JsonObject o, String key, String status) {
        String value = text(o, key);
        return (status == null || "1".equals(text(o, status))) && !value.isEmpty()
                && Double.parseDouble(value) != 0 && Double.parseDouble(value) != 10;
    }

    /** Page p (from 1) of the list, limit or row items a page (10 when not given). */
    private static List<JsonObject> page(Map<String, String> p, List<JsonObject> list) {
        int size = number(p.containsKey("limit") ? p.get("limit") : p.get("row"), 10);
        int from = (Math.max(number(p.get("p"), 1), 1) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
    }

    private static String day(long seconds) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(seconds * 1000));
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
