// Stand-in backend area "account": sign-up, log-in (account, phone, guest, QQ/WeChat), SMS codes, profile and reports, kept in memory.
package com.torlatec.h5shouyougame.backend;

import com.google.gson.JsonObject;
import com.torlatec.h5shouyougame.http.HttpCom;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Users live in memory until Backend.reset(). The app sends no token, so the session is this one
 * device's: the user of the last successful sign-in (register, log in, guest, QQ/WeChat) until the
 * account is cancelled. A code sent by SEND_CODE is kept per phone and type; {@link #code(String)}
 * is what the SMS would show. register_way: 0 guest, 1 account, 2 phone, 3 QQ, 4 WeChat.
 */
public final class AccountApi {

    /** One account of the platform. */
    static final class User {
        String id;
        String account;
        String password;
        String token;
        String registerWay;
        String modifyAccount = "0";
        String nickname = "";
        String headIcon = "";
        String phone = "";
        String realName = "";
        String idcard = "";
        String ageStatus = "0";
    }

    private static JsonObject data;
    private static final Map<String, User> users = new LinkedHashMap<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final Map<String, String> lastCode = new HashMap<>();
    private static final List<Map<String, String>> reports = new ArrayList<>();
    private static final Random random = new Random();
    private static User current;

    private AccountApi() {
    }

    public static void register() {
        data = Backend.data(AccountApi.class, "account.json").getAsJsonObject();
        users.clear();
        codes.clear();
        lastCode.clear();
        reports.clear();
        current = null;
        Backend.file("page/agreement.html", page("用户协议", "注册即表示您同意遵守本平台的用户协议。"));
        Backend.file("page/privacy.html", page("隐私政策", "我们仅在提供服务所需的范围内收集和使用您的信息。"));
        Backend.on(HttpCom.USER_LOGIN_TYPE, p -> data.get("login_type"));
        Backend.on(HttpCom.USER_LOGIN, AccountApi::login);
        Backend.on(HttpCom.USER_REGISTER, p -> {
            String account = p.getOrDefault("account", "");
            String password = p.getOrDefault("password", "");
            if (account.isEmpty() || password.isEmpty()) {
                return Backend.refusal("账号和密码不能为空");
            }
            if (find(account) != null) {
                return Backend.refusal("账号已存在");
            }
            return signIn(create(account, password, "1"));
        });
        Backend.on(HttpCom.USER_PHONE_REGISTER, p -> {
            String phone = p.getOrDefault("account", "");
            if (phone.isEmpty() || p.getOrDefault("password", "").isEmpty()) {
                return Backend.refusal("手机号和密码不能为空");
            }
            if (find(phone) != null) {
                return Backend.refusal("该手机号已注册");
            }
            if (!checkCode(phone, "1", p.get("code"))) {
                return Backend.refusal("验证码错误");
            }
            User user = create(phone, p.get("password"), "2");
            user.phone = phone;
            return signIn(user);
        });
        Backend.on(HttpCom.SEND_CODE, AccountApi::sendCode);
        Backend.on(HttpCom.FORGET_PASS, p -> {
            String phone = p.getOrDefault("phone", "");
            String password = p.getOrDefault("newpwd", "");
            User user = byPhone(phone);
            if (user == null) {
                return Backend.refusal("该手机号未绑定账号");
            }
            if (password.isEmpty()) {
                return Backend.refusal("请设置新密码");
            }
            if (!checkCode(phone, "4", p.get("code"))) {
                return Backend.refusal("验证码错误");
            }
            user.password = password;
            return Backend.ok("修改成功", null);
        });
        Backend.on(HttpCom.USER_YK_LOGIN, p -> {
            if (p.containsKey("account")) {
                return login(p);
            }
            String account;
            do {
                account = "yk" + (100000 + random.nextInt(900000));
            } while (find(account) != null);
            User user = create(account, Integer.toString(100000 + random.nextInt(900000)), "0");
            Map<String, Object> answer = signIn(user);
            answer.put("password", user.password);
            return answer;
        });
        Backend.on(HttpCom.USER_ThirdLogin, p -> third(p, "3", "qq_"));
        Backend.on(HttpCom.USER_ThirdWXLogin, p -> third(p, "4", "wx_"));
        Backend.on(HttpCom.GET_MY_DATA, p -> {
            if (current == null) {
                return Backend.refusal("请先登录");
            }
            Map<String, Object> me = new LinkedHashMap<>();
            me.put("account", current.account);
            me.put("nickname", current.nickname);
            me.put("head_icon", current.headIcon);
            me.put("phone", current.phone);
            me.put("register_way", current.registerWay);
            me.put("is_modify_account", current.modifyAccount);
            me.put("age_status", current.ageStatus);
            me.put("real_name", current.realName);
            me.put("idcard", current.idcard);
            me.put("bind_phone_point", data.get("bind_phone_point").getAsString());
            JsonObject wallet = (JsonObject) Backend.STATE.get("wallet");//the wallet's figures, when WalletApi keeps them
            me.put("balance", wallet != null ? wallet.get("ptb").getAsString() : data.get("balance").getAsString());
            me.put("shop_point", wallet != null ? wallet.get("points").getAsString() : data.get("shop_point").getAsString());
            me.put("shop_address", wallet != null ? wallet.get("address") : null);
            return me;
        });
        Backend.on(HttpCom.USER_modNICKNAME, p -> signedIn(p, user -> {
            String nickname = p.getOrDefault("nickname", "").trim();
            if (nickname.isEmpty()) {
                return Backend.refusal("请输入昵称");
            }
            user.nickname = nickname;
            return Backend.ok("修改成功", new ArrayList<>());
        }));
        Backend.on(HttpCom.USER_modPassword, p -> signedIn(p, user -> {
            String password = p.getOrDefault("newpwd", "");
            if (!user.password.equals(p.get("oldpwd"))) {
                return Backend.refusal("旧密码错误");
            }
            if (password.isEmpty() || !password.equals(p.get("nnewpwd"))) {
                return Backend.refusal("两次密码不一致");
            }
            user.password = password;
            user.token = UUID.randomUUID().toString();
            return token(user);
        }));
        Backend.on(HttpCom.USER_uploadHeadIcon, p -> signedIn(p, user -> {
            String file = p.get("file");
            if (file == null || file.isEmpty()) {
                return Backend.refusal("请选择头像");
            }
            user.headIcon = Backend.url("/files/" + file);
            Map<String, Object> answer = new HashMap<>();
            answer.put("head_icon", user.headIcon);
            return answer;
        }));
        Backend.on(HttpCom.USER_BIND_PHONE, p -> signedIn(p, user -> {
            String phone = p.getOrDefault("phone", "");
            String password = p.getOrDefault("password", "");
            if (!user.phone.isEmpty()) {
                return Backend.refusal("已绑定手机");
            }
            if (byPhone(phone) != null) {
                return Backend.refusal("该手机号已被绑定");
            }
            if (!checkCode(phone, "2", p.get("code"))) {
                return Backend.refusal("验证码错误");
            }
            user.phone = phone;
            if (!password.isEmpty() && user.modifyAccount.equals("0")) {
                user.password = password;
                user.modifyAccount = "1";
            }
            return token(user);
        }));
        Backend.on(HttpCom.USER_UNBIND_PHONE, p -> signedIn(p, user -> {
            String phone = p.getOrDefault("phone", "");
            if (user.phone.isEmpty() || !user.phone.equals(phone)) {
                return Backend.refusal("未绑定该手机号");
            }
            if (!checkCode(phone, "3", p.get("code"))) {
                return Backend.refusal("验证码错误");
            }
            user.phone = "";
            return Backend.ok("解绑成功", new ArrayList<>());
        }));
        Backend.on(HttpCom.USER_CERTIFICATION, p -> signedIn(p, user -> {
            String name = p.getOrDefault("real_name", "").trim();
            String card = p.getOrDefault("idcard", "").trim();
            if (name.isEmpty() || card.isEmpty()) {
                return Backend.refusal("姓名和身份证号不能为空");
            }
            if (!user.ageStatus.equals("0")) {
                return Backend.refusal("已实名认证");
            }
            user.realName = name;
            user.idcard = card;
            user.ageStatus = "1";
            return Backend.ok("认证成功", new ArrayList<>());
        }));
        Backend.on(HttpCom.API_INDEX_DELLOGIN, p -> signedIn(p, user -> {
            users.remove(user.id);
            current = null;
            return Backend.ok("账号已注销", null);
        }));
        Backend.on(HttpCom.API_BOOK_ADDBOOK, p -> signedIn(p, user -> {
            String note = p.getOrDefault("note", "");
            if (note.trim().length() < 10) {
                return Backend.refusal("反馈内容字数不足");
            }
            Map<String, String> report = new HashMap<>();
            report.put("user", user.id);
            report.put("note", note);
            report.put("phone", p.getOrDefault("phone", ""));
            report.put("renote", "");
            report.put("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            for (int i = 1; i <= 3; i++) {
                String image = p.get("image" + i);
                String name = "report" + (reports.size() + 1) + "_" + i + ".png";
                if (image != null && !image.isEmpty()) {
                    Backend.file(name, Base64.getMimeDecoder().decode(image));
                    report.put("image" + i, Backend.url("/files/" + name));
                }
            }
            reports.add(report);
            return Backend.ok("提交成功", null);
        }));
        Backend.on(HttpCom.API_BOOK_INDEX, p -> signedIn(p, user -> {
            // type 1: asked, no reply yet; type 2: replied
            boolean replied = "2".equals(p.get("type"));
            List<Map<String, String>> mine = new ArrayList<>();
            for (Map<String, String> report : reports) {
                if (report.get("user").equals(user.id) && report.get("renote").isEmpty() != replied) {
                    mine.add(report);
                }
            }
            int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
            return mine.subList(Math.min(mine.size(), (page - 1) * 10), Math.min(mine.size(), page * 10));
        }));
    }

    private static byte[] page(String title, String text) {
        return ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** The last code sent to this phone, as its SMS would show it (null when none was sent). */
    public static String code(String phone) {
        return lastCode.get(phone);
    }

    /** The account name of the signed-in user of this device, or null. */
    public static String current() {
        return current == null ? null : current.account;
    }

    /** The phone bound to the signed-in user ("" when none, or nobody is signed in). */
    public static String phone() {
        return current == null ? "" : current.phone;
    }

    private static Object login(Map<String, String> p) {
        String account = p.getOrDefault("account", "");
        String password = p.getOrDefault("password", "");
        if (account.isEmpty() || password.isEmpty()) {
            return Backend.refusal("账号和密码不能为空");
        }
        User user = find(account);
        if (user == null) {
            user = byPhone(account);
        }
        if (user == null) {
            return Backend.refusal("账号不存在");
        }
        if (!user.password.equals(password)) {
            return Backend.refusal("密码错误");
        }
        return signIn(user);
    }

    private static Object sendCode(Map<String, String> p) {
        String phone = p.getOrDefault("phone", "");
        String type = p.getOrDefault("type", "");
        if (phone.isEmpty()) {
            return Backend.refusal("请输入手机号");
        }
        User owner = byPhone(phone);
        if (type.equals("1") && (owner != null || find(phone) != null)) {
            return Backend.refusal("该手机号已注册");
        }
        if (type.equals("2") && owner != null) {
            return Backend.refusal("该手机号已被绑定");
        }
        if (type.equals("3") && (owner == null || owner != current)) {
            return Backend.refusal("未绑定该手机号");
        }
        if (type.equals("4") && owner == null) {
            return Backend.refusal("该手机号未绑定账号");
        }
        String code = Integer.toString(100000 + random.nextInt(900000));
        codes.put(phone + "/" + type, code);
        lastCode.put(phone, code);
        return Backend.ok("发送成功", new ArrayList<>());
    }

    /** A code is good once, for the phone and purpose it was sent for. */
    private static boolean checkCode(String phone, String type, String code) {
        String sent = codes.get(phone + "/" + type);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        codes.remove(phone + "/" + type);
        return true;
    }

    private static Object third(Map<String, String> p, String way, String prefix) {
        String token = p.getOrDefault("access_token", "");
        String openid = p.getOrDefault("openid", "");
        if (token.isEmpty() || openid.isEmpty()) {
            return Backend.refusal("授权信息为空");
        }
        User user = find(prefix + openid);
        if (user == null) {
            user = create(prefix + openid, UUID.randomUUID().toString(), way);
        }
        return signIn(user);
    }

    private interface Action {
        Object run(User user) throws Exception;
    }

    private static Object signedIn(Map<String, String> p, Action action) throws Exception {
        return current == null ? Backend.refusal("请先登录") : action.run(current);
    }

    private static User create(String account, String password, String way) {
        User user = new User();
        user.id = Integer.toString(users.size() + 1001);
        while (users.containsKey(user.id)) {
            user.id = Integer.toString(Integer.parseInt(user.id) + 1);
        }
        user.account = account;
        user.password = password;
        user.registerWay = way;
        user.nickname = account;
        users.put(user.id, user);
        return user;
    }

    private static User find(String account) {
        for (User user : users.values()) {
            if (user.account.equals(account)) {
                return user;
            }
        }
        return null;
    }

    private static User byPhone(String phone) {
        for (User user : users.values()) {
            if (!phone.isEmpty() && user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    private static Map<String, Object> signIn(User user) {
        user.token = UUID.randomUUID().toString();
        current = user;
        Map<String, Object> answer = new HashMap<>();
        answer.put("token", user.token);
        answer.put("user_id", user.id);
        answer.put("account", user.account);
        return answer;
    }

    private static Map<String, Object> token(User user) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("token", user.token);
        return answer;
    }
}
