/*
 * Turns each screen call into one asynchronous AppApiService request and routes its outcome back
 * through a Handler. Each public method builds its arguments, either positionally or as a form map
 * made by fields, and gets a proxy from service(). It then hands the resulting Call, or two of
 * them in setHandler, to send with a reply code. send enqueues the call and, when it completes,
 * posts either the body under that code or a failure text under FAILED through MessageSender. The
 * only state shared across calls is pageSize, which size() reads for the list requests that don't
 * take a size of their own.
 */
package app.api;

import android.os.Handler;

import com.ixlevan.utils.library.bean.UserInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.core.base.lib.http.client.MessageSender;
import app.core.base.lib.http.client.RetrofitClient;
import app.util.PrefsUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The screens' access to the server. Each method sends one AppApiService request and posts the
 * reply to the given Handler as a Message: what = the caller's code (or the fixed code its handler
 * expects), obj = the reply bean. A failure (no connection, an HTTP error, a body that cannot be
 * parsed) posts what 10000 with a text. The logged-in user's token goes with every request
 * (RetrofitClient adds it), so the forms here don't carry it.
 */
public class ApiClient {
    /** 失败 */
    private static final int FAILED = 10000;
    /** 每页条数 */
    public static int pageSize = 10;

    /**
     * Looks the Retrofit instance up again on every request, so a changed dyspd.api.base setting
     * reaches the next call. RetrofitClient rebuilds its instance only when that address differs
     * from the one it was built with.
     */
    private static AppApiService service() {
        return RetrofitClient.initRetrofitWithLogging().create(AppApiService.class);
    }

    /**
     * pageSize is public and mutable, so a screen that changes it changes the page length of every
     * later request that goes through size(). For example, pageSize 20 is sent as "20".
     */
    private static String size() {
        return String.valueOf(pageSize);
    }

    /** Sends the call and posts its reply (or the failure text) to handler. */
    private static <T> void send(Call<T> call, final int what, final Handler handler) {
        // A null replyType skips the conversion step, so the body reaches the handler as the
        // converter produced it.
        send(call, what, handler, null);
    }

    /** As send, the reply body read as replyType when that is given (an endpoint declared Call<Object>). */
    private static <T> void send(Call<T> call, final int what, final Handler handler, final Class<?> replyType) {
        // enqueue returns at once and the reply is handled later in one of the two callbacks, so
        // no public method blocks or returns the result itself.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // isSuccessful covers 2xx codes only; a 4xx or 5xx reply goes to the else branch
                // even though the network exchange itself worked.
                if (response.isSuccessful()) {
                    Object body = response.body();
                    // Both checks matter: without a replyType there is nothing to convert to, and
                    // a null body, such as from an empty 204 reply, is posted as null rather than
                    // converted.
                    if (replyType != null && body != null) {
                        // Gson reads a body declared as Object into plain maps and lists. Writing
                        // that tree back out and reading it as replyType gives the handler the
                        // typed bean; for example, the password login's map becomes a UserInfo.
                        body = PrefsUtils.gson.fromJson(PrefsUtils.gson.toJsonTree(body), replyType);
                    }
                    // The handler casts obj to the bean it expects for this code, so each code and
                    // its endpoint's reply type have to stay paired.
                    MessageSender.send(handler, what, body);
                } else {
                    // This message carries FAILED, not the caller's code, so a screen with several
                    // requests in flight cannot tell from what alone which one failed. For
                    // example, a 404 reply posts "HTTP 404 " followed by the reason text the
                    // server sent.
                    MessageSender.send(handler, FAILED, "HTTP " + response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Some throwables carry no message; toString still gives the exception class name,
                // so the text posted for them is not null.
                MessageSender.send(handler, FAILED, t.getMessage() == null ? t.toString() : t.getMessage());
            }
        });
    }

    /**
     * Takes alternating keys and values; an odd count throws ArrayIndexOutOfBoundsException when
     * the last key reaches for its value.
     */
    private static Map<String, String> fields(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // A null value drops the pair, so optional form fields are left out instead of being
            // sent as empty. For example, fields("id", "7", "stype", null) gives {id=7}. A
            // repeated key keeps its last non-null value.
            if (keysAndValues[i + 1] != null) map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    // ---- 预约报价 ----

    /** 报价页: the quote counter (10137) and the building-name token (10142). */
    public static void setHandler(Handler handler) {
        // The two requests run independently, so their replies can reach the handler in either
        // order, and one may fail while the other succeeds.
        send(service().getBjCount(), 10137, handler);
        send(service().getBuildingToken(), 10142, handler);
    }

    /** 免费报价 (reply 10138, UserAddBean). */
    public static void addReservation(String name, String phone, String address, String area, String token,
                                      String channel, String deviceId, Handler handler) {
        // Both addReservation overloads post to the same addUserAp endpoint and differ only in the
        // fields sent and the reply code. Java tells them apart by argument order; this one ends
        // with the Handler.
        send(service().addUserAp(fields("name", name, "mobile", phone, "address", address, "area", area,
                "token", token, "channel", channel, "deviceid", deviceId)), 10138, handler);
    }

    /** 预约 (reply 10065). */
    public static void addReservation(String city, String address, String phone, String name, String area,
                                      String source, Handler handler, String channel) {
        // This overload takes the Handler before channel, and sends city and source where the
        // other sends token and deviceid, so its replies come under a different code.
        send(service().addUserAp(fields("city", city, "address", address, "mobile", phone, "name", name,
                "area", area, "source", source, "channel", channel)), 10065, handler);
    }

    // ---- 登录 ----

    /** 验证码 (reply 10010). */
    public static void sendSmsCode(String mobile, String type, Handler handler) {
        send(service().sendSms(fields("mobile", mobile, "type", type)), 10010, handler);
    }

    /** 验证码登录 (reply 10011, UserInfo). */
    public static void login(String mobile, String code, Handler handler) {
        send(service().loginByVerificationCode(fields("mobile", mobile, "code", code)), 10011, handler);
    }

    /** 一键登录 with the carrier's access token (reply 10011, UserInfo). */
    public static void loginByMobileAuth(String accessToken, Handler handler) {
        // Shares code 10011 with the SMS and password logins, so one handler case serves all three
        // ways of logging in.
        send(service().loginByMobileAuth(fields("accessToken", accessToken)), 10011, handler);
    }

    /** 密码登录 (reply 10011). The endpoint is declared as Call<Object>; its body is read as UserInfo. */
    public static void loginByPassword(String mobile, String pwd, String deviceId, Handler handler) {
        // Arguments go positionally here rather than through fields, so null values are not
        // filtered out. The fourth argument makes send convert the Object body.
        send(service().loginWithPassword(mobile, pwd, deviceId), 10011, handler, UserInfo.class);
    }

    /** 注册 with the SMS code sent to the mobile. */
    public static void register(String city, String mobile, String password, String code, String channel, int what,
                                Handler handler) {
        // Arguments go positionally, as in the password login, and the caller picks the reply
        // code.
        send(service().registerUser(city, mobile, password, code, channel), what, handler);
    }

    /** 忘记密码: a new password for the mobile, with the SMS code sent to it. */
    public static void resetPassword(String mobile, String code, String password, int what, Handler handler) {
        // Shares the updatePassword endpoint with updatePassword further down. This form sends
        // mobile and code where that one sends oldpassword; both send newpassword.
        send(service().updatePassword(fields("mobile", mobile, "code", code, "newpassword", password)), what, handler);
    }

    /** 首次登录后的户型和面积 */
    public static void followHouse(String houseType, String area, int what, Handler handler) {
        send(service().followHouse(fields("housetype", houseType, "area", area)), what, handler);
    }

    /** 可关注的风格 (Hobby) */
    public static void getStyleList(int what, Handler handler) {
        send(service().getStyleList(), what, handler);
    }

    /** 关注风格: the style names, comma-separated. */
    public static void followStyle(String styles, int what, Handler handler) {
        send(service().followStyle(fields("style", styles)), what, handler);
    }

    /** 上报设备与定位 (reply 10001, not handled by the callers). */
    public static void reportLocation(String oaid, String city, String longitude, String latitude, String address,
                                      Handler handler, String channel) {
        // Every value passes through fields, so a missing location value, such as a null
        // longitude, is simply not sent.
        send(service().addAndroidRecords(fields("oaid", oaid, "city", city, "longitude", longitude,
                "latitude", latitude, "address", address, "channel", channel)), 10001, handler);
    }

    // ---- 筛选条件 ----

    public static void getScreening(String type, int what, Handler handler) {
        send(service().getSearchData(type), what, handler);
    }

    public static void fetchSearchKeys(String module, Handler handler) {
        // Unlike most list helpers, the reply code is fixed at 10141 rather than supplied by the
        // caller.
        send(service().getSearchKeys(module), 10141, handler);
    }

    // ---- VR ----

    /** VR列表 (reply 10039). */
    public static void getVrList(String style, String area, String page, String orderType, String sortType,
                                 Handler handler) {
        // The page length comes from pageSize through size(); this overload always passes null as
        // the endpoint's third argument.
        send(service().getVrCaseList(style, area, null, page, size(), orderType, sortType), 10039, handler);
    }

    /**
     * This overload takes its page size from the caller rather than from pageSize.
     */
    public static void getVrList(String page, String size, int what, Handler handler) {
        send(service().listVrCasesPage(page, size, null), what, handler);
    }

    /** VR搜索 */
    public static void getVrList(String style, String area, String keyword, String page, String orderType,
                                 String sortType, int what, Handler handler) {
        send(service().searchVrCases(style, area, keyword, page, size(), orderType, sortType), what, handler);
    }

    public static void getVrList(String style, String area, String name, String page, String orderType,
                                 String sortType, String suffix, int what, Handler handler) {
        // Same filters as the search overload, but through the endpoint that also takes suffix,
        // which is passed last.
        send(service().listVrCasesWithSuffix(style, area, name, page, size(), orderType, sortType, suffix),
                what, handler);
    }

    // ---- 装修页 ----

    /** 人气案例 */
    public static void getDecorateCaseList(String page, String size, String suffix, int what, Handler handler) {
        // Page size is the caller's here, not pageSize, as in the other two 人气 lists.
        send(service().listPopularCases(page, size, suffix), what, handler);
    }

    /** 人气设计师 */
    public static void getDecorateDesignerList(String page, String size, String suffix, int what, Handler handler) {
        send(service().listPopularDesigners(page, size, suffix), what, handler);
    }

    /** 人气工地 */
    public static void getDecorateSiteList(String page, String size, String suffix, int what, Handler handler) {
        send(service().listPopularConstructions(page, size, suffix), what, handler);
    }

    /** 装修分类 (reply 10046, not handled by the caller). */
    public static void requestData(Handler handler) {
        send(service().listDecorateTypes(), 10046, handler);
    }

    public static void getDesignerList(int what, Handler handler) {
        // Always asks for page "1" at pageSize entries with no suffix. getNearList and
        // getConstructionList without filters do the same.
        send(service().listDesignersBySuffix("1", size(), null), what, handler);
    }

    public static void getNearList(int what, Handler handler) {
        send(service().listShopsBySuffix("1", size(), null), what, handler);
    }

    public static void getConstructionList(int what, Handler handler) {
        send(service().listConstructionsPage("1", size(), null), what, handler);
    }

    /** 在施工地 */
    public static void getConstructionList(String houseType, String name, String page, String orderType,
                                           String sortType, String stage, String suffix, int what, Handler handler) {
        // size() is slotted between page and orderType to match the endpoint's parameter order;
        // stage and suffix come last.
        send(service().listConstructionsByStageWithSuffix(houseType, name, page, size(), orderType, sortType,
                stage, suffix), what, handler);
    }

    // ---- 视频 ----

    public static void getVideoList(int what, Handler handler) {
        // First page at pageSize, like the other argument-free list helpers.
        send(service().listVideosPage("1", size(), null), what, handler);
    }

    /** 按分类或名称 */
    public static void getVideoList(String videoType, String name, String page, int what, Handler handler) {
        send(service().listVideosByType(videoType, name, page, size()), what, handler);
    }

    /** 栏目视频 */
    public static void getVideoList(Integer tag, String element, String houseSpace, String name, String page,
                                    String orderType, String sortType, String videoType, int what, Handler handler,
                                    String columnType) {
        send(service().listVideosFiltered(tag, element, houseSpace, name, page, size(), orderType, sortType,
                videoType, columnType), what, handler);
    }

    public static void getVideoList(Integer tag, String element, String houseSpace, String name, String page,
                                    String orderType, String sortType, String videoType, String suffix, int what,
                                    Handler handler, String columnType) {
        send(service().listVideosFilteredWithSuffix(tag, element, houseSpace, name, page, size(), orderType,
                sortType, videoType, columnType, suffix), what, handler);
    }

    /** 收藏视频 */
    public static void collectVideo(Integer id, int what, Handler handler) {
        // Java picks this overload over collectVideo(String, Handler) by the Integer id and the
        // extra what argument. This one uses a separate add endpoint; the String one uses a
        // toggle.
        send(service().favoriteVideo(id), what, handler);
    }

    /** 取消收藏视频 */
    public static void cancelCollectVideo(Integer id, int what, Handler handler) {
        send(service().cancelFavoriteVideo(id), what, handler);
    }

    /** 收藏或取消收藏 (the server toggles; reply 10144). */
    public static void collectVideo(String id, Handler handler) {
        // The id goes as the form field videoId. Because the server toggles, sending it twice
        // leaves the video as it started.
        send(service().collectVideo(fields("videoId", id)), 10144, handler);
    }

    /** 播放次数 (reply 10003, not handled by the callers). */
    public static void reportVideoView(String id, Handler handler) {
        send(service().recordVideoPlay(id), 10003, handler);
    }

    /** 分享记录 (reply 10004, not handled by the callers). */
    public static void addShareRecord(String platform, String id, String title, String type, Handler handler) {
        send(service().submitShare(fields("platform", platform, "id", id, "title", title, "type", type)), 10004,
                handler);
    }

    /** 收藏的视频 of the logged-in user, last collected first (CollectionVideoBean). */
    public static void getCollectedVideos(String page, int what, Handler handler) {
        send(service().listCollectedVideos(1, page, size()), what, handler);
    }

    // ---- 案例 ----

    public static void getCaseList(String page, String size, int what, Handler handler) {
        // Passes the caller's page size and leaves the three trailing filters null.
        send(service().listStyleCasePage(page, size, null, null, null), what, handler);
    }

    public static void getCaseList(String caseType, String style, String houseArea, String houseType, String name,
                                   String page, String orderType, String sortType, int what, Handler handler) {
        send(service().listStyleCases(caseType, style, houseArea, houseType, name, page, size(), orderType,
                sortType), what, handler);
    }

    public static void getCaseList(String caseType, String style, String houseArea, String houseType, String name,
                                   String page, String orderType, String sortType, String suffix, int what,
                                   Handler handler) {
        send(service().listStyleCasesWithSuffix(caseType, style, houseArea, houseType, name, page, size(),
                orderType, sortType, suffix), what, handler);
    }

    public static void getCaseInfoList(String page, String suffix, int what, Handler handler) {
        send(service().listCaseInfos(page, size(), suffix), what, handler);
    }

    /** 全国实景案例 */
    public static void getCaseListAll(String page, String houseType, String style, String area, Handler handler,
                                      int what) {
        // The Handler comes before what in this method's signature; the endpoint receives page and
        // size() first, then the filters and a null last argument.
        send(service().getNationwideCaseinfo(page, size(), houseType, style, area, null), what, handler);
    }

    /** 案例筛选分类 (reply 10134). */
    public static void getCaseCategory(Handler handler) {
        send(service().getCaseInfoCategories(), 10134, handler);
    }

    /** 收藏案例 (reply 10083). */
    public static void addCollect(String id, Handler handler) {
        send(service().collectCase(fields("id", id)), 10083, handler);
    }

    /** 取消收藏 (reply 10053); stype is the kind of thing collected, "7" for a case. */
    public static void cancelCollect(String id, String stype, Handler handler) {
        // Both values pass through fields, so a null stype is left out of the form.
        send(service().cancelCollect(fields("id", id, "stype", stype)), 10053, handler);
    }

    // ---- 图库 ----

    public static void getGalleryList(String page, String size, int what, Handler handler) {
        send(service().listCaseImagesPage(page, size, null), what, handler);
    }

    public static void getGalleryList(String style, String element, String houseSpace, String name, String page,
                                      String orderType, String sortType, String suffix, int what, Handler handler) {
        send(service().listCaseImages(style, element, houseSpace, name, page, size(), orderType, sortType, suffix),
                what, handler);
    }

    /** 图库详情 (reply 10146). */
    public static void getGalleryDetails(String id, Handler handler) {
        send(service().getCaseImageDetails(id), 10146, handler);
    }

    // ---- 文章、栏目、推荐、地图 ----

    public static void getArticleList(String page, String suffix, int what, Handler handler) {
        send(service().listNewsColumns(page, size(), suffix), what, handler);
    }

    public static void getColumnArticles(String type, int what, Handler handler) {
        send(service().getColumnsByType(type), what, handler);
    }

    public static void loadRecommend(Handler handler, String city, int page, int what) {
        // page is an int here, unlike most list helpers, which take it as a String.
        send(service().listRecommendedCases(city, page, size()), what, handler);
    }

    /** type: 1 门店, 2 楼盘, 3 工地 */
    public static void getMapList(Handler handler, int what, String city, int type) {
        send(service().listShopLocations(city, type), what, handler);
    }

    /** 热门城市 (HotCity) */
    public static void getHotCities(int what, Handler handler) {
        send(service().listHotCities(), what, handler);
    }

    /** 全部城市 (City) */
    public static void getCities(int what, Handler handler) {
        send(service().getCities(), what, handler);
    }

    public static void getStoreMapList1(String lng, String lat, String siteId, String type, int what,
                                        Handler handler) {
        send(service().listStoreMapInfo1(lng, lat, siteId, type), what, handler);
    }

    public static void getStoreMapList2(String lng, String lat, String siteId, String type, int what,
                                        Handler handler) {
        send(service().listStoreMapInfo2(lng, lat, siteId, type), what, handler);
    }

    public static void getStoreMapList3(String lng, String lat, String siteId, String type, int what,
                                        Handler handler) {
        send(service().listStoreMapInfo3(lng, lat, siteId, type), what, handler);
    }

    // ---- 详情 ----

    public static void getDesignerDetails(int id, int what, Handler handler) {
        send(service().getDesignerDetailsBean(id), what, handler);
    }

    public static void getBuildingDetails(int id, int what, Handler handler) {
        send(service().getBuildingDetailsBean(id), what, handler);
    }

    public static void getShopDetails(int id, int what, Handler handler) {
        send(service().getShopDetailsBean(id), what, handler);
    }

    public static void getCaseDetails(int id, int what, Handler handler) {
        send(service().getCaseDetailsBean(id), what, handler);
    }

    public static void getConstructionDetails(int id, int what, Handler handler) {
        send(service().getConstructionDetailsBean(id), what, handler);
    }

    /** 收藏门店 (reply 10083, as addCollect). */
    public static void collectShop(String id, Handler handler) {
        // These four collect helpers and both addCollect methods reply under 10083, so a handler
        // cannot tell from what which kind was collected; the screen has to know what it asked
        // for.
        send(service().collectShop(fields("id", id)), 10083, handler);
    }

    /** 收藏设计师 (reply 10083). */
    public static void collectDesigner(String id, Handler handler) {
        send(service().collectDesigner(fields("id", id)), 10083, handler);
    }

    /** 收藏楼盘 (reply 10083). */
    public static void collectBuilding(String id, Handler handler) {
        send(service().collectBuilding(fields("id", id)), 10083, handler);
    }

    /** 收藏工地 (reply 10083). */
    public static void collectConstruction(String id, Handler handler) {
        send(service().collectConstruction(fields("id", id)), 10083, handler);
    }

    /** 关注设计师 (reply 10085). */
    public static void followDesigner(String id, Handler handler) {
        send(service().followDesigner(fields("id", id)), 10085, handler);
    }

    /** 取消关注设计师 (reply 10086). */
    public static void cancelFollow(String id, Handler handler) {
        send(service().cancelFollow(fields("id", id)), 10086, handler);
    }

    /** 预约 (reply 10087): type is the kind booked (as stype), id the item. */
    public static void placeOrder(String id, String type, String name, String mobile, String address, String channel,
                                  Handler handler) {
        // Every value goes through fields, so any null among name, mobile, address or channel is
        // left out of the form.
        send(service().placeOrder(fields("id", id, "type", type, "name", name, "mobile", mobile, "address", address,
                "channel", channel)), 10087, handler);
    }

    // ---- 发现 ----

    public static void getFoundBanner(int what, Handler handler) {
        send(service().getCouponBanner(null), what, handler);
    }

    /** 解锁进度 */
    public static void getUnlockStatus(int what, Handler handler) {
        send(service().getNewFindIndex(), what, handler);
    }

    public static void getFoundList(int what, Handler handler) {
        send(service().getProductIndex(null), what, handler);
    }

    public static void unlockGift(String token, int type, int what, Handler handler) {
        send(service().unlockFoundActivity(token, type), what, handler);
    }

    /** 领取优惠券 (reply 10103). */
    public static void receiveCoupon(String id, Handler handler) {
        send(service().takeCoupon(fields("id", id)), 10103, handler);
    }

    public static void getFoundDetails(int id, int what, Handler handler) {
        send(service().getProductDetails(id), what, handler);
    }

    /** 免费兑换 (reply 10034). */
    public static void exchangeGift(String phone, String user, String id, Handler handler, String source) {
        // Maps the arguments onto the server's field names: phone goes as mobile and user as name.
        send(service().addGift(fields("mobile", phone, "name", user, "id", id, "source", source)), 10034, handler);
    }

    // ---- 搜索 ----

    /** 综合搜索 (reply 10064). */
    public static void totalSearch(String keyword, Handler handler) {
        send(service().searchByKeys(keyword), 10064, handler);
    }

    public static void getBuildingList(String district, String name, String page, String orderType, String sortType,
                                       int what, Handler handler) {
        send(service().listBuildings(district, name, page, size(), orderType, sortType), what, handler);
    }

    /** 装修攻略 whose title, subtitle or column hold the name (null: all), a page (MainDecorate). */
    public static void searchNews(String name, String page, int what, Handler handler) {
        // The endpoint takes page and size before the name, the reverse of this method's order.
        send(service().listNews(page, size(), name), what, handler);
    }

    /** 热门搜索词 (reply 10148). */
    public static void getHotSearch(Handler handler) {
        send(service().getHotSearch(), 10148, handler);
    }

    /** 按名称搜索设计师 (搜索结果页). */
    public static void getDesignerList(String name, String page, int what, Handler handler) {
        // Uses the same listDesigners endpoint as the style-and-store overload further down. Here
        // only name, page and size are set, and the other six slots are null.
        send(service().listDesigners(null, null, name, page, null, size(), null, null, null), what, handler);
    }

    // ---- 用户中心 ----

    public static void getCouponList(String page, String status, int what, Handler handler) {
        send(service().listUserCoupons(page, size(), status), what, handler);
    }

    public static void getVoucherList(String page, String status, int what, Handler handler) {
        send(service().listUserVouchers(page, size(), status), what, handler);
    }

    public static void getNewsList(String page, String status, int what, Handler handler) {
        send(service().listMessages(page, size(), status), what, handler);
    }

    /** 消息设为已读 (reply 10099). */
    public static void signNews(String id, Handler handler) {
        send(service().updateStatus(fields("id", id)), 10099, handler);
    }

    /** 推送通知已读 (reply 10002, not handled by the caller). */
    public static void markNotificationRead(String uid, String msgId, Handler handler) {
        // uid and msgId go as the fields uid and msgid; a null one is left out.
        send(service().updateMessageStatus(fields("uid", uid, "msgid", msgId)), 10002, handler);
    }

    // ---- 其他 ----

    /** 客服电话 (reply 10063). */
    public static void getTel(Handler handler) {
        send(service().getCallTelephone(), 10063, handler);
    }

    /** 版本 (reply 10089). */
    public static void getVersion(String channel, Handler handler) {
        send(service().getVersion(channel), 10089, handler);
    }

    // ---- 列表页与详情网页 (h-web) ----

    /** 体验店列表 (getshoplist), a page in the given order. */
    public static void getNearList(String name, String page, String orderType, String sortType, int what,
                                   Handler handler) {
        send(service().listShopsByName(name, page, size(), orderType, sortType), what, handler);
    }

    /** 设计师列表 (getdesignerlist) of a style and a store (null = all), a page in the given order. */
    public static void getDesignerList(String style, String shopId, String page, String orderType, String sortType,
                                       int what, Handler handler) {
        // Sets page, shopId, size, orderType, sortType and style; the name slot used by the search
        // overload is null here.
        send(service().listDesigners(null, null, null, page, shopId, size(), orderType, sortType, style), what, handler);
    }

    /** 门店筛选项 (getshopsdata): the stores as Screening beans. */
    public static void getShopScreening(int what, Handler handler) {
        send(service().getShopSearchData(), what, handler);
    }

    /** 是否已收藏 (getusercoll, reply 10084); stype is the kind of thing, as in cancelCollect. */
    public static void isCollected(String id, String stype, Handler handler) {
        send(service().isUserCollected(id, stype), 10084, handler);
    }

    /** 收藏 (reply 10083) a thing of a kind: "5" picture, "8" article, else by collectcase with its stype. */
    public static void addCollect(String id, String stype, Handler handler) {
        // stype is both the routing key and a form field. A null stype is dropped from the form
        // and falls through to collectCase.
        Map<String, String> f = fields("id", id, "stype", stype);
        // "5".equals(stype) handles a null stype without throwing. For example, "5" goes to
        // collectCaseImage, "8" to collectNews, and "7" or anything else to collectCase.
        send("5".equals(stype) ? service().collectCaseImage(f) : "8".equals(stype) ? service().collectNews(f)
                : service().collectCase(f), 10083, handler);
    }

    // ---- 用户中心：收藏 ----

    /** 收藏数 of each kind (CollNum). */
    public static void getCollectCount(int what, Handler handler) {
        send(service().getCollectCount(), what, handler);
    }

    /** 收藏的案例, narrowed by style, area and house type; sortType "2" last collected first, "1" first collected first. */
    public static void getCollectedCases(String style, String houseArea, String houseType, String page, String sortType,
                                         int what, Handler handler) {
        // The first listUserStyleCases argument is always null from here; the filters, page,
        // size() and sortType follow it.
        send(service().listUserStyleCases(null, style, houseArea, houseType, page, size(), sortType), what, handler);
    }

    /** 收藏的图片, narrowed by style, element and room; sortType as in getCollectedCases. */
    public static void getCollectedImages(String style, String element, String houseSpace, String page, String sortType,
                                          int what, Handler handler) {
        send(service().listImageCases(style, element, houseSpace, page, size(), sortType), what, handler);
    }

    /**
     * The collected-list helpers from here to getCollectedSoftCases send just page and size(), so
     * their page length follows pageSize.
     */
    public static void getCollectedDesigners(String page, int what, Handler handler) {
        send(service().listUserDesigners(page, size()), what, handler);
    }

    public static void getCollectedVrCases(String page, int what, Handler handler) {
        send(service().listUserVrCases(page, size()), what, handler);
    }

    public static void getCollectedConstructions(String page, int what, Handler handler) {
        send(service().listConstructions(page, size()), what, handler);
    }

    public static void getCollectedBuildings(String page, int what, Handler handler) {
        send(service().listUserBuildings(page, size()), what, handler);
    }

    public static void getCollectedShops(String page, int what, Handler handler) {
        send(service().listUserShops(page, size()), what, handler);
    }

    public static void getCollectedSoftCases(String page, int what, Handler handler) {
        send(service().listUserSoftCases(page, size()), what, handler);
    }

    /** 收藏的文章 (CollDecorate) of a column cid, or of all with null. */
    public static void getCollectedNews(String page, String cid, int what, Handler handler) {
        send(service().listCollectedNews(page, size(), cid), what, handler);
    }

    // ---- 用户中心：消息、关注与礼包 ----

    /** 各类未读消息数 (NewsNum). */
    public static void getMessageCount(int what, Handler handler) {
        send(service().getMessageCount(), what, handler);
    }

    /** 关注的设计师 (DesignerList), a page. */
    public static void getFollowedDesigners(String page, int what, Handler handler) {
        send(service().listFollowedDesigners(page, size()), what, handler);
    }

    /** 关注的风格 (FocusCase). */
    public static void getFollowedStyles(int what, Handler handler) {
        send(service().getFollowedStyles(), what, handler);
    }

    /** 礼品分类 (GiftType). */
    public static void getGiftTypes(int what, Handler handler) {
        send(service().listGiftTypes(), what, handler);
    }

    /** 一类礼品 (GiftData), a page. */
    public static void getGiftList(String cid, String page, int what, Handler handler) {
        send(service().listGifts(cid, page, size()), what, handler);
    }

    /** 礼品详情 (GoodDetail). */
    public static void getGoodDetail(String id, int what, Handler handler) {
        send(service().getGoodDetail(id), what, handler);
    }

    /** 礼品券详情 (VoucherDetails). */
    public static void getVoucherDetails(String id, int what, Handler handler) {
        send(service().getVoucherDetails(id), what, handler);
    }

    // ---- 用户中心：资料与设置 ----

    /** 用户资料 of the logged-in user (UserInfo). */
    public static void getUserInfo(int what, Handler handler) {
        send(service().getUserInfo(), what, handler);
    }

    /** 修改资料: the nickname or the avatar (img, an image address); null leaves it as it is. */
    public static void updateUser(String nickname, String img, int what, Handler handler) {
        // With both values null, the form is empty and the request still goes out.
        send(service().updateUser(fields("nickname", nickname, "img", img)), what, handler);
    }

    /** 修改密码 of the logged-in user, with the old one. */
    public static void updatePassword(String oldPassword, String newPassword, int what, Handler handler) {
        // Uses the same endpoint as resetPassword, but sends the old password instead of mobile
        // and SMS code, relying on the token that RetrofitClient adds.
        send(service().updatePassword(fields("oldpassword", oldPassword, "newpassword", newPassword)), what, handler);
    }

    /** 更换手机号: the login password, the new mobile and the SMS code sent to it. */
    public static void updateMobile(String password, String mobile, String code, int what, Handler handler) {
        send(service().updateMobile(fields("password", password, "mobile", mobile, "code", code)), what, handler);
    }

    /** 绑定手机号 with the SMS code sent to it, and a login password. */
    public static void bindMobile(String mobile, String code, String password, int what, Handler handler) {
        send(service().bindMobile(fields("mobile", mobile, "code", code, "password", password)), what, handler);
    }

    /** 注销账号 of the logged-in user (id). */
    public static void cancelAccount(int userId, int what, Handler handler) {
        // Builds the body with singletonMap rather than fields because the id is an int, boxed
        // here to an Integer. The map is immutable and holds only id.
        send(service().cancelUserAccount(Collections.singletonMap("id", userId)), what, handler);
    }

    /** 意见反馈 */
    public static void feedback(String content, int what, Handler handler) {
        send(service().submitFeedback(fields("content", content)), what, handler);
    }

    /** 帮助中心 (Help). */
    public static void getHelpList(int what, Handler handler) {
        send(service().getHelpList(), what, handler);
    }

    /** 分享记录 of the logged-in user, by year and day (ShareList). */
    public static void getShareList(int what, Handler handler) {
        send(service().listShares(), what, handler);
    }
}
