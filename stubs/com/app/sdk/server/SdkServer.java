// Stand-in for the SDK publisher's own backend (the game platform's account, payment, prompt and
// configuration API the client reaches through config_formal_dn), which cannot be had. A small
// in-memory HTTP server on 127.0.0.1: it decrypts requests the way ApiClient/CryptoUtil encrypt them
// (DES/CBC/PKCS5Padding, 8-char key and IV from the headers, Base64), answers every request type
// from its own state, records what it received, takes the attribution point
// (metrics-httpserver/v1/pointBase) and serves tiny pages under /page/.
package com.app.sdk.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SdkServer {
    public static final int OK = 1, CONFIRM = -100, BLOCKED = 40083, BAD_TOKEN = 10001, WRONG_PASSWORD = 10002,
            TAKEN = 10003, BAD_CODE = 10004, INVALID = 10005, MISMATCH = 20001;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Set<String> USER_TYPES = new HashSet<>(Arrays.asList("sdk/logout", "sdk/thirdBind", "sdk/bindPt",
            "sdk/bindState", "sdk/bindEmail", "sdk/sendMsg", "sdk/bindMobile", "sdk/checkAndBindMobile", "sdk/mobilePop",
            "sdk/emailPop", "sdk/createOrder", "Pfc/ccpy", "sdk/payVerify", "sdk/preRegOrder", "sdk/updateState",
            "sdk/pushToken", "sdk/naverBind", "sdk/serverLogin", "sdk/roleLevel"));
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    public static class Account {
        public String id, name, password, email = "", mobile = "", googleId, facebookId, naverId, deviceId,
                pushToken, state, serverId, roleId, roleName, roleLevel;
        public int channelId;
        public boolean ptBind, blocked, pwdChanged;
        public long regTime;
        public double coins;
        public final Set<String> loginDays = new TreeSet<>();
    }

    public static class Order {
        public String orderSn, oToken, userId, productId, price, currency, roleId, roleName, serverId, serverName,
                cpsid, extension, purchaseToken, status = "created";
        public int firstPay;
    }

    public static class Request {
        public final String type;
        public final Map<String, String> params;
        public int code;

        Request(String type, Map<String, String> params) {
            this.type = type;
            this.params = params;
        }
    }

    private static class Token {
        String userId, device;
        long expire;
    }

    private static class Code {
        String value;
        long expire;
    }

    // Knobs a test may change before a request (read at answer time).
    public final Map<String, Object> config = settings();          // sdk/active
    public final Map<String, Object> comment = settings();         // sdk/commentConfig
    public final Map<String, Object> lgPop = settings();           // sdk/lgPop
    public final Map<String, Object> mobilePop = settings();       // sdk/mobilePop (state 1 = pop while unbound)
    public final Map<String, Object> emailPop = settings();        // sdk/emailPop  (state 1 = pop while unbound)
    public final Map<String, Object> floatMenu = settings();       // sdk/floatMenu
    public final Map<String, Object> coinGuide = settings();       // sdk/coinGuidePop
    public final Map<String, Object> payPop = settings();          // sdk/payPop
    public final Map<String, Object> update = settings();          // update_app_* keys of every user object
    public volatile int payChannel = 0;                            // pay_channel of sdk/createOrder
    public volatile int verifyFailures = 0;                        // the next N sdk/payVerify fail (server-side error)
    public volatile int logoutOpen = 1;                            // open of user/checkGameLogoutEnable
    public volatile boolean confirmOtherDevice = true;             // sdk/login: -100 while a live token is on another device
    public volatile long tokenTtlSeconds = 7 * 24 * 3600;
    public volatile long codeTtlSeconds = 600;
    public volatile int errorLogStatus = 200;                      // sdk/errorLog: another HTTP status refuses the report
    public volatile int activeStatus = 200;                        // sdk/active: another HTTP status refuses the activation

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new LinkedHashMap<>();
    private final Map<String, Code> codes = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> products = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Request> requests = new ArrayList<>();
    private final List<String> points = new ArrayList<>();
    private final Random random = new SecureRandom();
    private int nextId = 100001, nextOrder = 1;
    private HttpServer http;
    private int port;

    public SdkServer() {
        putProduct("com.bratavik.gp.gem_60", "60 Gems", "0.99", "USD");
        putProduct("com.bratavik.gp.gem_330", "330 Gems", "4.99", "USD");
        putProduct("com.bratavik.gp.gem_700", "700 Gems", "9.99", "USD");
        config.putAll(m("is_show_notice", 0, "version_update", 0, "ad_report", 0, "s_type", 0, "ball_s", 1,
                "login_btn_status", 1, "p_ch", 0, "lgon", 0, "slmodel", 0, "pre_reg_s", 0,
                "show_login_channel", "1,2,3,4", "forget_pwd_guide", "Enter your account name and bound email.",
                "pchs", "", "pop_sort", m("package", 1, "comment", 2, "mobile", 3, "email", 4),
                "adjust_event", m("purchase", "adjpur", "login", "adjlog"),
                "firebase_event", m("level_up", "level_up", "tutorial_complete", "tutorial_complete"),
                "interactive_ids", new String[]{"1001", "1002"}, "adjust_pay_ltv", new String[]{"5", "20", "50"},
                "adjust_total_purchase", new String[]{"10", "100"}));
        comment.putAll(m("is_show", "0", "pop_times", "1", "clear", "0", "after_hide", "0", "code_img", "",
                "btn_hide_seconds", "3", "close_btn_width", "40", "close_btn_height", "40", "tips", "Enjoying the game?",
                "icon_x", "0", "icon_y", "0", "icon_size", "48", "star_heigh_grade_code", "GOOD5", "star_low_grade_code",
                "LOW1", "is_new_user", "0", "icon_h_by_roleinfo", "0", "bg_w_size", "300", "bg_h_size", "200",
                "copy_switch", 0, "star_pop_type", 0, "force", 0, "delay_reward_t", 0));
        lgPop.putAll(m("is_show", 0, "title", "Notice", "content", "Please contact customer service.", "type", 0,
                "customer_btn_ss", 1, "force_btn_ss", 0, "close_delayed", 3, "lg_pop_ss", 1, "lg_pop_num", 1,
                "keep_pop_ss", 0, "keep_pop_num", 0, "keep_pop_se", 60));
        mobilePop.putAll(m("state", 0, "is_force", 0, "clear", 0, "times", 1));
        emailPop.putAll(m("state", 0, "is_force", 0, "clear", 0, "times", 1, "pop_position", 0, "lg_num", 0));
        floatMenu.putAll(m("state", 1, "gift_bag_state", 0));
        coinGuide.putAll(m("game_id", "1", "add_in_p_state", 1));
        update.putAll(m("update_app_show", 0, "update_app_force", "0", "update_app_bg_img", "", "update_app_url", ""));
    }

    // ---- lifecycle ----

    public synchronized SdkServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        this.port = http.getAddress().getPort();
        String b = base();
        for (String k : new String[]{"api", "register", "login", "pay", "user", "passopt", "website",
                "service", "privacy", "sdk_notice", "g_s_url"}) {
            config.putIfAbsent(k, b + "page/" + k);
        }
        config.putIfAbsent("support", b + "page/support?lang=en");
        floatMenu.putIfAbsent("user_url", b + "page/user");
        floatMenu.putIfAbsent("kefu_url", b + "page/kefu");
        lgPop.putIfAbsent("customer_url", b + "page/kefu");
        comment.putIfAbsent("url", b + "page/review");
        for (String k : new String[]{"bg_img", "star_heigh_grade_img", "star_low_grade_img"}) comment.putIfAbsent(k, b + "page/" + k + ".png");
        for (String k : new String[]{"jump_outside_url", "guide_url"}) coinGuide.putIfAbsent(k, b + "page/" + k);
        for (String k : new String[]{"make_sure_image", "in_p_icon"}) coinGuide.putIfAbsent(k, b + "page/" + k + ".png");
        payPop.putIfAbsent("kefu_url", b + "page/kefu");
        payPop.putIfAbsent("go_away_url", b + "page/pay");
        for (String k : new String[]{"icon", "bg_img", "l_icon", "r_icon", "close_icon"}) payPop.putIfAbsent(k, b + "page/" + k + ".png");
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public String base() {
        return "http://127.0.0.1:" + port + "/";
    }

    public static void main(String[] args) throws IOException {
        SdkServer s = new SdkServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("SdkServer listening on " + s.base());
    }

    // ---- accessors for tests ----

    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** Params of every request of this type, in arrival order. */
    public synchronized List<Map<String, String>> requests(String type) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Request r : requests) if (r.type.equals(type)) out.add(r.params);
        return out;
    }

    public synchronized Map<String, String> lastParams(String type) {
        List<Map<String, String>> l = requests(type);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /** The last verification code sent to this email or mobile, or null. */
    public synchronized String lastCode(String target) {
        Code c = codes.get(target);
        return c == null ? null : c.value;
    }

    public synchronized Account account(String name) {
        for (Account a : accounts.values()) if (a.name.equals(name)) return a;
        return null;
    }

    public synchronized Account accountById(String id) {
        return accounts.get(id);
    }

    public synchronized List<Account> accounts() {
        return new ArrayList<>(accounts.values());
    }

    /** Seeds a password account (channel 3). */
    public synchronized Account addAccount(String name, String password) {
        Account a = create(name, password, 3, "");
        a.ptBind = true;
        return a;
    }

    public synchronized void setCoins(String userId, double coins) {
        accounts.get(userId).coins = coins;
    }

    public synchronized double coins(String userId) {
        return accounts.get(userId).coins;
    }

    /** Makes every issued token expired. */
    public synchronized void expireTokens() {
        for (Token t : tokens.values()) t.expire = 0;
    }

    /** Gives the account a live token on another device, so sdk/login answers -100 until forced. */
    public synchronized void signInElsewhere(String name) {
        session(account(name), Collections.singletonMap("device_id", "another-device"), false);
    }

    public synchronized void putProduct(String id, String name, String price, String currency) {
        products.put(id, m("product_id", id, "product_name", name, "price", price, "currency_code", currency));
    }

    public synchronized void clearProducts() {
        products.clear();
    }

    public synchronized List<Order> orders() {
        return new ArrayList<>(orders.values());
    }

    /** Decoded JSON of every attribution point received. */
    public synchronized List<String> points() {
        return new ArrayList<>(points);
    }

    // ---- crypto (same scheme as com.app.sdk.util.CryptoUtil) ----

    public static String encrypt(String key, String iv, String text) throws Exception {
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String key, String iv, String base64) throws Exception {
        byte[] raw = Base64.getMimeDecoder().decode(base64.trim());
        return new String(cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(raw), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key, String iv) throws Exception {
        Cipher c = Cipher.getInstance("DES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "DES"), new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return c;
    }

    // ---- transport ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                page(ex, path);
                return;
            }
            byte[] raw = readAll(ex.getRequestBody());
            if (path.endsWith("metrics-httpserver/v1/pointBase")) {
                point(ex, new String(raw, StandardCharsets.UTF_8));
                return;
            }
            Headers h = ex.getRequestHeaders();
            String type;
            Map<String, String> params = new LinkedHashMap<>();
            try {
                type = decrypt(h.getFirst("request-req-des"), h.getFirst("request-iv"), h.getFirst("x-request"));
                JsonObject body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
                String plain = decrypt(h.getFirst("req-des"), h.getFirst("body-iv"), body.get("data").getAsString());
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(plain).getAsJsonObject().entrySet()) {
                    if (!e.getValue().isJsonNull()) {
                        params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                }
            } catch (Exception e) {
                send(ex, 400, "text/plain", "undecodable request".getBytes(StandardCharsets.UTF_8));
                return;
            }
            int refused = "sdk/errorLog".equals(type) ? errorLogStatus : "sdk/active".equals(type) ? activeStatus : 200;
            if (refused != 200) {
                answer(type, params);
                send(ex, refused, "text/plain", "refused".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String reply = GSON.toJson(answer(type, params));
            send(ex, 200, "text/plain; charset=utf-8", encrypt(h.getFirst("Jks-Wq"), h.getFirst("body-iv"), reply).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void point(HttpExchange ex, String form) throws IOException {
        for (String pair : form.split("&")) {
            if (pair.startsWith("data=")) {
                try {
                    String b64 = URLDecoder.decode(pair.substring(5), "UTF-8");
                    String json = new String(Base64.getMimeDecoder().decode(b64), StandardCharsets.UTF_8);
                    synchronized (this) {
                        points.add(json);
                    }
                    send(ex, 200, "application/json", "{\"code\":1}".getBytes(StandardCharsets.UTF_8));
                } catch (IllegalArgumentException e) {
                    send(ex, 400, "text/plain", "bad data".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
        }
        send(ex, 400, "text/plain", "no data".getBytes(StandardCharsets.UTF_8));
    }

    private void page(HttpExchange ex, String path) throws IOException {
        if (!path.startsWith("/page/")) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith(".png")) {
            send(ex, 200, "image/png", PNG);
        } else {
            String name = path.substring(6);
            send(ex, 200, "text/html; charset=utf-8", ("<html><head><title>" + name + "</title></head><body><h1>" + name
                    + "</h1><p>Local SDK server page.</p></body></html>").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- API ----

    private synchronized Map<String, Object> answer(String type, Map<String, String> p) {
        Request r = new Request(type, Collections.unmodifiableMap(p));
        requests.add(r);
        Map<String, Object> env = dispatch(type, p);
        r.code = (Integer) env.get("code");
        return env;
    }

    private Map<String, Object> dispatch(String type, Map<String, String> p) {
        switch (type) {
            case "sdk/active": return ok(copy(config));
            case "sdk/login": return login(p);
            case "sdk/register": return register(p);
            case "sdk/tokenLogin": return tokenLogin(p);
            case "sdk/thirdLogin": return thirdLogin(p);
            case "sdk/getCodeNumber": return ok(m("list", new Object[]{
                    m("name", "KR", "country_name", "South Korea", "code_number", "+82", "code", "82"),
                    m("name", "US", "country_name", "United States", "code_number", "+1", "code", "1"),
                    m("name", "JP", "country_name", "Japan", "code_number", "+81", "code", "81")}));
            case "user/sendEmailVcode": return sendEmailCode(p);
            case "user/resetPwd": return resetPassword(p);
            case "user/checkGameLogoutEnable": {
                Account a = user(p);
                return ok(m("open", logoutOpen, "url", base() + "page/logout?user=" + (a == null ? "" : a.id)));
            }
            case "sdk/commentConfig": return ok(copy(comment));
            case "sdk/floatMenu": return ok(copy(floatMenu));
            case "sdk/lgPop": return ok(copy(lgPop));
            case "sdk/coinGuidePop": return ok(copy(coinGuide));
            case "sdk/payPop": return ok(copy(payPop));
            case "sdk/productList": return ok(new ArrayList<>(products.values()));
            case "sdk/event": case "sdk/errorLog": case "sdk/naverTokenSign": case "sdk/adStart": case "sdk/adEnd":
                return ok(null);
        }
        Account a = user(p);
        if (a == null) {
            return USER_TYPES.contains(type) ? err(BAD_TOKEN, "Login expired, please log in again.") : err(0, "Unknown request type: " + type);
        }
        switch (type) {
            case "sdk/logout": tokens.remove(p.get("token")); return ok(null);
            case "sdk/thirdBind": return thirdBind(a, p);
            case "sdk/bindPt": return bindPlatform(a, p);
            case "sdk/bindState": return ok(m("email_bind", flag(!a.email.isEmpty()), "gg_bind", flag(a.googleId != null),
                    "fb_bind", flag(a.facebookId != null), "pt_bind", flag(a.ptBind), "mobile_bind", flag(!a.mobile.isEmpty())));
            case "sdk/bindEmail": return bindEmail(a, p);
            case "sdk/sendMsg": return sendMobileCode(a, p);
            case "sdk/bindMobile": return bindMobile(a, p);
            case "sdk/checkAndBindMobile": return ok(m("bind_state", flag(!a.mobile.isEmpty() && a.mobile.equals(p.get("mobile")))));
            case "sdk/mobilePop": return popState(mobilePop, a.mobile.isEmpty());
            case "sdk/emailPop": return popState(emailPop, a.email.isEmpty());
            case "sdk/createOrder": return createOrder(a, p);
            case "Pfc/ccpy": return coinPay(a, p);
            case "sdk/payVerify": return payVerify(a, p);
            case "sdk/preRegOrder": return preRegOrder(a, p);
            case "sdk/updateState": a.state = p.get("state"); return ok(null);
            case "sdk/pushToken": a.pushToken = p.get("push_token"); return ok(null);
            case "sdk/naverBind": a.naverId = p.get("naver_id"); return ok(null);
            case "sdk/serverLogin": case "sdk/roleLevel":
                a.serverId = p.get("server_id");
                a.roleId = p.get("role_id");
                a.roleName = p.get("role_name");
                a.roleLevel = p.get("role_level");
                return ok(null);
        }
        return err(0, "Unknown request type: " + type);
    }

    // -- accounts and login --

    private Map<String, Object> login(Map<String, String> p) {
        Account a = account(str(p, "name"));
        if (a == null || !a.password.equals(p.get("password"))) return err(WRONG_PASSWORD, "Wrong account name or password.");
        if (a.blocked) return err(BLOCKED, "This account cannot log in.");
        if (confirmOtherDevice && !"1".equals(p.get("force_login")) && liveElsewhere(a, str(p, "device_id"))) {
            return err(CONFIRM, "This account is signed in on another device. Continue here?");
        }
        return ok(session(a, p, false));
    }

    private Map<String, Object> register(Map<String, String> p) {
        String name = str(p, "name"), password = str(p, "password"), device = str(p, "device_id");
        boolean force = "1".equals(p.get("force_login"));
        if (name.length() < 6 || password.length() < 6) return err(INVALID, "Account name and password need at least 6 characters.");
        Account a = account(name);
        if (a != null) {
            if (!a.password.equals(password)) return err(TAKEN, "This account name is already taken.");
            if (a.blocked) return err(BLOCKED, "This account cannot log in.");
            if (!force) return err(CONFIRM, "This account already exists. Log in to it?");
            return ok(session(a, p, false));
        }
        int channel = "4".equals(p.get("channel_id")) ? 4 : 3;
        if (channel == 4 && !force) {
            for (Account o : accounts.values()) {
                if (o.channelId == 4 && device.equals(o.deviceId)) return err(CONFIRM, "This device already has a guest account. Create another one?");
            }
        }
        a = create(name, password, channel, device);
        a.ptBind = channel == 3;
        return ok(session(a, p, true));
    }

    private Map<String, Object> tokenLogin(Map<String, String> p) {
        Account a = user(p);
        if (a == null) return err(BAD_TOKEN, "Login expired, please log in again.");
        if (a.blocked) return err(BLOCKED, "This account cannot log in.");
        a.loginDays.add(LocalDate.now().toString());
        return ok(userObject(a, p.get("token"), false));
    }

    private Map<String, Object> thirdLogin(Map<String, String> p) {
        String platform = str(p, "platform"), thirdId = str(p, "third_id");
        if (!(platform.equals("1") || platform.equals("2")) || thirdId.isEmpty()) return err(INVALID, "Invalid sign-in data.");
        Account a = linked(platform, thirdId);
        boolean created = a == null;
        if (created) {
            String pwd = str(p, "password").isEmpty() ? String.valueOf(100000 + random.nextInt(900000)) : p.get("password");
            a = create((platform.equals("1") ? "gg" : "fb") + nextId, pwd, Integer.parseInt(platform), str(p, "device_id"));
            a.email = str(p, "email");
            link(a, platform, thirdId);
        }
        if (a.blocked) return err(BLOCKED, "This account cannot log in.");
        return ok(session(a, p, created));
    }

    private Map<String, Object> thirdBind(Account a, Map<String, String> p) {
        String platform = str(p, "platform"), thirdId = str(p, "third_id");
        if (!(platform.equals("1") || platform.equals("2")) || thirdId.isEmpty()) return err(INVALID, "Invalid sign-in data.");
        Account o = linked(platform, thirdId);
        if (o != null && o != a) return err(TAKEN, "This account is already linked to another game account.");
        link(a, platform, thirdId);
        return ok(userObject(a, p.get("token"), false));
    }

    private Map<String, Object> bindPlatform(Account a, Map<String, String> p) {
        String name = str(p, "name"), password = str(p, "password");
        if (name.length() < 6 || password.length() < 6) return err(INVALID, "Account name and password need at least 6 characters.");
        Account o = account(name);
        if (o != null && o != a) return err(TAKEN, "This account name is already taken.");
        a.name = name;
        a.password = password;
        a.ptBind = true;
        Map<String, Object> u = userObject(a, p.get("token"), false);
        u.put("user_id", a.id);
        return ok(u);
    }

    private Account create(String name, String password, int channel, String device) {
        Account a = new Account();
        a.id = String.valueOf(nextId++);
        a.name = name;
        a.password = password;
        a.channelId = channel;
        a.deviceId = device;
        a.regTime = System.currentTimeMillis() / 1000;
        accounts.put(a.id, a);
        return a;
    }

    private Account linked(String platform, String thirdId) {
        for (Account a : accounts.values()) {
            if (thirdId.equals(platform.equals("1") ? a.googleId : a.facebookId)) return a;
        }
        return null;
    }

    private static void link(Account a, String platform, String thirdId) {
        if (platform.equals("1")) a.googleId = thirdId;
        else a.facebookId = thirdId;
    }

    private boolean liveElsewhere(Account a, String device) {
        long now = System.currentTimeMillis();
        for (Token t : tokens.values()) {
            if (t.userId.equals(a.id) && t.expire > now && !t.device.equals(device)) return true;
        }
        return false;
    }

    /** Issues a new token (revoking the account's tokens on other devices) and returns the user object. */
    private Map<String, Object> session(Account a, Map<String, String> p, boolean isNew) {
        String device = str(p, "device_id");
        tokens.values().removeIf(t -> t.userId.equals(a.id) && !t.device.equals(device));
        Token t = new Token();
        t.userId = a.id;
        t.device = device;
        t.expire = System.currentTimeMillis() + tokenTtlSeconds * 1000;
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, t);
        a.deviceId = device;
        a.loginDays.add(LocalDate.now().toString());
        return userObject(a, token, isNew);
    }

    private Map<String, Object> userObject(Account a, String token, boolean isNew) {
        Map<String, Object> u = m("id", a.id, "name", a.name, "token", token, "token_expire", tokens.get(token).expire / 1000,
                "channel_id", a.channelId, "login_channel", String.valueOf(a.channelId), "is_new", flag(isNew),
                "pwd_is_change", flag(a.pwdChanged), "email", a.email, "reg_time", a.regTime, "login_days", a.loginDays.size(), "status", 1);
        u.putAll(copy(update));
        return u;
    }

    /** The caller by `token` (unexpired, matching `user_id` when given), else null. */
    private Account user(Map<String, String> p) {
        Token t = p.get("token") == null ? null : tokens.get(p.get("token"));
        if (t == null || t.expire <= System.currentTimeMillis()) return null;
        String uid = p.get("user_id");
        if (uid != null && !uid.isEmpty() && !uid.equals(t.userId)) return null;
        return accounts.get(t.userId);
    }

    // -- verification codes and binding --

    private Map<String, Object> sendEmailCode(Map<String, String> p) {
        String email = str(p, "email");
        if (!email.contains("@")) return err(INVALID, "Please enter a valid email address.");
        Account named = account(str(p, "name")), caller = user(p);
        if (named != null && email.equalsIgnoreCase(named.email)) return issueCode(email);
        if (caller != null) return holder(email, caller) != null ? err(TAKEN, "This email is already bound to another account.") : issueCode(email);
        return named == null ? err(WRONG_PASSWORD, "No account with this name.") : err(INVALID, "This email is not bound to the account.");
    }

    private Map<String, Object> resetPassword(Map<String, String> p) {
        Account a = account(str(p, "name"));
        if (a == null) return err(WRONG_PASSWORD, "No account with this name.");
        if (a.email.isEmpty()) return err(INVALID, "No email is bound to this account.");
        String pwd = str(p, "pwd_new");
        if (pwd.length() < 6 || !pwd.equals(p.get("pwd_new2"))) return err(INVALID, "The new passwords must match and have at least 6 characters.");
        if (!useCode(a.email, p.get("verify_value"))) return err(BAD_CODE, "Wrong or expired verification code.");
        a.password = pwd;
        a.pwdChanged = true;
        tokens.values().removeIf(t -> t.userId.equals(a.id));
        return ok(null);
    }

    private Map<String, Object> bindEmail(Account a, Map<String, String> p) {
        String email = str(p, "email");
        if (holder(email, a) != null) return err(TAKEN, "This email is already bound to another account.");
        if (!useCode(email, p.get("vcode"))) return err(BAD_CODE, "Wrong or expired verification code.");
        a.email = email;
        return ok(null);
    }

    private Map<String, Object> sendMobileCode(Account a, Map<String, String> p) {
        String mobile = str(p, "mobile");
        if (!mobile.matches("\\+?[0-9]{6,}")) return err(INVALID, "Please enter a valid phone number.");
        return holder(mobile, a) != null ? err(TAKEN, "This phone number is already bound to another account.") : issueCode(mobile);
    }

    private Map<String, Object> bindMobile(Account a, Map<String, String> p) {
        String mobile = str(p, "mobile");
        if (holder(mobile, a) != null) return err(TAKEN, "This phone number is already bound to another account.");
        if (!useCode(mobile, p.get("vcode"))) return err(BAD_CODE, "Wrong or expired verification code.");
        a.mobile = mobile;
        return ok(null);
    }

    /** Another account than `self` whose email or mobile is `target`, or null. */
    private Account holder(String target, Account self) {
        for (Account o : accounts.values()) {
            if (o != self && (target.equalsIgnoreCase(o.email) || target.equals(o.mobile))) return o;
        }
        return null;
    }

    private Map<String, Object> issueCode(String target) {
        Code c = new Code();
        c.value = String.format("%06d", random.nextInt(1000000));
        c.expire = System.currentTimeMillis() + codeTtlSeconds * 1000;
        codes.put(target, c);
        System.out.println("SdkServer verification code for " + target + ": " + c.value);
        return ok(null);
    }

    private boolean useCode(String target, String value) {
        Code c = codes.get(target);
        if (c == null || !c.value.equals(value) || c.expire <= System.currentTimeMillis()) return false;
        codes.remove(target);
        return true;
    }

    private Map<String, Object> popState(Map<String, Object> settings, boolean unbound) {
        Map<String, Object> d = copy(settings);
        d.put("state", flag(unbound && Integer.valueOf(1).equals(d.get("state"))));
        return ok(d);
    }

    // -- orders and payment --

    private Map<String, Object> createOrder(Account a, Map<String, String> p) {
        Map<String, Object> product = products.get(str(p, "product_id"));
        if (product == null) return err(MISMATCH, "Unknown product.");
        Order o = newOrder(a, "SN", str(p, "product_id"));
        o.roleId = p.get("role_id");
        o.roleName = p.get("role_name");
        o.serverId = p.get("server_id");
        o.serverName = p.get("server_name");
        o.cpsid = p.get("cpsid");
        o.extension = p.get("extension");
        return ok(m("order_sn", o.orderSn, "o_token", o.oToken, "product_id", o.productId, "price", o.price,
                "currency", o.currency, "first_pay", flag(paidCount(a) == 0), "pay_channel", payChannel));
    }

    private Map<String, Object> coinPay(Account a, Map<String, String> p) {
        Order o = orders.get(str(p, "sn"));
        if (o == null || !o.userId.equals(a.id) || !o.oToken.equals(p.get("o_token")) || !o.productId.equals(p.get("product_id"))) {
            return err(MISMATCH, "Order and product do not match.");
        }
        if (!"created".equals(o.status)) return err(MISMATCH, "This order is already paid.");
        double price = Double.parseDouble(o.price);
        if (a.coins < price) return err(INVALID, "Not enough coins.");
        a.coins -= price;
        paid(a, o);
        return ok(null);
    }

    private Map<String, Object> payVerify(Account a, Map<String, String> p) {
        if (verifyFailures > 0) {
            verifyFailures--;
            return err(INVALID, "Verification is not available now.");
        }
        Order o = orders.get(str(p, "order_sn"));
        String token = str(p, "purchase_token");
        if (o == null || !o.userId.equals(a.id)) return err(MISMATCH, "Unknown order.");
        if (!receiptMatches(p.get("signed_data"), o.productId, token)) return err(MISMATCH, "The receipt does not match the order.");
        if (o.purchaseToken == null) {
            for (Order other : orders.values()) {
                if (token.equals(other.purchaseToken)) return err(MISMATCH, "This purchase was already used for another order.");
            }
            if (!"created".equals(o.status)) return err(MISMATCH, "This order is already paid.");
            o.purchaseToken = token;
            paid(a, o);
        } else if (!o.purchaseToken.equals(token)) {
            return err(MISMATCH, "This order was paid with another purchase.");
        }
        return ok(m("order_sn", o.orderSn, "product_id", o.productId, "amount", o.price, "currency", o.currency,
                "first_pay", o.firstPay, "pay_times", paidCount(a)));
    }

    private Map<String, Object> preRegOrder(Account a, Map<String, String> p) {
        String token = str(p, "purchase_token"), productId = str(p, "product_id");
        for (Order o : orders.values()) {
            if (token.equals(o.purchaseToken)) {
                return o.userId.equals(a.id) ? ok(m("order_sn", o.orderSn, "product_id", o.productId))
                        : err(MISMATCH, "This purchase was already used by another account.");
            }
        }
        if (!receiptMatches(p.get("signed_data"), productId, token)) return err(MISMATCH, "The receipt does not match the product.");
        Order o = newOrder(a, "PR", productId);
        o.purchaseToken = token;
        paid(a, o);
        return ok(m("order_sn", o.orderSn, "product_id", o.productId));
    }

    private Order newOrder(Account a, String prefix, String productId) {
        Map<String, Object> product = products.get(productId);
        Order o = new Order();
        o.orderSn = prefix + System.currentTimeMillis() + (nextOrder++);
        o.oToken = UUID.randomUUID().toString().replace("-", "");
        o.userId = a.id;
        o.productId = productId;
        o.price = product == null ? "0" : (String) product.get("price");
        o.currency = product == null ? "USD" : (String) product.get("currency_code");
        orders.put(o.orderSn, o);
        return o;
    }

    /** The Play receipt JSON must name the product (productId or productIds) and carry the purchase token. */
    private static boolean receiptMatches(String signedData, String productId, String token) {
        try {
            JsonObject j = JsonParser.parseString(signedData).getAsJsonObject();
            boolean product = j.has("productId") ? productId.equals(j.get("productId").getAsString())
                    : j.has("productIds") && j.get("productIds").toString().contains("\"" + productId + "\"");
            return product && !token.isEmpty() && j.has("purchaseToken") && token.equals(j.get("purchaseToken").getAsString());
        } catch (Exception e) {
            return false;
        }
    }

    private void paid(Account a, Order o) {
        o.firstPay = flag(paidCount(a) == 0);
        o.status = "paid";
    }

    private int paidCount(Account a) {
        int n = 0;
        for (Order o : orders.values()) if (o.userId.equals(a.id) && "paid".equals(o.status)) n++;
        return n;
    }

    // ---- helpers ----

    private static Map<String, Object> ok(Object data) {
        return m("code", OK, "msg", "success", "data", data == null ? new LinkedHashMap<>() : data);
    }

    private static Map<String, Object> err(int code, String msg) {
        return m("code", code, "msg", msg, "data", new LinkedHashMap<>());
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static Map<String, Object> settings() {
        return Collections.synchronizedMap(new LinkedHashMap<>());
    }

    private static Map<String, Object> copy(Map<String, Object> map) {
        synchronized (map) {
            return new LinkedHashMap<>(map);
        }
    }

    private static String str(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v;
    }

    private static int flag(boolean b) {
        return b ? 1 : 0;
    }
}
