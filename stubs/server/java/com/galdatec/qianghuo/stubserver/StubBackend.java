/*
 * Stand-in for the app's backend (app/st/mis.shop.example), which can't be had: a MockWebServer
 * that the JVM's HTTP proxy settings point the app's own URLs at, so no address in the app changes.
 * Every answer is computed from the request, the per-run state (sessions, accounts, favourites,
 * codes sent, ...) and the data file (stubs/server/data.json, or -Dstub.data=PATH).
 */
package com.galdatec.qianghuo.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class StubBackend extends Dispatcher {

    /** What a bad or missing session gets: RetryFunc compares the error text, the interceptor looks for the code. */
    public static final String BAD_SESSION_ERROR = "无效的session";
    public static final String BAD_SESSION_CODE = "ERROR_BAD_SESSION";
    public static final String DEFAULT_DATA = "stubs/server/data.json";

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final long DAY = 24L * 3600 * 1000;
    /** A red packet that ends within this time is about to expire. */
    private static final long EXPIRING = 3 * DAY;

    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data;
    private final long startedAt = System.currentTimeMillis();
    private final Map<String, Route> routes = new HashMap<>();

    /* per-run state */
    private final Map<String, Account> accounts = new HashMap<>();  // by uid
    private final Map<String, Account> sessions = new HashMap<>();  // session seed -> account
    private final Map<String, String> codesSent = new HashMap<>();  // tel -> code
    private final List<JsonObject> users = new ArrayList<>();
    private final Set<Integer> couponOver = new HashSet<>();
    private final Map<Integer, String> couponPrices = new HashMap<>();
    private final List<String> events = new ArrayList<>();          // statistics / admin posts
    private int nextUserNo = 1;

    public StubBackend() throws IOException {
        this(System.getProperty("stub.data", DEFAULT_DATA));
    }

    public StubBackend(String dataPath) throws IOException {
        try (Reader reader = Files.newBufferedReader(locate(dataPath), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (JsonObject u : list("users")) {
            users.add(u.deepCopy());
        }
        routes();
        oldRoutes();
    }

    /** The data file as named, or found from a parent directory (a run may start in a module dir). */
    private static Path locate(String name) throws IOException {
        Path path = Paths.get(name);
        for (Path dir = Paths.get("").toAbsolutePath(); !path.isAbsolute() && !Files.exists(path) && dir != null; dir = dir.getParent()) {
            if (Files.exists(dir.resolve(name))) {
                return dir.resolve(name);
            }
        }
        if (!Files.exists(path)) {
            throw new IOException("stand-in backend data not found: " + name);
        }
        return path;
    }

    /** Starts the server on this machine and routes the JVM's HTTP traffic through it. */
    public StubBackend start() throws IOException {
        server.setDispatcher(this);
        server.start();
        // Only the http.* proxy properties are set. The JVM's default proxy selector, which
        // HttpURLConnection and OkHttp use unless given another proxy, therefore sends only
        // plain-http URLs here, with the full URL in the request line. URLs that use https go by
        // https.proxyHost and are not routed to this server.
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        return this;
    }

    public void stop() throws IOException {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.shutdown();
    }

    public MockWebServer server() {
        return server;
    }

    /** Statistics and admin posts received (host + path + body), oldest first. */
    public synchronized List<String> events() {
        return new ArrayList<>(events);
    }

    /* ================================================================ request handling */

    private interface Route {
        JsonElement answer(Req r) throws Exception;
    }

    /** One request: method, host, path without the leading '/', query and form parameters. */
    static final class Req {
        String method;
        String host;
        String path;
        final Map<String, String> params = new LinkedHashMap<>();
        String body;
        Account account;

        String p(String key) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        int i(String key, int def) {
            String v = p(key);
            try {
                return v == null ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        Long l(String key) {
            String v = p(key);
            try {
                return v == null ? null : Long.parseLong(v);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        boolean b(String key) {
            return "true".equalsIgnoreCase(p(key));
        }
    }

    static Req parse(RecordedRequest request) {
        Req r = new Req();
        String[] line = request.getRequestLine().split(" ");
        r.method = line[0];
        String target = line.length > 1 ? line[1] : "/";
        r.host = request.getHeader("Host");
        int scheme = target.indexOf("://");
        if (scheme >= 0) {
            int slash = target.indexOf('/', scheme + 3);
            if (r.host == null) {
                r.host = target.substring(scheme + 3, slash < 0 ? target.length() : slash);
            }
            target = slash < 0 ? "/" : target.substring(slash);
        }
        if (r.host != null && r.host.contains(":")) {
            r.host = r.host.substring(0, r.host.indexOf(':'));
        }
        int q = target.indexOf('?');
        r.path = (q < 0 ? target : target.substring(0, q)).replaceFirst("^/+", "");
        if (q >= 0) {
            decodeInto(target.substring(q + 1), r.params);
        }
        r.body = request.getBody().clone().readUtf8();
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decodeInto(r.body, r.params);
        }
        return r;
    }

    private static void decodeInto(String encoded, Map<String, String> into) {
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        Req r = parse(request);
        String host = r.host == null ? "" : r.host;
        try {
            if (host.startsWith("st.") || host.startsWith("mis.")) {
                // statistics batches and the admin post: recorded, no session asked for
                events.add(host + "/" + r.path + " " + r.body);
                return json(200, ok(null));
            }
            if (r.path.matches(".*\\.(jpg|jpeg|png|gif|webp)")) {
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(picture()));
            }
            if (r.path.endsWith(".mp4")) {
                // videos named in the data (video topics) all get the same placeholder bytes
                return new MockResponse().setHeader("Content-Type", "video/mp4").setBody(new okio.Buffer().write(video()));
            }
            if (host.startsWith("api.service.")) {
                // the old (zuimei) app's own server: no session, bare answers (see oldRoutes)
                Route old = oldRoutes.get(r.path.replaceFirst("^m/qiangbaokuan/", ""));
                return old == null ? json(404, fail("no such endpoint: " + r.path, "NOT_FOUND")) : json(200, old.answer(r));
            }
            Route route = routes.get(r.path);
            if (route == null) {
                return json(404, fail("no such endpoint: " + r.path, "NOT_FOUND"));
            }
            if (!"user/signin".equals(r.path)) {
                r.account = sessionAccount(r.p("session"));
                if (r.account == null) {
                    return json(200, fail(BAD_SESSION_ERROR, BAD_SESSION_CODE));
                }
                // a suspended user ("suspended" in the data) still signs in, but is refused everything else
                if (r.account.user != null && t(r.account.user, "suspended")) {
                    return json(200, fail("该账号已被系统冻结", "ERROR_SUSPENDED_USER"));
                }
            }
            return json(200, route.answer(r));
        } catch (Exception e) {
            return json(500, fail("server error: " + e, "ERROR_SERVER"));
        }
    }

    private byte[] picture;

    /** Pictures named in the data (goods, ads, topics) all get one plain placeholder image. */
    private byte[] picture() throws IOException {
        if (picture == null) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(240, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(new java.awt.Color(0xF2, 0xD4, 0xC8));
            g.fillRect(0, 0, 240, 240);
            g.dispose();
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", out);
            picture = out.toByteArray();
        }
        return picture;
    }

    /** 64 KB standing in for a video file: an mp4 "ftyp" box followed by zeros. */
    private static byte[] video() {
        byte[] bytes = new byte[64 * 1024];
        byte[] head = {0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        System.arraycopy(head, 0, bytes, 0, head.length);
        return bytes;
    }

    private MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body));
    }

    /* ================================================================ replies */

    private JsonObject ok(Object result) {
        return ok(result, null);
    }

    private JsonObject ok(Object result, JsonObject ext) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        if (result != null) o.add("result", tree(result));
        if (ext != null) o.add("ext", ext);
        return o;
    }

    private JsonObject fail(String error, String code) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("error", error);
        o.addProperty("message", error);
        o.addProperty("errorCode", code);
        return o;
    }

    private JsonElement tree(Object o) {
        return o instanceof JsonElement ? (JsonElement) o : gson.toJsonTree(o);
    }

    /** A JsonObject from key/value pairs; null values are left out. */
    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() || size <= 0 ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /* ================================================================ data access */

    private List<JsonObject> list(String kind) {
        List<JsonObject> out = new ArrayList<>();
        if (data.has(kind) && data.get(kind).isJsonArray()) {
            for (JsonElement e : data.getAsJsonArray(kind)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private JsonObject section(String name) {
        return data.has(name) && data.get(name).isJsonObject() ? data.getAsJsonObject(name) : new JsonObject();
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Integer n(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsInt();
    }

    private static boolean t(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static double num(JsonObject o, String key) {
        try {
            String v = s(o, key);
            return v == null ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean has(String csv, Object value) {
        return csv != null && value != null && Arrays.asList(csv.split(",")).contains(String.valueOf(value));
    }

    /** A time in the data: "yyyy-MM-dd HH:mm:ss", or relative to the server's start ("-90m", "+2h", "-3d"). */
    private long time(String value) {
        if (value == null) return startedAt;
        if (value.matches("[+-]\\d+[mhd]")) {
            long unit = value.endsWith("m") ? 60_000L : value.endsWith("h") ? 3_600_000L : DAY;
            return startedAt + Long.parseLong(value.substring(0, value.length() - 1).replace("+", "")) * unit;
        }
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(value).getTime();
        } catch (Exception e) {
            return startedAt;
        }
    }

    private static String fmt(long millis) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date(millis));
    }

    private List<JsonObject> goods() {
        return list("goods");
    }

    private JsonObject goods(Integer id) {
        return id == null ? null : goods().stream().filter(g -> id.equals(n(g, "goodsId"))).findFirst().orElse(null);
    }

    private JsonObject goodsBySource(String sourceGoodsId) {
        return sourceGoodsId == null ? null : goods().stream().filter(g -> sourceGoodsId.equals(s(g, "sourceGoodsId"))).findFirst().orElse(null);
    }

    private long startOf(JsonObject g) {
        return time(s(g, "startTime"));
    }

    /** Goods as the app gets them: absolute start time, the caller's favourite flag, coupon reports applied, whether a coupon is to be had, a price memo. */
    private JsonObject out(JsonObject g, Account a) {
        JsonObject o = g.deepCopy();
        Integer id = n(g, "goodsId");
        long start = startOf(g);
        o.addProperty("startTime", fmt(start));
        o.addProperty("off", start > System.currentTimeMillis());
        o.addProperty("favouriteSet", a != null && a.favourites.containsKey(id));
        o.addProperty("couponOver", couponOver.contains(id));
        if (couponPrices.containsKey(id)) {
            o.addProperty("couponPrice", couponPrices.get(id));
        }
        o.addProperty("haveCoupon", hasCoupon(o));
        if (s(o, "priceMemo") == null && s(g, "sellingPrice") != null) {
            o.addProperty("priceMemo", "原价￥" + s(g, "sellingPrice"));
        }
        if (s(o, "goodsInfoUrl") == null && id != null) {
            o.addProperty("goodsInfoUrl", "http://app.shop.example/goods/detail?goodsId=" + id);
        }
        if (s(o, "customGoodsUrl") == null && id != null) {
            o.addProperty("customGoodsUrl", "http://app.shop.example/h5/goods?id=" + id);
        }
        return o;
    }

    private JsonArray outAll(List<JsonObject> goods, Account a) {
        return array(goods.stream().map(g -> out(g, a)).collect(Collectors.toList()));
    }

    /** Goods already on sale, newest first. */
    private List<JsonObject> onSale(Predicate<JsonObject> filter) {
        long now = System.currentTimeMillis();
        return goods().stream().filter(g -> startOf(g) <= now).filter(filter)
                .sorted(Comparator.comparingLong(this::startOf).reversed()).collect(Collectors.toList());
    }

    /* ================================================================ accounts and sessions */

    static final class Account {
        final String uid;
        JsonObject user;                                         // null for a guest
        final Map<Integer, Long> favourites = new LinkedHashMap<>(); // goodsId -> when
        final Map<Integer, Long> opened = new LinkedHashMap<>();     // goodsId -> when
        final Set<String> seenTypes = new HashSet<>();
        final Set<Integer> readNotices = new HashSet<>();
        final Set<Integer> cleanedNotices = new HashSet<>();
        final Set<String> alimamaBound = new HashSet<>();
        final Set<Integer> seenTopics = new HashSet<>();          // topics listed to the account
        long favouritesSeen;                                      // when the favourites were last listed
        final List<JsonObject> redPackets = new ArrayList<>();    // granted during the run
        final List<JsonObject> orders = new ArrayList<>();        // reported during the run
        boolean newUserHbTaken;
        final List<Long> telChanges = new ArrayList<>();

        Account(String uid) {
            this.uid = uid;
        }
    }

    private Account account(String uid) {
        return accounts.computeIfAbsent(uid, u -> {
            Account a = new Account(u);
            a.user = users.stream().filter(x -> u.equals(s(x, "uid"))).findFirst().orElse(null);
            return a;
        });
    }

    /**
     * The app's session is text built from the seed it got at sign-in (QHUtils.generateSessionId;
     * its digest name is blanked, so the text passes through getMD5 unchanged): a session is good
     * when it carries a seed this server handed out.
     */
    private Account sessionAccount(String session) {
        if (session == null || session.isEmpty()) return null;
        String upper = session.toUpperCase(Locale.ROOT);
        for (Map.Entry<String, Account> e : sessions.entrySet()) {
            if (upper.contains(e.getKey())) return e.getValue();
        }
        return null;
    }

    private String sessionSeed(Req r) {
        String upper = r.p("session") == null ? "" : r.p("session").toUpperCase(Locale.ROOT);
        return sessions.keySet().stream().filter(upper::contains).findFirst().orElse(null);
    }

    private JsonObject userVO(JsonObject u) {
        return obj("uid", s(u, "uid"), "tel", s(u, "tel"), "nickName", s(u, "nickName"), "headerPortrait", s(u, "headerPortrait"));
    }

    private JsonObject userByTel(String tel) {
        return users.stream().filter(u -> tel != null && tel.equals(s(u, "tel"))).findFirst().orElse(null);
    }

    private boolean codeChecked(String tel) {
        return tel != null && (codesSent.containsKey(tel) || has(String.join(",", strings(section("config").get("testTels"))), tel));
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        return out;
    }

    /** Ties the caller's session to the user's account from now on. */
    private void signInUser(Req r, JsonObject user) {
        String seed = sessionSeed(r);
        if (seed != null) sessions.put(seed, account(s(user, "uid")));
    }

    private static boolean isTel(String tel) {
        return tel != null && tel.matches("1\\d{10}");
    }

    /* ================================================================ routes */

    private void route(String path, Route route) {
        routes.put(path, route);
    }

    private void routes() {
        /* ---------------- sign-in, login, account */
        route("user/signin", r -> {
            String uid = r.p("uid") == null ? "tour" + UUID.randomUUID().toString().replace("-", "") : r.p("uid");
            Account a = account(uid);
            String seed = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
            sessions.put(seed, a);
            JsonObject signin = section("signin").deepCopy();
            // a signed-in user's device keeps its own id, so logging out falls back to the guest
            signin.addProperty("uid", a.user != null && r.p("deviceUuid") != null ? r.p("deviceUuid") : uid);
            signin.addProperty("keyStatus", true);
            signin.add("account", obj("sessionSeed", seed));
            if (a.user != null) {
                signin.add("loginInfo", obj("nickName", s(a.user, "nickName"), "portrait", s(a.user, "headerPortrait"), "tel", s(a.user, "tel")));
            }
            return ok(signin, section("signinExt").deepCopy());
        });
        route("message/sendcodesms", r -> {
            if (!isTel(r.p("tel")) || r.p("code") == null) return fail("手机号码格式不正确", "ERROR_TEL");
            codesSent.put(r.p("tel"), r.p("code"));
            return ok(obj("tel", r.p("tel")));
        });
        route("user/login", r -> {
            String tel = r.p("tel");
            String accountType = r.p("account_type");
            String accountName = r.p("account_name");
            boolean binding = "binding".equals(r.p("type"));
            JsonObject user;
            if (!binding && tel == null) {
                // third-party login: known only when that account was bound to a phone before
                user = users.stream().filter(u -> has(s(u, accountType + "Id"), accountName)).findFirst().orElse(null);
                if (user == null) return fail("请绑定手机号", "ERROR_NEED_BIND_TEL");
            } else {
                if (!isTel(tel)) return fail("手机号码格式不正确", "ERROR_TEL");
                if (!codeChecked(tel)) return fail("请先获取验证码", "ERROR_CODE");
                user = binding && r.b("isLogin") && r.account.user != null ? r.account.user : userByTel(tel);
                if (user == null) {
                    user = obj("uid", "u9" + String.format(Locale.US, "%03d", nextUserNo++), "nickName", tel.substring(0, 3) + "****" + tel.substring(7));
                    users.add(user);
                }
                user.addProperty("tel", tel);
                if (accountType != null && !"tel".equals(accountType) && accountName != null) {
                    user.addProperty(accountType + "Id", accountName);
                }
                if (r.p("nick_name") != null) user.addProperty("nickName", r.p("nick_name"));
                if (r.p("header_portrait") != null) user.addProperty("headerPortrait", r.p("header_portrait"));
                codesSent.remove(tel);
            }
            account(s(user, "uid")).user = user;
            signInUser(r, user);
            return ok(userVO(user));
        });
        route("user/changeTelStatus", r -> ok(telStatus(r.account)));
        route("user/changeTel", r -> {
            JsonObject status = telStatus(r.account);
            String tel = r.p("tel");
            if (!t(status, "status")) return ok(obj("status", false, "msg", s(status, "msg")));
            if (!isTel(tel)) return ok(obj("status", false, "msg", "手机号码格式不正确"));
            if (!codeChecked(tel)) return ok(obj("status", false, "msg", "请先获取验证码"));
            if (userByTel(tel) != null) return ok(obj("status", false, "msg", "该手机号已绑定其他账号"));
            r.account.user.addProperty("tel", tel);
            r.account.telChanges.add(System.currentTimeMillis());
            codesSent.remove(tel);
            return ok(obj("status", true, "msg", tel));
        });
        route("user/closeNotify", r -> ok(null));
        route("user/jpushtoken", r -> ok(null));
        route("user/bindpamentaccount", r -> ok(null));
        route("user/bindingAlimamaVip", r -> {
            if (r.p("alimamaId") == null) return fail("缺少alimamaId", "ERROR_PARAM");
            r.account.alimamaBound.add(r.p("alimamaId"));
            return ok(null);
        });
        route("user/checkOutAlimamaNeedBindingList", r -> {
            Account a = r.p("userId") == null ? r.account : account(r.p("userId"));
            return ok(array(list("alimamas").stream()
                    .filter(m -> r.p("tbNickName") != null && r.p("tbNickName").equals(s(m, "tbNickName")))
                    .filter(m -> !a.alimamaBound.contains(s(m, "alimamaId")) && !r.account.alimamaBound.contains(s(m, "alimamaId")))
                    .map(m -> obj("alimamaId", s(m, "alimamaId"), "appKey", s(m, "appKey"))).collect(Collectors.toList())));
        });
        route("user/notification", r -> ok(badges(r.account)));
        route("userstatusflush", r -> {
            String types = r.p("types");
            if (types != null) r.account.seenTypes.addAll(Arrays.asList(types.split("\\|")));
            return ok(null);
        });
        route("balance", r -> ok(obj("userBalance", r.account.user == null ? 0 : num(r.account.user, "userBalance"),
                "accumulatedAmount", r.account.user == null ? 0 : num(r.account.user, "accumulatedAmount"))));
        route("journal/list", r -> ok(page(mine("journal", r.account), r.i("page", 1), r.i("pageSize", 20))));

        /* ---------------- favourites, browse history */
        route("favouritegoods/add", r -> {
            Integer id = r.l("goodsId") == null ? null : r.l("goodsId").intValue();
            if (goods(id) == null) return fail("商品不存在", "ERROR_GOODS");
            boolean already = r.account.favourites.containsKey(id);
            if (!already) r.account.favourites.put(id, System.currentTimeMillis());
            return ok(obj("favouriteSet", true, "success", !already, "saveAlready", already));
        });
        route("favouritegoods/del", r -> {
            Integer id = r.l("goodsId") == null ? null : r.l("goodsId").intValue();
            boolean was = r.account.favourites.remove(id) != null;
            return ok(obj("favouriteSet", false, "success", was, "saveAlready", false));
        });
        route("favouritegoods/list", r -> {
            r.account.favouritesSeen = System.currentTimeMillis();
            return ok(page(collected(r.account.favourites, 0), r.i("page", 1), r.i("pageSize", 20)));
        });
        route("openedgoods/list", r -> ok(page(collected(r.account.opened, 3 * DAY), r.i("page", 1), r.i("pageSize", 20))));

        /* ---------------- red packets, orders */
        route("myhongbao/myHongbaoList", r -> {
            List<JsonObject> all = new ArrayList<>(r.account.redPackets);
            Collections.reverse(all);
            for (JsonObject h : mine("redPackets", r.account)) {
                JsonObject o = h.deepCopy();
                // a red packet with its time span in the data: its dates and the days left from it
                if (s(h, "endTime") != null) {
                    long end = time(s(h, "endTime"));
                    o.addProperty("dateDesc", fmt(time(s(h, "beginTime"))).substring(0, 10) + " 至 " + fmt(end).substring(0, 10));
                    o.addProperty("endDateDesc", end > System.currentTimeMillis() ? "还剩" + ((end - System.currentTimeMillis() + DAY - 1) / DAY) + "天" : null);
                }
                all.add(o);
            }
            return ok(page(all, r.i("page", 1), r.i("pageSize", 20)));
        });
        route("newuserenjoy/enjoy", r -> {
            if (r.account.user == null) return fail("请先登录", "ERROR_NOT_LOGIN");
            if (r.account.newUserHbTaken || t(r.account.user, "newUserHbTaken")) return ok(obj("msg", "您已领取过新人红包", "hongbaoList", new JsonArray()));
            r.account.newUserHbTaken = true;
            JsonArray got = new JsonArray();
            for (JsonObject hb : list("newUserRedPackets")) {
                r.account.redPackets.add(obj("id", n(hb, "id"), "title", s(hb, "title"), "amount", s(hb, "hongbaoAmount"), "desc", s(hb, "scopePermission"),
                        "dateDesc", s(hb, "dateDesc"), "statusCode", "0"));
                got.add(hb.deepCopy());
            }
            return ok(obj("msg", "领取成功", "hongbaoList", got));
        });
        route("order/myHongbaoOrders", r -> {
            String status = r.p("status");
            List<JsonObject> all = orders(r.account).stream()
                    .filter(o -> status == null || "-1".equals(status) || status.equals(s(o, "orderStatusCode"))).collect(Collectors.toList());
            return ok(page(all, r.i("page", 1), r.i("pageSize", 20)));
        });
        route("order/appliedOrderList", r -> ok(page(orders(r.account).stream()
                .filter(o -> o.has("orderService") && t(o.getAsJsonObject("orderService"), "applied")).collect(Collectors.toList()), r.i("page", 1), r.i("pageSize", 20))));
        route("order/orderBackHistory", r -> ok(page(mine("orderBacks", r.account), r.i("page", 1), r.i("pageSize", 20))));
        route("order/saveLostLog", r -> {
            JsonElement posted = r.p("json") == null ? new JsonArray() : JsonParser.parseString(r.p("json"));
            int count = 0;
            for (JsonElement e : posted.isJsonArray() ? posted.getAsJsonArray() : new JsonArray()) {
                // an order found on the Taobao list (OrderInfoVO) that the account does not have yet
                JsonObject found = e.isJsonObject() ? e.getAsJsonObject() : null;
                if (found != null && s(found, "orderCode") != null && orders(r.account).stream().noneMatch(o -> s(found, "orderCode").equals(s(o, "orderCode")))) {
                    // the goods of that Taobao order, as the user's Taobao order list holds it
                    JsonObject tb = mine("taobaoOrders", r.account).stream().filter(o -> s(found, "orderCode").equals(s(o, "orderId"))).findFirst().orElse(new JsonObject());
                    String[] status = orderStatus(s(found, "status"));
                    r.account.orders.add(obj("orderCode", s(found, "orderCode"), "orderStatusCode", status[0], "orderStatus", status[1], "displayPrice", s(found, "price"),
                            "goodsName", s(tb, "goodsName"), "goodsPicUrl", s(tb, "goodsPicUrl"), "purchaseQuantity", tb.get("purchaseQuantity"),
                            "orderSubmitDate", fmt(System.currentTimeMillis()), "source", "tb"));
                    count++;
                }
            }
            return ok(obj("saved", count));
        });
        // the Taobao order list page (the sign-in's crawlOrderCouponUrl) of the caller's user, as the
        // app's parser reads it: data.data.group, one {"order_<id>": [cell]} entry an order
        route("mlapp/odetail.html", r -> obj("data", obj("data", obj("group", array(mine("taobaoOrders", r.account).stream()
                .map(o -> obj("order_" + s(o, "orderId"), array(Collections.singletonList(obj("cellType", "orderInfo",
                        "cellData", array(Collections.singletonList(obj("fields", obj("orderId", s(o, "orderId"), "tradeStatus", s(o, "tradeStatus"), "actualFee", s(o, "actualFee"))))))))))
                .collect(Collectors.toList()))))));

        /* ---------------- notices */
        route("notice/list", r -> {
            List<JsonObject> all = notices(r.account);
            List<JsonObject> shown = page(all, r.i("page", 1), r.i("pageSize", 20));
            JsonArray out = new JsonArray();
            for (JsonObject notice : shown) {
                JsonObject o = notice.deepCopy();
                o.addProperty("unread", !r.account.readNotices.contains(n(notice, "id")));
                o.addProperty("receiveTime", fmt(time(s(notice, "receiveTime"))));
                r.account.readNotices.add(n(notice, "id"));
                out.add(o);
            }
            return ok(out);
        });
        route("notice/clean", r -> {
            notices(r.account).forEach(x -> r.account.cleanedNotices.add(n(x, "id")));
            return ok(null);
        });

        /* ---------------- ads, pass codes, update */
        route("ad/list", r -> ok(array(list("ads").stream().filter(a -> s(a, "position") != null && s(a, "position").equals(r.p("position")))
                .filter(a -> s(a, "popup") == null).collect(Collectors.toList()))));
        route("ad/popup", r -> {
            // EdgeScreenAdVO: the first "screen" (full-screen) and "screen_edge" (corner) ad of the position
            JsonObject popup = new JsonObject();
            for (JsonObject a : list("ads")) {
                String slot = s(a, "popup");
                if (slot != null && r.p("position") != null && r.p("position").equals(s(a, "position")) && !popup.has(slot)) {
                    popup.add(slot, a);
                }
            }
            return ok(popup);
        });
        route("passcode/get", r -> {
            JsonObject code = list("passCodes").stream().filter(c -> s(c, "code") != null && s(c, "code").equals(r.p("code"))).findFirst().orElse(null);
            if (code == null) return fail("口令不存在或已过期", "ERROR_PASS_CODE");
            return ok(code);
        });
        route("passcode/report", r -> {
            if (list("passCodes").stream().noneMatch(c -> s(c, "code") != null && s(c, "code").equals(r.p("code")))) {
                return fail("口令不存在或已过期", "ERROR_PASS_CODE");
            }
            return ok(null);
        });
        route("system/update", r -> section("update"));

        /* ---------------- home feed */
        route("featuredgoods/featuredGoodsTypes", r -> ok(data.has("tabs") ? data.get("tabs") : new JsonArray()));
        route("featuredgoods/channelGoodsList", r -> {
            int type = r.i("featuredType", 0);
            String cids = r.p("tbCids");
            List<JsonObject> goods = onSale(g -> (type == 0 || Integer.valueOf(type).equals(n(g, "featuredTypeId")))
                    && (cids == null || Arrays.stream(cids.split(",")).anyMatch(c -> has(s(g, "cids"), c))));
            return ok(obj("goodsList", outAll(goods, r.account)));
        });
        route("featuredgoods/list", r -> "GET".equals(r.method) ? choicePage(r) : dailyNew(r));
        route("featuredgoods/listById", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : (r.p("idList") == null ? "" : r.p("idList")).split(",")) {
                try {
                    JsonObject g = goods(Integer.valueOf(id.trim()));
                    if (g != null) out.add(g);
                } catch (NumberFormatException ignored) {
                }
            }
            return ok(outAll(out, r.account));
        });
        route("featuredgoods/listPrevious", r -> {
            long before = r.l("beginTime") == null ? System.currentTimeMillis() : r.l("beginTime");
            String except = r.p("subjectIds");
            List<JsonObject> all = onSale(g -> n(g, "featuredTypeId") != null && startOf(g) < before && !has(except, n(g, "goodsId")));
            return ok(obj("goodsList", outAll(page(all, r.i("page", 1), r.i("pageSize", 20)), r.account)));
        });
        route("featuredgoods/countNewGoods", r -> {
            long since = r.l("beginTime") == null ? System.currentTimeMillis() : r.l("beginTime");
            return ok(onSale(g -> n(g, "featuredTypeId") != null && startOf(g) > since).size());
        });
        route("subject/list", r -> {
            List<JsonObject> shown = page(list("topics"), r.i("page", 1), r.i("pageSize", 20));
            shown.forEach(t -> r.account.seenTopics.add(n(t, "id")));
            return ok(obj("subjectList", array(shown.stream().map(this::subjectVO).collect(Collectors.toList()))));
        });
        route("subject/detail", r -> {
            JsonObject topic = topic(r.i("subjectid", -1));
            if (topic == null) return fail("专题不存在", "ERROR_SUBJECT");
            List<JsonObject> goods = topicGoods(topic);
            JsonObject o = obj("id", n(topic, "id"), "title", s(topic, "title"), "desc", s(topic, "desc"), "pic", s(topic, "pic"),
                    "goodsCount", goods.size(), "appSaleNumContent", s(topic, "appSaleNumContent"),
                    "goodsList", outAll(page(goods, r.i("page", 1), r.i("pageSize", 40)), r.account),
                    "shareInfo", obj("title", s(topic, "title"), "desc", s(topic, "desc"), "pic", s(topic, "pic"),
                            "url", "http://app.shop.example/h5/subject?id=" + n(topic, "id")));
            // "本场还剩": the time left of a session under way; none before it starts (the app relabels
            // "抢购中" as "已开抢" when it runs out)
            long now = System.currentTimeMillis();
            if (s(topic, "endTime") != null && time(s(topic, "startTime")) <= now) {
                o.addProperty("countDown", Math.max(0, time(s(topic, "endTime")) - now));
            }
            if ("bc".equals(s(topic, "subjectType"))) {
                o.add("bcTabList", array(list("topics").stream().filter(x -> "bc".equals(s(x, "subjectType")))
                        .map(x -> obj("subjectId", n(x, "id"), "name", s(x, "bcPeriod"), "desc", time(s(x, "startTime")) > now ? "即将开抢"
                                : s(x, "endTime") == null || time(s(x, "endTime")) > now ? "抢购中" : "已开抢"))
                        .collect(Collectors.toList())));
            }
            return ok(o);
        });
        route("butiegoods/list", r -> {
            JsonObject o = section("signin").has("butieConfig") ? section("signin").getAsJsonObject("butieConfig").deepCopy() : new JsonObject();
            o.add("butieGoodsList", outAll(page(onSale(g -> t(g, "butie")), r.i("page", 1), r.i("pageSize", 20)), r.account));
            return ok(o);
        });

        /* ---------------- search */
        route("search/list", r -> search(r, g -> n(g, "featuredTypeId") != null, false));
        route("search/listV2", routes.get("search/list"));
        route("search/couponList", r -> search(r, g -> "tb".equals(s(g, "source")) && hasCoupon(g) && (!r.b("isTMall") || t(g, "tmall")), true));
        route("search/couponListV2", r -> search(r, g -> "tb".equals(s(g, "source")) && (!r.b("haveCoupon") || hasCoupon(g)) && (!r.b("isTMall") || t(g, "tmall")), true));
        route("search/jdCouponList", r -> search(r, g -> "jd".equals(s(g, "source")) && (!r.b("haveCoupon") || hasCoupon(g)), true));
        route("search/pddCouponList", r -> search(r, g -> "pdd".equals(s(g, "source")) && (!r.b("haveCoupon") || hasCoupon(g)), true));
        route("search/wordsPropose", r -> ok(words(r.p("keywords"), 10)));
        route("search/searchConfig", r -> ok(section("searchConfig")));
        route("search/convertUrl4JdSearch", r -> {
            if (r.p("sourceGoodsUrl") == null) return fail("缺少商品链接", "ERROR_PARAM");
            String pid = s(section("config"), "pid");
            return ok(obj("couponUrl", r.p("couponUrl") == null ? null : withParam(r.p("couponUrl"), "pid", pid),
                    "sourceGoodsUrl", withParam(r.p("sourceGoodsUrl"), "pid", pid)));
        });
        route("search/convertUrl4PddSearch", r -> {
            if (r.p("pddGoodsId") == null) return fail("缺少商品id", "ERROR_PARAM");
            return ok(obj("couponUrl", "https://mobile.pdd.example/goods.html?goods_id=" + r.p("pddGoodsId")
                    + (r.p("searchId") == null ? "" : "&search_id=" + r.p("searchId")) + "&pid=" + s(section("config"), "pid")));
        });

        /* ---------------- goods */
        route("goods/detail", r -> {
            JsonObject g = goods(r.l("goodsId") == null ? null : r.l("goodsId").intValue());
            if (g == null) return fail("商品不存在", "ERROR_GOODS");
            r.account.opened.remove(n(g, "goodsId"));
            r.account.opened.put(n(g, "goodsId"), System.currentTimeMillis());
            JsonArray hongbao = array(list("redPackets").stream().filter(h -> h.has("targetId") && n(h, "targetId").equals(n(g, "goodsId")))
                    .collect(Collectors.toList()));
            return ok(obj("goods", out(g, r.account), "hongbaoList", hongbao, "ext", obj("granted", r.p("granted"))));
        });
        route("goods/convertPidUrl", r -> {
            JsonObject g = r.l("goodsId") != null ? goods(r.l("goodsId").intValue()) : goodsBySource(r.p("sourceGoodsId"));
            // the reply is a bare GoodsUrlVO
            if (g == null || s(g, "tkUrl") == null) return obj("jumpCovert", true);
            String pid = s(section("config"), "pid");
            return obj("jumpCovert", false, "tkUrl", withParam(s(g, "tkUrl"), "pid", pid),
                    "couponUrl", s(g, "couponUrl") == null ? null : withParam(s(g, "couponUrl"), "pid", pid));
        });
        route("goods/convertTljUrl", r -> {
            JsonObject g = goodsBySource(r.p("sourceGoodsId"));
            if (g == null || !t(g, "tljHongbao")) return fail("淘礼金已领完", "ERROR_TLJ");
            return ok(obj("tljUrl", withParam(s(g, "tkUrl"), "tlj", s(g, "sourceGoodsId")), "couponUrl", s(g, "couponUrl")));
        });
        route("goods/couponover", r -> {
            Long id = r.l("goodsid");
            if (id == null || goods(id.intValue()) == null) return fail("商品不存在", "ERROR_GOODS");
            couponOver.add(id.intValue());
            return ok(null);
        });
        route("goods/couponPriceChanged", r -> {
            Long id = r.l("goodsId");
            if (id == null || goods(id.intValue()) == null || r.p("currentPrice") == null) return fail("参数错误", "ERROR_PARAM");
            couponPrices.put(id.intValue(), r.p("currentPrice"));
            return ok(null);
        });

        /* ---------------- video topics */
        route("videosubject/goodsVideo", r -> {
            List<JsonObject> videos = videos(r.i("subjectid", -1), r.account);
            Integer id = r.l("goodsid") == null ? null : r.l("goodsid").intValue();
            // the goods asked for, or the topic's first one when none is named (the app sends -1)
            JsonObject one = videos.stream().filter(v -> id != null && id.equals(n(v, "goodsId"))).findFirst()
                    .orElse(videos.isEmpty() ? null : videos.get(0));
            return ok(one == null ? new JsonArray() : array(Collections.singletonList(one)));
        });
        route("videosubject/fetch", r -> {
            List<JsonObject> videos = videos(r.i("subjectid", -1), r.account);
            int at = -1;
            for (int i = 0; i < videos.size(); i++) if (Integer.valueOf(r.i("goodsid", -1)).equals(n(videos.get(i), "goodsId"))) at = i;
            if (at < 0) return ok(new JsonArray());
            int size = r.i("size", 10);
            List<JsonObject> out = new ArrayList<>();
            if ("up".equals(r.p("type"))) {
                for (int i = at - 1; i >= 0 && out.size() < size; i--) out.add(videos.get(i));  // nearest first
            } else {
                for (int i = at + 1; i < videos.size() && out.size() < size; i++) out.add(videos.get(i));
            }
            return ok(array(out));
        });
        route("videosubject/goodsDetail", r -> {
            JsonObject v = videos(r.i("subjectid", -1), r.account).stream().filter(x -> Integer.valueOf(r.i("id", -1)).equals(n(x, "goodsId"))).findFirst().orElse(null);
            if (v == null) return fail("商品不存在", "ERROR_GOODS");
            v.add("goods", out(goods(n(v, "goodsId")), r.account));
            return ok(obj("goodsInfo", v));
        });
    }

    /* ================================================================ route helpers */

    private JsonObject telStatus(Account a) {
        JsonObject cfg = section("config");
        int month = cfg.has("telMonthLimit") ? cfg.get("telMonthLimit").getAsInt() : 1;
        int year = cfg.has("telYearLimit") ? cfg.get("telYearLimit").getAsInt() : 3;
        long now = System.currentTimeMillis();
        long inMonth = a.telChanges.stream().filter(x -> now - x < 30 * DAY).count();
        long inYear = a.telChanges.stream().filter(x -> now - x < 365 * DAY).count();
        String msg = a.user == null ? "请先登录" : inMonth >= month ? "一个月内只可更换" + month + "次" : inYear >= year ? "一年内只可更换" + year + "次" : "";
        return obj("monthLimit", month, "yearLimit", year, "status", msg.isEmpty(), "msg", msg);
    }

    /** Items of a kind that belong to the caller's user (by "uid"); a guest owns none. */
    private List<JsonObject> mine(String kind, Account a) {
        return a.user == null ? new ArrayList<>() : list(kind).stream().filter(x -> a.uid.equals(s(x, "uid"))).collect(Collectors.toList());
    }

    /** A Taobao trade status as the app's order status (code, text): 1 on its way, 2 received, 4 refunded. */
    private static String[] orderStatus(String tradeStatus) {
        if ("交易成功".equals(tradeStatus)) return new String[]{"2", "收货成功"};
        if ("交易关闭".equals(tradeStatus)) return new String[]{"4", "已退款"};
        return new String[]{"1", "待收货"};
    }

    private List<JsonObject> orders(Account a) {
        List<JsonObject> all = new ArrayList<>(a.orders);
        Collections.reverse(all);
        all.addAll(mine("orders", a));
        return all;
    }

    private List<JsonObject> notices(Account a) {
        return list("notices").stream().filter(x -> s(x, "uid") == null || x.get("uid").isJsonNull() || (a.user != null && a.uid.equals(s(x, "uid"))))
                .filter(x -> !a.cleanedNotices.contains(n(x, "id")))
                .sorted(Comparator.comparingLong((JsonObject x) -> time(s(x, "receiveTime"))).reversed()).collect(Collectors.toList());
    }

    /**
     * The "my" badges: new balance entries, orders to receive ("1"), order backs in progress, unread notices,
     * usable red packets that end within EXPIRING, topics not listed to the account yet, favourites gone on sale.
     */
    private JsonArray badges(Account a) {
        JsonArray out = new JsonArray();
        long newJournal = a.seenTypes.contains("hongbaotiqu") ? 0 : mine("journal", a).stream().filter(j -> t(j, "unseen")).count();
        out.add(obj("type", "hongbaotiqu", "badge", String.valueOf(newJournal)));
        out.add(obj("type", "daishouhuo", "badge", String.valueOf(orders(a).stream().filter(o -> "1".equals(s(o, "orderStatusCode"))).count())));
        out.add(obj("type", "rengongchuli", "badge", String.valueOf(mine("orderBacks", a).stream().filter(o -> !"success".equals(s(o, "status")) && !"fail".equals(s(o, "status"))).count())));
        out.add(obj("type", "noticeEntrance", "badge", String.valueOf(notices(a).stream().filter(x -> !a.readNotices.contains(n(x, "id"))).count())));
        long now = System.currentTimeMillis();
        out.add(obj("type", "xitonghongbaoshuliang", "badge", String.valueOf(mine("redPackets", a).stream()
                .filter(h -> "0".equals(s(h, "statusCode")) && s(h, "endTime") != null && time(s(h, "endTime")) > now && time(s(h, "endTime")) - now <= EXPIRING).count())));
        out.add(obj("type", "subject", "badge", String.valueOf(list("topics").stream().filter(t -> !a.seenTopics.contains(n(t, "id"))).count())));
        // favourites set before their goods went on sale that have gone on sale since the list was last seen
        out.add(obj("type", "favourite_goods_change", "badge", String.valueOf(a.favourites.entrySet().stream().filter(e -> goods(e.getKey()) != null)
                .filter(e -> { long start = startOf(goods(e.getKey())); return e.getValue() < start && start <= now && start > a.favouritesSeen; }).count())));
        return out;
    }

    /** Favourites / browse history as CollectGoodsVO, latest first; maxAge 0 keeps all. */
    private List<JsonObject> collected(Map<Integer, Long> marks, long maxAge) {
        List<Map.Entry<Integer, Long>> entries = new ArrayList<>(marks.entrySet());
        Collections.reverse(entries);
        long now = System.currentTimeMillis();
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : entries) {
            JsonObject g = goods(e.getKey());
            if (g == null || (maxAge > 0 && now - e.getValue() > maxAge)) continue;
            long start = startOf(g);
            out.add(obj("id", out.size() + 1, "goodsId", e.getKey(), "title", s(g, "title"), "pic", s(g, "pic"), "price", s(g, "finalPrice"),
                    "canBuy", start <= now && !couponOver.contains(e.getKey()), "detailUrl", s(out(g, null), "goodsInfoUrl"),
                    "startTime", fmt(start), "ifShowTimeInfo", start > now,
                    "goodsTimeInfo", start > now ? new SimpleDateFormat("MM-dd HH:mm", Locale.US).format(new Date(start)) + "上线" : null));
        }
        return out;
    }

    /** featuredgoods/list as GET: one tab's goods on sale, newest first; ext "t" is the newest start time. */
    private JsonObject choicePage(Req r) {
        int type = r.i("featuredType", 0);
        List<JsonObject> all = onSale(g -> n(g, "featuredTypeId") != null && (type == 0 || type == n(g, "featuredTypeId")));
        JsonArray rows = outAll(page(all, r.i("page", 1), r.i("pageSize", 20)), r.account);
        JsonObject result = new JsonObject();
        if (r.i("page", 1) == 1) {
            addFeedAds(rows, type, r.account);
            addHomeHeads(result, r.account, type);
        }
        result.add("goodsList", rows);
        double newest = all.isEmpty() ? System.currentTimeMillis() : startOf(all.get(0));
        return ok(result, obj("t", newest));
    }

    /**
     * The ad rows of a tab's first page ("featured_list" ads of that featuredType), each put in at
     * its "index": a picture ad ("ad") or a topic ad ("subjectAd", the topic and its goods as the
     * ad's content).
     */
    private void addFeedAds(JsonArray rows, int type, Account a) {
        for (JsonObject ad : list("ads")) {
            if (!"featured_list".equals(s(ad, "position")) || !Integer.valueOf(type).equals(n(ad, "featuredType"))) continue;
            JsonObject advo = ad.deepCopy();
            // an ad row is a goods row without goods: goodsId 0, which the feed looks up and finds nothing for
            JsonObject row = obj("goodsId", 0, "type", s(ad, "rowType"), "advo", advo);
            JsonObject topic = n(ad, "subjectId") == null ? null : topic(n(ad, "subjectId"));
            if (topic != null) {
                List<JsonObject> goods = topicGoods(topic);
                advo.addProperty("content", gson.toJson(obj("id", n(topic, "id"), "title", s(topic, "title"), "desc", s(topic, "desc"),
                        "pic", s(topic, "pic"), "goodsCount", goods.size(), "appSaleNumContent", s(topic, "appSaleNumContent"), "goodsList", outAll(goods, a))));
                row.addProperty("subjectType", s(topic, "subjectType"));
            }
            int at = n(ad, "index") == null ? rows.size() : Math.min(n(ad, "index"), rows.size());
            JsonArray out = new JsonArray();
            for (int i = 0; i < rows.size(); i++) {
                if (i == at) out.add(row);
                out.add(rows.get(i));
            }
            if (at == rows.size()) out.add(row);
            while (rows.size() > 0) rows.remove(0);
            rows.addAll(out);
        }
    }

    /**
     * featuredgoods/list as POST (daily new): the goods that went on sale in (beginTime, endTime],
     * endTime defaulting to now, less the ids in subjectIds; ext carries the period.
     */
    private JsonObject dailyNew(Req r) {
        long end = r.l("endTime") == null ? System.currentTimeMillis() : r.l("endTime");
        Long begin = r.l("beginTime");
        String except = r.p("subjectIds");
        List<JsonObject> all = onSale(g -> n(g, "featuredTypeId") != null && startOf(g) <= end && (begin == null || startOf(g) > begin)
                && !has(except, n(g, "goodsId")));
        int page = r.i("page", 1), size = r.i("pageSize", 20);
        long periodStart = begin != null ? begin : all.isEmpty() ? end : startOf(all.get(all.size() - 1)) - 1;
        JsonObject result = obj("goodsList", outAll(page(all, page, size), r.account), "timeSpaceGoodsNum", all.size(),
                "currPeriodLoaded", page * size >= all.size());
        JsonObject ext = obj("beginTime", (double) periodStart, "endTime", (double) end);
        result.add("ext", ext);
        if (page == 1) {
            addHomeHeads(result, r.account, 0);
        }
        return ok(result, ext);
    }

    /**
     * What heads a tab's first page: the ad-picture strip ("featured_banner" ads, read as listAd); on
     * the first tab (type 0) also the banner (the "activities" running now), the table of ads
     * ("featured_table" ads, a row for each "row" number, its style from the row's first ad), the
     * 白菜 head ("featured_baicai": its topic's goods in the content), the subsidy goods, the hot
     * list (the best sellers on sale) and, for an account that has not taken the new-user red
     * packets, the new-user goods ("featured_newuser": content {"newUserGoods": [...]}) and the
     * goods with a 淘礼金 red packet.
     */
    private void addHomeHeads(JsonObject result, Account a, int type) {
        JsonObject ads = obj("listAd", array(list("ads").stream().filter(x -> "featured_banner".equals(s(x, "position"))).collect(Collectors.toList())));
        if (type == 0) {
            long now = System.currentTimeMillis();
            result.add("activityList", array(list("activities").stream()
                    .filter(x -> time(s(x, "startTime")) <= now && (s(x, "endTime") == null || time(s(x, "endTime")) > now)).collect(Collectors.toList())));
            Map<Integer, JsonArray> rows = new java.util.TreeMap<>();
            list("ads").stream().filter(x -> "featured_table".equals(s(x, "position")))
                    .forEach(x -> rows.computeIfAbsent(n(x, "row") == null ? 0 : n(x, "row"), k -> new JsonArray()).add(x));
            if (!rows.isEmpty()) {
                ads.add("table", obj("rows", array(rows.values().stream()
                        .map(columns -> obj("style", s(columns.get(0).getAsJsonObject(), "style"), "columns", columns)).collect(Collectors.toList()))));
            }
            result.add("overFlowGoodsList", outAll(onSale(g -> n(g, "featuredTypeId") != null).stream()
                    .sorted(Comparator.comparingDouble((JsonObject g) -> num(g, "tbSellNumForCal")).reversed()).limit(3).collect(Collectors.toList()), a));
            boolean newUser = !a.newUserHbTaken && !(a.user != null && t(a.user, "newUserHbTaken"));
            if (newUser) {
                result.add("newUserTLJGoodsList", outAll(onSale(g -> t(g, "tljHongbao")), a));
            }
            for (JsonObject ad : list("ads")) {
                if ("featured_baicai".equals(s(ad, "position")) && topic(n(ad, "subjectId") == null ? -1 : n(ad, "subjectId")) != null) {
                    JsonArray heads = array(topicGoods(topic(n(ad, "subjectId"))).stream()
                            .map(g -> obj("pic", s(g, "pic"), "finalPrice", s(g, "finalPrice"))).collect(Collectors.toList()));
                    JsonObject bc = ad.deepCopy();
                    bc.addProperty("content", gson.toJson(obj("goodsList", heads)));
                    ads.add("bcAd", bc);
                }
                if ("featured_newuser".equals(s(ad, "position")) && newUser) {
                    List<JsonObject> goods = new ArrayList<>();
                    for (String id : strings(ad.get("goodsIds"))) {
                        if (goods(Integer.valueOf(id)) != null) goods.add(goods(Integer.valueOf(id)));
                    }
                    JsonObject json = ad.deepCopy();
                    json.remove("goodsIds");
                    json.addProperty("content", gson.toJson(obj("newUserGoods", outAll(goods, a))));
                    ads.add("json", json);
                }
            }
            result.add("butieGoodsList", outAll(onSale(g -> t(g, "butie")).stream().limit(3).collect(Collectors.toList()), a));
        }
        result.add("ads", ads);
    }

    private JsonObject topic(int id) {
        return list("topics").stream().filter(x -> Integer.valueOf(id).equals(n(x, "id"))).findFirst().orElse(null);
    }

    private List<JsonObject> topicGoods(JsonObject topic) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : strings(topic.get("goodsIds"))) {
            JsonObject g = goods(Integer.valueOf(id));
            if (g != null) out.add(g);
        }
        return out;
    }

    private JsonObject subjectVO(JsonObject topic) {
        JsonObject o = topic.deepCopy();
        o.remove("goodsIds");
        o.add("goodsPics", array(topicGoods(topic).stream().limit(3).map(g -> g.get("pic")).filter(e -> e != null).collect(Collectors.toList())));
        return o;
    }

    /** A video topic's goods in topic order, as VideoGoodsVO (goods filled in only for those marked "withGoods"). */
    private List<JsonObject> videos(int subjectId, Account a) {
        JsonObject topic = topic(subjectId);
        List<JsonObject> out = new ArrayList<>();
        if (topic == null) return out;
        for (JsonObject g : topicGoods(topic)) {
            if (s(g, "videoUrl") == null) continue;
            JsonObject v = obj("goodsId", n(g, "goodsId"), "subjectId", subjectId, "openType", s(g, "openType"), "videoUrl", s(g, "videoUrl"));
            if (t(topic, "withGoods")) v.add("goods", out(g, a));
            out.add(v);
        }
        return out;
    }

    private static boolean hasCoupon(JsonObject g) {
        return num(g, "couponPrice") > 0;
    }

    private JsonObject search(Req r, Predicate<JsonObject> scope, boolean couponList) {
        String keyWords = r.p("keyWords");
        List<String> terms = keyWords == null ? new ArrayList<>() : Arrays.asList(keyWords.trim().toLowerCase(Locale.ROOT).split("\\s+"));
        List<JsonObject> found = goods().stream().filter(scope)
                .filter(g -> terms.stream().allMatch(term -> searchText(g).contains(term))).collect(Collectors.toList());
        String order = r.p("order") == null ? "default" : r.p("order");
        Comparator<JsonObject> by = null;
        switch (order) {
            case "price_asc": by = Comparator.comparingDouble(g -> num(g, "finalPrice")); break;
            case "price_desc": by = Comparator.comparingDouble((JsonObject g) -> num(g, "finalPrice")).reversed(); break;
            case "coupon_price_asc": by = Comparator.comparingDouble(g -> num(g, "couponPrice")); break;
            case "coupon_price_desc": by = Comparator.comparingDouble((JsonObject g) -> num(g, "couponPrice")).reversed(); break;
            case "sale_desc": by = Comparator.comparingDouble((JsonObject g) -> num(g, "tbSellNumForCal")).reversed(); break;
            default:
        }
        if (by != null) found.sort(by);
        JsonArray shown = outAll(page(found, r.i("page", 1), r.i("pageSize", 20)), r.account);
        JsonObject result = obj("searchNum", found.size(), couponList ? "couponGoodsList" : "searchGoodsList", shown, "addPage", false);
        if (keyWords != null) {
            result.add("suggestList", words(keyWords, 5).stream().filter(w -> !w.equals(keyWords)).collect(JsonArray::new, JsonArray::add, JsonArray::addAll));
        }
        return ok(result);
    }

    private static String searchText(JsonObject g) {
        StringBuilder sb = new StringBuilder(String.valueOf(s(g, "title")));
        strings(g.get("words")).forEach(w -> sb.append(' ').append(w));
        if (s(g, "brand") != null) sb.append(' ').append(s(g, "brand"));
        return sb.toString().toLowerCase(Locale.ROOT);
    }

    /** Search words (goods' "words") that contain the typed text, most frequent first. */
    private List<String> words(String typed, int max) {
        if (typed == null || typed.trim().isEmpty()) return new ArrayList<>();
        String t = typed.trim().toLowerCase(Locale.ROOT);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject g : goods()) {
            for (String w : strings(g.get("words"))) {
                if (w.toLowerCase(Locale.ROOT).contains(t)) counts.merge(w, 1, Integer::sum);
            }
        }
        return counts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .map(Map.Entry::getKey).limit(max).collect(Collectors.toCollection(ArrayList::new));
    }

    private static String withParam(String url, String key, String value) {
        if (url == null) return null;
        return value == null ? url : url + (url.contains("?") ? "&" : "?") + key + "=" + value;
    }

    /* ================================================================ the old (zuimei) app's server */
    // api.service.example/m/qiangbaokuan/...: GET with appid/channel/udid/v/ios, no session; each
    // answer is the bare object the old services parse (FeaturedResult, TopicResult, TopicDetail,
    // Goods, or a map). Goods, topics and banners come from the sections above; "oldServer" holds
    // its settings and the groups of topics it shows as sub-topic lists.

    private static final String OLD_SERVER = "http://api.service.example/m/qiangbaokuan/";
    private static final int OLD_PAGE_SIZE = 30;

    private final Map<String, Route> oldRoutes = new HashMap<>();
    private final Map<String, String> oldTokens = new HashMap<>();           // udid -> push token
    private final Map<String, JsonObject> oldZfbAccounts = new HashMap<>();  // udid -> {zfbzh, zfbname}
    private final Map<String, List<JsonObject>> oldOrders = new HashMap<>(); // udid -> [{order, goodsid}]
    private final Set<String> oldDevices = new HashSet<>();

    private void oldRoutes() {
        oldRoutes.put("user/register", r -> {
            oldDevices.add(String.valueOf(r.p("udid")));
            return obj("success", "true");
        });
        oldRoutes.put("user/token", r -> {
            if (r.p("udid") == null || r.p("token") == null) return obj("success", "false");
            oldTokens.put(r.p("udid"), r.p("token"));
            return obj("success", "true");
        });
        oldRoutes.put("setting/getconfig", r -> section("oldServer").has("setting") ? section("oldServer").get("setting") : new JsonObject());
        oldRoutes.put("mycount/getmyzfbzh", r -> {
            JsonObject account = oldZfbAccounts.get(r.p("udid"));
            return account == null ? new JsonObject() : account;
        });
        oldRoutes.put("mycount/addmyzfbzh", r -> {
            if (r.p("udid") == null) return obj("resStatus", "false", "message", "设备未登记");
            if (r.p("zfbzh") == null || r.p("zfbname") == null) return obj("resStatus", "false", "message", "支付宝账号和姓名不能为空");
            oldZfbAccounts.put(r.p("udid"), obj("zfbzh", r.p("zfbzh"), "zfbname", r.p("zfbname")));
            return obj("resStatus", "true", "message", "支付宝账号保存成功");
        });
        oldRoutes.put("mycount/saveorder", r -> {
            if (r.p("udid") == null || r.p("order") == null) return obj("success", "false");
            oldOrders.computeIfAbsent(r.p("udid"), k -> new ArrayList<>()).add(obj("order", r.p("order"), "goodsid", r.p("goodsid")));
            return obj("success", "true");
        });
        oldRoutes.put("mycount/getnewstatus", r -> {
            // red packets wait on saved orders; the account tab is flagged while they have nowhere to go
            boolean orders = oldOrders.containsKey(r.p("udid"));
            return obj("butieFlag", orders ? "1" : "0", "myCountFlag", orders && !oldZfbAccounts.containsKey(r.p("udid")) ? "1" : "0");
        });
        oldRoutes.put("goods/qiang/getpagelist", r -> {
            int page = r.i("page", 0);
            List<JsonObject> all = onSale(g -> n(g, "featuredTypeId") != null);
            JsonObject o = obj("title", list("tabs").isEmpty() ? null : s(list("tabs").get(0), "name"),
                    "resultList", array(page(all, page + 1, OLD_PAGE_SIZE).stream().map(this::oldGoods).collect(Collectors.toList())));
            if (page == 0) {
                o.add("topList", oldBanners());
                JsonObject first = oldFirstHongbaoGoods();
                if (first != null) o.add("firstHongbaoGoods", oldGoods(first));
            }
            return o;
        });
        oldRoutes.put("goods/qiang/isshowfirsthongbao", r -> {
            // the first-order red packet is for a device that has not bought that goods yet
            JsonObject first = oldFirstHongbaoGoods();
            String goodsId = first == null ? null : oldItemId(first);
            boolean bought = oldOrders.getOrDefault(r.p("udid"), new ArrayList<>()).stream().anyMatch(o -> String.valueOf(goodsId).equals(s(o, "goodsid")));
            return obj("isShow", first != null && !bought ? "1" : "0");
        });
        oldRoutes.put("goods/qiang/getdetail", r -> {
            JsonObject g = goods(r.i("id", -1));
            return g == null ? com.google.gson.JsonNull.INSTANCE : oldGoods(g);
        });
        oldRoutes.put("subject/qiang/getpagelist", r -> {
            int page = r.i("page", 0);
            JsonObject o = new JsonObject();
            List<JsonObject> subjects = new ArrayList<>();
            if (r.p("id") == null) {
                // the topic tab: groups, then the topics in no group
                Set<String> grouped = new HashSet<>();
                for (JsonObject group : listIn(section("oldServer"), "subjectGroups")) {
                    subjects.add(oldSubject(group, "9"));
                    grouped.addAll(strings(group.get("subjectIds")));
                }
                list("topics").stream().filter(t -> !grouped.contains(String.valueOf(n(t, "id")))).forEach(t -> subjects.add(oldSubject(t, "2")));
                if (page == 0) o.add("topList", oldBanners());
            } else {
                int id = r.i("id", -1);
                JsonObject group = listIn(section("oldServer"), "subjectGroups").stream().filter(x -> Integer.valueOf(id).equals(n(x, "id"))).findFirst().orElse(null);
                if (group != null) {
                    o.add("subject", oldSubject(group, "9"));
                    for (String member : strings(group.get("subjectIds"))) {
                        JsonObject t = topic(Integer.parseInt(member));
                        if (t != null) subjects.add(oldSubject(t, "2"));
                    }
                } else if (topic(id) != null) {
                    o.add("subject", oldSubject(topic(id), "2"));
                }
            }
            o.add("subjectList", array(page(subjects, page + 1, OLD_PAGE_SIZE)));
            return o;
        });
        oldRoutes.put("subject/qiang/getdetail", r -> {
            JsonObject t = topic(r.i("id", -1));
            if (t == null) return com.google.gson.JsonNull.INSTANCE;
            long now = System.currentTimeMillis();
            List<JsonObject> goods = topicGoods(t).stream().filter(g -> startOf(g) <= now).collect(Collectors.toList());
            JsonObject subject = oldSubject(t, "2");
            // the topic's coupon banners: one for each of its goods with a coupon, at most three
            subject.add("coupons", array(goods.stream().filter(g -> s(g, "couponUrl") != null).limit(3)
                    .map(g -> obj("img", "http://img.shop.example/coupon/" + n(g, "goodsId") + ".png", "url", s(g, "couponUrl")))
                    .collect(Collectors.toList())));
            return obj("subject", subject,
                    "goodslist", array(page(goods, r.i("page", 0) + 1, OLD_PAGE_SIZE).stream().map(this::oldGoods).collect(Collectors.toList())));
        });
    }

    private List<JsonObject> listIn(JsonObject section, String kind) {
        List<JsonObject> out = new ArrayList<>();
        if (section.has(kind) && section.get(kind).isJsonArray()) {
            for (JsonElement e : section.getAsJsonArray(kind)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** A topic or group as the old Subject; type "2" goods list, "9" sub-topics, "8" web page. */
    private JsonObject oldSubject(JsonObject topic, String type) {
        return obj("subjectid", n(topic, "id"), "type", type, "title", s(topic, "title"), "pic", s(topic, "pic"), "desc", s(topic, "desc"));
    }

    /** The home banners ("featured_banner" ads) as Subjects: a topic link opens the topic, a web link the page. */
    private JsonArray oldBanners() {
        JsonArray out = new JsonArray();
        for (JsonObject ad : list("ads")) {
            if (!"featured_banner".equals(s(ad, "position")) || s(ad, "uri") == null) continue;
            String uri = s(ad, "uri");
            if ("web".equals(s(ad, "uriProtocol"))) {
                out.add(obj("subjectid", n(ad, "id"), "type", "8", "title", s(ad, "title"), "pic", s(ad, "pic"), "config", obj("weburl", uri)));
            } else if (uri.startsWith("subjectGoodsView") && uri.contains("id=")) {
                out.add(obj("subjectid", Integer.valueOf(uri.substring(uri.indexOf("id=") + 3).split("&")[0]), "type", "2",
                        "title", s(ad, "title"), "pic", s(ad, "pic")));
            }
        }
        return out;
    }

    /** The goods' own red packet (a "redPackets" entry with its targetId), or null. */
    private JsonObject oldHongbao(JsonObject g) {
        return list("redPackets").stream().filter(h -> h.has("targetId") && n(h, "targetId").equals(n(g, "goodsId"))).findFirst().orElse(null);
    }

    /** The first goods on sale with a red packet of its own: offered to new devices above the list. */
    private JsonObject oldFirstHongbaoGoods() {
        return onSale(g -> n(g, "featuredTypeId") != null && oldHongbao(g) != null).stream().findFirst().orElse(null);
    }

    /** The numeric Taobao item id the old app sends (the data's source id without its letters). */
    private static String oldItemId(JsonObject g) {
        return s(g, "sourceGoodsId") == null ? null : s(g, "sourceGoodsId").replaceAll("\\D", "");
    }

    /** Goods as the old Goods: fixed columns, the rest in its config map. */
    private JsonObject oldGoods(JsonObject g) {
        Integer id = n(g, "goodsId");
        JsonObject hb = oldHongbao(g);
        String source = s(g, "source");
        String sourceName = "jd".equals(source) ? "京东" : "pdd".equals(source) ? "拼多多" : t(g, "tmall") ? "天猫" : "淘宝";
        JsonObject config = obj("couponUrl", s(g, "couponUrl"),
                "couponSum", hasCoupon(g) ? s(g, "couponPrice") : null,
                "mall", t(g, "tmall") ? "2" : "1",
                "goodSource", sourceName,
                "priceMemo", "原价￥" + s(g, "sellingPrice"),
                "usergoodstbk", OLD_SERVER + "goods/qiang/page?id=" + id,
                "buyUrl", s(g, "tkUrl"),
                "butie", hb == null ? null : s(hb, "amount"),
                "butieEndTime", hb == null ? null : s(hb, "endTime"),
                "butieUrl", hb == null ? null : OLD_SERVER + "hongbao/gethongbao.html",
                "isGoodOff", couponOver.contains(id) ? "1" : null);
        return obj("goodsid", id, "sourcegoodsid", oldItemId(g), "title", s(g, "title"), "picurl", s(g, "pic"),
                "price", s(g, "sellingPrice"), "discountprice", s(g, "finalPrice"), "addtime", fmt(startOf(g)), "config", config);
    }
}
