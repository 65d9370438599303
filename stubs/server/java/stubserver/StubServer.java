// Stand-in for the app's backend: an HTTP server (JDK com.sun.net.httpserver) serving the AppApiService paths from seed data (stubdata/*.json), with users, collections and records kept in memory.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ixlevan.utils.library.bean.BjcountBean;
import com.ixlevan.utils.library.bean.BuildingDetailsBean;
import com.ixlevan.utils.library.bean.BuildingList;
import com.ixlevan.utils.library.bean.BuildingTokenBean;
import com.ixlevan.utils.library.bean.CaseInfoCategoryBean;
import com.ixlevan.utils.library.bean.CaseInfoDetailsBean;
import com.ixlevan.utils.library.bean.CaseList;
import com.ixlevan.utils.library.bean.CaseListAllBean;
import com.ixlevan.utils.library.bean.City;
import com.ixlevan.utils.library.bean.CollDecorate;
import com.ixlevan.utils.library.bean.CollNum;
import com.ixlevan.utils.library.bean.CollectionVideoBean;
import com.ixlevan.utils.library.bean.ConstructionList;
import com.ixlevan.utils.library.bean.ContrucDetailsBean;
import com.ixlevan.utils.library.bean.Coupons;
import com.ixlevan.utils.library.bean.DecorateNewBean1;
import com.ixlevan.utils.library.bean.DecorateNewBean2;
import com.ixlevan.utils.library.bean.DecorateNewBean3;
import com.ixlevan.utils.library.bean.DesignerDetailsBean;
import com.ixlevan.utils.library.bean.DesignerList;
import com.ixlevan.utils.library.bean.ExecuteDataBean;
import com.ixlevan.utils.library.bean.FocusCase;
import com.ixlevan.utils.library.bean.FoundDetailsBean;
import com.ixlevan.utils.library.bean.FoundListBean;
import com.ixlevan.utils.library.bean.FoundNewBannerBean;
import com.ixlevan.utils.library.bean.FoundNewBean;
import com.ixlevan.utils.library.bean.GalleryDetailsBean;
import com.ixlevan.utils.library.bean.GalleryList;
import com.ixlevan.utils.library.bean.GalleryList1;
import com.ixlevan.utils.library.bean.GiftData;
import com.ixlevan.utils.library.bean.GiftType;
import com.ixlevan.utils.library.bean.GoodDetail;
import com.ixlevan.utils.library.bean.Help;
import com.ixlevan.utils.library.bean.Hobby;
import com.ixlevan.utils.library.bean.HotCity;
import com.ixlevan.utils.library.bean.IsColl;
import com.ixlevan.utils.library.bean.MainDecorate;
import com.ixlevan.utils.library.bean.MapListBean;
import com.ixlevan.utils.library.bean.NearList;
import com.ixlevan.utils.library.bean.News;
import com.ixlevan.utils.library.bean.NewsNum;
import com.ixlevan.utils.library.bean.RecommendBean;
import com.ixlevan.utils.library.bean.Screening;
import com.ixlevan.utils.library.bean.SearchKeyBean;
import com.ixlevan.utils.library.bean.ShareList;
import com.ixlevan.utils.library.bean.ShopDetailsBean;
import com.ixlevan.utils.library.bean.SoftLoadingList;
import com.ixlevan.utils.library.bean.StoreMapList1Bean;
import com.ixlevan.utils.library.bean.StoreMapList2Bean;
import com.ixlevan.utils.library.bean.StoreMapList3Bean;
import com.ixlevan.utils.library.bean.Telphone;
import com.ixlevan.utils.library.bean.TotalSearch;
import com.ixlevan.utils.library.bean.UserInfo;
import com.ixlevan.utils.library.bean.Version;
import com.ixlevan.utils.library.bean.VideoList;
import com.ixlevan.utils.library.bean.Voucher;
import com.ixlevan.utils.library.bean.VoucherDetails;
import com.ixlevan.utils.library.bean.VrList;
import com.ixlevan.utils.library.news.Column;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static stubserver.Store.ARTICLE;
import static stubserver.Store.CASE;
import static stubserver.Store.DESIGNER;
import static stubserver.Store.IMG;
import static stubserver.Store.LOUPAN;
import static stubserver.Store.SHOP;
import static stubserver.Store.SITE;
import static stubserver.Store.VIDEO;
import static stubserver.Store.VR;
import static stubserver.Store.i;
import static stubserver.Store.str;

/**
 * The app's server, run locally. Every AppApiService path the app reaches is a row of {@link #routes()}.
 * Replies have exactly the shape of the app's reply beans: the items are read into the bean's class
 * with Gson and written back, so only the bean's fields go out. code 0 is success, desc the message
 * the app shows; a call that needs a user and has no valid token gets code 2 "请先登录", other
 * refusals code 1. The user comes from the parameter token (query, or form field).
 */
public class StubServer {
    private final HttpServer http;
    private final Store db = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<JsonObject> bookings = new ArrayList<>(), feedbacks = new ArrayList<>(), records = new ArrayList<>();
    private final Set<String> buildingTokens = new HashSet<>();
    /** "kind:id" -> times viewed / played, added to the seed's counts. */
    private final Map<String, Integer> views = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 10001, nextId = 1;

    interface Route {
        JsonObject handle(Req r) throws Exception;
    }

    /** One request: query and form parameters in one map, and the user of its token (or null). */
    static class Req {
        final Map<String, String> p;
        final Store.User user;

        Req(Map<String, String> p, Store.User user) {
            this.p = p;
            this.user = user;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k, int def) {
            return Store.num(s(k), def);
        }

        Store.Sel sel(List<JsonObject> items) {
            return new Store.Sel(items, p);
        }
    }

    private StubServer(int port) throws IOException {
        routes();
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on the port (0 = any free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server: port " + port + ": " + e, e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Stub server on http://localhost:" + s.getPort() + "/");
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        if (body.length > 0) parse(new String(body, StandardCharsets.UTF_8), p);
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Store.User user = db.usersByToken.get(p.getOrDefault("token", ""));
        if (path.startsWith("h5/")) {
            page(ex, path.substring(3), new Req(p, user));
            return;
        }
        int status = 200;
        JsonObject reply;
        Route route = routes.get(path);
        if (route == null) {
            status = 404;
            reply = fail("接口不存在: " + path);
        } else {
            try {
                synchronized (this) {
                    reply = route.handle(new Req(p, user));
                }
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                reply = fail("服务器错误: " + e);
            }
        }
        absolute(reply, "http://" + ex.getRequestHeaders().getFirst("Host") + "/");
        send(ex, status, "application/json", reply.toString());
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + (body.length > 0 ? " [" + new String(body, StandardCharsets.UTF_8) + "]" : "")
                + " -> " + status + " code " + i(reply, "code") + (user != null ? " (user " + user.id + ")" : ""));
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A seed link that starts with h5/ is a page of this server: it goes out under the address the request came to. */
    private static void absolute(JsonElement e, String base) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) absolute(x, base);
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
            JsonElement v = f.getValue();
            if (v.isJsonPrimitive() && v.getAsString().startsWith("h5/")) f.setValue(new JsonPrimitive(base + v.getAsString()));
            else absolute(v, base);
        }
    }

    /** Reads a=b&c=d into the map; a value already there is kept unless the new one is not empty. */
    private static void parse(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (!v.isEmpty() || !p.containsKey(k)) p.put(k, v);
        }
    }

    private void on(String path, Route r) {
        routes.put(path, r);
    }

    // ---- replies ----

    static JsonObject ok(String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("desc", desc);
        return o;
    }

    static JsonObject fail(String desc) {
        JsonObject o = ok(desc);
        o.addProperty("code", 1);
        return o;
    }

    static JsonObject needLogin() {
        JsonObject o = ok("请先登录");
        o.addProperty("code", 2);
        return o;
    }

    /** A success reply of the bean with its data. */
    static JsonObject ok(Class<?> bean, JsonElement data) {
        return put(ok("请求成功"), bean, "data", data);
    }

    /** Adds a top-level member in the shape the bean declares for it (nothing if the bean has no such field). */
    static JsonObject put(JsonObject o, Class<?> bean, String name, JsonElement v) {
        for (Class<?> c = bean; c != null && v != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                o.add(name, project(v, f.getGenericType()));
                break;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return o;
    }

    /** The value as the app's Gson reads it into the type: only the type's fields remain. */
    static JsonElement project(JsonElement v, Type t) {
        return keepNumbers(Store.GSON.toJsonTree(Store.GSON.fromJson(v, t), t), v);
    }

    /** Numbers as the seed wrote them (a field typed Object would turn 1 into 1.0). */
    private static JsonElement keepNumbers(JsonElement out, JsonElement src) {
        if (out.isJsonObject() && src.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : out.getAsJsonObject().entrySet()) {
                JsonElement s = src.getAsJsonObject().get(e.getKey());
                if (s != null) e.setValue(keepNumbers(e.getValue(), s));
            }
        } else if (out.isJsonArray() && src.isJsonArray() && out.getAsJsonArray().size() == src.getAsJsonArray().size()) {
            for (int k = 0; k < out.getAsJsonArray().size(); k++) {
                out.getAsJsonArray().set(k, keepNumbers(out.getAsJsonArray().get(k), src.getAsJsonArray().get(k)));
            }
        } else if (out.isJsonPrimitive() && out.getAsJsonPrimitive().isNumber() && src.isJsonPrimitive() && src.getAsJsonPrimitive().isNumber()) {
            return src;
        }
        return out;
    }

    /** A paged list reply (page 1-based, size items, sorted by ordertype/sorttype when given). */
    static JsonObject list(Class<?> bean, Store.Sel sel) {
        return ok(bean, sel.sort().paged());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static boolean isMobile(String m) {
        return m.matches("1\\d{10}");
    }

    // ---- the paths ----

    private void routes() {
        // lists with filters
        on("api/app/build/getstylecaselist", r -> listOf(r, CASE, CaseList.class));
        on("api/v1/caseinfo/get_case_list", r -> listOf(r, CASE, CaseList.class));
        on("api/v1/caseinfo/getNationwideCaseinfo", r -> listOf(r, CASE, CaseListAllBean.class));
        on("api/app/build/getRenQiCaselist", r -> list(DecorateNewBean1.class, r.sel(db.all(CASE, r.user)).hottest()));
        on("api/app/build/TuiJianAnli", this::recommend);
        on("api/app/build/getcaseimglist", r -> {
            // without a sort, the gallery's default one (newest, then most popular), so its unsorted first page and its sorted later pages are one list
            if (r.s("ordertype").isEmpty()) {
                r.p.put("ordertype", "1,2");
                r.p.put("sorttype", "2,2");
            }
            return listOf(r, IMG, GalleryList.class);
        });
        on("api/app/build/getvrcaselist", r -> listOf(r, VR, VrList.class));
        on("api/app/build/getcontructionlist", r -> listOf(r, SITE, ConstructionList.class));
        on("api/app/index/getRenQiconstruction", r -> list(DecorateNewBean3.class, r.sel(db.all(SITE, r.user)).hottest()));
        on("api/app/build/getdesignerlist", r -> listOf(r, DESIGNER, DesignerList.class));
        on("api/app/index/getRenQidesigner", r -> list(DecorateNewBean2.class, r.sel(db.all(DESIGNER, r.user)).hottest()));
        on("api/app/build/getshoplist", r -> listOf(r, SHOP, NearList.class));
        on("api/app/build/getloupanlist", r -> listOf(r, LOUPAN, BuildingList.class));
        on("api/app/video/getVideos", this::videos);
        on("api/v1/video/getVideoList", r -> put(listOf(r, VIDEO, VideoList.class),
                VideoList.class, "typeData", db.seed.get("videotypes")));
        on("api/app/video/playNumberOfTimes", this::played);
        on("api/app/index/getnewslist", r -> listOf(r, ARTICLE, Column.class));
        on("api/app/column/type", r -> listOf(r, ARTICLE, Column.class));
        on("api/v1/news/getNewsList", r -> listOf(r, ARTICLE, MainDecorate.class));
        on("api/app/build/getshoplistlnglat", this::mapOne);
        on("api/app/build/getListInfoS", this::mapList);

        // details
        on("api/app/detail/getdesigner", this::designerDetails);
        on("api/app/detail/getloupan", this::buildingDetails);
        on("api/app/detail/getshop", this::shopDetails);
        on("api/v1/caseinfo/getCaseDetail", this::caseDetails);
        on("api/app/detail/getcontruc", this::siteDetails);
        on("api/app/detail/getcaseimgtwo", this::imageDetails);
        on("api/app/detail/getusercoll", this::isCollected);

        // collect, follow, and the user's collections
        on("api/app/detail/collectcase", r -> collect(r, CASE, r.s("id")));
        on("api/app/detail/collectcaseimg", r -> collect(r, IMG, r.s("id")));
        on("api/app/detail/collectshop", r -> collect(r, SHOP, r.s("id")));
        on("api/app/detail/collectloupan", r -> collect(r, LOUPAN, r.s("id")));
        on("api/app/detail/collectcontruc", r -> collect(r, SITE, r.s("id")));
        on("api/app/detail/collectdesi", r -> collect(r, DESIGNER, r.s("id")));
        on("api/app/detail/collectnews", r -> collect(r, ARTICLE, r.s("id")));
        on("api/app/detail/cancelcollect", r -> uncollect(r, r.i("stype", 0), r.s("id")));
        on("api/app/video/favoriteVideo", r -> collect(r, VIDEO, r.s("videoId")));
        on("api/app/video/cancelFavoriteVideo", r -> uncollect(r, VIDEO, r.s("videoId")));
        on("api/v1/video/videoCollect", r -> r.user != null && r.user.collects.contains(VIDEO + ":" + r.s("videoId"))
                ? uncollect(r, VIDEO, r.s("videoId")) : collect(r, VIDEO, r.s("videoId")));
        on("api/app/detail/followdesi", this::follow);
        on("api/app/detail/cancelfollow", this::unfollow);
        on("api/app/user/getstylecase", r -> mine(r, CASE, CaseList.class));
        on("api/app/user/getconstruc", r -> mine(r, SITE, ConstructionList.class));
        on("api/app/user/getloupan", r -> mine(r, LOUPAN, BuildingList.class));
        on("api/app/user/getshop", r -> mine(r, SHOP, NearList.class));
        on("api/app/user/getvrcase", r -> mine(r, VR, VrList.class));
        on("api/app/user/getdesigner", r -> mine(r, DESIGNER, DesignerList.class));
        on("api/app/user/getnewslist", this::myNews);
        on("api/app/user/getimgcase", this::myImages);
        on("api/app/user/getfollowdesigner", this::followed);

        // the collection menu's counts and the collected 软装 cases
        on("api/app/user/getcollectcount", this::collectCount);
        on("api/app/user/getsoftcase", this::mySoftCases);

        // login and account
        on("api/app/sms/send", this::sendSms);
        on("api/v1/login/verificationLogin", this::smsLogin);
        on("api/app/user/login", this::passwordLogin);
        on("api/app/user/register", this::register);
        on("api/app/user/setpassword", this::setPassword);
        on("api/app/user/updatepassword", this::updatePassword);
        on("api/app/user/getuser", r -> r.user == null ? needLogin() : userInfo(r.user, null, 1, "请求成功"));
        on("api/app/user/delayheartbeat", r -> r.user == null ? needLogin() : ok("请求成功"));
        on("api/app/user/feedback", this::feedback);
        on("api/app/user/followhouse", this::followHouse);
        on("api/app/user/followstyle", this::followStyle);
        on("api/app/idfa/addAndroidrecords", r -> {
            record(records, r, "android");
            return ok("请求成功");
        });

        // the user's profile and account (资料与设置)
        on("api/app/user/updateuser", this::updateUser);
        on("api/app/user/updatemobile", this::updateMobile);
        on("api/app/user/bindmobile", this::bindMobile);
        on("api/v1/login/cancelUser", this::cancelUser);

        // bookings and quotes
        on("api/app/userap/add", r -> book(r, "预约成功，稍后家装顾问会与您联系"));
        on("api/app/userap/order", r -> book(r, "预约成功"));
        on("api/app/userap/getbjcount", r -> ok(BjcountBean.class,
                Store.GSON.toJsonTree(i(db.obj("misc"), "bjcount") + bookings.size())));
        on("api/v1/building/getToken", this::buildingToken);
        on("api/v1/building/executeData", this::buildingNames);

        // new-user gifts, coupons, gift shop
        on("api/v1/banner/coupon", this::couponBanner);
        on("api/app/coupon/takecoupon", this::takeCoupon);
        on("api/v1/usercoupon/getList", this::myCoupons);
        on("api/v1/spu/index", r -> ok(FoundListBean.class, Store.array(r.sel(db.raw("gifts")).where(o -> i(o, "status") == 1).items)));
        on("api/v1/spu/detail", this::giftDetails);
        on("api/app/gift/getlist", r -> list(GiftData.class, r.sel(db.raw("gifts")).is("cid", "classid")));
        on("api/app/gift/addgift", this::addGift);
        on("api/app/gift/getuserlist", this::myGifts);
        on("api/v1/activity_new_find/index", this::unlockState);
        on("api/v1/activity_new_find/unlock", this::unlock);

        // messages and share records
        on("api/app/msg/getlist", this::messages);
        on("api/app/msg/updatestatus", r -> r.user == null ? needLogin() : read(r.user, r.i("id", 0)));
        on("api/app/msg/updateMsgstatus", this::readPushed);
        on("api/v1/user/share", this::share);
        on("api/app/user/getsharelist", this::shares);

        // search, screening options and other settings
        on("api/app/search/getsearchdata", r -> ok(Screening.class, options(r.s("type"))));
        on("api/app/search/getshopsdata", this::shopOptions);
        on("api/v1/caseinfo/getCaseinfoCategory", this::caseCategories);
        on("api/v1/search/getSearchKey", this::searchKeys);
        on("api/v1/search/getlistbykeys", this::searchAll);
        on("api/app/search/gethotcity", this::hotCities);
        on("api/app/search/gethotsearch", this::hotSearch);
        on("api/app/index/getcity", r -> ok(City.class, Store.array(cities())));
        on("api/app/user/getstylelist", r -> ok(Hobby.class, options("5")));
        on("api/app/build/getcls", r -> ok("请求成功"));
        on("api/app/user/gethelplist", r -> ok(Help.class, db.seed.get("help")));
        on("api/app/user/getcall", r -> ok(Telphone.class, db.obj("misc").get("tel")));
        on("api/v1/version/getVersion", r -> ok(Version.class, db.obj("misc").get("version")));

        // ---- 用户中心：消息、关注与礼包 ----
        on("api/app/msg/getmsgcount", this::messageCount);
        on("api/app/user/getfollowstyle", r -> r.user == null ? needLogin()
                : ok(FocusCase.class, new JsonPrimitive(String.join(",", r.user.styles))));
        on("api/app/gift/getcls", r -> ok(GiftType.class, db.obj("misc").get("giftclasses")));
        on("api/app/gift/getspudetail", this::goodDetails);
        on("api/app/gift/getdetail", this::voucherDetails);
    }

    /** The filters of each kind; the same for its lists and the user's collection of it. */
    private static Store.Sel filter(int kind, Store.Sel s) {
        switch (kind) {
            case CASE:
                return s.is("casetype", "casetype").has("dstyle", "dstyle").has("housetype", "housetype")
                        .area("housearea", "square").area("squaresection", "square")
                        .search("name", "loupanname", "dstyle", "housetype", "cityname", "designername");
            case IMG:
                return s.has("dstyle", "dstyle").has("element", "element").has("housespace", "housespace")
                        .search("name", "housespace", "dstyle", "element");
            case VR:
                return s.has("dstyle", "dstyle").area("housearea", "square")
                        .search("name", "dstyle", "housetype", "loupanname");
            case SITE:
                return s.has("housetype", "housetype").has("stage", "stage")
                        .search("name", "loupanname", "district", "stage");
            case DESIGNER:
                return s.has("dtype", "dtype").has("housetype", "housetype").is("shopid", "shopid").has("style", "dstyle")
                        .search("name", "dstyle", "dlevel");
            case SHOP:
                return s.search("name", "shopaddr", "cityname", "areaname");
            case LOUPAN:
                return s.has("district", "district").search("name", "district", "cityname", "address");
            case VIDEO:
                String t = s.arg("vType");
                return s.where(o -> t.isEmpty() || str(o, "type").equals(t) || str(o, "typeString").equals(t))
                        .has("element", "element").has("housespace", "housespace").is("columnType", "columntype")
                        .search("title", "subtitle", "desc", "tagName");
            case ARTICLE:
                return s.is("type", "columntype").search("title", "subtitle", "cname");
            default:
                return s;
        }
    }

    // ---- lists ----

    /** The kind's list: its items filtered, sorted and paged. */
    private JsonObject listOf(Req r, int kind, Class<?> bean) {
        return list(bean, filter(kind, r.sel(db.all(kind, r.user))));
    }

    /** 推荐案例: the city's cases (all cases when the city has none), most popular first. */
    private JsonObject recommend(Req r) {
        String city = r.s("cityname");
        List<JsonObject> all = db.all(CASE, r.user);
        Store.Sel s = r.sel(all).where(o -> !city.isEmpty() && sameCity(str(o, "cityname"), city));
        if (s.items.isEmpty()) s = r.sel(all);
        return list(RecommendBean.class, s.hottest());
    }

    private static boolean sameCity(String a, String b) {
        return !a.isEmpty() && !b.isEmpty() && (a.startsWith(b) || b.startsWith(a));
    }

    /** getVideos: with tag, the user's collected videos (CollectionVideoBean); else the filtered list. */
    private JsonObject videos(Req r) {
        return r.s("tag").isEmpty() ? listOf(r, VIDEO, VideoList.class) : mine(r, VIDEO, CollectionVideoBean.class);
    }

    private JsonObject played(Req r) {
        JsonObject v = db.find("videos", r.i("videoId", 0));
        if (v == null) return fail("视频不存在");
        views.merge(VIDEO + ":" + i(v, "id"), 1, Integer::sum);
        return ok("请求成功");
    }

    private List<JsonObject> cities() {
        return db.raw("cities");
    }

    private JsonObject hotCities(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : cities()) {
            if (!c.get("hot").getAsBoolean()) continue;
            JsonObject o = c.deepCopy();
            o.addProperty("cityname", str(c, "name"));
            out.add(o);
        }
        return ok(HotCity.class, out);
    }

    private static final Map<Integer, Integer> MAP_KINDS = Map.of(1, SHOP, 2, LOUPAN, 3, SITE);

    /** getshoplistlnglat: the most popular store (type 1), building (2) or site (3) of the city. */
    private JsonObject mapOne(Req r) {
        Integer kind = MAP_KINDS.get(r.i("type", 1));
        if (kind == null) return fail("参数错误");
        String city = r.s("cityname");
        List<JsonObject> l = r.sel(db.all(kind, r.user)).where(o -> city.isEmpty() || sameCity(str(o, "cityname"), city)).hottest().items;
        if (l.isEmpty()) return fail("该城市暂无" + Store.KIND_NAME.get(kind));
        JsonObject o = l.get(0);
        if (!o.has("shopaddr")) o.addProperty("shopaddr", str(o, "address"));
        if (!o.has("address")) o.addProperty("address", str(o, "shopaddr"));
        return ok(MapListBean.class, o);
    }

    /** getListInfoS: stores (type 1), sites (3) or buildings (2) of the city (cityId), nearest first. */
    private JsonObject mapList(Req r) {
        Integer kind = MAP_KINDS.get(r.i("type", 1));
        if (kind == null) return fail("参数错误");
        String city = "";
        for (JsonObject c : cities()) if (str(c, "id").equals(r.s("cityId"))) city = str(c, "name");
        final String cityName = city;
        List<JsonObject> l = r.sel(db.all(kind, r.user)).where(o -> cityName.isEmpty() || cityName.equals(str(o, "cityname"))).items;
        try {
            double lng = Double.parseDouble(r.s("lng")), lat = Double.parseDouble(r.s("lat"));
            for (JsonObject o : l) o.addProperty("distance", km(lat, lng, Store.d(o, "lat"), Store.d(o, "lng")));
            l.sort((a, b) -> Double.compare(Store.d(a, "distance"), Store.d(b, "distance")));
        } catch (NumberFormatException e) {
            // no position: seed order
        }
        Class<?> bean = kind == SHOP ? StoreMapList1Bean.class : kind == SITE ? StoreMapList2Bean.class : StoreMapList3Bean.class;
        return ok(bean, Store.array(l));
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371 * 2 * Math.asin(Math.sqrt(a)) * 100) / 100.0;
    }

    // ---- details ----

    /** Notes a detail page the user saw (counts toward the new-user gifts being unlocked) and its view count. */
    private void seen(Req r, int kind, int id) {
        views.merge(kind + ":" + id, 1, Integer::sum);
        if (r.user != null) r.user.seen.computeIfAbsent(kind, k -> new HashSet<>()).add(id);
    }

    /** The views of a kind whose field is the id (e.g. the cases of a designer). */
    private JsonArray related(int kind, Req r, String field, int id) {
        return Store.array(r.sel(db.all(kind, r.user)).where(o -> i(o, field) == id).items);
    }

    /** 户型解析 of the buildings, each told its building; keep picks the ones wanted. */
    private JsonArray houses(java.util.function.Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonObject b : db.raw("buildings")) {
            for (JsonElement e : b.getAsJsonArray("houselist")) {
                JsonObject h = e.getAsJsonObject().deepCopy();
                h.addProperty("loupanid", i(b, "id"));
                h.addProperty("loupanname", str(b, "name"));
                h.addProperty("dishname", str(b, "name"));
                h.addProperty("cityname", str(b, "cityname"));
                h.addProperty("district", str(b, "district"));
                if (keep.test(h)) out.add(h);
            }
        }
        return out;
    }

    private JsonObject designerDetails(Req r) {
        int id = r.i("id", 0);
        JsonObject o = db.view(DESIGNER, id, r.user);
        if (o == null) return fail("设计师不存在");
        seen(r, DESIGNER, id);
        o.add("shopinfo", db.view(SHOP, i(o, "shopid"), r.user));
        o.add("caselist", related(CASE, r, "designerid", id));
        o.add("contruclist", related(SITE, r, "designerid", id));
        o.add("houselist", houses(h -> i(h, "designerid") == id));
        Set<Integer> lp = new HashSet<>();
        for (String f : new String[]{"cases", "sites"}) for (JsonObject x : db.raw(f)) if (i(x, "designerid") == id) lp.add(i(x, "loupanid"));
        o.add("loupanlist", Store.array(r.sel(db.all(LOUPAN, r.user)).where(b -> lp.contains(i(b, "id"))).items));
        return ok(DesignerDetailsBean.class, o);
    }

    private JsonObject buildingDetails(Req r) {
        int id = r.i("id", 0);
        JsonObject o = db.view(LOUPAN, id, r.user);
        if (o == null) return fail("楼盘不存在");
        seen(r, LOUPAN, id);
        Set<Integer> ds = new HashSet<>();
        for (String f : new String[]{"cases", "sites"}) for (JsonObject x : db.raw(f)) if (i(x, "loupanid") == id) ds.add(i(x, "designerid"));
        o.add("designlist", Store.array(r.sel(db.all(DESIGNER, r.user)).where(d -> ds.contains(i(d, "id"))).items));
        o.add("caselist", related(CASE, r, "loupanid", id));
        o.add("contruclist", related(SITE, r, "loupanid", id));
        o.add("houselist", houses(h -> i(h, "loupanid") == id));
        return ok(BuildingDetailsBean.class, o);
    }

    private JsonObject shopDetails(Req r) {
        int id = r.i("id", 0);
        JsonObject o = db.view(SHOP, id, r.user);
        if (o == null) return fail("门店不存在");
        seen(r, SHOP, id);
        Set<Integer> ds = new HashSet<>();
        for (JsonObject d : db.raw("designers")) if (i(d, "shopid") == id) ds.add(i(d, "id"));
        o.add("designlist", related(DESIGNER, r, "shopid", id));
        o.add("caselist", related(CASE, r, "shopid", id));
        o.add("contruclist", related(SITE, r, "shopid", id));
        o.add("houselist", houses(h -> ds.contains(i(h, "designerid"))));
        return ok(ShopDetailsBean.class, o);
    }

    private JsonObject caseDetails(Req r) {
        int id = r.i("id", 0);
        JsonObject o = db.view(CASE, id, r.user);
        if (o == null) return fail("案例不存在");
        seen(r, CASE, id);
        o.addProperty("browsecount", i(o, "browsecount") + views.getOrDefault(CASE + ":" + id, 0));
        o.add("shopinfo", db.view(SHOP, i(o, "shopid"), r.user));
        o.add("designerinfo", db.view(DESIGNER, i(o, "designerid"), r.user));
        // the pictures by room: {pic_content: room, imglist: [{construction_imgfile, ...}]}
        Map<String, JsonArray> rooms = new LinkedHashMap<>();
        List<String> imgs = new ArrayList<>();
        for (JsonObject p : db.raw("caseimgs")) {
            if (i(p, "caseid") != id) continue;
            JsonObject pic = new JsonObject();
            pic.addProperty("construction_imgfile", str(p, "img"));
            pic.addProperty("construction_pic_content", str(p, "name"));
            pic.addProperty("construction_stage", str(p, "housespace"));
            pic.addProperty("construction_stage_des", str(p, "element"));
            rooms.computeIfAbsent(str(p, "housespace"), k -> new JsonArray()).add(pic);
            if (!str(p, "img").isEmpty()) imgs.add(str(p, "img"));
        }
        JsonArray imglist = new JsonArray();
        rooms.forEach((room, pics) -> {
            JsonObject g = new JsonObject();
            g.addProperty("pic_content", room);
            g.add("imglist", pics);
            imglist.add(g);
        });
        o.add("imglist", imglist);
        o.addProperty("imgs", String.join(",", imgs));
        return ok(CaseInfoDetailsBean.class, o);
    }

    // ---- h-details: construction site details ----

    /** getcontruc: the site with its designer, and the cases and the other sites of its building. */
    private JsonObject siteDetails(Req r) {
        int id = r.i("id", 0);
        JsonObject o = db.view(SITE, id, r.user);
        if (o == null) return fail("工地不存在");
        seen(r, SITE, id);
        int building = i(o, "loupanid");
        o.add("designerinfo", db.view(DESIGNER, i(o, "designerid"), r.user));
        o.add("caselist", related(CASE, r, "loupanid", building));
        o.add("contruclist", Store.array(r.sel(db.all(SITE, r.user)).where(x -> i(x, "loupanid") == building && i(x, "id") != id).items));
        return ok(ContrucDetailsBean.class, o);
    }

    /** getcaseimgtwo: the pictures of the picture's case, each with its designer and the user's flag. */
    private JsonObject imageDetails(Req r) {
        JsonObject p = db.find("caseimgs", r.i("id", 0));
        if (p == null) return fail("图片不存在");
        seen(r, IMG, i(p, "id"));
        List<JsonObject> l = r.sel(db.all(IMG, r.user)).where(o -> i(o, "caseid") == i(p, "caseid")).items;
        for (JsonObject o : l) o.add("designerinfo", db.view(DESIGNER, i(o, "designerid"), r.user));
        return ok(GalleryDetailsBean.class, Store.array(l));
    }

    private JsonObject isCollected(Req r) {
        JsonObject o = new JsonObject();
        int kind = r.i("stype", 0), id = r.i("id", 0);
        o.addProperty("iscollect", r.user != null && r.user.collects.contains(kind + ":" + id) ? 1 : 0);
        o.addProperty("isfollow", r.user != null && kind == DESIGNER && r.user.follows.contains(id) ? 1 : 0);
        return ok(IsColl.class, o);
    }

    // ---- collect and follow ----

    /** Collects the item; a form field stype (a kind code) may name another kind than the path's. */
    private JsonObject collect(Req r, int kind, String id) {
        if (r.user == null) return needLogin();
        if (!r.s("stype").isEmpty() && kind != VIDEO) kind = r.i("stype", kind);
        if (!Store.KIND_FILE.containsKey(kind)) return fail("参数错误");
        if (db.find(Store.KIND_FILE.get(kind), Store.num(id, 0)) == null) return fail("收藏的内容不存在");
        if (!r.user.collects.add(kind + ":" + Store.num(id, 0))) return fail("您已收藏过了");
        return ok("收藏成功");
    }

    private JsonObject uncollect(Req r, int kind, String id) {
        if (r.user == null) return needLogin();
        if (!Store.KIND_FILE.containsKey(kind)) return fail("参数错误");
        if (!r.user.collects.remove(kind + ":" + Store.num(id, 0))) return fail("您还没有收藏");
        return ok("取消收藏成功");
    }

    /** The user's collected items of a kind, last collected first. */
    private List<JsonObject> collected(Store.User u, int kind) {
        List<JsonObject> out = new ArrayList<>();
        for (String key : u.collects) {
            String[] k = key.split(":");
            if (Integer.parseInt(k[0]) != kind) continue;
            JsonObject o = db.view(kind, Integer.parseInt(k[1]), u);
            if (o != null) out.add(o);
        }
        Collections.reverse(out);
        return out;
    }

    /** The user's collected items of a kind, filtered; sorttype 1 turns them first collected first. */
    private Store.Sel mineSel(Req r, int kind) {
        List<JsonObject> l = collected(r.user, kind);
        if ("1".equals(r.s("sorttype"))) Collections.reverse(l);
        return filter(kind, r.sel(l));
    }

    private JsonObject mine(Req r, int kind, Class<?> bean) {
        if (r.user == null) return needLogin();
        return list(bean, mineSel(r, kind));
    }

    /** getimgcase: the collected pictures as GalleryList1 (one row per collection, with the paging numbers). */
    private JsonObject myImages(Req r) {
        if (r.user == null) return needLogin();
        Store.Sel s = mineSel(r, IMG);
        int n = 0;
        for (JsonObject o : s.items) {
            o.addProperty("imgid", i(o, "id"));
            o.addProperty("id", ++n);
            o.addProperty("userid", r.user.id);
        }
        JsonObject reply = list(GalleryList1.class, s);
        reply.addProperty("sum", s.items.size());
        reply.addProperty("maxRow", s.items.size());
        reply.addProperty("page", s.page());
        reply.addProperty("pageIndex", String.valueOf(s.page()));
        reply.addProperty("pageSize", String.valueOf(s.size()));
        return reply;
    }

    private JsonObject follow(Req r) {
        if (r.user == null) return needLogin();
        int id = r.i("id", 0);
        if (db.find("designers", id) == null) return fail("设计师不存在");
        if (!r.user.follows.add(id)) return fail("您已关注过了");
        return ok("关注成功");
    }

    private JsonObject unfollow(Req r) {
        if (r.user == null) return needLogin();
        if (!r.user.follows.remove(r.i("id", 0))) return fail("您还没有关注");
        return ok("取消关注成功");
    }

    private JsonObject followed(Req r) {
        if (r.user == null) return needLogin();
        List<JsonObject> l = new ArrayList<>();
        for (int id : r.user.follows) l.add(0, db.view(DESIGNER, id, r.user));
        return list(DesignerList.class, r.sel(l));
    }

    // ---- the user's collections ----

    /** A 软装 case: it is collected as a case (DecorateWebView type 7, stype 7). */
    private static final java.util.function.Predicate<JsonObject> SOFT = o -> "软装".equals(str(o, "decoratetype"));

    /** getcollectcount: how many things of each kind the user collected, 软装 among the cases. */
    private JsonObject collectCount(Req r) {
        if (r.user == null) return needLogin();
        String[] names = {"casenum", "designernum", "imgnum", "vrnum", "construcnum", "loupannum", "shopnum", "newsnum", "videonum"};
        int[] kinds = {CASE, DESIGNER, IMG, VR, SITE, LOUPAN, SHOP, ARTICLE, VIDEO};
        JsonObject o = new JsonObject();
        for (int k = 0; k < kinds.length; k++) o.addProperty(names[k], collected(r.user, kinds[k]).size());
        o.addProperty("softnum", r.sel(collected(r.user, CASE)).where(SOFT).items.size());
        return ok(CollNum.class, o);
    }

    /** getsoftcase: the collected cases that are 软装. */
    private JsonObject mySoftCases(Req r) {
        if (r.user == null) return needLogin();
        return list(SoftLoadingList.class, mineSel(r, CASE).where(SOFT));
    }

    /** getnewslist: the collected articles, each with its page views and its shares. */
    private JsonObject myNews(Req r) {
        if (r.user == null) return needLogin();
        Store.Sel s = mineSel(r, ARTICLE);
        for (JsonObject o : s.items) {
            o.addProperty("browsecount", i(o, "hot") + views.getOrDefault(ARTICLE + ":" + i(o, "id"), 0));
            o.addProperty("sharecount", db.shares(ARTICLE, i(o, "id")));
        }
        return list(CollDecorate.class, s);
    }

    // ---- login and account ----

    private JsonObject sendSms(Req r) {
        String mobile = r.s("mobile");
        if (!isMobile(mobile)) return fail("手机号码有误，请重填！");
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        return ok("验证码已发送");
    }

    /** Uses up the mobile's SMS code if it is the given one. */
    private boolean codeOk(String mobile, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) return false;
        smsCodes.remove(mobile);
        return true;
    }

    private Store.User user(String mobile) {
        Store.User u = db.usersByMobile.get(mobile);
        if (u == null) {
            u = new Store.User();
            u.id = nextUserId++;
            u.mobile = mobile;
            db.usersByMobile.put(mobile, u);
        }
        return u;
    }

    /** A UserInfo reply; with a new token (token null = none) and firstlogin 0 for a user's first login. */
    private JsonObject userInfo(Store.User u, String token, int firstlogin, String desc) {
        JsonObject d = new JsonObject();
        d.addProperty("id", u.id);
        d.addProperty("openid", u.openid());
        d.addProperty("mobile", u.mobile);
        d.addProperty("firstlogin", firstlogin);
        d.addProperty("nickname", u.nickname);
        d.addProperty("img", u.img);
        JsonObject o = put(ok(desc), UserInfo.class, "data", d);
        if (token != null) o.addProperty("token", token);
        return o;
    }

    private JsonObject login(Store.User u) {
        int first = u.logins == 0 ? 0 : 1;
        u.logins++;
        String token = UUID.randomUUID().toString().replace("-", "");
        db.usersByToken.put(token, u);
        return userInfo(u, token, first, "登录成功");
    }

    private JsonObject smsLogin(Req r) {
        String mobile = r.s("mobile");
        if (!isMobile(mobile)) return fail("手机号码有误，请重填！");
        if (!codeOk(mobile, r.s("code"))) return fail("验证码错误");
        return login(user(mobile));
    }

    private JsonObject passwordLogin(Req r) {
        Store.User u = db.usersByMobile.get(r.s("mobile"));
        if (u == null || u.password.isEmpty() || !u.password.equals(r.s("password"))) return fail("账号或密码错误");
        return login(u);
    }

    private JsonObject register(Req r) {
        String mobile = r.s("mobile");
        if (!isMobile(mobile)) return fail("手机号码有误，请重填！");
        Store.User u = db.usersByMobile.get(mobile);
        if (u != null && !u.password.isEmpty()) return fail("该手机号已注册，请直接登录");
        if (r.s("password").isEmpty()) return fail("请输入密码");
        if (!codeOk(mobile, r.s("smscode"))) return fail("验证码错误");
        u = user(mobile);
        u.password = r.s("password");
        u.city = r.s("city");
        u.channel = r.s("channel");
        return ok("注册成功");
    }

    private JsonObject setPassword(Req r) {
        if (r.user == null) return needLogin();
        String pwd = r.s("password");
        if (pwd.isEmpty()) return fail("请输入密码");
        String again = r.s("repassword").isEmpty() ? r.s("confirmpassword") : r.s("repassword");
        if (!again.isEmpty() && !again.equals(pwd)) return fail("两次输入的密码不一致");
        r.user.password = pwd;
        return ok("密码设置成功");
    }

    /** Changes the password: logged in with the old one (oldpassword), or by mobile and SMS code (code / smscode). */
    private JsonObject updatePassword(Req r) {
        String pwd = r.s("newpassword").isEmpty() ? r.s("password") : r.s("newpassword");
        if (pwd.isEmpty()) return fail("请输入新密码");
        Store.User u;
        if (!r.s("mobile").isEmpty() && !(r.s("code") + r.s("smscode")).isEmpty()) {
            u = db.usersByMobile.get(r.s("mobile"));
            if (u == null) return fail("该手机号尚未注册");
            if (!codeOk(r.s("mobile"), r.s("code").isEmpty() ? r.s("smscode") : r.s("code"))) return fail("验证码错误");
        } else {
            u = r.user;
            if (u == null) return needLogin();
            if (!u.password.equals(r.s("oldpassword"))) return fail("原密码错误");
        }
        u.password = pwd;
        return ok("密码修改成功");
    }

    /** 户型 (housetype) and area, as the first login asks them. */
    private JsonObject followHouse(Req r) {
        if (r.user == null) return needLogin();
        if (r.s("housetype").isEmpty() || r.s("area").isEmpty()) return fail("请选择户型和面积");
        r.user.houseType = r.s("housetype");
        r.user.area = r.s("area");
        return ok("保存成功");
    }

    /** The styles the user follows, names comma-separated; each must be one of the style list's. */
    private JsonObject followStyle(Req r) {
        if (r.user == null) return needLogin();
        List<String> styles = List.of(r.s("style").split(","));
        for (String style : styles) {
            if (!db.obj("screening").get("5").getAsJsonArray().contains(new JsonPrimitive(style))) return fail("请选择风格");
        }
        r.user.styles.clear();
        r.user.styles.addAll(styles);
        return ok("保存成功");
    }

    private JsonObject feedback(Req r) {
        String text = r.s("content").isEmpty() ? r.s("feedback") : r.s("content");
        if (text.isEmpty()) return fail("请填写反馈内容");
        record(feedbacks, r, "feedback");
        return ok("感谢您的反馈，我们会尽快处理");
    }

    /** Stores the request's fields with the user and the time. */
    private JsonObject record(List<JsonObject> into, Req r, String what) {
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId++);
        o.addProperty("what", what);
        r.p.forEach((k, v) -> {
            if (!k.equals("token")) o.addProperty(k, v);
        });
        o.addProperty("userid", r.user == null ? 0 : r.user.id);
        o.addProperty("createtime", now());
        into.add(o);
        return o;
    }

    // ---- the user's profile and account ----

    /** The nickname and / or the avatar (img) given; either, when given, must not be empty. */
    private JsonObject updateUser(Req r) {
        if (r.user == null) return needLogin();
        if (!r.p.containsKey("nickname") && !r.p.containsKey("img")) return fail("参数错误");
        if (r.p.containsKey("nickname") && r.s("nickname").isEmpty()) return fail("请输入昵称");
        if (r.p.containsKey("img") && r.s("img").isEmpty()) return fail("请选择头像");
        if (r.p.containsKey("nickname")) r.user.nickname = r.s("nickname");
        if (r.p.containsKey("img")) r.user.img = r.s("img");
        return ok("修改成功");
    }

    /** Refuses a mobile that is not one or that another user has; null if the user may take it. */
    private JsonObject mobileRefused(Req r, String mobile) {
        if (!isMobile(mobile)) return fail("手机号码有误，请重填！");
        Store.User other = db.usersByMobile.get(mobile);
        return other != null && other != r.user ? fail("该手机号已被注册") : null;
    }

    private void moveTo(Store.User u, String mobile) {
        db.usersByMobile.remove(u.mobile);
        u.mobile = mobile;
        db.usersByMobile.put(mobile, u);
    }

    /** A new mobile, with the login password and the SMS code sent to the new mobile. */
    private JsonObject updateMobile(Req r) {
        if (r.user == null) return needLogin();
        if (r.user.password.isEmpty() || !r.user.password.equals(r.s("password"))) return fail("登录密码错误");
        String mobile = r.s("mobile");
        JsonObject refused = mobileRefused(r, mobile);
        if (refused != null) return refused;
        if (!codeOk(mobile, r.s("code"))) return fail("验证码错误");
        moveTo(r.user, mobile);
        return ok("修改成功");
    }

    /** Binds the mobile (SMS code sent to it) to the user and sets the login password. */
    private JsonObject bindMobile(Req r) {
        if (r.user == null) return needLogin();
        String mobile = r.s("mobile");
        JsonObject refused = mobileRefused(r, mobile);
        if (refused != null) return refused;
        if (r.s("password").isEmpty()) return fail("请输入密码");
        if (!codeOk(mobile, r.s("code"))) return fail("验证码错误");
        moveTo(r.user, mobile);
        r.user.password = r.s("password");
        return ok("绑定成功");
    }

    /** Removes the user (id, the token's own) and ends all his logins. */
    private JsonObject cancelUser(Req r) {
        if (r.user == null) return needLogin();
        if (r.i("id", 0) != r.user.id) return fail("参数错误");
        db.usersByMobile.remove(r.user.mobile);
        db.usersByToken.values().removeIf(u -> u == r.user);
        return ok("账号已注销");
    }

    // ---- bookings ----

    /** 预约 / 免费报价 (UserAddBean, BaseBean: code and desc only); counted by getbjcount. */
    private JsonObject book(Req r, String desc) {
        if (!isMobile(r.s("mobile"))) return fail("手机号码有误，请重填！");
        record(bookings, r, "booking");
        return ok(desc);
    }

    private JsonObject buildingToken(Req r) {
        String token = UUID.randomUUID().toString().replace("-", "");
        buildingTokens.add(token);
        return ok(BuildingTokenBean.class, Store.GSON.toJsonTree(token));
    }

    /** executeData: buildings whose name holds the text; token is the one getToken gave. */
    private JsonObject buildingNames(Req r) {
        if (!buildingTokens.contains(r.s("token"))) return fail("token无效，请重新获取");
        String name = r.s("name");
        JsonArray out = new JsonArray();
        for (JsonObject b : db.raw("buildings")) {
            if (name.isEmpty() || !str(b, "name").contains(name)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("name", str(b, "name"));
            o.addProperty("cityName", str(b, "cityname"));
            o.addProperty("districtName", str(b, "district"));
            o.addProperty("detailedAddress", str(b, "address"));
            out.add(o);
        }
        return ok(ExecuteDataBean.class, out);
    }

    // ---- gifts and coupons ----

    private JsonObject couponBanner(Req r) {
        for (JsonObject c : db.raw("coupons")) {
            if (!c.has("banner")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", i(c, "id"));
            o.addProperty("img", str(c, "img"));
            o.addProperty("isget", r.user != null && hasCoupon(r.user, i(c, "id")) ? 1 : 0);
            JsonObject end = new JsonObject();
            end.addProperty("endtime", str(c, "endtime"));
            o.add("coupon", end);
            return ok(FoundNewBannerBean.class, o);
        }
        return ok("暂无活动");
    }

    private static boolean hasCoupon(Store.User u, int couponId) {
        for (JsonObject c : u.coupons) if (i(c, "couponid") == couponId) return true;
        return false;
    }

    private static boolean hasGift(Store.User u, int spuId) {
        for (JsonObject g : u.gifts) if (i(g, "spuid") == spuId) return true;
        return false;
    }

    private void giveCoupon(Store.User u, JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId++);
        o.addProperty("couponid", i(c, "id"));
        o.addProperty("name", str(c, "name"));
        o.addProperty("endtime", str(c, "endtime"));
        o.addProperty("createtime", now());
        u.coupons.add(o);
    }

    private JsonObject takeCoupon(Req r) {
        if (r.user == null) return needLogin();
        JsonObject c = db.find("coupons", r.i("id", 0));
        if (c == null) return fail("优惠券不存在");
        if (str(c, "endtime").compareTo(now()) < 0) return fail("活动已结束");
        if (hasCoupon(r.user, i(c, "id"))) return fail("您已领取过该优惠券");
        giveCoupon(r.user, c);
        return ok("领取成功");
    }

    /** The user's coupons; status 1 unused, 3 expired (2 used: nothing uses one here). */
    private JsonObject myCoupons(Req r) {
        if (r.user == null) return needLogin();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : r.user.coupons) {
            JsonObject o = c.deepCopy();
            o.addProperty("status", str(c, "endtime").compareTo(now()) < 0 ? 3 : 1);
            l.add(0, o);
        }
        return list(Coupons.class, r.sel(l).is("status", "status"));
    }

    private int claims(int spuId) {
        int n = 0;
        for (Store.User u : db.usersByMobile.values()) for (JsonObject g : u.gifts) if (i(g, "spuid") == spuId) n++;
        return n;
    }

    private JsonObject giftDetails(Req r) {
        JsonObject g = db.find("gifts", r.i("id", 0));
        if (g == null) return fail("商品不存在");
        int id = i(g, "id"), n = claims(id);
        views.merge("gift:" + id, 1, Integer::sum);
        JsonObject o = g.deepCopy();
        o.addProperty("count", Math.max(0, i(g, "count") - n));
        o.addProperty("salescount", i(g, "salescount") + n);
        o.addProperty("viewcount", i(g, "viewcount") + views.get("gift:" + id));
        o.addProperty("is_get", r.user != null && hasGift(r.user, id) ? 1 : 0);
        return ok(FoundDetailsBean.class, o);
    }

    private JsonObject addGift(Req r) {
        if (r.user == null) return needLogin();
        JsonObject g = db.find("gifts", r.i("id", 0));
        if (g == null) return fail("商品不存在");
        if (!isMobile(r.s("mobile"))) return fail("手机号码有误，请重填！");
        if (hasGift(r.user, i(g, "id"))) return fail("您已兑换过该礼品");
        if (i(g, "count") - claims(i(g, "id")) <= 0) return fail("礼品已兑完");
        JsonObject o = record(new ArrayList<>(), r, "gift");
        o.addProperty("spuid", i(g, "id"));
        o.addProperty("spuname", str(g, "name"));
        o.addProperty("status", 1);
        r.user.gifts.add(o);
        return ok("兑换成功，请留意客服来电");
    }

    private JsonObject myGifts(Req r) {
        if (r.user == null) return needLogin();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : r.user.gifts) l.add(0, voucher(g));
        return list(Voucher.class, r.sel(l).is("status", "status"));
    }

    /** Gift blocks: 1 design (designer pages), 2 construction (site pages), 3 case (case pages), 4 guide. */
    private static final int[] BLOCK_KIND = {0, DESIGNER, SITE, CASE, 0};
    private static final String[] BLOCK_NAME = {"", "design", "construction", "caseinfo", "manual"};
    /** Detail pages to see, after unlocking, for a block's coupon. */
    private static final int PAGES_TO_SEE = 3;

    private JsonObject unlockState(Req r) {
        if (r.user == null) return needLogin();
        JsonObject o = new JsonObject();
        for (int b = 1; b <= 4; b++) {
            int progress = r.user.unlock[b] == 3 ? 100 : 0;
            if (r.user.unlock[b] == 2) {
                progress = Math.min(100, r.user.seen.getOrDefault(BLOCK_KIND[b], Set.of()).size() * 100 / PAGES_TO_SEE);
                if (progress == 100) {
                    r.user.unlock[b] = 3;
                    for (JsonObject c : db.raw("coupons")) if (i(c, "unlock") == b) giveCoupon(r.user, c);
                }
            }
            o.addProperty(BLOCK_NAME[b] + "_coupon_status", r.user.unlock[b]);
            o.addProperty(BLOCK_NAME[b] + "_progress_rate", progress);
        }
        return ok(FoundNewBean.class, o);
    }

    private JsonObject unlock(Req r) {
        if (r.user == null) return needLogin();
        int b = r.i("type", 0);
        if (b < 1 || b > 4) return fail("参数错误");
        if (r.user.unlock[b] != 1) return fail("该福利已解锁");
        r.user.unlock[b] = b == 4 ? 3 : 2;
        r.user.seen.remove(BLOCK_KIND[b]);
        return ok(b == 4 ? "解锁成功" : "解锁成功，浏览" + PAGES_TO_SEE + "个" + Store.KIND_NAME.get(BLOCK_KIND[b]) + "即可获得");
    }

    // ---- messages and shares ----

    /** The messages (status = kind: 1 system, 2 activity, 3 dynamic), each with the user's read flag as status. */
    private JsonObject messages(Req r) {
        if (r.user == null) return needLogin();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : inbox(r.user)) {
            if (!r.s("status").isEmpty() && !str(m, "type").equals(r.s("status"))) continue;
            JsonObject o = m.deepCopy();
            o.addProperty("status", r.user.readMsgs.contains(i(m, "id")) ? 1 : 0);
            l.add(o);
        }
        l.sort((x, y) -> str(y, "createtime").compareTo(str(x, "createtime")));
        return list(News.class, r.sel(l));
    }

    private JsonObject read(Store.User u, int id) {
        if (inbox(u).stream().noneMatch(m -> i(m, "id") == id)) return fail("消息不存在");
        u.readMsgs.add(id);
        return ok("已读");
    }

    /** updateMsgstatus: a pushed message (msgid) read by the user uid. */
    private JsonObject readPushed(Req r) {
        for (Store.User u : db.usersByMobile.values()) if (u.id == r.i("uid", -1)) return read(u, r.i("msgid", 0));
        return fail("用户不存在");
    }

    /** A share record: type is the kind (1 store, 2 designer, 3 building, 11 video ...), platform 微信/微博/QQ. */
    private JsonObject share(Req r) {
        if (r.user == null) return needLogin();
        int kind = r.i("type", 0);
        if (!Store.KIND_FILE.containsKey(kind)) return fail("参数错误");
        JsonObject item = db.find(Store.KIND_FILE.get(kind), r.i("id", 0));
        if (item == null) return fail("分享的内容不存在");
        JsonObject o = new JsonObject();
        o.addProperty("type", kind);
        o.addProperty("id", i(item, "id"));
        o.addProperty("platform", r.s("platform"));
        String title = r.s("title");
        o.addProperty("title", title.isEmpty() ? str(item, item.has("title") ? "title" : "name") : title);
        o.addProperty("time", now());
        r.user.shares.add(o);
        return ok("分享成功");
    }

    /** The user's shares by year and day, newest first. */
    private JsonObject shares(Req r) {
        if (r.user == null) return needLogin();
        Map<String, Map<String, JsonArray>> years = new LinkedHashMap<>();
        for (int k = r.user.shares.size() - 1; k >= 0; k--) {
            JsonObject s = r.user.shares.get(k);
            String t = str(s, "time");
            JsonObject d = new JsonObject();
            d.addProperty("sharetype", Store.KIND_NAME.get(i(s, "type")));
            d.addProperty("sharename", str(s, "platform"));
            d.addProperty("sharetitle", str(s, "title"));
            d.addProperty("datehour", t.substring(11, 16));
            years.computeIfAbsent(t.substring(0, 4), y -> new LinkedHashMap<>())
                    .computeIfAbsent(t.substring(5, 10), y -> new JsonArray()).add(d);
        }
        JsonArray data = new JsonArray();
        years.forEach((y, days) -> {
            JsonObject yo = new JsonObject();
            yo.addProperty("dateyear", y);
            JsonArray dl = new JsonArray();
            days.forEach((day, l) -> {
                JsonObject dd = new JsonObject();
                dd.addProperty("dateday", day);
                dd.add("list", l);
                dl.add(dd);
            });
            yo.add("list", dl);
            data.add(yo);
        });
        return ok(ShareList.class, data);
    }

    // ---- 用户中心：消息、关注与礼包 ----

    /** 动态 ids: DYNAMIC + the case's id. */
    private static final int DYNAMIC = 30000;

    /** The user's messages: the seed's, and a 动态 (kind 3) for each case in a style or by a designer he follows. */
    private List<JsonObject> inbox(Store.User u) {
        List<JsonObject> l = db.raw("messages");
        for (JsonObject c : db.all(CASE, u)) {
            boolean byDesigner = u.follows.contains(i(c, "designerid"));
            if (!byDesigner && !u.styles.contains(str(c, "dstyle"))) continue;
            JsonObject m = new JsonObject();
            m.addProperty("id", DYNAMIC + i(c, "id"));
            m.addProperty("type", 3);
            m.addProperty("content", (byDesigner ? "您关注的设计师" + str(c, "designername") : "您关注的" + str(c, "dstyle") + "风格")
                    + "有新案例：" + str(c, "name"));
            m.addProperty("createtime", str(c, "createtime"));
            l.add(m);
        }
        return l;
    }

    /** getmsgcount: the unread messages of each kind. */
    private JsonObject messageCount(Req r) {
        if (r.user == null) return needLogin();
        int[] unread = new int[4];
        for (JsonObject m : inbox(r.user)) if (!r.user.readMsgs.contains(i(m, "id"))) unread[i(m, "type")]++;
        JsonObject o = new JsonObject();
        o.addProperty("sign", unread[1]);
        o.addProperty("activity", unread[2]);
        o.addProperty("dynamic", unread[3]);
        return ok(NewsNum.class, o);
    }

    /** A claimed gift with its picture and price. */
    private JsonObject voucher(JsonObject claim) {
        JsonObject o = claim.deepCopy();
        JsonObject g = db.find("gifts", i(claim, "spuid"));
        o.addProperty("img", str(g, "img"));
        o.addProperty("price", str(g, "price"));
        return o;
    }

    /** gift/getdetail: one of the user's claimed gifts. */
    private JsonObject voucherDetails(Req r) {
        if (r.user == null) return needLogin();
        for (JsonObject g : r.user.gifts) if (i(g, "id") == r.i("id", 0)) return ok(VoucherDetails.class, voucher(g));
        return fail("礼品券不存在");
    }

    /** gift/getspudetail: a gift, its pictures (imgurls) or else its picture. */
    private JsonObject goodDetails(Req r) {
        JsonObject g = db.find("gifts", r.i("id", 0));
        if (g == null) return fail("商品不存在");
        JsonObject o = g.deepCopy();
        if (str(g, "imgurls").isEmpty()) o.addProperty("imgurls", str(g, "img"));
        return ok(GoodDetail.class, o);
    }

    // ---- search and options ----

    /** Screening options of a type (1 area, 2 house type, 3 site stage, 4 room, 5 style, 6 element, 7 design type, 8 district). */
    private JsonArray options(String type) {
        JsonArray out = new JsonArray();
        JsonElement names = db.obj("screening").get(type);
        if (names == null) return out;
        int n = 0;
        for (JsonElement e : names.getAsJsonArray()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.num(type, 0) * 100 + ++n);
            o.addProperty("name", e.getAsString());
            o.addProperty("img", "");
            o.addProperty("dtype", Store.num(type, 0));
            out.add(o);
        }
        return out;
    }

    private JsonObject shopOptions(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject s : db.raw("shops")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i(s, "id"));
            o.addProperty("name", str(s, "name"));
            o.addProperty("img", str(s, "img"));
            out.add(o);
        }
        return ok(Screening.class, out);
    }

    /** 全国案例 filter groups: 户型, 风格, 面积 (from the screening options), each led by 全部 (no filter), which the list starts on. */
    private JsonObject caseCategories(Req r) {
        JsonArray data = new JsonArray();
        String[][] groups = {{"2", "户型"}, {"5", "风格"}, {"1", "面积"}};
        for (String[] g : groups) {
            JsonObject o = new JsonObject();
            o.addProperty("dtype", Integer.parseInt(g[0]));
            o.addProperty("name", g[1]);
            JsonArray list = new JsonArray();
            JsonObject all = new JsonObject();
            all.addProperty("name", "全部");
            list.add(all);
            list.addAll(options(g[0]));
            o.add("list", list);
            data.add(o);
        }
        return ok(CaseInfoCategoryBean.class, data);
    }

    /** The search words of a module (the default ones for any other), each as {field: word}. */
    private JsonArray words(String module, String field) {
        JsonObject keys = db.obj("searchkeys");
        JsonArray out = new JsonArray();
        for (JsonElement e : keys.get(keys.has(module) ? module : "default").getAsJsonArray()) {
            JsonObject o = new JsonObject();
            o.addProperty(field, e.getAsString());
            out.add(o);
        }
        return out;
    }

    private JsonObject searchKeys(Req r) {
        return ok(SearchKeyBean.class, words(r.s("module"), "keyword"));
    }

    /** 热门搜索: the default search words, as {commonvalue}. */
    private JsonObject hotSearch(Req r) {
        return ok(com.ixlevan.utils.library.bean.HotSearch.class, words("default", "commonvalue"));
    }

    /** 全局搜索: the matches of each kind, in the groups the search page shows by index. */
    private JsonObject searchAll(Req r) {
        String key = r.s("name");
        Object[][] groups = {{1, "门店", SHOP}, {2, "设计师", DESIGNER}, {3, "楼盘", LOUPAN}, {4, "工地", SITE},
                {5, "VR", VR}, {7, "案例", CASE}, {8, "图库", IMG}, {9, "装修攻略", ARTICLE}, {10, "视频", VIDEO}};
        JsonArray data = new JsonArray();
        boolean any = false;
        for (Object[] g : groups) {
            Store.Sel s = new Store.Sel(db.all((Integer) g[2], r.user), Map.of("name", key, "size", "10"));
            switch ((Integer) g[2]) {
                case VIDEO:
                case ARTICLE:
                    s.search("title", "subtitle", "desc", "cname", "tagName");
                    break;
                default:
                    s.search("name", "dstyle", "housetype", "loupanname", "district", "cityname");
            }
            any |= !key.isEmpty() && !s.items.isEmpty();
            JsonObject o = new JsonObject();
            o.addProperty("index", (Integer) g[0]);
            o.addProperty("name", (String) g[1]);
            o.add("list", key.isEmpty() ? new JsonArray() : s.paged());
            data.add(o);
        }
        return ok(TotalSearch.class, any ? data : new JsonArray());
    }

    // ---- web pages: h5/<type> and h5/gift?id= (WebViewActivity) and h5/item?type=&id= (DecorateWebView) ----

    /** DecorateWebView type -> kind of the item its page shows (17 a house of a building). */
    private static final Map<Integer, Integer> PAGE_KINDS = Map.of(1, IMG, 2, VR, 3, ARTICLE, 15, ARTICLE, 7, CASE, 12, CASE);

    /** Writes the page as HTML: a fixed page of pages.json, a help entry (10, id), a gift (gift?id=) or an item's page. */
    private void page(HttpExchange ex, String name, Req r) throws IOException {
        String title = null, text = "", img = "";
        JsonObject fixed = db.obj("pages");
        synchronized (this) {
            if (name.equals("10")) {
                for (JsonObject e : db.raw("help")) {
                    if (i(e, "commonid") != r.i("id", -1)) continue;
                    title = "帮助中心";
                    text = str(e, "commonvalue");
                }
            } else if (fixed.has(name)) {
                title = str(fixed.getAsJsonObject(name), "title");
                text = str(fixed.getAsJsonObject(name), "text");
            } else if (name.equals("gift")) {
                JsonObject g = db.find("gifts", r.i("id", 0));
                title = g == null ? null : str(g, "name");
                text = str(g, "spuinfo");
                img = str(g, "img");
            } else if (name.equals("item")) {
                int type = r.i("type", 0), id = r.i("id", 0);
                JsonObject o = null;
                if (type == 17) {
                    JsonArray hs = houses(h -> i(h, "id") == id);
                    o = hs.size() > 0 ? hs.get(0).getAsJsonObject() : null;
                } else if (PAGE_KINDS.containsKey(type)) {
                    o = db.view(PAGE_KINDS.get(type), id, r.user);
                    if (o != null) seen(r, PAGE_KINDS.get(type), id);
                }
                if (o != null) {
                    title = str(o, o.has("title") && type != 17 ? "title" : "name");
                    for (String f : new String[]{"content", "casedesc", "introduction", "title", "subtitle"}) {
                        if (text.isEmpty() && !str(o, f).equals(title)) text = str(o, f);
                    }
                    img = str(o, "img");
                }
            }
        }
        int status = title == null ? 404 : 200;
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title == null ? "页面不存在" : title)
                + "</title></head><body><h1>" + esc(title == null ? "页面不存在" : title) + "</h1>"
                + (img.isEmpty() ? "" : "<img src=\"" + esc(img) + "\" style=\"width:100%\">")
                + "<p>" + esc(text) + "</p></body></html>";
        send(ex, status, "text/html", html);
        System.out.println("GET /h5/" + name + " -> " + status);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
