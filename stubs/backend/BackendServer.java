// Stands in for the app's backend (ApiClient's base URL, https://api.example/service/): a small
// in-memory HTTP server on 127.0.0.1 that answers every path the app reaches in its envelope
// {"code":"1000","message":...,"data":...}. It keeps users, sessions and what each user posts;
// catalogue data comes from backend/catalogue.json. Start: new BackendServer(0).start() returns the
// port; point the app at it with -Dcaldalio.baseUrl=http://127.0.0.1:<port>/service/.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class BackendServer {

    /** A route answers with the envelope's data, or throws ApiError for another code. */
    interface Route {
        Object handle(Req req);
    }

    static class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: JSON body, query string and the signed-in user (null when none). */
    static class Req {
        JSONObject body = new JSONObject();
        Map<String, String> query = new HashMap<>();
        byte[] raw;
        String contentType;
        JSONObject user;

        String s(String key) {
            String v = body.getString(key);
            return v != null ? v : query.get(key);
        }

        int i(String key, int def) {
            String v = s(key);
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        }

        /** The signed-in user's id; 0 for a guest on a path that needs no login. */
        long uid() {
            return user == null ? 0 : user.getLongValue("userId");
        }
    }

    static final String OK = "1000", NOT_LOGGED_IN = "1001", TOKEN_EXPIRED = "1002", FAIL = "1003", TOKEN_INVALID = "1009";

    private final int requestedPort;
    private HttpServer server;
    /** A path's route and whether it needs a signed-in user. */
    private record Endpoint(Route route, boolean login) {
    }

    private final Map<String, Endpoint> routes = new HashMap<>();
    final JSONObject catalogue;
    final AtomicLong ids = new AtomicLong(1000);
    final Random random = new Random();
    private long tokenTtlMillis = 2 * 3600 * 1000L;

    // users and sessions
    final Map<Long, JSONObject> users = new HashMap<>();
    private final Map<String, Object[]> authTokens = new HashMap<>(); // token -> {userId, expiry}
    private final Map<String, Long> refreshTokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>(); // phone|codeType -> code
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, byte[]> mediaPictures = new HashMap<>(); // media path -> PNG, drawn once

    public BackendServer(int port) {
        this(port, System.getProperty("backend.data", "stubs/backend/catalogue.json"));
    }

    public BackendServer(int port, String dataFile) {
        this.requestedPort = port;
        this.catalogue = loadCatalogue(dataFile);
        registerUserRoutes();
        new ContentRoutes(this).register();
    }

    private static JSONObject loadCatalogue(String dataFile) {
        try {
            byte[] bytes;
            if (Files.exists(Paths.get(dataFile))) {
                bytes = Files.readAllBytes(Paths.get(dataFile));
            } else {
                InputStream in = BackendServer.class.getResourceAsStream("/backend/catalogue.json");
                if (in == null) {
                    throw new IOException("catalogue not found: " + dataFile);
                }
                bytes = in.readAllBytes();
            }
            return JSON.parseObject(new String(bytes, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts listening on 127.0.0.1 and returns the bound port. */
    public int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * The catalogue's pictures live on the media host (https://media.example/); the stand-in serves
     * them itself under media/, so a catalogue URL is answered as one of this server's.
     */
    String media(String url) {
        String host = "https://media.example/";
        return url != null && url.startsWith(host) ? "http://127.0.0.1:" + getPort() + "/media/" + url.substring(host.length()) : url;
    }

    /** A plain picture for a media path: a light square with a darker disc, its colour from the path. */
    private static byte[] mediaPicture(String path) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(384, 384, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        int hue = Math.abs(path.hashCode()) % 360;
        g.setColor(java.awt.Color.getHSBColor(hue / 360f, 0.25f, 0.98f));
        g.fillRect(0, 0, 384, 384);
        g.setColor(java.awt.Color.getHSBColor(hue / 360f, 0.6f, 0.7f));
        g.fillOval(72, 72, 240, 240);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/service/";
    }

    /** The last SMS code issued to a phone for a code type; no SMS is sent, tests read it here. */
    public synchronized String smsCode(String mobilePhone, String codeType) {
        return smsCodes.get(smsKey(mobilePhone, codeType));
    }

    private static String smsKey(String mobilePhone, String codeType) {
        return mobilePhone + "|" + codeType;
    }

    /** Lifetime of new auth tokens; a test may shorten it to see the 1002 refresh path. */
    public synchronized void setTokenTtlMillis(long millis) {
        tokenTtlMillis = millis;
    }

    void route(String path, boolean login, Route route) {
        routes.put(path, new Endpoint(route, login));
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/service/")) {
            path = path.substring("/service/".length());
        }
        try {
            byte[] png = path.startsWith("files/") ? files.get(path.substring(6))
                    : path.startsWith("/media/") ? mediaPictures.computeIfAbsent(path, BackendServer::mediaPicture) : null;
            if (png != null) {
                ex.getResponseHeaders().set("Content-Type", "image/png");
                send(ex, 200, png);
                return;
            }
            Endpoint endpoint = routes.get(path);
            if (endpoint == null) {
                send(ex, 404, "{\"code\":\"404\",\"message\":\"no such path\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req req = new Req();
            req.raw = ex.getRequestBody().readAllBytes();
            req.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    req.query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            if (req.raw.length > 0 && (req.contentType == null || req.contentType.contains("json"))) {
                req.body = JSON.parseObject(new String(req.raw, StandardCharsets.UTF_8));
                if (req.body == null) {
                    req.body = new JSONObject();
                }
            }
            req.user = sessionUser(ex.getRequestHeaders().getFirst("JWTToken"), endpoint.login());
            reply(ex, OK, "success", endpoint.route().handle(req));
        } catch (ApiError e) {
            reply(ex, e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            reply(ex, FAIL, "bad request: " + e, null);
        }
    }

    private JSONObject sessionUser(String token, boolean required) {
        Object[] session = token == null ? null : authTokens.get(token);
        if (session != null && (Long) session[1] >= System.currentTimeMillis()) {
            return users.get((Long) session[0]);
        }
        // A path that needs no login (the token refresh among them) answers a missing or stale token as a guest.
        if (!required) {
            return null;
        }
        if (token == null || token.isEmpty()) {
            throw new ApiError(NOT_LOGGED_IN, "请先登录");
        }
        throw session == null ? new ApiError(TOKEN_INVALID, "登录已失效，请重新登录") : new ApiError(TOKEN_EXPIRED, "token expired");
    }

    private void reply(HttpExchange ex, String code, String message, Object data) throws IOException {
        JSONObject envelope = new JSONObject(true);
        envelope.put("code", code);
        envelope.put("message", message);
        envelope.put("data", data);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        send(ex, 200, JSON.toJSONString(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String need(Req req, String key) {
        String v = req.s(key);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiError(FAIL, key + " is required");
        }
        return v.trim();
    }

    /** The page shape callers read (see entity WordList): paging fields plus list. */
    static JSONObject page(List<?> all, Req req, int defaultSize) {
        int index = Math.max(1, req.i("pageIndex", 1));
        int size = Math.max(1, req.i("pageSize", defaultSize));
        int from = Math.min(all.size(), (index - 1) * size);
        int to = Math.min(all.size(), from + size);
        int pages = (all.size() + size - 1) / size;
        JSONObject page = new JSONObject(true);
        page.put("pageIndex", index);
        page.put("pageSize", size);
        page.put("startRow", from);
        page.put("endRow", to);
        page.put("totalRows", all.size());
        page.put("totalPages", pages);
        page.put("hasNextPage", index < pages);
        page.put("hasPreviousPage", index > 1);
        page.put("lastPage", index >= pages);
        page.put("list", new ArrayList<>(all.subList(from, to)));
        return page;
    }

    // ---- users, login, tokens ----

    private JSONObject findUser(String key, String value) {
        for (JSONObject u : users.values()) {
            if (value != null && value.equals(u.getString(key))) {
                return u;
            }
        }
        return null;
    }

    private JSONObject newUser(String mobilePhone, String password) {
        JSONObject u = new JSONObject(true);
        long id = ids.incrementAndGet();
        u.put("userId", id);
        u.put("userNumber", String.valueOf(100000 + id));
        u.put("mobilePhone", mobilePhone);
        u.put("password", password);
        u.put("nickName", mobilePhone != null && mobilePhone.length() >= 4
                ? "用户" + mobilePhone.substring(mobilePhone.length() - 4) : "用户" + id);
        u.put("userGender", "0");
        u.put("sex", "0");
        u.put("personType", "1");
        u.put("joinTime", System.currentTimeMillis());
        users.put(id, u);
        return u;
    }

    JSONObject userInfo(JSONObject u) {
        JSONObject info = new JSONObject(true);
        for (String k : new String[]{"userId", "userNumber", "mobilePhone", "nickName", "headPortraitUrl", "userGender",
                "sex", "birthday", "region", "personalizedSignature", "roleId", "roleType", "personType", "email"}) {
            info.put(k, u.get(k));
        }
        info.put("joinDays", joinDays(u));
        return info;
    }

    static String joinDays(JSONObject u) {
        return String.valueOf((System.currentTimeMillis() - u.getLongValue("joinTime")) / 86400000L + 1);
    }

    private JSONObject issueTokens(JSONObject u) {
        JSONObject tokens = new JSONObject(true);
        String auth = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        authTokens.put(auth, new Object[]{u.getLong("userId"), System.currentTimeMillis() + tokenTtlMillis});
        refreshTokens.put(refresh, u.getLong("userId"));
        tokens.put("authToken", auth);
        tokens.put("refreshToken", refresh);
        return tokens;
    }

    private JSONObject loginInfo(JSONObject u) {
        JSONObject result = issueTokens(u);
        JSONObject login = new JSONObject(true);
        login.put("joinDays", joinDays(u));
        login.put("userInfo", userInfo(u));
        result.put("loginInfo", login);
        return result;
    }

    private void checkCode(String mobilePhone, String codeType, String code) {
        String expected = smsCodes.get(smsKey(mobilePhone, codeType));
        if (expected == null || !expected.equals(code)) {
            throw new ApiError(FAIL, "验证码错误");
        }
        smsCodes.remove(smsKey(mobilePhone, codeType));
    }

    private void registerUserRoutes() {
        route("user/getSMSCode", false, r -> {
            String phone = need(r, "mobilePhone");
            String type = need(r, "codeType");
            boolean known = findUser("mobilePhone", phone) != null;
            if ("SMS_REGISTER_USER_CODE".equals(type) && known) {
                throw new ApiError(FAIL, "该手机号已注册");
            }
            if ("SMS_RESET_PASSWORD_CODE".equals(type) && !known) {
                throw new ApiError(FAIL, "该手机号未注册");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(smsKey(phone, type), code);
            // The code goes to standard output instead of to the phone, so someone running the
            // server by hand can read it there.
            System.out.println("[backend] SMS code for " + phone + " (" + type + "): " + code);
            return null;
        });
        // The login screen sends the password field as validateCode: either the password or a
        // pending SMS code signs in; a code for an unknown phone registers it.
        route("user/mobileLogin", false, r -> {
            String phone = need(r, "mobilePhone");
            String code = need(r, "validateCode");
            JSONObject u = findUser("mobilePhone", phone);
            if (u != null && code.equals(u.getString("password"))) {
                return loginInfo(u);
            }
            for (String type : new String[]{"SMS_REGISTER_USER_CODE", "SMS_UPDATE_MOBILEPHONE_CODE", "SMS_RESET_PASSWORD_CODE"}) {
                if (code.equals(smsCodes.get(smsKey(phone, type)))) {
                    smsCodes.remove(smsKey(phone, type));
                    return loginInfo(u != null ? u : newUser(phone, null));
                }
            }
            throw new ApiError(FAIL, u == null ? "该手机号未注册" : "密码或验证码错误");
        });
        route("user/authorizedLogin", false, r -> {
            String authUserId = need(r, "authUserId");
            JSONObject u = findUser("authUserId", authUserId);
            if (u == null) {
                u = newUser(null, null);
                u.put("authUserId", authUserId);
                if (r.s("nickName") != null) {
                    u.put("nickName", r.s("nickName"));
                }
                u.put("userGender", r.s("userGender"));
                u.put("headPortraitUrl", r.s("userIcon"));
            }
            return loginInfo(u);
        });
        route("user/registerUser", false, r -> {
            String phone = need(r, "mobilePhone");
            String password = need(r, "password");
            checkCode(phone, "SMS_REGISTER_USER_CODE", need(r, "validateCode"));
            if (findUser("mobilePhone", phone) != null) {
                throw new ApiError(FAIL, "该手机号已注册");
            }
            return loginInfo(newUser(phone, password));
        });
        route("user/resetUserPassWord", false, r -> {
            String phone = need(r, "mobilePhone");
            checkCode(phone, "SMS_RESET_PASSWORD_CODE", need(r, "validateCode"));
            JSONObject u = findUser("mobilePhone", phone);
            if (u == null) {
                throw new ApiError(FAIL, "该手机号未注册");
            }
            u.put("password", need(r, "password"));
            return null;
        });
        route("user/refreshToken", false, r -> {
            Long userId = refreshTokens.remove(need(r, "refreshToken"));
            if (userId == null || !users.containsKey(userId)) {
                throw new ApiError(NOT_LOGGED_IN, "请重新登录");
            }
            return issueTokens(users.get(userId));
        });
        route("user/getUserInfo", true, r -> userInfo(r.user));
        route("user/updatePassword", true, r -> {
            String old = r.user.getString("password");
            if (old != null && !old.equals(r.s("oldPassword"))) {
                throw new ApiError(FAIL, "原密码错误");
            }
            r.user.put("password", need(r, "newPassword"));
            return null;
        });
        // Step 1 of changing the phone: a code sent to the current phone.
        route("user/updatePasswordValidate", true, r -> {
            String phone = need(r, "mobilePhone");
            if (r.user.getString("mobilePhone") != null && !phone.equals(r.user.getString("mobilePhone"))) {
                throw new ApiError(FAIL, "手机号与当前账号不符");
            }
            checkCode(phone, "SMS_UPDATE_MOBILEPHONE_CODE", need(r, "validateCode"));
            return null;
        });
        route("user/updateMobilePhone", true, r -> {
            String phone = need(r, "mobilePhone");
            checkCode(phone, "SMS_UPDATE_MOBILEPHONE_CODE", need(r, "validateCode"));
            JSONObject other = findUser("mobilePhone", phone);
            if (other != null && other != r.user) {
                throw new ApiError(FAIL, "该手机号已被绑定");
            }
            r.user.put("mobilePhone", phone);
            return null;
        });
        route("user/updateNickName", true, r -> {
            r.user.put("nickName", need(r, "nickName"));
            return null;
        });
        route("user/updateUserInfo", true, r -> {
            for (String k : new String[]{"nickName", "personalizedSignature", "region", "userGender"}) {
                if (r.body.containsKey(k)) {
                    r.user.put(k, r.s(k));
                }
            }
            if (r.body.containsKey("userGender")) {
                r.user.put("sex", r.s("userGender"));
            }
            if (r.body.containsKey("birthday")) {
                r.user.put("birthday", r.body.getLongValue("birthday"));
            }
            return null;
        });
        route("user/updateHeadPortraitUrl", true, r -> {
            r.user.put("headPortraitUrl", need(r, "headPortraitUrl"));
            return r.user.getString("headPortraitUrl");
        });
        route("version/getCurrentVersion", false, r -> catalogue.getJSONObject("version"));
        // Images come as multipart/form-data (part "file"); they are kept and served under files/.
        route("commons/uploadImage", true, r -> {
            byte[] image = multipartFile(r);
            String name = ids.incrementAndGet() + ".png";
            files.put(name, image);
            return baseUrl() + "files/" + name;
        });
    }

    private static byte[] multipartFile(Req r) {
        String type = r.contentType == null ? "" : r.contentType;
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return r.raw;
        }
        String sep = "--" + type.substring(b + 9).replace("\"", "");
        String text = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(sep))) {
            int head = part.indexOf("\r\n\r\n");
            if (head > 0 && part.substring(0, head).contains("filename=")) {
                String content = part.substring(head + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                return content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        throw new ApiError(FAIL, "no file part");
    }

    static JSONArray array(JSONObject o, String key) {
        JSONArray a = o.getJSONArray(key);
        return a != null ? a : new JSONArray();
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        backend.start();
        System.out.println("backend listening on " + backend.baseUrl());
    }
}
