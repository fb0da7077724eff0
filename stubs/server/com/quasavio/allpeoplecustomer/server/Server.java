package com.quasavio.allpeoplecustomer.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stands in for the app's backend, which can't be had. A plain JDK HttpServer on 127.0.0.1 that
 * answers server_url + "api/METHOD" (form parameters from the query string, url-encoded or
 * multipart bodies) with {"success":bool,"msg":str,"data":...}, serves solid-colour placeholder
 * PNGs at img/NAME.png and uploaded files at upload/NAME.
 * <p>
 * State starts from the classpath file server-data.json ("{base}" in it becomes this server's URL)
 * and lives in memory while the server runs. Seed account: id 1, phone 10000000000, 2680 points
 * and 1288.50 commission, clients in every review state; new phones get new accounts with no
 * points, no commission and no city. SMS codes are sent nowhere: they stay in an outbox, see
 * {@link #lastCode}. Lists are paged by the app's page number, {@value #PAGE_SIZE} rows a page.
 */
public class Server {

    static final int PAGE_SIZE = 6;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern PART_NAME = Pattern.compile("; name=\"(.*?)\"");
    private static final Pattern PART_FILE = Pattern.compile("; filename=\"(.*?)\"");

    private final HttpServer http;
    private final String base;
    private final JsonObject db;
    private final Map<String, Function<Req, Object>> api = new HashMap<>();
    private final Map<String, String> outbox = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, Set<Integer>> readMessages = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Random random = new Random();
    private int requests;

    /** A refused request: answered with success false and this Chinese message. */
    static class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    /** The form parameters of one call; an uploaded file's part holds its file name, files its bytes. */
    private class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        String str(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        int num(String key) {
            return toInt(str(key));
        }

        int page() {
            return Math.max(1, num("page"));
        }

        JsonObject user() {
            JsonObject u = find("users", num("user_id"));
            if (u == null) throw new Refused("请先登录");
            return u;
        }
    }

    public static Server start(int port) throws IOException {
        return new Server(port);
    }

    public static void main(String[] args) throws IOException {
        Server server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("server at " + server.base);
    }

    private Server(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try (InputStream in = Server.class.getResourceAsStream("/server-data.json")) {
            db = JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8).replace("{base}", base)).getAsJsonObject();
        }
        routes();
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** How many API calls have been answered so far. */
    public synchronized int requestCount() {
        return requests;
    }

    /** The last SMS code made for this phone, or null. */
    public synchronized String lastCode(String phone) {
        return outbox.get(phone);
    }

    /** A data table's rows as JSON, for tests to see what a call stored where no screen shows it. */
    public synchronized String table(String name) {
        return db.get(name).toString();
    }

    //======================================接口======================================

    private void routes() {
        // 登录
        api.put("sendSms2", r -> {
            sms(r.str("phone"));
            return "发送成功";
        });
        api.put("sendSms", r -> sms(r.str("phone")));
        api.put("sendBindSms", r -> sms(r.str("phone")));
        api.put("login", r -> {
            checkCode(r);
            return profile(account(r.str("phone"), "", r.str("invite_code")));
        });
        api.put("checkLogin", r -> {
            Integer id = tokens.get(r.str("token"));
            return id == null ? "" : profile(find("users", id));
        });
        api.put("loginByToken", r -> {
            if (r.str("token").isEmpty()) throw new Refused("授权失败，请重试");
            checkCode(r);
            JsonObject u = account(r.str("phone"), r.str("head_img"), "");
            tokens.put(r.str("token"), n(u, "id"));
            return profile(u);
        });

        // 首页
        api.put("getBanner", r -> array(rows("banners").filter(inCity(r.num("city_id")))));
        api.put("getActivityList", r -> array(rows("activities").filter(inCity(r.num("city_id")))));
        api.put("getNewsAndTrend", r -> {
            List<JsonObject> news = all("news"), trends = all("trends");
            JsonArray pairs = new JsonArray();
            for (int i = 0; i < Math.min(3, Math.min(news.size(), trends.size())); i++) {
                JsonObject pair = new JsonObject();
                pair.addProperty("news", s(news.get(i), "title"));
                pair.addProperty("dynamic", s(trends.get(i), "title"));
                pairs.add(pair);
            }
            return pairs;
        });
        api.put("getUnReadMessageStatus", r -> {
            Set<Integer> read = read(r.user());
            return String.valueOf(messages(r.user()).filter(m -> !read.contains(n(m, "id"))).count());
        });
        api.put("getMessageList", r -> {
            JsonArray page = page(messages(r.user()), r.page(), PAGE_SIZE);
            for (JsonElement m : page) read(r.user()).add(n(m.getAsJsonObject(), "id"));
            return page;
        });
        api.put("getCityList", r -> array(rows("cities").filter(c -> rows("shops").anyMatch(s -> n(s, "city_id") == n(c, "id")))));
        api.put("getAllCityList", r -> db.get("cities"));
        api.put("bindingCity", r -> {
            JsonObject u = r.user(), city = find("cities", r.num("city_id"));
            if (city == null) throw new Refused("暂未开通该城市");
            u.addProperty("city_id", n(city, "id"));
            u.addProperty("city_name", s(city, "city_name"));
            return "";
        });
        api.put("novice", r -> db.get("novice"));
        api.put("getAgreement", r -> db.get("agreement"));
        api.put("getNewsList", r -> page(rows("news"), r.page(), PAGE_SIZE));
        api.put("getDynamicList", r -> page(rows("trends"), r.page(), PAGE_SIZE));
        api.put("getNewsInfo", r -> {
            JsonObject news = Stream.concat(rows("news"), rows("trends")).filter(x -> n(x, "id") == r.num("id")).findFirst()
                    .orElseThrow(() -> new Refused("资讯不存在"));
            return pick(news, "content");
        });
        api.put("getRank", r -> {
            JsonObject me = r.user();
            int type = r.num("type");
            List<JsonObject> board = rows("users").sorted(Comparator.comparingDouble(u -> -rankFigure(u, type))).collect(Collectors.toList());
            JsonObject rank = new JsonObject();
            rank.addProperty("mid", String.valueOf(board.indexOf(me) + 1));
            rank.add("midUser", rankBean(me));
            rank.add("list", array(board.stream().limit(10).map(this::rankBean)));
            return rank;
        });

        // 店铺
        api.put("getShopType", r -> db.get("shop_types"));
        api.put("getShopList", r -> page(shops(r.num("city_id"), 0, 1), r.page(), PAGE_SIZE));
        api.put("getShopListBySort", r -> page(shops(r.num("city_id"), r.num("type_id"), r.num("sort")), r.page(), PAGE_SIZE));
        api.put("getShopDetails", r -> shop(r.num("shop_id")));
        api.put("searchShop", r -> page(shops(r.num("city_code"), 0, 1).filter(s -> s(s, "shop_name").contains(r.str("key_word"))), r.page(), PAGE_SIZE));
        api.put("getShopClientList", r -> {
            JsonObject shop = shop(r.num("shop_id"));
            List<JsonObject> clients = rows("clients").filter(c -> n(c, "shop_id") == n(shop, "id") && n(c, "valid_status") == 0)
                    .sorted(newest()).map(this::customer).collect(Collectors.toList());
            for (JsonObject c : clients) for (String key : new String[]{"phone", "recommender_phone"}) c.addProperty(key, masked(s(c, key)));
            JsonObject reply = new JsonObject();
            reply.addProperty("wcNumber", String.valueOf(clients.stream().filter(c -> n(c, "cleck_status") == 4).count()));
            reply.addProperty("yxNumber", String.valueOf(clients.size()));
            reply.add("list", array(clients.stream()));
            return reply;
        });

        // 客户
        api.put("recommendClient", r -> {
            JsonObject u = r.user();
            if (r.str("shop_id").isEmpty()) throw new Refused("请选择店铺");
            List<JsonObject> shops = new ArrayList<>();
            for (int id : Stream.of(r.str("shop_id").split(",")).mapToInt(Server::toInt).distinct().toArray()) {
                JsonObject shop = shop(id);
                if (rows("clients").anyMatch(c -> n(c, "shop_id") == n(shop, "id") && s(c, "phone").equals(r.str("phone"))))
                    throw new Refused("该客户已联系过" + s(shop, "shop_name"));
                shops.add(shop);
            }
            for (JsonObject shop : shops) {
                JsonObject c = pick(r.p, "client_name", "phone", "community", "area", "stage", "style", "grade", "remark");
                c.addProperty("shop_id", n(shop, "id"));
                c.addProperty("recommender_id", n(u, "id"));
                c.addProperty("cleck_status", 0);
                c.addProperty("valid_status", 0);
                c.addProperty("follow_status", 0);
                c.addProperty("intention", "");
                c.addProperty("publish_time", now());
                insert("clients", c);
                shop.addProperty("client_number", String.valueOf(n(shop, "client_number") + 1));
            }
            int reward = db.get("recommend_reward").getAsInt() * shops.size();
            addPoints(u, reward, "推荐客户" + r.str("client_name"));
            return "";
        });
        api.put("getMyClient", r -> {
            int id = n(r.user(), "id");
            return page(rows("clients").filter(c -> n(c, "recommender_id") == id && n(c, "cleck_status") == r.num("cleck_status")
                    && n(c, "valid_status") == r.num("valid_status")).sorted(newest()).map(this::customer), r.page(), PAGE_SIZE);
        });
        api.put("getClientFollowDetails", r -> array(rows("follows").filter(f -> n(f, "client_id") == r.num("client_id"))));
        api.put("getAppealReason", r -> db.get("appeal_reasons"));
        api.put("addAppeal", r -> {
            JsonObject u = r.user(), client = find("clients", r.num("client_id"));
            if (client == null || n(client, "recommender_id") != n(u, "id")) throw new Refused("客户不存在");
            if (r.str("appeal_reason").isEmpty()) throw new Refused("请选择申诉原因");
            JsonObject appeal = pick(r.p, "client_id", "appeal_reason", "imgs", "content");
            appeal.addProperty("user_id", n(u, "id"));
            appeal.addProperty("publish_time", now());
            return insert("appeals", appeal).get("id");
        });

        // 积分商城
        api.put("getGoodsList", r -> page(rows("goods"), r.page(), PAGE_SIZE));
        api.put("getIntegralBanners", r -> db.get("point_banners"));
        api.put("queryNotice", r -> page(rows("notices"), r.page(), r.num("rows") > 0 ? r.num("rows") : PAGE_SIZE));
        api.put("getGoodsDetails", r -> goods(r.num("goods_id")));
        api.put("exchangeGoods", r -> {
            JsonObject u = r.user(), goods = goods(r.num("goods_id"));
            if (n(u, "integral") < n(goods, "integral")) throw new Refused("积分不足，无法兑换");
            addPoints(u, -n(goods, "integral"), "兑换" + s(goods, "goods_name"));
            JsonObject exchange = pick(r.p, "receiver_name", "phone", "area", "street", "address");
            exchange.addProperty("user_id", n(u, "id"));
            exchange.addProperty("goodsId", n(goods, "id"));
            exchange.addProperty("goods_name", s(goods, "goods_name"));
            exchange.addProperty("img_logo", s(goods, "img_logo"));
            exchange.addProperty("publish_time", now());
            return insert("exchanges", exchange).get("id");
        });
        api.put("getExchangeList", r -> page(mine("exchanges", r.user()), r.page(), PAGE_SIZE));
        api.put("getIntegralList", r -> {
            JsonObject u = r.user(), reply = pick(u, "integral");
            reply.add("list", page(mine("integral_bills", u), r.page(), PAGE_SIZE));
            return reply;
        });
        api.put("getPointExplainList", r -> db.get("point_rules"));

        // 我的
        api.put("upDateUserInfo", r -> profile(r.user()));
        api.put("editUserInfo", r -> {
            JsonObject u = r.user();
            String phone = r.str("phone");
            if (!phone.matches("\\d{11}")) throw new Refused("请输入正确的手机号码");
            if (rows("users").anyMatch(x -> x != u && s(x, "phone").equals(phone))) throw new Refused("该手机号已被其他账号使用");
            for (String key : new String[]{"nick_name", "head_img", "age", "phone", "name"}) u.addProperty(key, r.str(key));
            u.addProperty("gender", r.num("gender"));
            return profile(u);
        });
        api.put("getCommissionList", r -> {
            JsonObject u = r.user(), reply = pick(u, "commission");
            reply.add("list", page(mine("commission_bills", u), r.page(), PAGE_SIZE));
            return reply;
        });
        api.put("withdraw", r -> {
            JsonObject u = r.user();
            double money;
            try {
                money = Double.parseDouble(r.str("money"));
            } catch (NumberFormatException e) {
                throw new Refused("请输入正确的提现金额");
            }
            if (!(money > 0)) throw new Refused("请输入正确的提现金额");
            if (money > d(u, "commission") + 1e-9) throw new Refused("提现金额超出可提现佣金");
            if (r.str("account").isEmpty()) throw new Refused("请选择提现账户");
            u.addProperty("commission", money(d(u, "commission") - money));
            JsonObject bill = new JsonObject();
            bill.addProperty("user_id", n(u, "id"));
            bill.addProperty("explain", "佣金提现（" + r.str("account") + "）");
            bill.addProperty("money", "-" + money(money));
            bill.addProperty("publish_time", now());
            insert("commission_bills", bill);
            JsonObject withdrawal = pick(r.p, "type", "account", "money");
            withdrawal.addProperty("user_id", n(u, "id"));
            withdrawal.addProperty("publish_time", now());
            return insert("withdrawals", withdrawal).get("id");
        });
        api.put("getCouponList", r -> page(mine("coupons", r.user()), r.page(), PAGE_SIZE));
        api.put("getInvitationInfo", r -> {
            long invited = invited(r.user()).count();
            JsonObject info = new JsonObject();
            info.addProperty("rewardRules", s(db, "invite_rules"));
            info.addProperty("inviteNumber", String.valueOf(invited));
            info.addProperty("commission", String.valueOf(invited * db.get("invite_reward").getAsInt()));
            return info;
        });
        api.put("getQrCode", r -> base + "register?invite_code=" + s(r.user(), "invite_code"));
        api.put("getInvitationRecordList", r -> page(invited(r.user()).map(u -> {
            JsonObject record = pick(u, "nick_name", "head_img");
            record.addProperty("phone", masked(s(u, "phone")));
            record.addProperty("publish_time", s(u, "created"));
            return record;
        }), r.page(), PAGE_SIZE));
        api.put("getBindAlipayInfo", r -> r.user().get("alipay"));
        api.put("bindAliPayAccount", r -> {
            checkCode(r);
            return bind(r, "alipay", false, "account", "name", "phone");
        });
        api.put("editAliPayAccount", r -> {
            checkCode(r);
            return bind(r, "alipay", true, "account", "name", "phone");
        });
        api.put("getBindBankInfo", r -> r.user().get("bank"));
        api.put("bindBankAccount", r -> bind(r, "bank", false, "name", "bank_name", "bank_account"));
        api.put("editBankAccount", r -> bind(r, "bank", true, "name", "bank_name", "bank_account"));
        api.put("getCustomerCenter", r -> db.get("service_center"));
        api.put("opinionFeedBack", r -> {
            JsonObject u = r.user();
            if (r.str("content").isEmpty()) throw new Refused("请输入意见或者建议");
            JsonObject feedback = pick(r.p, "content");
            feedback.addProperty("user_id", n(u, "id"));
            feedback.addProperty("publish_time", now());
            return insert("feedback", feedback).get("id");
        });
        api.put("upload", r -> {
            byte[] bytes = r.files.get("file");
            if (bytes == null || bytes.length == 0) throw new Refused("请选择图片");
            String file = r.str("file"), name = "f" + (uploads.size() + 1) + (file.contains(".") ? file.substring(file.lastIndexOf('.')) : ".jpg");
            uploads.put(name, bytes);
            return base + "upload/" + name;
        });
    }

    //======================================业务======================================

    /** Makes a 6-digit code for the phone and keeps it in the outbox. */
    private String sms(String phone) {
        if (!phone.matches("\\d{11}")) throw new Refused("请输入正确的手机号码");
        String code = String.valueOf(100000 + random.nextInt(900000));
        outbox.put(phone, code);
        System.out.println("[sms] " + phone + " " + code);
        return code;
    }

    /** Refuses a call whose ver_code is not the last code sent to its phone. */
    private void checkCode(Req r) {
        if (!r.str("ver_code").equals(outbox.get(r.str("phone")))) throw new Refused("验证码错误");
    }

    /**
     * The account of this phone; a new phone gets a new account with its own invite code, invited by
     * the user whose invite code it was given, if any.
     */
    private JsonObject account(String phone, String headImg, String inviteCode) {
        if (!phone.matches("\\d{11}")) throw new Refused("请输入正确的手机号码");
        JsonObject u = rows("users").filter(x -> s(x, "phone").equals(phone)).findFirst().orElse(null);
        if (u != null) return u;
        u = new JsonObject();
        u.addProperty("phone", phone);
        u.addProperty("nick_name", "用户" + phone.substring(7));
        u.addProperty("head_img", headImg.isEmpty() ? base + "img/avatar.png" : headImg);
        u.addProperty("city_id", 0);
        u.addProperty("city_name", "");
        u.addProperty("commission", "0.00");
        u.addProperty("integral", "0");
        u.addProperty("gender", 1);
        u.addProperty("age", "");
        u.addProperty("name", "");
        String code;
        do {
            StringBuilder b = new StringBuilder();
            while (b.length() < 6) b.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
            code = b.toString();
        } while (inviteCodeTaken(code));
        u.addProperty("invite_code", code);
        u.addProperty("invited_by", rows("users").filter(x -> s(x, "invite_code").equals(inviteCode)).mapToInt(x -> n(x, "id")).findFirst().orElse(0));
        u.addProperty("created", now());
        return insert("users", u);
    }

    private boolean inviteCodeTaken(String code) {
        return rows("users").anyMatch(x -> s(x, "invite_code").equals(code));
    }

    /** The signed-in user's profile, read both as AccountInfo and as UserInfo. */
    private JsonObject profile(JsonObject u) {
        JsonObject p = pick(u, "id", "city_id", "city_name", "nick_name", "head_img", "phone", "commission", "integral",
                "gender", "age", "name", "invite_code");
        p.addProperty("is_bind_wx", u.has("alipay") ? "Y" : "N");
        p.addProperty("is_bind_bank", u.has("bank") ? "Y" : "N");
        p.addProperty("coupon_number", String.valueOf(mine("coupons", u).count()));
        p.addProperty("client_number", String.valueOf(rows("clients").filter(c -> n(c, "recommender_id") == n(u, "id")).count()));
        return p;
    }

    /** Binds (edit false) or changes (edit true) the user's Alipay or bank account. */
    private Object bind(Req r, String key, boolean edit, String... fields) {
        JsonObject u = r.user();
        String what = key.equals("alipay") ? "支付宝" : "银行卡";
        if (u.has(key) != edit) throw new Refused(edit ? "尚未绑定" + what : "已绑定" + what + "，请勿重复绑定");
        for (String f : fields) if (r.str(f).isEmpty()) throw new Refused("请填写完整的" + what + "信息");
        u.add(key, pick(r.p, fields));
        return "";
    }

    private void addPoints(JsonObject u, int delta, String explain) {
        u.addProperty("integral", String.valueOf(n(u, "integral") + delta));
        JsonObject bill = new JsonObject();
        bill.addProperty("user_id", n(u, "id"));
        bill.addProperty("explain", explain);
        bill.addProperty("integral", (delta > 0 ? "+" : "") + delta);
        bill.addProperty("publish_time", now());
        insert("integral_bills", bill);
    }

    /** 1: deals signed by the user's clients, 2: commission, 3: points. */
    private double rankFigure(JsonObject u, int type) {
        if (type == 2) return d(u, "commission");
        if (type == 3) return d(u, "integral");
        return rows("clients").filter(c -> n(c, "recommender_id") == n(u, "id") && n(c, "cleck_status") == 4).count();
    }

    private JsonObject rankBean(JsonObject u) {
        JsonObject bean = pick(u, "nick_name", "head_img", "commission", "integral");
        bean.addProperty("sign_number", String.valueOf((long) rankFigure(u, 1)));
        return bean;
    }

    private Stream<JsonObject> messages(JsonObject u) {
        return rows("messages").filter(m -> n(m, "user_id") == 0 || n(m, "user_id") == n(u, "id")).sorted(newest());
    }

    private Set<Integer> read(JsonObject u) {
        return readMessages.computeIfAbsent(n(u, "id"), k -> new HashSet<>());
    }

    private Stream<JsonObject> invited(JsonObject u) {
        return rows("users").filter(x -> n(x, "invited_by") == n(u, "id")).sorted(newest());
    }

    /** Shops of the city (0: all cities) and type (0: all types); sort 2 most contacted, 3 most signed, else by id. */
    private Stream<JsonObject> shops(int city, int type, int sort) {
        Comparator<JsonObject> order = Comparator.comparingInt(s -> sort == 2 ? -n(s, "client_number") : sort == 3 ? -n(s, "sign_number") : 0);
        return rows("shops").filter(s -> (city == 0 || n(s, "city_id") == city) && (type == 0 || n(s, "type_id") == type))
                .sorted(order.thenComparingInt(s -> n(s, "id")));
    }

    private JsonObject shop(int id) {
        JsonObject shop = find("shops", id);
        if (shop == null) throw new Refused("店铺不存在");
        return shop;
    }

    private JsonObject goods(int id) {
        JsonObject goods = find("goods", id);
        if (goods == null) throw new Refused("商品不存在");
        return goods;
    }

    /** A client as Customer / ShopClient: the stored row plus its shop's and recommender's names. */
    private JsonObject customer(JsonObject c) {
        JsonObject v = c.deepCopy(), shop = find("shops", n(c, "shop_id")), u = find("users", n(c, "recommender_id"));
        v.addProperty("shop_name", shop == null ? "" : s(shop, "shop_name"));
        v.addProperty("recommender_name", u == null ? "" : s(u, "nick_name"));
        v.addProperty("recommender_phone", u == null ? "" : s(u, "phone"));
        return v;
    }

    /** A phone number with its middle four digits hidden, as shown to other people. */
    private static String masked(String phone) {
        return phone.replaceAll("^(\\d{3})\\d{4}", "$1****");
    }

    private static Predicate<JsonObject> inCity(int city) {
        return o -> n(o, "city_id") == 0 || n(o, "city_id") == city;
    }

    //======================================数据======================================

    private List<JsonObject> all(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) list.add(e.getAsJsonObject());
        return list;
    }

    private Stream<JsonObject> rows(String table) {
        return all(table).stream();
    }

    /** The user's own rows of a table, newest first. */
    private Stream<JsonObject> mine(String table, JsonObject u) {
        return rows(table).filter(o -> n(o, "user_id") == n(u, "id")).sorted(newest());
    }

    private JsonObject find(String table, int id) {
        return rows(table).filter(o -> n(o, "id") == id).findFirst().orElse(null);
    }

    private JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", rows(table).mapToInt(o -> n(o, "id")).max().orElse(0) + 1);
        db.getAsJsonArray(table).add(row);
        return row;
    }

    private static Comparator<JsonObject> newest() {
        return Comparator.comparingInt(o -> -n(o, "id"));
    }

    private static JsonArray page(Stream<JsonObject> rows, int page, int size) {
        return array(rows.skip((page - 1) * (long) size).limit(size));
    }

    private static JsonArray array(Stream<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k));
        return o;
    }

    private static JsonObject pick(Map<String, String> from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, from.containsKey(k) ? from.get(k).trim() : "");
        return o;
    }

    private static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int n(JsonObject o, String key) {
        return (int) d(o, key);
    }

    private static double d(JsonObject o, String key) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    //======================================HTTP======================================

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), type = "application/json; charset=utf-8";
            byte[] body;
            int status = 200;
            if (path.startsWith("/api/")) {
                body = call(path.substring(5), ex).getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                body = png(path.substring(5));
                type = "image/png";
            } else if (path.startsWith("/upload/") && uploads.containsKey(path.substring(8))) {
                body = uploads.get(path.substring(8));
                type = URLConnection.guessContentTypeFromName(path) == null ? "application/octet-stream" : URLConnection.guessContentTypeFromName(path);
            } else {
                body = "not found".getBytes(StandardCharsets.UTF_8);
                status = 404;
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, body.length);
            ex.getResponseBody().write(body);
        } finally {
            ex.close();
        }
    }

    private synchronized String call(String method, HttpExchange ex) {
        requests++;
        JsonObject reply = new JsonObject();
        try {
            Function<Req, Object> handler = api.get(method);
            if (handler == null) throw new Refused("接口不存在");
            Object data = handler.apply(parse(ex));
            reply.addProperty("success", true);
            reply.addProperty("msg", "操作成功");
            reply.add("data", GSON.toJsonTree(data));
        } catch (Refused e) {
            reply.addProperty("success", false);
            reply.addProperty("msg", e.getMessage());
            reply.addProperty("data", "");
        } catch (Exception e) {
            e.printStackTrace();
            reply.addProperty("success", false);
            reply.addProperty("msg", "服务器繁忙，请稍后再试");
            reply.addProperty("data", "");
        }
        return GSON.toJson(reply);
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "");
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = PART_NAME.matcher(part), file = PART_FILE.matcher(part);
                if (head < 0 || !name.find() || name.start() > head) continue;
                byte[] value = part.substring(head + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0)).getBytes(StandardCharsets.ISO_8859_1);
                if (file.find() && file.start() < head) {
                    r.p.put(name.group(1), file.group(1));
                    r.files.put(name.group(1), value);
                } else {
                    r.p.put(name.group(1), new String(value, StandardCharsets.UTF_8));
                }
            }
        } else {
            form(new String(body, StandardCharsets.UTF_8), r.p);
        }
        return r;
    }

    private static void form(String text, Map<String, String> into) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int len; (len = in.read(buf)) > 0; ) out.write(buf, 0, len);
        return out.toByteArray();
    }

    /** A 64x64 PNG of one colour, picked from the name. */
    private static byte[] png(String name) throws IOException {
        int size = 64, rgb = name.hashCode() * 0x9E3779B1 | 0x303030;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            pixels.write(0);
            for (int x = 0; x < size; x++) {
                pixels.write(rgb >> 16);
                pixels.write(rgb >> 8);
                pixels.write(rgb);
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
            pixels.writeTo(z);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", zipped.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        byte[] tag = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(tag);
        crc.update(data);
        out.writeInt(data.length);
        out.write(tag);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
