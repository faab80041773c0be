// Stand-in for the app's backend: serves the endpoints of network/Api.java on 127.0.0.1.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台替身: JDK 的 HttpServer + Gson, 数据在内存里, 每次 start 从 seed.json 重新读入。
 * 回复都是 HTTP 200 的 {code, msg, data}, code 0 为成功; 上传的文件在 GET /files/{id}。
 * 命令行: java backend.BackendServer [port], 默认 8360。
 */
public class BackendServer {

    public static final int DEFAULT_PORT = 8360;

    private static final String NO_TOKEN = "token不能为空";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    // 文件地址的前缀, 如 http://127.0.0.1:8360
    private final String base;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();

    private BackendServer(int port) throws IOException {
        store = Store.load();
        base = "http://127.0.0.1:" + port;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-" + port);
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /**
     * 在 127.0.0.1:port 启动, 数据为种子的新副本
     */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /**
     * 最近一次发给该手机号、还没用掉的验证码(测试读它来输入), 没有则 null
     */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("backend stand-in listening on http://127.0.0.1:" + port + "/");
    }

    // ---------------------------------------------------------------- 请求与回复

    /**
     * 一次请求: 查询参数(可重复)、token 头、请求体
     */
    private static class Req {
        final Map<String, List<String>> query = new HashMap<>();
        final Map<String, List<String>> form = new HashMap<>();
        String method;
        String token;
        String contentType;
        byte[] body;
        private JsonObject json;

        String q(String name) {
            return first(query, name);
        }

        /**
         * 表单请求体(application/x-www-form-urlencoded)里的字段
         */
        String f(String name) {
            return first(form, name);
        }

        private static String first(Map<String, List<String>> params, String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        Integer qInt(String name) {
            String v = q(name);
            if (v == null || v.trim().isEmpty()) {
                return null;
            }
            try {
                return Integer.valueOf(v.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        JsonObject json() {
            if (json == null) {
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    json = new JsonObject();
                }
            }
            return json;
        }

        /**
         * 请求体里的字符串, 没有或为 null 时返回 null
         */
        String s(String key) {
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        Integer i(String key) {
            try {
                String v = s(key);
                return v == null ? null : Integer.valueOf(v.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            Req req = new Req();
            parseQuery(ex.getRequestURI().getRawQuery(), req.query);
            req.method = ex.getRequestMethod();
            req.token = ex.getRequestHeaders().getFirst("token");
            req.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            req.body = readAll(ex.getRequestBody());
            if (req.contentType != null && req.contentType.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(req.body, StandardCharsets.UTF_8), req.form);
            }
            Map<String, Object> reply;
            synchronized (store) {
                reply = route(path.startsWith("/") ? path.substring(1) : path, req);
            }
            int status = reply == null ? 404 : 200;
            if (reply == null) {
                reply = result(404, "接口不存在", null);
            }
            send(ex, status, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(result(500, "服务器错误: " + e, null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String id) throws IOException {
        Store.FileEntry f;
        synchronized (store) {
            f = file(parseInt(id));
        }
        if (f == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, f.contentType == null ? "application/octet-stream" : f.contentType, f.bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(bytes);
            out.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }

    private static void parseQuery(String raw, Map<String, List<String>> query) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private static Map<String, Object> result(int code, String msg, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("msg", msg);
        r.put("data", data);
        return r;
    }

    private static Map<String, Object> ok(String msg, Object data) {
        return result(0, msg, data);
    }

    private static Map<String, Object> fail(String msg) {
        return result(1, msg, null);
    }

    /**
     * 按键值对建一个有序 map, 作回复里的对象
     */
    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    // ---------------------------------------------------------------- 路由

    private Map<String, Object> route(String path, Req req) {
        switch (path) {
            case "api/sms/getcode":
                return getCode(req);
            case "api/register":
                return register(req);
            case "api/password":
                return password(req);
            default:
                break;
        }
        Integer mid = req.token == null ? null : store.tokens.get(req.token);
        Store.Account acc = mid == null ? null : account(mid);
        if (acc == null) {
            return result(401, NO_TOKEN, null);
        }
        switch (path) {
            case "api/updatePwd":
                return updatePwd(acc, req);
            case "medical":
                return "POST".equals(req.method) ? savePersonal(acc, req, "保存成功") : ok("成功", medical(acc));
            case "medical/updatemedical":
                return savePersonal(acc, req, "修改成功");
            case "medical/detail":
                return resumeDetail(acc, req);
            case "medical/certificate":
                return certificates();
            case "course/course/course":
                return courses();
            case "medical/medicalauth":
                return medicalAuth(acc, req);
            case "file/one":
                return upload(req);
            case "hyh/knowledge/list":
                return articleList();
            case "hyh/knowledge/info":
                return articleInfo(req);
            case "hyh/video/list":
                return videoList();
            case "hyh/video/info":
                return videoInfo(req);
            case "hyh/comment/info":
                return commentInfo(acc, req);
            case "hyh/news/list":
                return newsList(acc, req);
            case "hyh/news/getCountAll":
                return newsCount(acc);
            case "hyh/news/readNewAll":
                return readNewAll(acc, req);
            case "hyh/news/readNew":
                return readNew(acc, req);
            case "hyh/news/delete":
                return deleteNews(acc, req);
            case "hyh/personal/info":
                return personalInfo(acc);
            case "hyh/merorder/getMerOrderList":
                return merOrderList(acc);
            case "hyh/merorder/list":
                return orderList(acc, req);
            case "hyh/merorder/getPersonnel":
                return orderInfo(acc, req);
            case "hyh/walletrecord/homePage":
                return walletHome(acc, req);
            case "hyh/walletrecord/list":
                return walletList(acc, req);
            case "hyh/walletrecord/withdrawDeposit":
                return withdraw(acc, req);
            case "hyh/walletbank/binding":
                return bindCard(acc, req);
            case "hyh/walletbank/getAll":
                return cardList(acc);
            case "hyh/walletbank/unbind":
                return unbindCard(acc, req);
            case "hyh/carelog/homePage":
                return careHome(acc);
            case "hyh/carelog/getCreateLog":
                return createLog(acc, req);
            case "hyh/carelog/getProjectContent":
                return projectContent(acc, req);
            case "hyh/carelog/insertCareLog":
                return insertCareLog(acc, req);
            case "hyh/carelog/getCreaLog":
                return careLogOfDay(acc, req);
            case "hyh/attends/getState":
                return ok("成功", checkWork(acc));
            case "hyh/attends/attend":
                return attend(acc, req);
            case "hyh/attends/leave":
                return leave(acc, req);
            case "hyh/attends/leaveList":
                return leaveList(acc);
            case "hyh/attends/getOne":
                return leaveInfo(acc, req);
            case "hyh/attends/cancelLeave":
                return cancelLeave(acc, req);
            case "hyh/custquestion/getAll":
                return questions();
            case "hyh/custquestion/getAnswer":
                return answer(req);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- 登录

    private Map<String, Object> getCode(Req req) {
        String phone = req.q("phone");
        if (!isPhone(phone)) {
            return fail("手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        store.codes.put(phone, code);
        return ok("验证码已发送", code);
    }

    private Map<String, Object> register(Req req) {
        String phone = req.s("uphone");
        String code = req.s("code");
        if (!isPhone(phone)) {
            return fail("手机号格式不正确");
        }
        String issued = store.codes.get(phone);
        if (issued == null) {
            return fail("请先获取验证码");
        }
        if (!issued.equals(code)) {
            return fail("验证码错误");
        }
        store.codes.remove(phone);
        Store.Account acc = accountByPhone(phone);
        if (acc == null) {
            // 新手机号: 建账号
            acc = new Store.Account();
            for (Store.Account a : store.accounts) {
                acc.mid = Math.max(acc.mid, a.mid);
            }
            acc.mid++;
            acc.uphone = phone;
            acc.medicalMobile = phone;
            acc.grade = 4;
            acc.clockState = 1;
            acc.isapproval = -1;
            store.accounts.add(acc);
        }
        return ok("登录成功", login(acc));
    }

    private Map<String, Object> password(Req req) {
        Store.Account acc = accountByPhone(req.s("uphone"));
        String pwd = req.s("password");
        if (acc == null || acc.password == null || !acc.password.equals(pwd)) {
            return fail("手机号或密码错误");
        }
        return ok("登录成功", login(acc));
    }

    private Map<String, Object> login(Store.Account acc) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        store.tokens.put(token.toString(), acc.mid);
        return obj("token", token.toString(), "mid", acc.mid);
    }

    /**
     * 表单提交; 验证码须是发给本账号(登录手机号或简历上的手机号)的
     */
    private Map<String, Object> updatePwd(Store.Account acc, Req req) {
        String vcode = req.f("vcode");
        String newPwd = req.f("newPwd");
        if (newPwd == null || newPwd.isEmpty()) {
            return fail("新密码不能为空");
        }
        String phone = null;
        if (vcode != null && vcode.equals(store.codes.get(acc.uphone))) {
            phone = acc.uphone;
        } else if (vcode != null && vcode.equals(store.codes.get(acc.medicalMobile))) {
            phone = acc.medicalMobile;
        }
        if (phone == null) {
            return fail("验证码错误");
        }
        store.codes.remove(phone);
        acc.password = newPwd;
        return ok("密码修改成功", null);
    }

    // ---------------------------------------------------------------- 简历与认证

    /**
     * GET medical: 同时是 ResumeBean 和 MedicalBean
     */
    private Map<String, Object> medical(Store.Account acc) {
        List<String> names = new ArrayList<>();
        StringBuilder certIds = new StringBuilder();
        for (Integer id : acc.certificateIds) {
            for (Store.Certificate c : store.certificates) {
                if (c.id == id) {
                    names.add(c.name);
                    certIds.append(certIds.length() == 0 ? "" : ",").append(c.id);
                }
            }
        }
        List<Object> theory = new ArrayList<>();
        List<Object> speaking = new ArrayList<>();
        for (Integer id : acc.courseIds) {
            for (Store.Course c : store.courses) {
                if (c.courseId == id) {
                    ("speaking".equals(c.kind) ? speaking : theory).add(obj("courseName", c.courseName));
                }
            }
        }
        return obj("headPic", acc.headPic, "headUrl", fileUrl(acc.headPic),
                "medicalName", acc.medicalName, "medicalSex", acc.medicalSex, "medicalAge", acc.medicalAge,
                "medicalMobile", acc.medicalMobile, "maritalStatus", acc.maritalStatus, "workYears", acc.workYears,
                "workAddress", acc.workAddress, "expDesc", acc.expDesc, "name", names, "theory", theory,
                "speaking", speaking, "isapproval", acc.isapproval, "grade", acc.grade,
                "certificateId", certIds.toString());
    }

    /**
     * POST medical 与 medical/updatemedical: 只改请求里有的字段(PersonalBean)
     */
    private Map<String, Object> savePersonal(Store.Account acc, Req req, String msg) {
        String name = req.s("medicalName");
        if (name != null && name.trim().isEmpty()) {
            return fail("姓名不能为空");
        }
        Integer headPic = req.i("headPic");
        if (headPic != null && file(headPic) == null) {
            return fail("头像文件不存在");
        }
        String years = req.s("workYears");
        Integer workYears = null;
        if (years != null) {
            workYears = parseInt(years.trim());
            if (workYears == null || workYears < 0) {
                return fail("工作年限须为数字");
            }
        }
        if (name != null) {
            acc.medicalName = name.trim();
        }
        if (req.i("medicalSex") != null) {
            acc.medicalSex = req.i("medicalSex");
        }
        if (headPic != null) {
            acc.headPic = headPic;
        }
        if (req.i("maritalStatus") != null) {
            acc.maritalStatus = req.i("maritalStatus");
        }
        if (req.s("medicalAge") != null) {
            acc.medicalAge = req.s("medicalAge");
        }
        if (req.s("medicalMobile") != null) {
            acc.medicalMobile = req.s("medicalMobile");
        }
        if (workYears != null) {
            acc.workYears = workYears;
        }
        if (req.s("workAddress") != null) {
            acc.workAddress = req.s("workAddress");
        }
        return ok(msg, null);
    }

    /**
     * medical/detail: type 1 培训课程 id 列表, 2 经验介绍, 3 技能证书 id 列表("3,7,")
     */
    private Map<String, Object> resumeDetail(Store.Account acc, Req req) {
        Integer type = req.qInt("type");
        String content = req.q("content");
        if (content == null || content.trim().isEmpty()) {
            return fail("内容不能为空");
        }
        if (type == null || type < 1 || type > 3) {
            return fail("类型错误");
        }
        if (type == 2) {
            acc.expDesc = content.trim();
            return ok("添加成功", null);
        }
        List<Integer> ids = new ArrayList<>();
        for (String piece : content.split(",")) {
            if (piece.trim().isEmpty()) {
                continue;
            }
            Integer id = parseInt(piece.trim());
            boolean known = false;
            if (id != null && type == 1) {
                for (Store.Course c : store.courses) {
                    known |= c.courseId == id;
                }
            } else if (id != null) {
                for (Store.Certificate c : store.certificates) {
                    known |= c.id == id;
                }
            }
            if (!known) {
                return fail(type == 1 ? "课程不存在" : "证书不存在");
            }
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        if (type == 1) {
            acc.courseIds = ids;
        } else {
            acc.certificateIds = ids;
        }
        return ok("添加成功", null);
    }

    private Map<String, Object> certificates() {
        List<Object> list = new ArrayList<>();
        for (Store.Certificate c : store.certificates) {
            list.add(obj("id", c.id, "name", c.name));
        }
        return ok("成功", list);
    }

    private Map<String, Object> courses() {
        List<Object> list = new ArrayList<>();
        for (Store.Course c : store.courses) {
            list.add(obj("courseId", c.courseId, "courseName", c.courseName));
        }
        return ok("成功", list);
    }

    /**
     * 护士认证(MedicalauthBean): 存为审核中, 资料写进简历
     */
    private Map<String, Object> medicalAuth(Store.Account acc, Req req) {
        if (acc.isapproval == 0) {
            return fail("认证资料审核中，请勿重复提交");
        }
        if (acc.isapproval == 1) {
            return fail("已通过认证");
        }
        String[][] required = {{"medicalName", "姓名"}, {"medicalAge", "年龄"}, {"medicalMobile", "联系电话"},
                {"education", "学历"}, {"residentialAddress", "工作地区"}, {"expDesc", "工作经验描述"}};
        for (String[] r : required) {
            if (req.s(r[0]) == null || req.s(r[0]).trim().isEmpty()) {
                return fail("请填写" + r[1]);
            }
        }
        String[][] pictures = {{"headPic", "头像"}, {"idcardPicFront", "身份证正面"}, {"idcardPicContrary", "身份证反面"},
                {"healthCertificate", "健康证"}, {"nucleicCertificate", "核酸证明"}};
        for (String[] p : pictures) {
            Integer id = req.i(p[0]);
            if (id == null || file(id) == null) {
                return fail("请上传" + p[1]);
            }
        }
        Integer workYears = req.i("workYears");
        if (workYears == null || workYears < 0) {
            return fail("请选择工作年限");
        }
        acc.application = req.json().deepCopy();
        acc.isapproval = 0;
        acc.medicalName = req.s("medicalName").trim();
        acc.medicalAge = req.s("medicalAge").trim();
        acc.medicalMobile = req.s("medicalMobile").trim();
        acc.workAddress = req.s("residentialAddress");
        acc.workYears = workYears;
        acc.expDesc = req.s("expDesc");
        acc.headPic = req.i("headPic");
        if (req.i("medicalSex") != null) {
            acc.medicalSex = req.i("medicalSex");
        }
        return ok("提交成功", acc.application);
    }

    // ---------------------------------------------------------------- 文件

    private Map<String, Object> upload(Req req) {
        Multipart.Part part = Multipart.parse(req.body, req.contentType).get("file");
        if (part == null || part.data.length == 0) {
            return fail("请选择文件");
        }
        Store.FileEntry f = new Store.FileEntry();
        for (Store.FileEntry e : store.files) {
            f.id = Math.max(f.id, e.id);
        }
        f.id++;
        f.name = part.filename;
        f.contentType = part.contentType;
        f.bytes = part.data;
        store.files.add(f);
        return ok("上传成功", obj("id", f.id, "url", fileUrl(f.id)));
    }

    private Store.FileEntry file(Integer id) {
        if (id == null) {
            return null;
        }
        for (Store.FileEntry f : store.files) {
            if (f.id == id) {
                return f;
            }
        }
        return null;
    }

    private String fileUrl(int id) {
        return file(id) == null ? "" : base + "/files/" + id;
    }

    // 种子里以 / 开头的地址指向本服务
    private String url(String path) {
        return path != null && path.startsWith("/") ? base + path : path == null ? "" : path;
    }

    // ---------------------------------------------------------------- 学习

    private Map<String, Object> article(Store.Article a) {
        return obj("id", a.id, "headline", a.headline, "sales", a.sales, "createTime", a.createTime,
                "pictureUrl", url(a.pictureUrl), "concrete", a.concrete);
    }

    private Map<String, Object> articleList() {
        List<Object> list = new ArrayList<>();
        for (Store.Article a : store.articles) {
            list.add(article(a));
        }
        return ok("成功", list);
    }

    /**
     * 文章详情, 浏览量加一
     */
    private Map<String, Object> articleInfo(Req req) {
        Integer id = req.qInt("id");
        for (Store.Article a : store.articles) {
            if (id != null && a.id == id) {
                a.sales++;
                return ok("成功", article(a));
            }
        }
        return fail("文章不存在");
    }

    private Map<String, Object> video(Store.Video v) {
        return obj("vid", v.vid, "vtitle", v.vtitle, "vdate", v.vdate, "vimg", url(v.vimg), "vurl", url(v.vurl));
    }

    private Map<String, Object> videoList() {
        List<Object> records = new ArrayList<>();
        for (Store.Video v : store.videos) {
            records.add(video(v));
        }
        return ok("成功", obj("records", records));
    }

    private Map<String, Object> videoInfo(Req req) {
        Integer id = req.qInt("vId");
        for (Store.Video v : store.videos) {
            if (id != null && v.vid == id) {
                return ok("成功", video(v));
            }
        }
        return fail("视频不存在");
    }

    // ---------------------------------------------------------------- 评价

    // 4-5 星好评(3), 3 星中评(2), 1-2 星差评(1)
    private static int starClass(int star) {
        return star >= 4 ? 3 : star == 3 ? 2 : 1;
    }

    private Map<String, Object> commentInfo(Store.Account acc, Req req) {
        Integer star = req.qInt("star");
        if (star == null) {
            star = -1;
        }
        if (star != -1 && (star < 1 || star > 3)) {
            return fail("评价类型错误");
        }
        List<Store.Comment> mine = comments(acc);
        int good = 0, middle = 0, bad = 0, sum = 0;
        List<Object> records = new ArrayList<>();
        for (Store.Comment c : mine) {
            int cls = starClass(c.star);
            good += cls == 3 ? 1 : 0;
            middle += cls == 2 ? 1 : 0;
            bad += cls == 1 ? 1 : 0;
            sum += c.star;
            if (star == -1 || star == cls) {
                records.add(obj("headPic", url(c.headPic), "star", c.star, "nickname", c.nickname,
                        "period", c.period, "content", c.content, "evaluateTime", c.evaluateTime));
            }
        }
        double average = mine.isEmpty() ? 0 : Math.round(sum * 10.0 / mine.size()) / 10.0;
        return ok("成功", obj("allCount", mine.size(), "goodCount", good, "middleCount", middle,
                "badCount", bad, "feedback", goodRate(mine), "star", average, "page", obj("records", records)));
    }

    private List<Store.Comment> comments(Store.Account acc) {
        List<Store.Comment> list = new ArrayList<>();
        for (Store.Comment c : store.comments) {
            if (c.mid == acc.mid) {
                list.add(c);
            }
        }
        list.sort(Comparator.comparing((Store.Comment c) -> c.evaluateTime).reversed());
        return list;
    }

    // 好评率(百分比)
    private static int goodRate(List<Store.Comment> list) {
        int good = 0;
        for (Store.Comment c : list) {
            good += starClass(c.star) == 3 ? 1 : 0;
        }
        return list.isEmpty() ? 0 : Math.round(good * 100f / list.size());
    }

    // ---------------------------------------------------------------- 消息

    private Map<String, Object> newsList(Store.Account acc, Req req) {
        Integer type = req.qInt("newType");
        List<Store.News> list = new ArrayList<>();
        for (Store.News n : store.news) {
            if (n.newUid == acc.mid && (type == null || type == -1 || n.newType == type)) {
                list.add(n);
            }
        }
        list.sort(Comparator.comparing((Store.News n) -> n.newTime).reversed());
        List<Object> data = new ArrayList<>();
        for (Store.News n : list) {
            data.add(obj("newId", n.newId, "newUid", n.newUid, "newType", n.newType, "newTitle", n.newTitle,
                    "newContent", n.newContent, "newTime", n.newTime, "newRead", n.newRead));
        }
        return ok("成功", data);
    }

    /**
     * 各类未读数
     */
    private Map<String, Object> newsCount(Store.Account acc) {
        int[] unread = new int[5];
        for (Store.News n : store.news) {
            if (n.newUid == acc.mid && n.newRead != 1 && n.newType >= 1 && n.newType <= 4) {
                unread[n.newType]++;
            }
        }
        return ok("成功", obj("systemCount", unread[1], "orderCount", unread[2], "commentCount", unread[3],
                "calCount", unread[4]));
    }

    private Map<String, Object> readNewAll(Store.Account acc, Req req) {
        Integer type = req.qInt("type");
        if (type == null) {
            return fail("消息类型不能为空");
        }
        for (Store.News n : store.news) {
            if (n.newUid == acc.mid && (type == -1 || n.newType == type)) {
                n.newRead = 1;
            }
        }
        return ok("设置成功", null);
    }

    private Store.News news(Store.Account acc, Integer id) {
        for (Store.News n : store.news) {
            if (id != null && n.newId == id && n.newUid == acc.mid) {
                return n;
            }
        }
        return null;
    }

    private Map<String, Object> readNew(Store.Account acc, Req req) {
        Store.News n = news(acc, req.qInt("newId"));
        if (n == null) {
            return fail("消息不存在");
        }
        n.newRead = 1;
        return ok("成功", null);
    }

    private Map<String, Object> deleteNews(Store.Account acc, Req req) {
        Store.News n = news(acc, req.qInt("newId"));
        if (n == null) {
            return fail("消息不存在");
        }
        store.news.remove(n);
        return ok("删除成功", null);
    }

    // ---------------------------------------------------------------- 个人中心与订单

    /**
     * MyInfoBean: 打卡状态、等级、好评率、各状态订单数
     */
    private Map<String, Object> personalInfo(Store.Account acc) {
        int waiting = 0, serving = 0, done = 0;
        for (Store.Order o : orders(acc)) {
            int state = state(o);
            waiting += state == 1 ? 1 : 0;
            serving += state == 2 ? 1 : 0;
            done += state == 3 ? 1 : 0;
        }
        return ok("成功", obj("clockState", clockState(acc), "feedback", goodRate(comments(acc)),
                "frService", waiting, "grade", acc.grade, "headPortrait", fileUrl(acc.headPic),
                "inService", serving, "newOrder", waiting, "nickname", acc.medicalName,
                "serveCount", done, "medicalName", acc.medicalName));
    }

    private List<Store.Order> orders(Store.Account acc) {
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : store.orders) {
            if (o.mid == acc.mid) {
                list.add(o);
            }
        }
        list.sort(Comparator.comparing((Store.Order o) -> o.startTime));
        return list;
    }

    private Store.Order order(Store.Account acc, Integer id) {
        for (Store.Order o : store.orders) {
            if (id != null && o.id == id && o.mid == acc.mid) {
                return o;
            }
        }
        return null;
    }

    private Store.Client client(int id) {
        for (Store.Client c : store.clients) {
            if (c.id == id) {
                return c;
            }
        }
        return new Store.Client();
    }

    /**
     * 订单状态由日期算出: 1 待服务(未开始) 2 服务中 3 已完成
     */
    private static int state(Store.Order o) {
        LocalDate today = LocalDate.now();
        if (today.isBefore(day(o.startTime))) {
            return 1;
        }
        return today.isAfter(day(o.endTime)) ? 3 : 2;
    }

    // 天数含首尾两天
    private static int period(Store.Order o) {
        return (int) (day(o.endTime).toEpochDay() - day(o.startTime).toEpochDay()) + 1;
    }

    private Map<String, Object> merOrderList(Store.Account acc) {
        List<Object> list = new ArrayList<>();
        for (Store.Order o : orders(acc)) {
            if (state(o) == 2) {
                Store.Client c = client(o.personId);
                list.add(obj("id", o.id, "name", c.name, "filePath", url(c.filePath), "sex", c.sex == 2 ? "女" : "男",
                        "startTime", o.startTime, "endTime", o.endTime, "period", period(o)));
            }
        }
        return ok("成功", list);
    }

    /**
     * state -1 全部; rank 1 一对一, 2 一对多
     */
    private Map<String, Object> orderList(Store.Account acc, Req req) {
        Integer state = req.qInt("state");
        Integer rank = req.qInt("rank");
        List<Object> list = new ArrayList<>();
        for (Store.Order o : orders(acc)) {
            if (state != null && state != -1 && state(o) != state) {
                continue;
            }
            if (rank != null && (rank == 1 || rank == 2) && o.type != rank) {
                continue;
            }
            Store.Client c = client(o.personId);
            list.add(obj("id", o.id, "name", c.name, "money", o.money, "startTime", o.startTime,
                    "endTime", o.endTime, "period", period(o), "sex", c.sex == 2 ? "女" : "男",
                    "filePath", url(c.filePath), "grade", o.grade, "state", state(o)));
        }
        return ok("成功", list);
    }

    /**
     * 订单详情: data 为 OederInfoBean, personnel 为接单护士
     */
    private Map<String, Object> orderInfo(Store.Account acc, Req req) {
        Store.Order o = order(acc, req.qInt("id"));
        if (o == null) {
            return fail("订单不存在");
        }
        Store.Client c = client(o.personId);
        Map<String, Object> r = ok("成功", obj("sex", String.valueOf(c.sex), "filePath", url(c.filePath),
                "name", c.name, "startTime", o.startTime, "endTime", o.endTime, "period", period(o), "age", c.age,
                "phone", c.phone, "detailAdress", c.detailAdress, "hospitalName", o.hospitalName, "dname", o.dname,
                "remark", o.remark, "bedNumber", o.bedNumber, "ward", o.ward, "type", o.type, "grade", o.grade,
                "state", state(o)));
        r.put("personnel", obj("mid", acc.mid, "medicalName", acc.medicalName, "medicalMobile", acc.medicalMobile,
                "grade", acc.grade));
        return r;
    }

    // ---------------------------------------------------------------- 钱包

    private List<Store.WalletRecord> records(Store.Account acc) {
        List<Store.WalletRecord> list = new ArrayList<>();
        for (Store.WalletRecord w : store.walletRecords) {
            if (w.userId == acc.mid) {
                list.add(w);
            }
        }
        list.sort(Comparator.comparing((Store.WalletRecord w) -> w.createTime).reversed());
        return list;
    }

    // 余额 = 收入 - 支出 - 提现
    private BigDecimal balance(Store.Account acc) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Store.WalletRecord w : records(acc)) {
            BigDecimal amount = BigDecimal.valueOf(w.amount);
            sum = w.type == 2 ? sum.add(amount) : sum.subtract(amount);
        }
        return sum;
    }

    /**
     * date 为 yyyy-MM(或 yyyy-MM-dd): 总余额与该月收入
     */
    private Map<String, Object> walletHome(Store.Account acc, Req req) {
        String month = month(req.q("date"));
        BigDecimal income = BigDecimal.ZERO;
        for (Store.WalletRecord w : records(acc)) {
            if (w.type == 2 && w.createTime.startsWith(month)) {
                income = income.add(BigDecimal.valueOf(w.amount));
            }
        }
        return ok("成功", obj("totalSum", balance(acc).doubleValue(), "thisMonthMoeny", income.doubleValue()));
    }

    /**
     * type -1 全部, 1 支出(含提现), 2 收入; createTime 为 yyyy-MM
     */
    private Map<String, Object> walletList(Store.Account acc, Req req) {
        Integer type = req.qInt("type");
        String createTime = req.q("createTime");
        String month = createTime == null || createTime.trim().isEmpty() ? "" : month(createTime);
        List<Object> list = new ArrayList<>();
        for (Store.WalletRecord w : records(acc)) {
            if (!w.createTime.startsWith(month)) {
                continue;
            }
            if (type != null && type != -1 && !(w.type == type || type == 1 && w.type == 3)) {
                continue;
            }
            list.add(obj("explain", w.explain, "createTime", w.createTime, "amount", w.amount, "type", w.type));
        }
        return ok("成功", obj("list", list));
    }

    private Map<String, Object> withdraw(Store.Account acc, Req req) {
        Store.BankCard card = null;
        Integer bankId = req.i("bankId");
        for (Store.BankCard c : store.bankCards) {
            if (bankId != null && c.id == bankId && c.userId == acc.mid) {
                card = c;
            }
        }
        if (card == null) {
            return fail("请选择银行卡");
        }
        BigDecimal money;
        try {
            money = new BigDecimal(req.s("money").trim());
        } catch (RuntimeException e) {
            return fail("请输入正确的提现金额");
        }
        if (money.signum() <= 0 || money.scale() > 2) {
            return fail("请输入正确的提现金额");
        }
        if (money.compareTo(balance(acc)) > 0) {
            return fail("提现金额不能超过可用金额");
        }
        Store.WalletRecord w = new Store.WalletRecord();
        for (Store.WalletRecord e : store.walletRecords) {
            w.id = Math.max(w.id, e.id);
        }
        w.id++;
        w.userId = acc.mid;
        w.type = 3;
        w.amount = money.doubleValue();
        w.createTime = now();
        w.explain = "提现至" + card.issuingBank + "(尾号" + last4(card.cardNumber) + ")";
        store.walletRecords.add(w);
        return ok("申请成功", null);
    }

    /**
     * 绑卡(BankCardBean), 需发给该卡手机号的验证码
     */
    private Map<String, Object> bindCard(Store.Account acc, Req req) {
        String[][] required = {{"realname", "真实姓名"}, {"idNumber", "身份证号"}, {"cardNumber", "银行卡号"},
                {"issuingBank", "发卡行"}, {"phone", "手机号码"}, {"redisverCode", "验证码"}};
        for (String[] r : required) {
            if (req.s(r[0]) == null || req.s(r[0]).trim().isEmpty()) {
                return fail("请输入" + r[1]);
            }
        }
        String phone = req.s("phone").trim();
        if (!req.s("redisverCode").trim().equals(store.codes.get(phone))) {
            return fail("验证码错误");
        }
        String cardNumber = req.s("cardNumber").trim();
        for (Store.BankCard c : store.bankCards) {
            if (c.userId == acc.mid && c.cardNumber.equals(cardNumber)) {
                return fail("该银行卡已绑定");
            }
        }
        store.codes.remove(phone);
        Store.BankCard card = new Store.BankCard();
        for (Store.BankCard c : store.bankCards) {
            card.id = Math.max(card.id, c.id);
        }
        card.id++;
        card.userId = acc.mid;
        card.realname = req.s("realname").trim();
        card.idNumber = req.s("idNumber").trim();
        card.cardNumber = cardNumber;
        card.issuingBank = req.s("issuingBank").trim();
        card.phone = phone;
        card.type = req.i("type") == null ? 1 : req.i("type");
        store.bankCards.add(card);
        return ok("绑定成功", null);
    }

    private Map<String, Object> cardList(Store.Account acc) {
        List<Object> list = new ArrayList<>();
        for (Store.BankCard c : store.bankCards) {
            if (c.userId == acc.mid) {
                list.add(obj("id", c.id, "realname", c.realname, "idNumber", c.idNumber, "cardNumber", c.cardNumber,
                        "issuingBank", c.issuingBank, "phone", c.phone, "userId", String.valueOf(c.userId),
                        "type", c.type));
            }
        }
        return ok("成功", list);
    }

    private Map<String, Object> unbindCard(Store.Account acc, Req req) {
        String cardNumber = req.q("cardNumber");
        for (Iterator<Store.BankCard> it = store.bankCards.iterator(); it.hasNext(); ) {
            Store.BankCard c = it.next();
            if (c.userId == acc.mid && c.cardNumber.equals(cardNumber)) {
                it.remove();
                return ok("解绑成功", null);
            }
        }
        return fail("银行卡不存在");
    }

    // ---------------------------------------------------------------- 护理日志

    /**
     * 服务中与已完成的订单(NursingBean)
     */
    private Map<String, Object> careHome(Store.Account acc) {
        List<Store.Order> list = orders(acc);
        list.sort(Comparator.comparingInt(BackendServer::state));
        List<Object> data = new ArrayList<>();
        for (Store.Order o : list) {
            int state = state(o);
            if (state == 2 || state == 3) {
                data.add(obj("name", client(o.personId).name, "state", state, "orderId", o.id, "personId", o.personId));
            }
        }
        return ok("成功", data);
    }

    private Store.Project project(int id) {
        for (Store.Project p : store.projects) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    private Map<String, Object> createLog(Store.Account acc, Req req) {
        Store.Order o = order(acc, req.qInt("orderId"));
        if (o == null) {
            return fail("订单不存在");
        }
        List<Object> projects = new ArrayList<>();
        for (Integer id : o.projectIds) {
            Store.Project p = project(id);
            if (p != null) {
                projects.add(obj("id", p.id, "item", p.item));
            }
        }
        return ok("成功", obj("name", client(o.personId).name, "projects", projects));
    }

    private Map<String, Object> projectContent(Store.Account acc, Req req) {
        Store.Order o = order(acc, req.qInt("orderId"));
        Integer id = req.qInt("id");
        if (o == null) {
            return fail("订单不存在");
        }
        if (id == null || !o.projectIds.contains(id) || project(id) == null) {
            return fail("护理项目不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Store.Content c : project(id).contents) {
            list.add(obj("projectContentId", c.projectContentId, "name", c.name));
        }
        return ok("成功", list);
    }

    private Map<String, Object> insertCareLog(Store.Account acc, Req req) {
        Store.Order o = order(acc, req.qInt("orderId"));
        if (o == null) {
            return fail("订单不存在");
        }
        if (state(o) != 2) {
            return fail("订单不在服务中");
        }
        List<String> values = req.query.get("projectContentIds");
        List<Integer> ids = new ArrayList<>();
        if (values != null) {
            for (String v : values) {
                for (String piece : v.split(",")) {
                    Integer id = parseInt(piece.trim());
                    if (id == null || contentOf(o, id) == null) {
                        return fail("护理内容不存在");
                    }
                    ids.add(id);
                }
            }
        }
        if (ids.isEmpty()) {
            return fail("请选择护理内容");
        }
        String time = now();
        for (Integer id : ids) {
            Store.CareLog log = new Store.CareLog();
            log.orderId = o.id;
            log.projectContentId = id;
            log.addTime = time;
            store.careLogs.add(log);
        }
        return ok("创建成功", null);
    }

    private Store.Content contentOf(Store.Order o, int contentId) {
        for (Integer pid : o.projectIds) {
            Store.Project p = project(pid);
            for (Store.Content c : p == null ? Collections.<Store.Content>emptyList() : p.contents) {
                if (c.projectContentId == contentId) {
                    return c;
                }
            }
        }
        return null;
    }

    /**
     * 有日志的日期, 以及 addTime 那天按护理项目分组的日志
     */
    private Map<String, Object> careLogOfDay(Store.Account acc, Req req) {
        Store.Order o = order(acc, req.qInt("orderId"));
        if (o == null) {
            return fail("订单不存在");
        }
        String addTime = req.q("addTime");
        String day = addTime == null || addTime.length() < 10 ? "" : addTime.substring(0, 10);
        TreeSet<String> days = new TreeSet<>();
        List<Store.CareLog> ofDay = new ArrayList<>();
        for (Store.CareLog log : store.careLogs) {
            if (log.orderId == o.id) {
                days.add(log.addTime.substring(0, 10));
                if (log.addTime.startsWith(day) && !day.isEmpty()) {
                    ofDay.add(log);
                }
            }
        }
        ofDay.sort(Comparator.comparing((Store.CareLog log) -> log.addTime));
        List<Object> careLogs = new ArrayList<>();
        for (Integer pid : o.projectIds) {
            Store.Project p = project(pid);
            if (p == null) {
                continue;
            }
            List<Object> names = new ArrayList<>();
            for (Store.CareLog log : ofDay) {
                for (Store.Content c : p.contents) {
                    if (c.projectContentId == log.projectContentId) {
                        names.add(obj("name", c.name, "addTime", log.addTime.substring(11, 16)));
                    }
                }
            }
            if (!names.isEmpty()) {
                careLogs.add(obj("item", p.item, "names", names));
            }
        }
        return ok("成功", obj("haveLogTime", new ArrayList<>(days), "careLogs", careLogs));
    }

    // ---------------------------------------------------------------- 考勤与请假

    /**
     * 今天在已通过的请假内为 3(请假中), 否则为账号的 1/2
     */
    private int clockState(Store.Account acc) {
        LocalDate today = LocalDate.now();
        for (Store.Leave l : store.leaves) {
            if (l.attendsUserId == acc.mid && l.auditStatus == 1
                    && !today.isBefore(day(l.holidayStart)) && !today.isAfter(day(l.holidayEnd))) {
                return 3;
            }
        }
        return acc.clockState;
    }

    private Map<String, Object> checkWork(Store.Account acc) {
        return obj("clockState", clockState(acc), "headPic", acc.headPic, "headUrl", fileUrl(acc.headPic),
                "medicalName", acc.medicalName);
    }

    /**
     * 请求里的 clockState 是当前状态: 1 上班打卡, 2 下班打卡
     */
    private Map<String, Object> attend(Store.Account acc, Req req) {
        int current = clockState(acc);
        if (current == 3) {
            return fail("请假中，无需打卡");
        }
        Integer sent = req.i("clockState");
        if (sent == null || sent != current) {
            return fail("打卡状态已变化，请刷新");
        }
        acc.clockState = current == 1 ? 2 : 1;
        return ok(current == 1 ? "上班打卡成功" : "下班打卡成功", checkWork(acc));
    }

    private Map<String, Object> leave(Store.Account acc, Req req) {
        String cause = req.s("attendsCause");
        String start = req.s("holidayStart");
        String end = req.s("holidayEnd");
        if (cause == null || cause.trim().isEmpty()) {
            return fail("请输入请假原因");
        }
        LocalDate from = day(start);
        LocalDate to = day(end);
        if (from == null || to == null) {
            return fail("请选择请假时间");
        }
        if (from.isAfter(to)) {
            return fail("开始时间不能大于结束时间");
        }
        Store.Leave l = new Store.Leave();
        for (Store.Leave e : store.leaves) {
            l.attendsId = Math.max(l.attendsId, e.attendsId);
        }
        l.attendsId++;
        l.attendsUserId = acc.mid;
        l.attendsCause = cause.trim();
        l.holidayStart = start;
        l.holidayEnd = end;
        l.attendsTime = now();
        l.auditStatus = 3;
        store.leaves.add(l);
        return ok("请假请求已发送", null);
    }

    private List<Store.Leave> leaves(Store.Account acc) {
        List<Store.Leave> list = new ArrayList<>();
        for (Store.Leave l : store.leaves) {
            if (l.attendsUserId == acc.mid) {
                list.add(l);
            }
        }
        list.sort(Comparator.comparing((Store.Leave l) -> l.attendsTime).reversed());
        return list;
    }

    private Map<String, Object> leaveList(Store.Account acc) {
        List<Object> list = new ArrayList<>();
        for (Store.Leave l : leaves(acc)) {
            list.add(obj("attendsId", l.attendsId, "holidayStart", l.holidayStart, "holidayEnd", l.holidayEnd,
                    "attendsCause", l.attendsCause, "auditStatus", l.auditStatus));
        }
        return ok("成功", obj("list", list));
    }

    private Store.Leave leaveOf(Store.Account acc, Integer id) {
        for (Store.Leave l : leaves(acc)) {
            if (id != null && l.attendsId == id) {
                return l;
            }
        }
        return null;
    }

    private Map<String, Object> leaveInfo(Store.Account acc, Req req) {
        Store.Leave l = leaveOf(acc, req.qInt("attendsId"));
        if (l == null) {
            return fail("请假记录不存在");
        }
        String[] week = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
        return ok("成功", obj("attendsCause", l.attendsCause, "attendsId", l.attendsId,
                "attendsRemark", l.attendsRemark, "attendsTime", l.attendsTime, "attendsUserId", l.attendsUserId,
                "auditStatus", l.auditStatus, "holidayEnd", l.holidayEnd, "holidayStart", l.holidayStart,
                "weekOfday", week[day(l.holidayStart).getDayOfWeek().getValue() - 1]));
    }

    /**
     * 只能撤销审核中的请假
     */
    private Map<String, Object> cancelLeave(Store.Account acc, Req req) {
        Store.Leave l = leaveOf(acc, req.qInt("attendsId"));
        if (l == null) {
            return fail("请假记录不存在");
        }
        if (l.auditStatus != 3) {
            return fail("只能撤销审核中的请假");
        }
        store.leaves.remove(l);
        return ok("成功撤销", null);
    }

    // ---------------------------------------------------------------- 客服

    private Map<String, Object> questions() {
        List<String> list = new ArrayList<>();
        for (Store.Question q : store.questions) {
            list.add(q.question);
        }
        return ok("成功", list);
    }

    /**
     * 先找相同的问题, 再找互相包含的, 都没有时给通用回答
     */
    private Map<String, Object> answer(Req req) {
        String question = req.q("question") == null ? "" : req.q("question").trim();
        for (Store.Question q : store.questions) {
            if (q.question.equals(question)) {
                return ok("成功", q.answer);
            }
        }
        if (!question.isEmpty()) {
            for (Store.Question q : store.questions) {
                if (q.question.contains(question) || question.contains(q.question)) {
                    return ok("成功", q.answer);
                }
            }
        }
        return ok("成功", store.unknownAnswer);
    }

    // ---------------------------------------------------------------- 小工具

    private Store.Account account(int mid) {
        for (Store.Account a : store.accounts) {
            if (a.mid == mid) {
                return a;
            }
        }
        return null;
    }

    private Store.Account accountByPhone(String phone) {
        for (Store.Account a : store.accounts) {
            if (a.uphone.equals(phone)) {
                return a;
            }
        }
        return null;
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1[0-9]{10}");
    }

    private static Integer parseInt(String s) {
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * 取开头的 yyyy-MM-dd, 读不出为 null
     */
    private static LocalDate day(String time) {
        if (time == null || time.trim().length() < 10) {
            return null;
        }
        try {
            return LocalDate.parse(time.trim().substring(0, 10));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    // yyyy-MM, 没给或读不出时为本月
    private static String month(String date) {
        if (date != null && date.trim().matches("\\d{4}-\\d{2}.*")) {
            return date.trim().substring(0, 7);
        }
        return LocalDate.now().toString().substring(0, 7);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String last4(String number) {
        return number.length() <= 4 ? number : number.substring(number.length() - 4);
    }
}
