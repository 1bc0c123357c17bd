// Stand-in backend area "home": the home tab (index lists, banners, game types) from home.json and GameApi's games, and the my tab's earnings and sign state from WalletApi's wallet.
package com.torlatec.h5shouyougame.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlatec.h5shouyougame.http.HttpCom;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * HOME_INDEX lists the games by rec_status (1 精品, 2 热门, 3 最新); the game types are those of the games.
 * API_INDEX (the signed-in user's earnings: bonus = the wallet's cash, the totals summed from its bonus log by
 * kind) and USER_CHECK_SIGN (signed in today: the sign-in task's is_complete) refuse a signed-out device.
 */
public final class HomeApi {
    private static JsonObject data;

    private HomeApi() {
    }

    public static void register() {
        data = Backend.data(HomeApi.class, "home.json").getAsJsonObject();
        Backend.on(HttpCom.API_BANNER, p -> {
            JsonObject banners = data.getAsJsonObject("banners");
            String pos = p.getOrDefault("adv_pos_name", "");
            return banners.has(pos) ? banners.get(pos) : Backend.refusal("广告位不存在");
        });
        Backend.on(HttpCom.GAME_TYPE, p -> types(new HashMap<>()));
        Backend.on(HttpCom.HOME_INDEX, p -> {
            JsonObject lists = new JsonObject();
            lists.add("boGameLists", games(p, "1"));
            lists.add("hotGameLists", games(p, "2"));
            lists.add("newGameLists", games(p, "3"));
            JsonObject home = new JsonObject();
            home.add("gameLists", lists);
            home.add("advLists", data.get("advLists"));
            home.add("advNewLists", data.get("advNewLists"));
            home.add("gameTypeLists", types(p));
            return home;
        });
        Backend.on(HttpCom.API_INDEX, p -> {
            if (AccountApi.current() == null) {
                return Backend.refusal("请先登录");
            }
            JsonObject wallet = (JsonObject) Backend.STATE.get("wallet");
            BigDecimal all = BigDecimal.ZERO;
            BigDecimal trial = BigDecimal.ZERO;
            BigDecimal invite = BigDecimal.ZERO;
            for (JsonElement log : wallet.getAsJsonArray("bouns_log")) {
                BigDecimal money = log.getAsJsonObject().get("money").getAsBigDecimal();
                String memo = log.getAsJsonObject().get("memo").getAsString();
                all = all.add(money);
                trial = memo.contains("试玩") ? trial.add(money) : trial;
                invite = memo.contains("邀请") ? invite.add(money) : invite;
            }
            JsonObject earnings = new JsonObject();
            earnings.addProperty("bonus", wallet.get("cash").getAsBigDecimal().setScale(2, RoundingMode.HALF_UP).toPlainString());
            earnings.addProperty("zbonus", all.toPlainString());
            earnings.addProperty("play_zbonus", trial.toPlainString());
            earnings.addProperty("tui_zbonus", invite.toPlainString());
            return earnings;
        });
        Backend.on(HttpCom.USER_CHECK_SIGN, p -> {
            if (AccountApi.current() == null) {
                return Backend.refusal("请先登录");
            }
            return WalletApi.tasks().getAsJsonObject("sign_in").get("is_complete").getAsString();
        });
    }

    /** The games of the request's sdk_version with this rec_status. */
    private static JsonArray games(Map<String, String> p, String recStatus) {
        JsonArray list = new JsonArray();
        GameApi.games(p, g -> recStatus.equals(g.get("rec_status").getAsString())).forEach(list::add);
        return list;
    }

    /** One type per game_type_id among the games (of the request's sdk_version, if it names one), by id. */
    private static JsonArray types(Map<String, String> p) {
        Map<String, JsonObject> types = new TreeMap<>();
        List<JsonObject> games = GameApi.games(p, g -> true);
        for (JsonObject game : games) {
            JsonObject type = new JsonObject();
            type.add("id", game.get("game_type_id"));
            type.add("type_name", game.get("game_type_name"));
            type.addProperty("icon", Backend.url("/files/splash.png"));
            types.put(game.get("game_type_id").getAsString(), type);
        }
        JsonArray list = new JsonArray();
        types.values().forEach(list::add);
        return list;
    }
}
