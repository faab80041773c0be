// Stand-in for the app's backend: the in-memory state, read from /seed.json on each start.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * 后台数据(内存)。字段名与 seed.json 的键相同。
 * 种子里的日期可写成相对今天的形式: {d-5} 为今天减 5 天, {m-1:15} 为上个月 15 号, 读入时换成 yyyy-MM-dd。
 */
class Store {

    static class Account {
        int mid;
        String uphone;
        // 验证码注册的新账号没有密码
        String password;
        // 1 特级 2 高级 3 中级 4 初级
        int grade;
        // 1 休息中 2 上班中(请假中由已通过的请假算出)
        int clockState;
        // 护士认证: -1 未申请 0 审核中 1 通过 2 驳回
        int isapproval;
        // 头像文件 id, 0 为无
        int headPic;
        String medicalName = "";
        // 0 男 1 女
        int medicalSex;
        String medicalAge = "";
        String medicalMobile = "";
        // 0 已婚 1 未婚
        int maritalStatus;
        int workYears;
        String workAddress = "";
        String expDesc = "";
        List<Integer> certificateIds = new ArrayList<>();
        List<Integer> courseIds = new ArrayList<>();
        // 提交的认证资料
        JsonObject application;
    }

    static class FileEntry {
        int id;
        String name;
        String contentType;
        // 种子图片: 纯色 PNG
        String color;
        // 或者文件内容
        String base64;
        transient byte[] bytes;
    }

    static class Client {
        int id;
        String name;
        // 1 男 2 女
        int sex;
        int age;
        String phone;
        String detailAdress;
        String filePath;
    }

    static class Project {
        int id;
        String item;
        List<Content> contents = new ArrayList<>();
    }

    static class Content {
        int projectContentId;
        String name;
    }

    static class Order {
        int id;
        // 护士
        int mid;
        // 被护理人(Client)
        int personId;
        // 1 一对一 2 一对多
        int type;
        // 1 高级 2 中级 3 初级
        int grade;
        String money;
        String startTime;
        String endTime;
        String hospitalName;
        String dname;
        String bedNumber;
        String ward;
        String remark;
        List<Integer> projectIds = new ArrayList<>();
    }

    static class CareLog {
        int orderId;
        int projectContentId;
        // yyyy-MM-dd HH:mm:ss
        String addTime;
    }

    static class Article {
        int id;
        String headline;
        int sales;
        String createTime;
        String pictureUrl;
        String concrete;
    }

    static class Video {
        int vid;
        String vtitle;
        String vdate;
        String vimg;
        String vurl;
    }

    static class News {
        int newId;
        int newUid;
        // 1 系统 2 订单 3 评论 4 呼叫
        int newType;
        String newTitle;
        String newContent;
        String newTime;
        // 1 已读
        int newRead;
    }

    static class Comment {
        int id;
        int mid;
        String headPic;
        int star;
        String nickname;
        int period;
        String content;
        String evaluateTime;
    }

    static class Course {
        int courseId;
        String courseName;
        // theory 理论教学, speaking 实操教学
        String kind;
    }

    static class Certificate {
        int id;
        String name;
    }

    static class Question {
        String question;
        String answer;
    }

    static class WalletRecord {
        int id;
        int userId;
        String explain;
        String createTime;
        double amount;
        // 1 支出 2 收入 3 提现
        int type;
    }

    static class BankCard {
        int id;
        int userId;
        String realname;
        String idNumber;
        String cardNumber;
        String issuingBank;
        String phone;
        int type;
    }

    static class Leave {
        int attendsId;
        int attendsUserId;
        String attendsCause;
        String attendsRemark = "";
        String attendsTime;
        String holidayStart;
        String holidayEnd;
        // 1 通过 2 拒绝 3 审核中
        int auditStatus;
    }

    List<Account> accounts = new ArrayList<>();
    List<FileEntry> files = new ArrayList<>();
    List<Client> clients = new ArrayList<>();
    List<Project> projects = new ArrayList<>();
    List<Order> orders = new ArrayList<>();
    List<CareLog> careLogs = new ArrayList<>();
    List<Article> articles = new ArrayList<>();
    List<Video> videos = new ArrayList<>();
    List<News> news = new ArrayList<>();
    List<Comment> comments = new ArrayList<>();
    List<Course> courses = new ArrayList<>();
    List<Certificate> certificates = new ArrayList<>();
    List<Question> questions = new ArrayList<>();
    // 没有匹配问题时的回答
    String unknownAnswer = "";
    List<WalletRecord> walletRecords = new ArrayList<>();
    List<BankCard> bankCards = new ArrayList<>();
    List<Leave> leaves = new ArrayList<>();

    // token -> mid
    transient Map<String, Integer> tokens = new HashMap<>();
    // 手机号 -> 最近发出的验证码
    transient Map<String, String> codes = new HashMap<>();

    private static final Pattern RELATIVE_DATE = Pattern.compile("\\{([dm])([+-]?\\d+)?(?::(\\d{1,2}))?\\}");

    /**
     * 读 class path 上的 /seed.json, 每次得到一份新的状态
     */
    static Store load() throws IOException {
        InputStream in = Store.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IOException("seed.json not on the class path");
        }
        String text;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            text = new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
        Store store = new Gson().fromJson(resolveDates(text, LocalDate.now()), Store.class);
        for (FileEntry f : store.files) {
            if (f.color != null) {
                f.bytes = solidPng(f.color);
                f.contentType = "image/png";
            } else {
                f.bytes = f.base64 == null ? new byte[0] : Base64.getDecoder().decode(f.base64);
            }
        }
        return store;
    }

    static String resolveDates(String text, LocalDate today) {
        Matcher m = RELATIVE_DATE.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            int n = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
            LocalDate date;
            if ("d".equals(m.group(1))) {
                date = today.plusDays(n);
            } else {
                LocalDate first = today.withDayOfMonth(1).plusMonths(n);
                int day = m.group(3) == null ? 1 : Integer.parseInt(m.group(3));
                date = first.withDayOfMonth(Math.min(day, first.lengthOfMonth()));
            }
            m.appendReplacement(sb, date.toString());
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * 48x48 纯色 PNG, color 为 #RRGGBB
     */
    static byte[] solidPng(String color) throws IOException {
        int rgb = Integer.parseInt(color.substring(1), 16);
        int size = 48;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0); // 每行的过滤类型
            for (int x = 0; x < size; x++) {
                raw.write(rgb >> 16 & 0xff);
                raw.write(rgb >> 8 & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        DeflaterOutputStream deflater = new DeflaterOutputStream(idat);
        deflater.write(raw.toByteArray());
        deflater.close();

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeInt(ihdr, size);
        writeInt(ihdr, size);
        ihdr.write(8); // 位深
        ihdr.write(2); // RGB
        ihdr.write(0);
        ihdr.write(0);
        ihdr.write(0);
        chunk(png, "IHDR", ihdr.toByteArray());
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16 & 0xff);
        out.write(v >>> 8 & 0xff);
        out.write(v & 0xff);
    }
}
