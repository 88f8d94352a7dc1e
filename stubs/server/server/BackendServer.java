/*
 * Stand-in for the app's own backend server, which can't be had here: a small HTTP server on
 * 127.0.0.1, used by the tests (same JVM, BackendServer.start(8765)) and by the start command
 * (java server.BackendServer [port]). It works from the seed data in stubs/server/seed.json (system
 * property backend.seed gives another path) and keeps every change in memory while it runs:
 * passwords, SMS codes, tokens, phones, avatars, push ids, feedback and read marks. Every API answer
 * is HTTP 200 with the envelope {status, message, data, rel}; status 1 is success. Images are served
 * under /files/, small pages under /h5/.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

public final class BackendServer {

    private static final String REGEX_PWD = "^(?![^a-zA-Z]+$)(?!\\D+$).{6,16}$";
    private static final String REGEX_PHONE = "^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9]))\\d{8}$";
    private static final int FAILED = 0;
    private static final int NO_TOKEN = 40101;

    /** Calls the app makes before sign-in: they need no token. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "/api/mobile/sysStartpage/getStartPage",
            "/api/mobile/sysStartpage/getLoginPage",
            "/api/auth/jwt/mobileToken",
            "/api/message/sysMessage/getSignCode",
            "/api/auth/jwt/loginByPhone",
            "/api/admin/sysUser/commonUpdatePassword",
            "/api/admin/sysUser/getUserCopyByLoginName",
            "/api/admin/sysAppVersion/getLatestVersion"));

    private static final String[] USER_FIELDS = {"id", "empCode", "loginName", "userName", "address", "phoneNo",
            "lastLogin", "userStatus", "email", "zipCode", "workExperience", "hiredateTime", "remark", "education",
            "nativePlace", "sex", "modifyTime", "irthday=birthday", "userType", "state", "avatar", "businessPhone",
            "isPhoneHidden", "sortNumber", "company"};
    private static final String[] MINE_FIELDS = {"id", "loginName", "userName", "address", "phoneNo", "creatTime",
            "userStatus", "email", "hiredateTime", "nativePlace", "sex", "birthday", "avatar", "businessPhone", "sortNumber"};
    private static final String[] TABLES = {"org", "stdpost", "orgpost"};

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();      // token -> loginName
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();       // phone -> SMS code
    private static final Map<String, String> MAIL_TICKETS = new ConcurrentHashMap<>(); // ticket -> loginName
    private static final Map<String, byte[]> UPLOADS = new ConcurrentHashMap<>();     // file name -> bytes

    private static HttpServer server;
    private static JsonObject db;
    private static File filesDir;
    private static long clock;

    private BackendServer() {
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        start(port);
        System.out.println("Backend server on http://127.0.0.1:" + port + "/");
        new CountDownLatch(1).await();
    }

    /** Loads the seed and serves on 127.0.0.1:port in background threads; later calls do nothing. */
    public static synchronized void start(int port) {
        if (server != null) {
            return;
        }
        File seed = new File(System.getProperty("backend.seed", "stubs/server/seed.json")).getAbsoluteFile();
        try (InputStreamReader in = new InputStreamReader(new FileInputStream(seed), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(in).getAsJsonObject();
            filesDir = new File(seed.getParentFile(), "files");
            clock = System.currentTimeMillis();
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.createContext("/", BackendServer::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-server");
                t.setDaemon(true);
                return t;
            }));
            // Started from a daemon thread, so the dispatcher thread is a daemon too and a test JVM can end.
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
            System.setProperty("backend.server.port." + port, "started");
        } catch (BindException e) {
            // Another class loader of this JVM (a second Robolectric sandbox) already serves this port.
            if (System.getProperty("backend.server.port." + port) == null) {
                throw new UncheckedIOException(e);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The live data (seed plus changes); a test that reads or changes it synchronizes on it. */
    public static JsonObject store() {
        return db;
    }

    /** The last SMS code made for this phone, or null. */
    public static String lastCode(String phone) {
        return CODES.get(phone);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring(7));
                return;
            }
            if (path.startsWith("/h5/") || path.equals("/mail/sso")) {
                String html;
                synchronized (db) {
                    html = page(path, ex.getRequestURI().getQuery());
                }
                send(ex, html == null ? 404 : 200, "text/html;charset=UTF-8",
                        (html == null ? "Not found" : html).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Request req = Request.read(ex);
            JsonObject answer;
            synchronized (db) {
                answer = route(path, req);
            }
            send(ex, 200, "application/json;charset=UTF-8",
                    GSON.toJson(absolute(answer, base)).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, "application/json;charset=UTF-8",
                    GSON.toJson(answer(500, "服务器繁忙，请稍后重试", null, false)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject route(String path, Request req) {
        JsonObject me = userOf(req);
        if (!OPEN.contains(path) && me == null) {
            return answer(NO_TOKEN, "登录已失效，请重新登录", null, false);
        }
        switch (path) {
            case "/api/mobile/sysStartpage/getStartPage":
                return ok(db.get("startPage"));
            case "/api/mobile/sysStartpage/getLoginPage": {
                JsonElement logo = db.getAsJsonObject("loginPages").get(String.valueOf(req.get("dictValue")));
                return logo == null ? failed("未配置登录页") : ok(logo);
            }
            case "/api/auth/jwt/mobileToken":
                return login(req);
            case "/api/message/sysMessage/getSignCode":
                return signCode(req.get("phoneNo"));
            case "/api/auth/jwt/loginByPhone": {
                String phone = req.get("phoneNo");
                JsonObject user = find("users", "phoneNo", phone);
                if (user == null) {
                    return failed("该手机号未注册");
                }
                if (!takeCode(phone, req.get("signCode"))) {
                    return failed("验证码错误或已失效");
                }
                return answer(1, "登录成功", new JsonPrimitive(newToken(user)), mustChange(user));
            }
            case "/api/admin/sysUser/commonUpdatePassword": {
                JsonObject user = find("users", "phoneNo", req.get("phone"));
                if (user == null) {
                    return failed("该手机号未注册");
                }
                if (!validPassword(req.get("password"))) {
                    return failed("密码须为6-16位字母和数字组合");
                }
                if (!takeCode(req.get("phone"), req.get("messageCode"))) {
                    return failed("验证码错误或已失效");
                }
                return setPassword(user, req.get("password"));
            }
            case "/api/admin/sysUser/updatePassword": {
                JsonObject user = find("users", "loginName", req.get("loginName"));
                if (user == null) {
                    return failed("用户不存在");
                }
                if (!str(user, "password").equals(req.get("password"))) {
                    return failed("原密码错误");
                }
                return setPassword(user, req.get("newPassword"));
            }
            case "/api/admin/sysUser/getUserCopyByLoginName": {
                JsonObject user = find("users", "loginName", req.get("loginName"));
                return user == null ? failed("用户不存在") : ok(mine(user));
            }
            case "/api/admin/sysUser/mobileUpdate":
                return updatePhone(req);
            case "/api/mobile/avatar/upload":
                return uploadAvatar(me, req);
            case "/api/mobile/sysMobile/getSysMobileAppByUid": {
                JsonObject user = userById(req.get("userId"));
                if (user == null) {
                    return failed("用户不存在");
                }
                JsonArray pages = new JsonArray();
                for (JsonElement app : db.getAsJsonArray("apps")) {
                    if (user.getAsJsonArray("appIds").contains(((JsonObject) app).get("appId"))) {
                        pages.add(pick((JsonObject) app, "appId", "appName", "appUrl", "appIcon"));
                    }
                }
                JsonObject data = new JsonObject();
                data.add("pageList", pages);
                return ok(data);
            }
            case "/api/mobile/sysMobile/getSysMobileAppMenuList": {
                JsonObject app = appOf(req);
                if (app == null) {
                    return failed("您无权访问该应用");
                }
                JsonArray menus = new JsonArray();
                for (JsonElement menu : app.getAsJsonArray("menus")) {
                    menus.add(pick((JsonObject) menu, "menuId", "menuName", "menuIcon", "menuStdIcon", "menuMark", "status", "tag"));
                }
                JsonObject data = new JsonObject();
                data.add("menuList", menus);
                return ok(data);
            }
            case "/api/mobile/sysMobile/getSysMobileAppMenuView": {
                JsonObject app = appOf(req);
                if (app == null) {
                    return failed("您无权访问该应用");
                }
                for (JsonElement menu : app.getAsJsonArray("menus")) {
                    if (same(((JsonObject) menu).get("menuId"), req.get("menuId")) && ((JsonObject) menu).has("view")) {
                        return ok(((JsonObject) menu).get("view"));
                    }
                }
                return failed("菜单不存在");
            }
            case "/api/mobile/sysWorkflowInfo/changeUnread": {
                JsonObject mark = new JsonObject();
                mark.addProperty("loginName", req.get("LoginName"));
                mark.addProperty("id", req.get("id"));
                mark.addProperty("type", req.get("type"));
                if (!db.getAsJsonArray("readMarks").contains(mark)) {
                    db.getAsJsonArray("readMarks").add(mark);
                }
                return ok(new JsonPrimitive("已读"));
            }
            case "/api/admin/sysUser/getUserRelation":
                return userRelation(req.get("timeStamp"));
            case "/api/admin/sysAppVersion/getLatestVersion": {
                JsonObject version = db.getAsJsonObject("latestVersion");
                return same(version.get("appType"), req.get("appType")) ? ok(version) : failed("暂无版本信息");
            }
            case "/api/admin/sysUser/updateRegistrationId": {
                JsonObject user = find("users", "loginName", req.get("loginName"));
                if (user == null) {
                    return failed("用户不存在");
                }
                user.addProperty("registrationId", req.get("registrationId"));
                user.addProperty("pushType", req.get("pushType"));
                return ok(new JsonPrimitive("更新成功"));
            }
            case "/api/mobile/workflowLocation/setLocation":
                me.addProperty("location", req.get("location"));
                return ok(new JsonPrimitive("更新成功"));
            case "/api/mobile/sysFeedBack/add":
                return feedback(me, req);
            case "/api/email/mail/singleSign": {
                if (str(me, "email").isEmpty()) {
                    return failed("您还未绑定邮箱");
                }
                String ticket = randomHex(16);
                MAIL_TICKETS.put(ticket, str(me, "loginName"));
                return ok(new JsonPrimitive("/mail/sso?ticket=" + ticket));
            }
            default:
                return answer(404, "接口不存在", null, false);
        }
    }

    private static JsonObject login(Request req) {
        JsonObject user = find("users", "loginName", req.get("username"));
        boolean gesture = number(req.get("logType"), 0) == 1;
        if (user == null && gesture) {
            return failed("用户不存在");
        }
        // The gesture login (logType 1) is checked on the device and sends no password.
        if (user == null || !gesture && !str(user, "password").equals(req.get("password"))) {
            return failed("用户名或密码错误");
        }
        return answer(1, "登录成功", new JsonPrimitive(newToken(user)), mustChange(user));
    }

    private static JsonObject signCode(String phone) {
        if (phone == null || !phone.matches(REGEX_PHONE)) {
            return failed("手机号格式不正确");
        }
        if (find("users", "phoneNo", phone) == null) {
            return failed("该手机号未注册");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        CODES.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return answer(1, "验证码已发送", new JsonPrimitive("验证码已发送"), false);
    }

    private static boolean takeCode(String phone, String code) {
        return phone != null && code != null && CODES.remove(phone, code);
    }

    private static JsonObject setPassword(JsonObject user, String password) {
        if (!validPassword(password)) {
            return failed("密码须为6-16位字母和数字组合");
        }
        user.addProperty("password", password);
        user.addProperty("mustChangePassword", false);
        return answer(1, "密码修改成功", new JsonPrimitive("密码修改成功"), false);
    }

    private static boolean validPassword(String password) {
        return password != null && password.matches(REGEX_PWD);
    }

    private static JsonObject updatePhone(Request req) {
        JsonObject user = find("users", "id", req.get("id"));
        String phone = req.get("phoneNo");
        if (user == null) {
            return failed("用户不存在");
        }
        if (phone == null || !phone.matches(REGEX_PHONE)) {
            return failed("手机号格式不正确");
        }
        JsonObject owner = find("users", "phoneNo", phone);
        if (owner != null && owner != user) {
            return failed("该手机号已被使用");
        }
        user.addProperty("phoneNo", phone);
        touch(user);
        return answer(1, "修改成功", new JsonPrimitive("修改成功"), false);
    }

    private static JsonObject uploadAvatar(JsonObject me, Request req) {
        for (Request.Part part : req.files) {
            if ("file".equals(part.field) && part.data.length > 0) {
                String name = "avatar_" + randomHex(8) + extension(part.fileName);
                UPLOADS.put(name, part.data);
                me.addProperty("avatar", name);
                touch(me);
                return answer(1, "上传成功", new JsonPrimitive(name), false);
            }
        }
        return failed("请选择要上传的图片");
    }

    private static JsonObject feedback(JsonObject me, Request req) {
        String title = req.get("title");
        if (title == null || title.trim().isEmpty()) {
            return failed("反馈标题不能为空");
        }
        JsonArray files = new JsonArray();
        for (Request.Part part : req.files) {
            String name = "feedback_" + randomHex(8) + extension(part.fileName);
            UPLOADS.put(name, part.data);
            files.add(name);
        }
        JsonArray all = db.getAsJsonArray("feedbacks");
        JsonObject item = new JsonObject();
        item.addProperty("id", all.size() + 1);
        item.addProperty("loginName", str(me, "loginName"));
        item.addProperty("title", title);
        item.addProperty("content", req.get("content") == null ? "" : req.get("content"));
        item.add("files", files);
        item.addProperty("createTime", System.currentTimeMillis());
        all.add(item);
        return answer(1, "提交成功", new JsonPrimitive("提交成功"), false);
    }

    /**
     * Users, orgs, posts and links changed after timeStamp (all of them for -1 or none). A user
     * who changed comes with all of his links, as the app replaces them per user.
     */
    private static JsonObject userRelation(String timeStamp) {
        long since = number(timeStamp, -1);
        Set<JsonElement> userIds = new HashSet<>();
        for (JsonElement user : db.getAsJsonArray("users")) {
            if (changed(user, since)) {
                userIds.add(((JsonObject) user).get("id"));
            }
        }
        for (String links : new String[]{"userOrg", "userOrgpost"}) {
            for (JsonElement link : db.getAsJsonArray(links)) {
                if (changed(link, since)) {
                    userIds.add(((JsonObject) link).get("userId"));
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("basePath", str(db, "basePath"));
        data.addProperty("timeStamp", tick());
        JsonArray users = new JsonArray();
        for (JsonElement user : db.getAsJsonArray("users")) {
            if (userIds.contains(((JsonObject) user).get("id"))) {
                users.add(pick((JsonObject) user, USER_FIELDS));
            }
        }
        data.add("user", users);
        for (String links : new String[]{"userOrg", "userOrgpost"}) {
            JsonArray list = new JsonArray();
            for (JsonElement link : db.getAsJsonArray(links)) {
                if (userIds.contains(((JsonObject) link).get("userId"))) {
                    list.add(pick((JsonObject) link, "id", "userId", "orgId", "orgpostId", "mainFlag"));
                }
            }
            data.add(links, list);
        }
        for (String table : TABLES) {
            JsonArray list = new JsonArray();
            for (JsonElement row : db.getAsJsonArray(table)) {
                if (changed(row, since)) {
                    JsonObject copy = row.deepCopy().getAsJsonObject();
                    copy.remove("updateTime");
                    list.add(copy);
                }
            }
            data.add(table, list);
        }
        return ok(data);
    }

    /** MineModel: the user with the names of his main org and post and the avatar base URL. */
    private static JsonObject mine(JsonObject user) {
        JsonObject data = pick(user, MINE_FIELDS);
        JsonObject userOrg = mainLink("userOrg", user);
        JsonObject org = userOrg == null ? null : find("org", "id", str(userOrg, "orgId"));
        JsonObject userPost = mainLink("userOrgpost", user);
        JsonObject post = userPost == null ? null : find("orgpost", "id", str(userPost, "orgpostId"));
        data.addProperty("orgName", org == null ? "" : str(org, "orgName"));
        data.addProperty("postName", post == null ? "" : str(post, "postName"));
        data.addProperty("baseUrl", str(db, "basePath"));
        return data;
    }

    private static JsonObject mainLink(String table, JsonObject user) {
        for (JsonElement link : db.getAsJsonArray(table)) {
            JsonObject o = (JsonObject) link;
            if (o.get("userId").equals(user.get("id")) && number(str(o, "mainFlag"), 0) == 1) {
                return o;
            }
        }
        return null;
    }

    private static String page(String path, String query) {
        if (path.equals("/mail/sso")) {
            String ticket = query != null && query.startsWith("ticket=") ? query.substring(7) : "";
            JsonObject user = find("users", "loginName", MAIL_TICKETS.get(ticket));
            return user == null ? html("邮箱", "登录凭证无效或已过期") : html("邮箱", str(user, "email") + " 的收件箱：暂无新邮件");
        }
        JsonElement page = db.getAsJsonObject("pages").get(path.substring(4));
        if (page == null) {
            return null;
        }
        return html(page.getAsJsonArray().get(0).getAsString(), page.getAsJsonArray().get(1).getAsString());
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3><p>"
                + body.replace("\n", "<br>") + "</p></body></html>";
    }

    private static void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] data = UPLOADS.get(name);
        File file = new File(filesDir, name);
        if (data == null && !name.contains("/") && !name.contains("..") && file.isFile()) {
            data = Files.readAllBytes(file.toPath());
        }
        if (data == null) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String lower = name.toLowerCase();
        String type = lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                ? "image/jpeg" : lower.endsWith(".gif") ? "image/gif" : "application/octet-stream";
        send(ex, 200, type, data);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- helpers ----

    private static JsonObject userOf(Request req) {
        String token = req.authorization == null ? null : req.authorization.replaceFirst("^Bearer\\s+", "").trim();
        String login = token == null ? null : TOKENS.get(token);
        if (login == null && req.get("token") != null) {
            login = TOKENS.get(req.get("token"));
        }
        return login == null ? null : find("users", "loginName", login);
    }

    /** The app sends its login name as userId; a numeric id is taken too. */
    private static JsonObject userById(String userId) {
        JsonObject user = find("users", "loginName", userId);
        return user != null ? user : find("users", "id", userId);
    }

    private static JsonObject appOf(Request req) {
        JsonObject user = userById(req.get("userId"));
        if (user == null) {
            return null;
        }
        for (JsonElement app : db.getAsJsonArray("apps")) {
            JsonElement id = ((JsonObject) app).get("appId");
            if (same(id, req.get("appId")) && user.getAsJsonArray("appIds").contains(id)) {
                return (JsonObject) app;
            }
        }
        return null;
    }

    private static JsonObject find(String table, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement row : db.getAsJsonArray(table)) {
            if (same(((JsonObject) row).get(key), value)) {
                return (JsonObject) row;
            }
        }
        return null;
    }

    /** Compares a stored value with a request value; numbers by value, so "1.0" matches 1. */
    private static boolean same(JsonElement stored, String value) {
        if (stored == null || stored.isJsonNull() || value == null) {
            return false;
        }
        if (stored.isJsonPrimitive() && stored.getAsJsonPrimitive().isNumber()) {
            try {
                return stored.getAsDouble() == Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return stored.getAsString().equals(value);
    }

    private static long number(String value, long fallback) {
        try {
            return value == null ? fallback : (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean mustChange(JsonObject user) {
        return user.has("mustChangePassword") && user.get("mustChangePassword").getAsBoolean();
    }

    private static boolean changed(JsonElement row, long since) {
        JsonElement time = ((JsonObject) row).get("updateTime");
        return since < 0 || time == null || time.getAsLong() > since;
    }

    /** A time later than any before it, so a record changed now is newer than any timeStamp sent. */
    private static long tick() {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        return clock;
    }

    private static void touch(JsonObject row) {
        row.addProperty("updateTime", tick());
    }

    private static String newToken(JsonObject user) {
        String token = randomHex(24);
        TOKENS.put(token, str(user, "loginName"));
        return token;
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String extension(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        String ext = dot < 0 ? "" : fileName.substring(dot).toLowerCase();
        return ext.matches("\\.[a-z0-9]{1,5}") ? ext : ".jpg";
    }

    /** Copies the named fields; "a=b" writes field b of the source under the name a. */
    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            String[] kv = k.split("=");
            JsonElement v = src.get(kv.length > 1 ? kv[1] : k);
            if (v != null) {
                o.add(kv[0], v.deepCopy());
            }
        }
        return o;
    }

    /** Paths of this server in the answer ("/files/...", "/h5/...", "/mail/...") become full URLs. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) e).entrySet()) {
                o.add(entry.getKey(), absolute(entry.getValue(), base));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement item : (JsonArray) e) {
                a.add(absolute(item, base));
            }
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/files/") || s.startsWith("/h5/") || s.startsWith("/mail/")) {
                return new JsonPrimitive(base + s);
            }
        }
        return e;
    }

    private static JsonObject ok(JsonElement data) {
        return answer(1, "操作成功", data, false);
    }

    private static JsonObject failed(String message) {
        return answer(FAILED, message, null, false);
    }

    private static JsonObject answer(int status, String message, JsonElement data, boolean rel) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data.deepCopy());
        o.addProperty("rel", rel);
        return o;
    }
}
