/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method builds one request from
 * its annotations and returns an unexecuted Call typed to the bean the response body is converted
 * into. Retrofit generates the implementation at runtime from a Retrofit instance, whose base URL
 * and converter decide the host and how bodies become beans. GET methods put their arguments in
 * the query string. POST methods marked form-encoded send theirs as an
 * application/x-www-form-urlencoded body. Several paths are declared more than once with different
 * parameters or result types, so the method a caller picks decides which filters reach the server
 * and how the reply is parsed.
 */
package app.api;

import com.ixlevan.utils.library.bean.Area;
import com.ixlevan.utils.library.bean.Banner;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.BjcountBean;
import com.ixlevan.utils.library.bean.BuildingDetails;
import com.ixlevan.utils.library.bean.BuildingDetailsBean;
import com.ixlevan.utils.library.bean.BuildingList;
import com.ixlevan.utils.library.bean.BuildingTokenBean;
import com.ixlevan.utils.library.bean.CaseDetails;
import com.ixlevan.utils.library.bean.CaseInfoCategoryBean;
import com.ixlevan.utils.library.bean.CaseInfoDetailsBean;
import com.ixlevan.utils.library.bean.CaseList;
import com.ixlevan.utils.library.bean.CaseListAllBean;
import com.ixlevan.utils.library.bean.ChiefDesigner;
import com.ixlevan.utils.library.bean.City;
import com.ixlevan.utils.library.bean.CollDecorate;
import com.ixlevan.utils.library.bean.CollNum;
import com.ixlevan.utils.library.bean.CollectionVideoBean;
import com.ixlevan.utils.library.bean.ConstructionDetails;
import com.ixlevan.utils.library.bean.ConstructionList;
import com.ixlevan.utils.library.bean.ContrucDetailsBean;
import com.ixlevan.utils.library.bean.Coupons;
import com.ixlevan.utils.library.bean.CouponsNum;
import com.ixlevan.utils.library.bean.DecorateNewBean1;
import com.ixlevan.utils.library.bean.DecorateNewBean2;
import com.ixlevan.utils.library.bean.DecorateNewBean3;
import com.ixlevan.utils.library.bean.DecorateType;
import com.ixlevan.utils.library.bean.DesignerDetails;
import com.ixlevan.utils.library.bean.DesignerDetailsBean;
import com.ixlevan.utils.library.bean.DesignerList;
import com.ixlevan.utils.library.bean.ExecuteDataBean;
import com.ixlevan.utils.library.bean.FestivalBean;
import com.ixlevan.utils.library.bean.FocusCase;
import com.ixlevan.utils.library.bean.Found;
import com.ixlevan.utils.library.bean.FoundBanner;
import com.ixlevan.utils.library.bean.FoundDetailsBean;
import com.ixlevan.utils.library.bean.FoundListBean;
import com.ixlevan.utils.library.bean.FoundNewBannerBean;
import com.ixlevan.utils.library.bean.FoundNewBean;
import com.ixlevan.utils.library.bean.FoundPbBean;
import com.ixlevan.utils.library.bean.GalleryDetailsBean;
import com.ixlevan.utils.library.bean.GalleryList;
import com.ixlevan.utils.library.bean.GalleryList1;
import com.ixlevan.utils.library.bean.GiftData;
import com.ixlevan.utils.library.bean.GiftType;
import com.ixlevan.utils.library.bean.GoodDetail;
import com.ixlevan.utils.library.bean.Help;
import com.ixlevan.utils.library.bean.Hobby;
import com.ixlevan.utils.library.bean.HotCity;
import com.ixlevan.utils.library.bean.HotSearch;
import com.ixlevan.utils.library.bean.IsColl;
import com.ixlevan.utils.library.bean.MainBrand;
import com.ixlevan.utils.library.bean.MainBuilding;
import com.ixlevan.utils.library.bean.MainCase;
import com.ixlevan.utils.library.bean.MainCaseImg;
import com.ixlevan.utils.library.bean.MainDecorate;
import com.ixlevan.utils.library.bean.MainDesigner;
import com.ixlevan.utils.library.bean.MapListBean;
import com.ixlevan.utils.library.bean.Move;
import com.ixlevan.utils.library.bean.NearDetails;
import com.ixlevan.utils.library.bean.NearList;
import com.ixlevan.utils.library.bean.News;
import com.ixlevan.utils.library.bean.NewsNum;
import com.ixlevan.utils.library.bean.Pinzhi;
import com.ixlevan.utils.library.bean.RecommendBean;
import com.ixlevan.utils.library.bean.Screening;
import com.ixlevan.utils.library.bean.SearchKeyBean;
import com.ixlevan.utils.library.bean.ShareList;
import com.ixlevan.utils.library.bean.ShopDetailsBean;
import com.ixlevan.utils.library.bean.Site;
import com.ixlevan.utils.library.bean.SoftLoadingList;
import com.ixlevan.utils.library.bean.StoreMapList1Bean;
import com.ixlevan.utils.library.bean.StoreMapList2Bean;
import com.ixlevan.utils.library.bean.StoreMapList3Bean;
import com.ixlevan.utils.library.bean.Telphone;
import com.ixlevan.utils.library.bean.TotalSearch;
import com.ixlevan.utils.library.bean.UserAddBean;
import com.ixlevan.utils.library.bean.UserInfo;
import com.ixlevan.utils.library.bean.Version;
import com.ixlevan.utils.library.bean.VideoList;
import com.ixlevan.utils.library.bean.VideoTypeList;
import com.ixlevan.utils.library.bean.Voucher;
import com.ixlevan.utils.library.bean.VoucherDetails;
import com.ixlevan.utils.library.bean.VoucherNum;
import com.ixlevan.utils.library.bean.VrList;
import com.ixlevan.utils.library.news.Column;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each returned Call can run once, either through execute() on the calling thread or through
 * enqueue() with a callback; clone it to send the same request again. Paths with a leading slash
 * resolve against the host root of the base URL and drop any path the base URL carries. Paths
 * without one are appended to the base URL's path. The two forms therefore only reach the same
 * place when the base URL has no path of its own.
 */
public interface AppApiService {

    @GET("/api/v1/banner/coupon")
    Call<FoundNewBannerBean> getCouponBanner(@Query("suffix") String suffix);

    /**
     * Numbers travel as strings the caller formats. For example, listGifts("3", "1", "20")
     * requests api/app/gift/getlist?cid=3&page=1&size=20, with parameters in declaration order and
     * values URL-encoded.
     */
    @GET("api/app/gift/getlist")
    Call<GiftData> listGifts(@Query("cid") String cid,
                                   @Query("page") String page,
                                   @Query("size") String size);
    /**
     * The Java argument type is sent under the key vType. Passing null for name drops that key, so
     * the request then carries only the remaining filters.
     */
    @GET("api/v1/video/getVideoList")
    Call<VideoList> listVideosByType(@Query("vType") String type,
                                     @Query("name") String name,
                                     @Query("page") String page,
                                     @Query("size") String size);
    /**
     * Takes no arguments, so the request is the bare path. Any headers it carries come from the
     * client the Retrofit instance was built with.
     */
    @GET("api/v1/festival/getFestival")
    Call<FestivalBean> getFestival();

    @GET("api/app/gift/getspudetail")
    Call<GoodDetail> getGoodDetail(@Query("id") String id);

    @GET("api/app/gift/getcls")
    Call<GiftType> listGiftTypes();

    @FormUrlEncoded
    @POST("api/app/gift/addgift")
    Call<BaseBean> addGift(@FieldMap Map<String, String> fields);

    @GET("api/app/user/getstylelist")
    Call<Hobby> getStyleList();

    /**
     * The map's keys become the form field names sent to the server, so the caller alone decides
     * which fields the password change carries.
     */
    @FormUrlEncoded
    @POST("api/app/user/setpassword")
    Call<BaseBean> setPassword(@FieldMap Map<String, String> fields);

    /**
     * The id is a primitive int, so it is sent on every call, even as id=0 from an unset field.
     * Compare getBuildingDetails, which takes a String id that is dropped when null and targets a
     * different path and bean.
     */
    @GET("/api/app/detail/getloupan")
    Call<BuildingDetailsBean> getBuildingDetailsBean(@Query("id") int id);

    @GET("/api/app/detail/getcontruc")
    Call<ContrucDetailsBean> getConstructionDetailsBean(@Query("id") int id);

    /**
     * Both values go in the URL query string, not a body. Because type is a primitive int, it is
     * present on every request.
     */
    @GET("/api/v1/activity_new_find/unlock")
    Call<FoundPbBean> unlockFoundActivity(@Query("token") String token, @Query("type") int type);

    /**
     * Uses the api/v1 search path. getHotSearch further down reaches api/app/search/gethotsearch
     * instead, yet both convert into the same HotSearch bean.
     */
    @GET("api/v1/search/getHotSearch")
    Call<HotSearch> getHotSearchList();

    /**
     * As with the other int-id detail calls, the id is never omitted; a missing value shows up as
     * id=0.
     */
    @GET("/api/app/detail/getdesigner")
    Call<DesignerDetailsBean> getDesignerDetailsBean(@Query("id") int id);

    /**
     * The leading slash resolves from the host root; the int id is sent on every call.
     */
    @GET("/api/v1/caseinfo/getCaseDetail")
    Call<CaseInfoDetailsBean> getCaseDetailsBean(@Query("id") int id);
    @POST("api/app/video/favoriteVideo")
    Call<VideoList> favoriteVideo(@Query("videoId") Integer videoId);

    /**
     * Mirrors favoriteVideo on a separate path. The only payload is the videoId query value, which
     * is omitted when null.
     */
    @POST("api/app/video/cancelFavoriteVideo")
    Call<VideoList> cancelFavoriteVideo(@Query("videoId") Integer videoId);

    /**
     * Unlike the two favorite calls above, this sends its data as a form body to an api/v1 path,
     * with the map entries as fields.
     */
    @FormUrlEncoded
    @POST("api/v1/video/videoCollect")
    Call<BaseBean> collectVideo(@FieldMap Map<String, String> fields);

    /**
     * This is one of four methods on api/app/video/getVideos; they differ only in which query keys
     * they declare and in the bean they expect. For example, listVideosPage("1", "10", null)
     * requests api/app/video/getVideos?page=1&size=10.
     */
    @GET("api/app/video/getVideos")
    Call<VideoList> listVideosPage(@Query("page") String page,
                                   @Query("size") String size,
                                   @Query("suffix") String suffix);

    /**
     * Shares the getVideos path, but the body is converted into CollectionVideoBean instead of
     * VideoList. The server's reply to these parameters must fit that shape, or conversion fails
     * in the Call's error path. A null tag is omitted.
     */
    @GET("api/app/video/getVideos")
    Call<CollectionVideoBean> listCollectedVideos(@Query("tag") Integer tag,
                                                  @Query("page") String page,
                                                  @Query("size") String size);

    /**
     * The Java names map to different wire keys: houseSpace→housespace, orderType→ordertype,
     * sortType→sorttype, videoType→vType. Callers can pass null for any filter they do not use,
     * and it is left out of the URL.
     */
    @GET("api/app/video/getVideos")
    Call<VideoList> listVideosFiltered(@Query("tag") Integer tag,
                                       @Query("element") String element,
                                       @Query("housespace") String houseSpace,
                                       @Query("name") String name,
                                       @Query("page") String page,
                                       @Query("size") String size,
                                       @Query("ordertype") String orderType,
                                       @Query("sorttype") String sortType,
                                       @Query("vType") String videoType,
                                       @Query("columnType") String columnType);

    /**
     * Identical to listVideosFiltered except for a trailing suffix key. A null suffix makes the
     * two produce the same URL.
     */
    @GET("api/app/video/getVideos")
    Call<VideoList> listVideosFilteredWithSuffix(@Query("tag") Integer tag,
                                                 @Query("element") String element,
                                                 @Query("housespace") String houseSpace,
                                                 @Query("name") String name,
                                                 @Query("page") String page,
                                                 @Query("size") String size,
                                                 @Query("ordertype") String orderType,
                                                 @Query("sorttype") String sortType,
                                                 @Query("vType") String videoType,
                                                 @Query("columnType") String columnType,
                                                 @Query("suffix") String suffix);

    /**
     * Needs no arguments; the reply is parsed into VideoTypeList.
     */
    @GET("api/app/video/getVideoType")
    Call<VideoTypeList> getVideoTypes();

    /**
     * A GET whose only input is the videoId query value. The reply is parsed as VideoTypeList, so
     * a caller reading it must expect that shape.
     */
    @GET("api/app/video/playNumberOfTimes")
    Call<VideoTypeList> recordVideoPlay(@Query("videoId") String videoId);

    /**
     * Resolves from the host root with a primitive id that is present on every call.
     */
    @GET("/api/app/detail/getshop")
    Call<ShopDetailsBean> getShopDetailsBean(@Query("id") int id);

    /**
     * Resolves from the host root. A null suffix leaves the request with no query string at all.
     */
    @GET("/api/v1/spu/index")
    Call<FoundListBean> getProductIndex(@Query("suffix") String suffix);

    /**
     * The int id is always sent; the reply is parsed into FoundDetailsBean.
     */
    @GET("/api/v1/spu/detail")
    Call<FoundDetailsBean> getProductDetails(@Query("id") int id);

    /**
     * The status string is passed through unchanged as a filter value. Like page and size, it is
     * dropped when null.
     */
    @GET("api/v1/usercoupon/getList")
    Call<Coupons> listUserCoupons(@Query("page") String page,
                            @Query("size") String size,
                            @Query("status") String status);

    /**
     * The map's entries become the form body fields for claiming a coupon; null keys or values
     * make Retrofit throw.
     */
    @FormUrlEncoded
    @POST("api/app/coupon/takecoupon")
    Call<BaseBean> takeCoupon(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("api/app/user/login")
    Call<Object> loginWithPassword(@Field("mobile") String account,
                                         @Field("password") String password,
                                         @Field("code") String code);

    /**
     * Mirrors listUserCoupons but under the gift path, parsing into Voucher. page, size and status
     * are all optional query strings.
     */
    @GET("api/app/gift/getuserlist")
    Call<Voucher> listUserVouchers(@Query("page") String page,
                                   @Query("size") String size,
                                   @Query("status") String status);

    /**
     * Returns only a count bean; no parameters are sent.
     */
    @GET("api/app/coupon/getusercount")
    Call<CouponsNum> getCouponCount();

    @GET("api/app/search/getshopsdata")
    Call<Screening> getShopSearchData();

    /**
     * A null id removes the only parameter, so the request reaches the path with no query string.
     */
    @GET("api/app/gift/getdetail")
    Call<VoucherDetails> getVoucherDetails(@Query("id") String id);

    /**
     * The map's values are Integers, and Retrofit converts each with toString, so an entry 5 is
     * sent as the text 5. Null keys or values still throw.
     */
    @FormUrlEncoded
    @POST("api/v1/login/cancelUser")
    Call<BaseBean> cancelUserAccount(@FieldMap Map<String, Integer> fields);

    @GET("api/app/gift/getusercount")
    Call<VoucherNum> getVoucherCount();

    /**
     * Parameterless, returning the shared Screening bean also used by the other search-data calls.
     */
    @GET("api/app/search/getdesigntype")
    Call<Screening> listDesignTypes();

    /**
     * The api/app counterpart of getHotSearchList; both yield HotSearch.
     */
    @GET("api/app/search/gethotsearch")
    Call<HotSearch> getHotSearch();

    /**
     * Another parameterless Screening source, distinguished from its siblings only by path.
     */
    @GET("api/app/search/getcasesdata")
    Call<Screening> getCasesData();

    //获取vr列表
    @GET("api/app/build/getvrcaselist")
    Call<VrList> getVrCaseList(@Query("dstyle") String dstyle,
                               @Query("housearea") String housearea,
                               @Query("name") String name,
                               @Query("page") String page,
                               @Query("size") String size,
                               @Query("ordertype") String ordertype,
                               @Query("sorttype") String sorttype);

    /**
     * This is one of four methods on api/app/build/getvrcaselist. It sends search_key where
     * getVrCaseList sends name, so the method chosen decides which key the server sees for the
     * text.
     */
    @GET("api/app/build/getvrcaselist")
    Call<VrList> searchVrCases(@Query("dstyle") String dstyle,
                               @Query("housearea") String housearea,
                               @Query("search_key") String searchKey,
                               @Query("page") String page,
                               @Query("size") String size,
                               @Query("ordertype") String ordertype,
                               @Query("sorttype") String sorttype);

    /**
     * Sends just paging plus suffix. For example, ("2", "20", null) produces ?page=2&size=20.
     */
    @GET("api/app/build/getvrcaselist")
    Call<VrList> listVrCasesPage(@Query("page") String page,
                              @Query("size") String size,
                              @Query("suffix") String suffix);

    /**
     * Sends whatever profile fields the caller puts in the map as the form body.
     */
    @FormUrlEncoded
    @POST("api/app/user/updateuser")
    Call<BaseBean> updateUser(@FieldMap Map<String, String> fields);

    /**
     * The form body carries the map's entries; every key and value must be non-null.
     */
    @FormUrlEncoded
    @POST("api/app/user/updatemobile")
    Call<BaseBean> updateMobile(@FieldMap Map<String, String> fields);

    /**
     * A form POST whose fields entirely determine which records are targeted.
     */
    @FormUrlEncoded
    @POST("api/app/user/delete")
    Call<BaseBean> deleteUserRecords(@FieldMap Map<String, String> fields);

    /**
     * Parameterless Screening source for the stage filters.
     */
    @GET("api/app/search/getstagedata")
    Call<Screening> getStageSearchData();

    /**
     * Unlike loginWithPassword, this result is typed, so the body is converted straight into
     * UserInfo.
     */
    @FormUrlEncoded
    @POST("api/v1/login/verificationLogin")
    Call<UserInfo> loginByVerificationCode(@FieldMap Map<String, String> fields);

    /**
     * No arguments; the city list comes back as the City bean.
     */
    @GET("api/app/index/getcity")
    Call<City> getCities();

    /**
     * Java names differ from the wire keys: area is sent as city and verificationCode as smscode.
     * Any null argument is omitted from the form body.
     */
    @FormUrlEncoded
    @POST("api/app/user/register")
    Call<BaseBean> registerUser(@Field("city") String area,
                                @Field("mobile") String mobile,
                                @Field("password") String password,
                                @Field("smscode") String verificationCode,
                                @Field("channel") String channel);

    /**
     * The map supplies every form field for the SMS request.
     */
    @FormUrlEncoded
    @POST("api/app/sms/send")
    Call<BaseBean> sendSms(@FieldMap Map<String, String> fields);

    /**
     * Form body built entirely from the map; a null entry makes Retrofit throw before sending.
     */
    @FormUrlEncoded
    @POST("api/app/user/updatepassword")
    Call<BaseBean> updatePassword(@FieldMap Map<String, String> fields);


    /**
     * Form POST for binding a mobile number, with fields taken from the map.
     */
    @FormUrlEncoded
    @POST("api/app/user/bindmobile")
    Call<BaseBean> bindMobile(@FieldMap Map<String, String> fields);

    /**
     * Like loginByVerificationCode, it returns UserInfo directly from a form-encoded POST under
     * api/v1/login.
     */
    @FormUrlEncoded
    @POST("api/v1/login/mobileAuthorizedLogin")
    Call<UserInfo> loginByMobileAuth(@FieldMap Map<String, String> fields);

    /**
     * Hits the api/v1 search path. searchDesignersByName sends the same name key to
     * api/app/search/getlistbykeys, and both parse into TotalSearch.
     */
    @GET("api/v1/search/getlistbykeys")
    Call<TotalSearch> searchByKeys(@Query("name") String name);

    /**
     * The styleLabel argument is sent under the key style.
     */
    @GET("api/app/index/getcasebystyle")
    Call<MainCaseImg> getCasesByStyle(@Query("style") String styleLabel);

    /**
     * shopId is sent as id. The reply is parsed into NearDetails, not the ShopDetailsBean used by
     * getShopDetailsBean.
     */
    @GET("api/app/detail/getshopapp")
    Call<NearDetails> fetchShopDetail(@Query("id") String shopId);

    /**
     * Parameterless list call returning ShareList.
     */
    @GET("api/app/user/getsharelist")
    Call<ShareList> listShares();

    /**
     * Both tag and mark are optional; nulls are dropped, so ("1", null) sends only tag=1.
     */
    @GET("api/app/search/searchdata")
    Call<Screening> searchData(@Query("tag") String tag, @Query("mark") String mark);

    /**
     * Parameterless count call.
     */
    @GET("api/app/userap/getbjcount")
    Call<BjcountBean> getBjCount();

    /**
     * A form POST whose reply is converted into UserAddBean rather than the BaseBean most form
     * posts here use.
     */
    @FormUrlEncoded
    @POST("api/app/userap/add")
    Call<UserAddBean> addUserAp(@FieldMap Map<String, String> fields);

    /**
     * channel is the only input and is omitted when null.
     */
    @GET("api/v1/version/getVersion")
    Call<Version> getVersion(@Query("channel") String channel);

    /**
     * Parameterless; the reply fills the Telphone bean.
     */
    @GET("api/app/user/getcall") // /api/app/user/getcall
    Call<Telphone> getCallTelephone();

    /**
     * Parameterless; the reply fills the Banner bean.
     */
    @GET("api/app/index/getbanner") // /api/app/index/getbanner
    Call<Banner> getHomeBanners();

    /**
     * The city string is the only filter, sent as city.
     */
    @GET("api/app/index/getsite")
    Call<Site> getSite(@Query("city") String city);

    /**
     * Same city key as getSite, under the find path, parsed into Area.
     */
    @GET("api/app/find/getarealist")
    Call<Area> getAreas(@Query("city") String city);

    /**
     * Parameterless banner list for the find section.
     */
    @GET("api/app/find/getbanner")
    Call<FoundBanner> getFoundBanners();

    /**
     * The type argument is passed verbatim as the type key.
     */
    @GET("api/app/column/type")
    Call<Column> getColumnsByType(@Query("type") String type);

    /**
     * Shares the Column result bean with getColumnsByType, though it hits a different path with
     * paging parameters.
     */
    @GET("api/app/index/getnewslist")
    Call<Column> listNewsColumns(@Query("page") String page,
                                 @Query("size") String size,
                                 @Query("suffix") String suffix);

    /**
     * status filters the message list; null leaves it out.
     */
    @GET("api/app/msg/getlist") // /api/app/msg/getlist
    Call<News> listMessages(@Query("page") String page,
                            @Query("size") String size,
                            @Query("status") String status);

    /**
     * Parameterless count call.
     */
    @GET("api/app/msg/getmsgcount")
    Call<NewsNum> getMessageCount();

    /**
     * One of two message-status updates; this path uses updateMsgstatus, while updateStatus below
     * posts to updatestatus.
     */
    @FormUrlEncoded
    @POST("api/app/msg/updateMsgstatus")
    Call<BaseBean> updateMessageStatus(@FieldMap Map<String, String> fields);

    /**
     * Form POST to the second status path; the map decides which fields are updated.
     */
    @FormUrlEncoded
    @POST("api/app/msg/updatestatus")
    Call<BaseBean> updateStatus(@FieldMap Map<String, String> fields);

    /**
     * The token goes in the URL query string of a GET.
     */
    @GET("api/app/user/delayheartbeat")
    Call<BaseBean> sendHeartbeat(@Query("token") String token);

    /**
     * Parameterless; the current user comes back as UserInfo.
     */
    @GET("api/app/user/getuser")
    Call<UserInfo> getUserInfo();

    /**
     * Parameterless count of collected items.
     */
    @GET("api/app/user/getcollectcount")
    Call<CollNum> getCollectCount();

    /**
     * A GET carrying all six values in the query string. area is sent as city, avatar as img and
     * openId as openid. Nulls are omitted, so the URL holds only the supplied values.
     */
    @GET("api/app/user/wxlogin")
    Call<UserInfo> loginWithWechat(@Query("code") String code,
                                        @Query("city") String area,
                                        @Query("img") String avatar,
                                        @Query("name") String name,
                                        @Query("openid") String openId,
                                        @Query("channel") String channel);

    /**
     * This and the following home index calls take no arguments, and each path maps to its own
     * bean.
     */
    @GET("api/app/index/getnews")
    Call<MainDecorate> getHomeNews();

    /**
     * Parameterless; parsed into MainBuilding.
     */
    @GET("api/app/index/getloupan")
    Call<MainBuilding> getHomeBuildings();

    /**
     * Parameterless; parsed into MainDesigner.
     */
    @GET("api/app/index/getdesigner")
    Call<MainDesigner> getMainDesigners();

    /**
     * Returns ConstructionList, the same bean the paged construction list calls use.
     */
    @GET("api/app/index/getconstruction")
    Call<ConstructionList> getHomeConstructions();

    /**
     * Parameterless; parsed into MainCase.
     */
    @GET("api/app/index/getcase")
    Call<MainCase> getHomeCases();

    /**
     * Returns NearList, shared with the shop list calls.
     */
    @GET("api/app/index/getshop")
    Call<NearList> getHomeShops();

    /**
     * Parameterless; parsed into Move.
     */
    @GET("api/app/index/getact")
    Call<Move> getHomeActivities();

    /**
     * Parameterless; parsed into MainBrand.
     */
    @GET("api/app/index/getbrandimg")
    Call<MainBrand> getBrandImages();

    /**
     * The String id is omitted when null, unlike the int-id getBuildingDetailsBean, which targets
     * getloupan and parses into a different bean.
     */
    @GET("api/app/detail/getloupanapp")
    Call<BuildingDetails> getBuildingDetails(@Query("id") String buildingId);

    /**
     * constructionId is sent as id. getConstructionDetailsBean uses an int id on another path.
     */
    @GET("api/app/detail/getcontrucapp")
    Call<ConstructionDetails> getConstructionDetails(@Query("id") String constructionId);

    /**
     * caseId is sent as id; the reply is parsed into GalleryDetailsBean.
     */
    @GET("api/app/detail/getcaseimgtwo")
    Call<GalleryDetailsBean> getCaseImageDetails(@Query("id") String caseId);

    /**
     * caseInfoId is sent as id; the result is CaseDetails.
     */
    @GET("api/app/detail/getcaseinfo")
    Call<CaseDetails> getCaseInfoDetails(@Query("id") String caseInfoId);

    /**
     * designerId is sent as id; this is the String-id counterpart of getDesignerDetailsBean.
     */
    @GET("api/app/detail/getdesignerapp")
    Call<DesignerDetails> getDesignerDetails(@Query("id") String designerId);

    /**
     * Form POST to collect an item; the map supplies the identifying fields.
     */
    @FormUrlEncoded
    @POST("api/app/detail/collectnews")
    Call<BaseBean> collectNews(@FieldMap Map<String, String> fields);

    /**
     * Form POST to the cancel path; the map's fields decide what is uncollected.
     */
    @FormUrlEncoded
    @POST("api/app/detail/cancelcollect")
    Call<BaseBean> cancelCollect(@FieldMap Map<String, String> fields);

    /**
     * The api/v1 news list with an optional name filter, parsed into MainDecorate.
     */
    @GET("api/v1/news/getNewsList")
    Call<MainDecorate> listNews(@Query("page") String page,
                                @Query("size") String size,
                                @Query("name") String name);

    /**
     * cid narrows the collected list and is omitted when null.
     */
    @GET("api/app/user/getnewslist")
    Call<CollDecorate> listCollectedNews(@Query("page") String page,
                                         @Query("size") String size,
                                         @Query("cid") String cid);

    /**
     * Paged user designer list; page and size are optional strings.
     */
    @GET("api/app/user/getdesigner")
    Call<DesignerList> listUserDesigners(@Query("page") String page,
                                         @Query("size") String size);

    /**
     * decorationStyle is sent as dstyle, houseArea as housearea, houseType as housetype and
     * caseType as casetype.
     */
    @GET("api/app/user/getstylecase")
    Call<CaseList> listUserStyleCases(@Query("casetype") String caseType,
                                      @Query("dstyle") String decorationStyle,
                                      @Query("housearea") String houseArea,
                                      @Query("housetype") String houseType,
                                      @Query("page") String page,
                                      @Query("size") String size,
                                      @Query("sorttype") String sortType);

    /**
     * Paged list parsed into ConstructionList.
     */
    @GET("api/app/user/getconstruc")
    Call<ConstructionList> listConstructions(@Query("page") String page,
                                             @Query("size") String size);

    /**
     * Paged user building list, parsed into BuildingList like listBuildings.
     */
    @GET("api/app/user/getloupan")
    Call<BuildingList> listUserBuildings(@Query("page") String page,
                                         @Query("size") String size);

    /**
     * Parsed into GalleryList1, not the GalleryList used by the getcaseimglist calls.
     */
    @GET("api/app/user/getimgcase")
    Call<GalleryList1> listImageCases(@Query("dstyle") String decorationStyle,
                                      @Query("element") String element,
                                      @Query("housespace") String houseSpace,
                                      @Query("page") String page,
                                      @Query("size") String size,
                                      @Query("sorttype") String sortType);

    /**
     * Paged list parsed into SoftLoadingList.
     */
    @GET("api/app/user/getsoftcase")
    Call<SoftLoadingList> listUserSoftCases(@Query("page") String page,
                                            @Query("size") String size);

    /**
     * Paged list parsed into NearList.
     */
    @GET("api/app/user/getshop")
    Call<NearList> listUserShops(@Query("page") String page,
                                 @Query("size") String size);

    /**
     * Paged list parsed into VrList.
     */
    @GET("api/app/user/getvrcase")
    Call<VrList> listUserVrCases(@Query("page") String page,
                                 @Query("size") String size);

    /**
     * The feedback content travels entirely in the form map.
     */
    @FormUrlEncoded
    @POST("api/app/user/feedback")
    Call<BaseBean> submitFeedback(@FieldMap Map<String, String> fields);

    /**
     * Parameterless; parsed into Help.
     */
    @GET("api/app/user/gethelplist")
    Call<Help> getHelpList();

    /**
     * The type argument chooses the data set returned as Screening.
     */
    @GET("api/app/search/getsearchdata")
    Call<Screening> getSearchData(@Query("type") String type);

    /**
     * Parameterless; parsed into HotCity.
     */
    @GET("api/app/search/gethotcity")
    Call<HotCity> listHotCities();

    /**
     * Parameterless; parsed into Found.
     */
    @GET("api/app/find/getpzsh")
    Call<Found> getPinzhiSearch();

    /**
     * Parameterless; parsed into Pinzhi.
     */
    @GET("api/app/find/getpzshmain")
    Call<Pinzhi> getPinzhiMain();

    /**
     * targetId is sent as id and targetType as stype; the result reports the collection state as
     * IsColl.
     */
    @GET("api/app/detail/getusercoll")
    Call<IsColl> isUserCollected(@Query("id") String targetId,
                                 @Query("stype") String targetType);

    /**
     * An order form POST whose fields all come from the map.
     */
    @FormUrlEncoded
    @POST("api/app/userap/order")
    Call<BaseBean> placeOrder(@FieldMap Map<String, String> fields);

    /**
     * Sends name to the api/app search path; compare searchByKeys on api/v1.
     */
    @GET("api/app/search/getlistbykeys")
    Call<TotalSearch> searchDesignersByName(@Query("name") String name);

    /**
     * Form POST whose map supplies every recorded field.
     */
    @FormUrlEncoded
    @POST("api/app/idfa/addAndroidrecords")
    Call<BaseBean> addAndroidRecords(@FieldMap Map<String, String> fields);

    /**
     * Parameterless; the reply is parsed into BuildingTokenBean.
     */
    @GET("api/v1/building/getToken")
    Call<BuildingTokenBean> getBuildingToken();

    /**
     * Sends name and token as query values. Nothing here links the token to getBuildingToken, so
     * the caller must supply it.
     */
    @GET("api/v1/building/executeData")
    Call<ExecuteDataBean> executeBuildingData(@Query("name") String name,
                                             @Query("token") String token);

    /**
     * district and name filter; orderType and sortType are sent as ordertype and sorttype.
     */
    @GET("api/app/build/getloupanlist")
    Call<BuildingList> listBuildings(@Query("district") String district,
                                     @Query("name") String name,
                                     @Query("page") String page,
                                     @Query("size") String size,
                                     @Query("ordertype") String orderType,
                                     @Query("sorttype") String sortType);

    /**
     * An api/v1 path that still parses into ConstructionList. The stage key is sent last.
     */
    @GET("api/v1/building/getBuildSite")
    Call<ConstructionList> listBuildSites(@Query("housetype") String housetype,
                                          @Query("name") String name,
                                          @Query("page") String page,
                                          @Query("size") String size,
                                          @Query("ordertype") String ordertype,
                                          @Query("sorttype") String sortType,
                                          @Query("stage") String stage);

    /**
     * This is one of three methods on getcontructionlist. It sends the full filter set without
     * suffix.
     */
    @GET("api/app/build/getcontructionlist")
    Call<ConstructionList> listConstructionsByStage(@Query("housetype") String houseType,
                                                    @Query("name") String name,
                                                    @Query("page") String page,
                                                    @Query("size") String size,
                                                    @Query("ordertype") String orderType,
                                                    @Query("sorttype") String sortType,
                                                    @Query("stage") String stage);

    /**
     * Same as listConstructionsByStage plus suffix; a null suffix makes the URLs identical.
     */
    @GET("api/app/build/getcontructionlist")
    Call<ConstructionList> listConstructionsByStageWithSuffix(@Query("housetype") String houseType,
                                                              @Query("name") String name,
                                                              @Query("page") String page,
                                                              @Query("size") String size,
                                                              @Query("ordertype") String orderType,
                                                              @Query("sorttype") String sortType,
                                                              @Query("stage") String stage,
                                                              @Query("suffix") String suffix);

    /**
     * Paging plus suffix only; all filter keys are absent from the request.
     */
    @GET("api/app/build/getcontructionlist")
    Call<ConstructionList> listConstructionsPage(@Query("page") String page,
                                                 @Query("size") String size,
                                                 @Query("suffix") String suffix);

    /**
     * This is one of three methods on getdesignerlist. It sends nine keys in declaration order, so
     * shopid sits between page and size in the URL.
     */
    @GET("api/app/build/getdesignerlist")
    Call<DesignerList> listDesigners(@Query("dtype") String dtype,
                                     @Query("housetype") String housetype,
                                     @Query("name") String name,
                                     @Query("page") String page,
                                     @Query("shopid") String shopid,
                                     @Query("size") String size,
                                     @Query("ordertype") String orderType,
                                     @Query("sorttype") String sortType,
                                     @Query("style") String style);

    /**
     * Adds suffix to the listDesigners key set; null suffix produces the same request.
     */
    @GET("api/app/build/getdesignerlist")
    Call<DesignerList> listDesignersFiltered(@Query("dtype") String dtype,
                                             @Query("housetype") String housetype,
                                             @Query("name") String name,
                                             @Query("page") String page,
                                             @Query("shopid") String shopid,
                                             @Query("size") String size,
                                             @Query("ordertype") String orderType,
                                             @Query("sorttype") String sortType,
                                             @Query("style") String style,
                                             @Query("suffix") String suffix);

    /**
     * Paging plus suffix only.
     */
    @GET("api/app/build/getdesignerlist")
    Call<DesignerList> listDesignersBySuffix(@Query("page") String page,
                                             @Query("size") String size,
                                             @Query("suffix") String suffix);

    /**
     * The api/v1 designer list uses the keys order and sort where the api/app variants use
     * ordertype and sorttype, so values must be passed in the matching method.
     */
    @GET("api/v1/designer/getDesignerList")
    Call<DesignerList> listDesignersV2(@Query("dtype") String dtype,
                                       @Query("housetype") String houseType,
                                       @Query("name") String name,
                                       @Query("page") String page,
                                       @Query("shopid") String shopid,
                                       @Query("size") String size,
                                       @Query("order") String order,
                                       @Query("sort") String sort,
                                       @Query("style") String style,
                                       @Query("suffix") String suffix);

    /**
     * This is one of three methods on getcaseimglist; this one omits suffix.
     */
    @GET("api/app/build/getcaseimglist")
    Call<GalleryList> listCaseImagesFiltered(@Query("dstyle") String decorationStyle,
                                             @Query("element") String element,
                                             @Query("housespace") String houseSpace,
                                             @Query("name") String name,
                                             @Query("page") String page,
                                             @Query("size") String size,
                                             @Query("ordertype") String orderType,
                                             @Query("sorttype") String sortType);

    /**
     * Same keys as listCaseImagesFiltered plus suffix.
     */
    @GET("api/app/build/getcaseimglist")
    Call<GalleryList> listCaseImages(@Query("dstyle") String decorationStyle,
                                     @Query("element") String element,
                                     @Query("housespace") String houseSpace,
                                     @Query("name") String name,
                                     @Query("page") String page,
                                     @Query("size") String size,
                                     @Query("ordertype") String orderType,
                                     @Query("sorttype") String sortType,
                                     @Query("suffix") String suffix);

    /**
     * Paging plus suffix only.
     */
    @GET("api/app/build/getcaseimglist")
    Call<GalleryList> listCaseImagesPage(@Query("page") String page,
                                         @Query("size") String size,
                                         @Query("suffix") String suffix);

    /**
     * The fourth getvrcaselist variant: getVrCaseList's keys plus suffix.
     */
    @GET("api/app/build/getvrcaselist")
    Call<VrList> listVrCasesWithSuffix(@Query("dstyle") String dstyle,
                                       @Query("housearea") String housearea,
                                       @Query("name") String name,
                                       @Query("page") String page,
                                       @Query("size") String size,
                                       @Query("ordertype") String ordertype,
                                       @Query("sorttype") String sorttype,
                                       @Query("suffix") String suffix);

    /**
     * decorationStyle→dstyle, houseArea→housearea, houseType→housetype. Null filters are omitted.
     */
    @GET("api/app/build/getsoftcaselist")
    Call<SoftLoadingList> listSoftLoadingCases(@Query("dstyle") String decorationStyle,
                                               @Query("housearea") String houseArea,
                                               @Query("housetype") String houseType,
                                               @Query("name") String name,
                                               @Query("page") String page,
                                               @Query("size") String size,
                                               @Query("ordertype") String orderType,
                                               @Query("sorttype") String sortType);

    /**
     * This is one of five methods on getstylecaselist; each declares a different subset of keys.
     */
    @GET("api/app/build/getstylecaselist")
    Call<CaseList> listStyleCases(@Query("casetype") String caseType,
                                  @Query("dstyle") String decorationStyle,
                                  @Query("housearea") String houseArea,
                                  @Query("housetype") String houseType,
                                  @Query("name") String name,
                                  @Query("page") String page,
                                  @Query("size") String size,
                                  @Query("ordertype") String orderType,
                                  @Query("sorttype") String sortType);

    /**
     * Sends page, size, sorttype and suffix but no ordertype.
     */
    @GET("api/app/build/getstylecaselist")
    Call<CaseList> listStyleCasesSorted(@Query("page") String page,
                                        @Query("size") String size,
                                        @Query("sorttype") String sortType,
                                        @Query("suffix") String suffix);

    /**
     * Like listStyleCasesSorted but also sends ordertype.
     */
    @GET("api/app/build/getstylecaselist")
    Call<CaseList> listStyleCasePage(@Query("page") String page,
                                     @Query("size") String size,
                                     @Query("ordertype") String orderType,
                                     @Query("sorttype") String sortType,
                                     @Query("suffix") String suffix);

    /**
     * The full filter set with name and suffix.
     */
    @GET("api/app/build/getstylecaselist")
    Call<CaseList> listStyleCasesWithSuffix(@Query("casetype") String caseType,
                                            @Query("dstyle") String decorationStyle,
                                            @Query("housearea") String houseArea,
                                            @Query("housetype") String houseType,
                                            @Query("name") String name,
                                            @Query("page") String page,
                                            @Query("size") String size,
                                            @Query("ordertype") String orderType,
                                            @Query("sorttype") String sortType,
                                            @Query("suffix") String suffix);

    /**
     * Matches listStyleCasesWithSuffix except the text goes under search_key instead of name.
     */
    @GET("api/app/build/getstylecaselist")
    Call<CaseList> searchStyleCases(@Query("casetype") String caseType,
                                    @Query("dstyle") String decorationStyle,
                                    @Query("housearea") String houseArea,
                                    @Query("housetype") String houseType,
                                    @Query("search_key") String searchKey,
                                    @Query("page") String page,
                                    @Query("size") String size,
                                    @Query("ordertype") String orderType,
                                    @Query("sorttype") String sortType,
                                    @Query("suffix") String suffix);

    /**
     * page is a primitive int and always appears, while cityName and size drop out when null. For
     * example, (null, 2, "10") requests /api/app/build/TuiJianAnli?page=2&size=10.
     */
    @GET("/api/app/build/TuiJianAnli")
    Call<RecommendBean> listRecommendedCases(@Query("cityname") String cityName,
                                             @Query("page") int page,
                                             @Query("size") String size);

    /**
     * name filter with ordering keys, no suffix.
     */
    @GET("api/app/build/getshoplist")
    Call<NearList> listShopsByName(@Query("name") String name,
                                   @Query("page") String page,
                                   @Query("size") String size,
                                   @Query("ordertype") String ordertype,
                                   @Query("sorttype") String sortType);

    /**
     * Same shop list path with paging plus suffix only.
     */
    @GET("api/app/build/getshoplist")
    Call<NearList> listShopsBySuffix(@Query("page") String page,
                                     @Query("size") String size,
                                     @Query("suffix") String suffix);

    /**
     * The int type is always sent; the reply is parsed into MapListBean.
     */
    @GET("/api/app/build/getshoplistlnglat")
    Call<MapListBean> listShopLocations(@Query("cityname") String cityName,
                                        @Query("type") int type);

    /**
     * This is one of three methods with the same path and the same four keys. Identical arguments
     * produce identical URLs; only the bean the body is converted into differs.
     */
    @GET("/api/app/build/getListInfoS")
    Call<StoreMapList1Bean> listStoreMapInfo1(@Query("lng") String lng,
                                              @Query("lat") String lat,
                                              @Query("cityId") String cityId,
                                              @Query("type") String type);

    /**
     * Same request as listStoreMapInfo1; the body is parsed into StoreMapList2Bean instead.
     */
    @GET("/api/app/build/getListInfoS")
    Call<StoreMapList2Bean> listStoreMapInfo2(@Query("lng") String lng,
                                              @Query("lat") String lat,
                                              @Query("cityId") String cityId,
                                              @Query("type") String type);

    /**
     * Same request again; the body is parsed into StoreMapList3Bean.
     */
    @GET("/api/app/build/getListInfoS")
    Call<StoreMapList3Bean> listStoreMapInfo3(@Query("lng") String lng,
                                              @Query("lat") String lat,
                                              @Query("cityId") String cityId,
                                              @Query("type") String type);

    /**
     * Leading slash, so this resolves from the host root.
     */
    @GET("/api/app/build/getRenQiCaselist")
    Call<DecorateNewBean1> listPopularCases(@Query("page") String page,
                                            @Query("size") String size,
                                            @Query("suffix") String suffix);

    /**
     * Paging plus suffix from the host root; parsed into DecorateNewBean2.
     */
    @GET("/api/app/index/getRenQidesigner")
    Call<DecorateNewBean2> listPopularDesigners(@Query("page") String page,
                                                @Query("size") String size,
                                                @Query("suffix") String suffix);

    /**
     * Paging plus suffix from the host root; parsed into DecorateNewBean3.
     */
    @GET("/api/app/index/getRenQiconstruction")
    Call<DecorateNewBean3> listPopularConstructions(@Query("page") String page,
                                                    @Query("size") String size,
                                                    @Query("suffix") String suffix);

    /**
     * categoryId is sent as cid. The reply reuses MainDecorate, as getHomeNews and listNews do.
     */
    @GET("api/app/build/getnewlist")
    Call<MainDecorate> listNewBuildings(@Query("page") String page,
                                        @Query("size") String size,
                                        @Query("cid") String categoryId);

    /**
     * Parameterless; parsed into ChiefDesigner.
     */
    @GET("api/app/build/getchief")
    Call<ChiefDesigner> getChiefDesigner();

    /**
     * Parameterless; parsed into DecorateType.
     */
    @GET("api/app/build/getcls")
    Call<DecorateType> listDecorateTypes();

    /**
     * Same path as getShopSearchData but adds size; with a null size the two requests match.
     */
    @GET("api/app/search/getshopsdata")
    Call<Screening> getShopsData(@Query("size") String size);

    /**
     * api/v1 counterpart of listCaseImages with the same nine keys, parsed into GalleryList.
     */
    @GET("api/v1/caseimage/getCaseImage")
    Call<GalleryList> listCaseImageEntries(@Query("dstyle") String decorationStyle,
                                           @Query("element") String element,
                                           @Query("housespace") String houseSpace,
                                           @Query("name") String name,
                                           @Query("page") String page,
                                           @Query("size") String size,
                                           @Query("ordertype") String orderType,
                                           @Query("sorttype") String sortType,
                                           @Query("suffix") String suffix);

    /**
     * Paging plus suffix; parsed into CaseList.
     */
    @GET("api/v1/caseinfo/get_case_list")
    Call<CaseList> listCaseInfos(@Query("page") String page,
                                 @Query("size") String size,
                                 @Query("suffix") String suffix);

    /**
     * Same key set as listStyleCasesWithSuffix on an api/v1 path.
     */
    @GET("api/v1/caseinfo/getstylecaseinfo")
    Call<CaseList> listStyleCaseInfos(@Query("casetype") String caseType,
                                      @Query("dstyle") String decorationStyle,
                                      @Query("housearea") String houseArea,
                                      @Query("housetype") String houseType,
                                      @Query("name") String name,
                                      @Query("page") String page,
                                      @Query("size") String size,
                                      @Query("ordertype") String orderType,
                                      @Query("sorttype") String sortType,
                                      @Query("suffix") String suffix);

    /**
     * No name or suffix keys; parsed into VrList.
     */
    @GET("api/v1/caseinfo/getVrCaseInfo")
    Call<VrList> listVrCaseInfos(@Query("dstyle") String decorationStyle,
                                @Query("housearea") String houseArea,
                                @Query("page") String page,
                                @Query("size") String size,
                                @Query("ordertype") String orderType,
                                @Query("sorttype") String sortType);

    /**
     * Parameterless; parsed into CaseInfoCategoryBean.
     */
    @GET("api/v1/caseinfo/getCaseinfoCategory")
    Call<CaseInfoCategoryBean> getCaseInfoCategories();

    /**
     * module selects the key set and is omitted when null.
     */
    @GET("api/v1/search/getSearchKey")
    Call<SearchKeyBean> getSearchKeys(@Query("module") String module);

    /**
     * This and the collect calls below each post the map as a form body to their own path and
     * return BaseBean.
     */
    @FormUrlEncoded
    @POST("api/app/detail/collectshop")
    Call<BaseBean> collectShop(@FieldMap Map<String, String> fields);

    /**
     * Form POST to the case collect path.
     */
    @FormUrlEncoded
    @POST("api/app/detail/collectcase")
    Call<BaseBean> collectCase(@FieldMap Map<String, String> fields);

    /**
     * Form POST to the building collect path.
     */
    @FormUrlEncoded
    @POST("api/app/detail/collectloupan")
    Call<BaseBean> collectBuilding(@FieldMap Map<String, String> fields);

    /**
     * Form POST to the construction collect path.
     */
    @FormUrlEncoded
    @POST("api/app/detail/collectcontruc")
    Call<BaseBean> collectConstruction(@FieldMap Map<String, String> fields);

    /**
     * Form POST to the case image collect path.
     */
    @FormUrlEncoded
    @POST("api/app/detail/collectcaseimg")
    Call<BaseBean> collectCaseImage(@FieldMap Map<String, String> fields);


    /**
     * Form POST to the designer collect path.
     */
    @FormUrlEncoded
    @POST("api/app/detail/collectdesi")
    Call<BaseBean> collectDesigner(@FieldMap Map<String, String> fields);


    /**
     * Paged list parsed into DesignerList.
     */
    @GET("api/app/user/getfollowdesigner")
    Call<DesignerList> listFollowedDesigners(@Query("page") String page,
                                             @Query("size") String size);

    /**
     * Parameterless; parsed into FocusCase.
     */
    @GET("api/app/user/getfollowstyle")
    Call<FocusCase> getFollowedStyles();

    /**
     * Form POST under the user path; cancelFollow below sits under the detail path.
     */
    @FormUrlEncoded
    @POST("api/app/user/followstyle")
    Call<BaseBean> followStyle(@FieldMap Map<String, String> fields);

    /**
     * Form POST under the detail path.
     */
    @FormUrlEncoded
    @POST("api/app/detail/followdesi")
    Call<BaseBean> followDesigner(@FieldMap Map<String, String> fields);

    /**
     * Form POST under the user path.
     */
    @FormUrlEncoded
    @POST("api/app/user/followhouse")
    Call<BaseBean> followHouse(@FieldMap Map<String, String> fields);

    /**
     * Form POST that undoes a follow; the map decides the target.
     */
    @FormUrlEncoded
    @POST("api/app/detail/cancelfollow")
    Call<BaseBean> cancelFollow(@FieldMap Map<String, String> fields);

    /**
     * One of two share posts; this one goes to api/app/detail/usershare.
     */
    @FormUrlEncoded
    @POST("api/app/detail/usershare")
    Call<BaseBean> shareDetail(@FieldMap Map<String, String> fields);

    /**
     * The api/v1 share post; the map supplies the fields.
     */
    @FormUrlEncoded
    @POST("api/v1/user/share")
    Call<BaseBean> submitShare(@FieldMap Map<String, String> fields);

    /**
     * Parameterless and resolved from the host root.
     */
    @GET("/api/v1/activity_new_find/index")
    Call<FoundNewBean> getNewFindIndex();

    /**
     * squaresection is a filter key that no other call here sends. All six values are optional
     * strings, dropped when null.
     */
    @GET("api/v1/caseinfo/getNationwideCaseinfo")
    Call<CaseListAllBean> getNationwideCaseinfo(@Query("page") String page,
                                                @Query("size") String size,
                                                @Query("housetype") String housetype,
                                                @Query("dstyle") String dstyle,
                                                @Query("squaresection") String squaresection,
                                                @Query("suffix") String suffix);


}
