/*
 * Sends analytics events and page variables to the GrowingIO SDK, and holds a few app-store and
 * device helpers. Event ids and attribute keys are static String fields. Each track method builds
 * a new JSONObject from its arguments under those keys and passes it with an event id to
 * AbstractGrowingIO.getInstance().track. The set...Variable methods instead attach _pvar keys to
 * an Activity or Fragment through setPageVariable. The search methods read the static keyword,
 * entranceType and hotList of SearchListActivity and a keyword map stored in preferences under
 * SEARCH_KEY, so they describe whatever search that class last recorded; refreshListState ties
 * list loading to that search tracking and then adds the keyword to the stored map. The remaining
 * methods resolve a distribution channel, open a market page and read Locale and Build values.
 */
package com.lannevan.dyspd.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;

import androidx.fragment.app.Fragment;

import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.collection.GrowingIO;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.commonsdk.utils.UMUtils;
import com.lannevan.dyspd.activity.decorate.SearchListActivity;
import com.lannevan.dyspd.view.ListEmptyView;
import com.ixlevan.utils.library.base.BaseApplication;
import com.ixlevan.utils.library.view.MyRefreshLayout;

import core.channel.reader.util.ChannelReader;
import app.api.ApiClient;
import app.util.DensityUtils;
import app.util.LogUtil;
import app.util.PrefsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GrowingIO数据统计
 */
public class GrowingioTracker {

    //页面打开Page埋点------------------------------------------------------------------------------
    public static String mineView = "mineView";//我的页面点击Page
    /**
     * Values in this block are sent as event ids exactly as written, case included, so renaming a
     * field leaves the id unchanged but editing a value changes what is sent; the fields are not
     * final, so other code can reassign them.
     */
    public static String storeView = "storeView";//门店详情页进入Page
    public static String caseDetailView = "caseDetailView";//案例详情页打开Page
    public static String realcaseView = "RealcaseView";//实景案例页点击Page
    public static String designerDetailView = "designerDetailView";//设计师详情页打开Page
    public static String houseDetailView = "houseDetailView";//户型详情页打开Page
    public static String videoDetailView = "videoDetailView";//视频详情页打开Page
    public static String atlasDetailView = "AtlaDetailView";//图集详情页打开Page
    public static String vrDetailView = "VRDetailView";//VR详情页点击Page
    public static String strategyDetailedView = "StrategyDetailedView";//攻略详情页点击Page
    public static String buildingDetailView = "buildingDetailView";//住宅详情页打开Page
    public static String constructionDetailView = "constructionDetailView";//工地详情页打开Page
    public static String storeDetailView = "storeDetailView";//门店详情页打开Page
    public static String popupImp = "popupImp";//弹出框曝光
    public static String zhuangxiuView = "zhuangxiuView";//装修攻略打开Page
    public static String exploreView = "ExploreView";//发现页点击Page
    public static String brandView = "brandView";//品牌打开Page
    public static String homePageView = "homePageView";//首页点击Page
    public static String designerListView = "designerListView";//设计师列表点击Page
    public static String atlasListView = "AtlasListView";//图集列表点击Page
    public static String vrListView = "VRListView";//VR列表点击Page
    public static String strategyView = "StrategyView";//攻略列表点击Page
    public static String buildingView = "buildingView";//住宅列表点击Page
    public static String constructionView = "constructionView";//工地列表点击Page
    public static String registerSuccess = "registerSuccess";//用户注册成功
    public static String renovationView = "RenovationView";//装修引导页点击Page

    //事件埋点------------------------------------------------------------------------------
    public static String formSubmitSuccess = "formSubmitSuccess";//提交表单成功
    /**
     * The fixed-event methods below read these fields by name: trackShareClick sends clickShare
     * and trackClick400 sends click400. trackDesignerListView passes the literal "resultClick",
     * which matches resultClick only while that field keeps its current value.
     */
    public static String formSubmit = "formSubmit";//提交表单按钮被点击
    public static String formClick = "formClick";//表单点击型
    public static String searchSuccess = "searchSuccess";//搜索成功
    public static String guidePushIn = "guide_pushIn";//装修引导
    public static String popupClick = "popupClick";//弹出框点击
    public static String trafficClick = "trafficClick";//排行榜点击
    public static String getCouponSuccess = "getCouponSuccess";//领券成功点击
    public static String videoView = "videoView";//视频播放
    public static String serviceClick = "serviceClick";//服务按钮点击
    public static String trademarkMeiqia = "trademark_meiqia";//美洽客服点击
    public static String clickShare = "clickShare";//分享点击
    public static String shareSuccess = "shareSuccess";//分享成功
    public static String resultClick = "resultClick";
    public static String click400 = "Click400";
    public static String trademarkDesigner = "trademark_designer";
    public static String trademarkCase = "trademark_case";
    public static String trademarkConstruction = "trademark_construction";
    public static String trademarkCraft = "trademark_craft";
    public static String trademarkMark = "trademark_mark";
    public static String trademarkOrder = "trademark_order";

    //页面打开变量-------------------------------------------------------------------------------
    private static String pageNameVar = "pageName_var";
    /**
     * Keys ending in _var go into the JSON attributes of track calls. Keys ending in _pvar are
     * only passed to setPageVariable by the set...Variable methods. The public ones, such as
     * searchTypeVar and titleNameVar, can also be read by callers.
     */
    private static String urlNameVar = "urlName_var";
    private static String styleVar = "style_var";
    private static String areaSizeVar = "areaSize_var";
    private static String houseTypeVar = "houseType_var";
    private static String spaceVar = "space_var";
    private static String storefrontVar = "storefront_var";
    public static String searchTypeVar = "searchType_var";//搜索类型
    private static String areaVar = "area_var";
    private static String designerNameVar = "designerName_var";
    private static String constructionStageVar = "constructionStage_var";
    private static String caseId = "case_ID";
    private static String buttonNameVar = "buttonName_var";
    private static String propertyName = "propertyName";
    public static String ifSearchSuccessVar = "ifSearchSuccess_var";
    public static String titleNameVar = "titleName_var";
    public static String formNameVar = "formName_var";
    private static String vrNamePvar = "VRName_pvar";
    public static String entranceNameVar = "entranceName_var";
    private static String caseNamePvar = "caseName_pvar";//案例名称
    private static String storyNamePvar = "storyName_pvar";//攻略名称
    private static String storeNamePvar = "storeName_pvar";//门店名称
    private static String houseNamePvar = "houseName_pvar";//户型名称
    private static String videoNamePvar = "videoName_pvar";//视频名称
    private static String buildingNamePvar = "buildingName_pvar";//楼盘名称
    private static String constructionNamePvar = "constructionName_pvar";//工地名称
    private static String photoNamePvar = "photoName_pvar";//图集名称
    private static String designerNamePvar = "designerName_pvar";//设计师名称
    public static String couponNameVar = "couponName_var";//优惠券名称
    public static String couponIdVar = "couponID_var";//优惠券id
    private static String buildingVar = "building_var";//楼盘
    public static String searchWordVar = "searchWord_var";//搜索词
    public static String entranceTypeVar = "entranceType_var";//入口类型
    public static String searchEntranceVar = "searchEntrance_var";//搜索入口

    /**
     * The counts for these keys arrive as String parameters and are stored as given, so a quantity
     * is sent as text, not as a JSON number.
     */
    private static String caseQty = "case_QTY";//案例数量
    private static String workQty = "work_QTY";//材料工艺数量
    private static String buildingQty = "building_QTY";
    private static String houseQty = "house_QTY";
    private static String constructionQty = "construction_QTY";
    private static String designerQty = "designer_QTY";
    private static String designerLevelVar = "designerLevel_var";

    //默认使用
    private static String bizCityNamePvar = "bizCityName_pvar";//城市名称
    /**
     * This key and pageNamePvar are set together with the city variable by setPageCityVariables
     * and setFragmentCityVariables. typeVar below is used only by trackHouseFilter.
     */
    private static String bizLineNamePvar = "bizLineName_pvar";//平台名称
    public static String pageNamePvar = "pageName_pvar";//路由名称
    private static String typeVar = "type_var";

    private static final String TAG = "GrowingioUtils";

    /**
     * 统计不同城市的人员情况
     *
     * @param title 页面路由
     */
    public static void setPageCityVariables(Activity mActivity, String title) {
        // The city comes from the CITY preference read through the activity, the business line is
        // a fixed literal, and the page name is the caller's title. All three are bound to
        // mActivity as page variables.
        GrowingIO mGrowingIO = AbstractGrowingIO.getInstance();
        mGrowingIO.setPageVariable(mActivity, bizCityNamePvar, PrefsUtils.getInstance(mActivity).getString("CITY"));
        mGrowingIO.setPageVariable(mActivity, bizLineNamePvar, "示例家居");
        mGrowingIO.setPageVariable(mActivity, pageNamePvar, title);
    }

    /**
     * 统计不同城市的人员情况
     *
     * @param title 页面路由
     */
    public static void setFragmentCityVariables(Fragment fragment, String title) {
        GrowingIO mGrowingIO = AbstractGrowingIO.getInstance();
        // Unlike the Activity version, preferences are read through BaseApplication.getContext(),
        // so the city read does not use the fragment's own context; the variables are still bound
        // to the fragment object.
        mGrowingIO.setPageVariable(fragment, bizCityNamePvar, PrefsUtils.getInstance(BaseApplication.getContext()).getString("CITY"));
        mGrowingIO.setPageVariable(fragment, bizLineNamePvar, "示例家居");
        mGrowingIO.setPageVariable(fragment, pageNamePvar, title);
    }

    /**
     * 统计VR功能使用情况
     *
     * @param mActivity
     * @param vrName    VR名称
     */
    public static void setVrNameVariable(Activity mActivity, String vrName) {
        GrowingIO mGrowingIO = AbstractGrowingIO.getInstance();
        // This setter and the eight after it differ only in the _pvar key they write. Each sets
        // one page variable on mActivity and leaves the city and route variables untouched.
        mGrowingIO.setPageVariable(mActivity, vrNamePvar, vrName);
    }

    /**
     * 统计设计师使用情况
     *
     * @param mActivity
     * @param designerName 设计师名称
     */
    public static void setDesignerNameVariable(Activity mActivity, String designerName) {
        GrowingIO mGrowingIO = AbstractGrowingIO.getInstance();
        mGrowingIO.setPageVariable(mActivity, designerNamePvar, designerName);
    }

    /**
     * 统计门店使用情况
     *
     * @param mActivity
     * @param storeName 门店名称
     */
    public static void setStoreNameVariable(Activity mActivity, String storeName) {
        GrowingIO mGrowingIO = AbstractGrowingIO.getInstance();
        mGrowingIO.setPageVariable(mActivity, storeNamePvar, storeName);
    }

    /**
     * 统计攻略使用情况
     *
     * @param mActivity
     * @param storyName 攻略名称
     */
    public static void setStoryNameVariable(Activity mActivity, String storyName) {
        GrowingIO mGrowingIO = AbstractGrowingIO.getInstance();
        mGrowingIO.setPageVariable(mActivity, storyNamePvar, storyName);
    }

    /**
     * 统计案例使用情况
     *
     * @param mActivity
     * @param caseName  案例名称
     */
    public static void setCaseNameVariable(Activity mActivity, String caseName) {
        GrowingIO mGrowingIO = AbstractGrowingIO.getInstance();
        mGrowingIO.setPageVariable(mActivity, caseNamePvar, caseName);
    }

    /**
     * 统计视频使用情况
     *
     * @param mActivity
     * @param videoName 视频名称
     */
    public static void setVideoNameVariable(Activity mActivity, String videoName) {
        GrowingIO mGrowingIO = AbstractGrowingIO.getInstance();
        mGrowingIO.setPageVariable(mActivity, videoNamePvar, videoName);
    }

    /**
     * 统计户型使用情况
     *
     * @param mActivity
     * @param houseName 户型名称
     */
    public static void setHouseNameVariable(Activity mActivity, String houseName) {
        GrowingIO mGrowingIO = AbstractGrowingIO.getInstance();
        mGrowingIO.setPageVariable(mActivity, houseNamePvar, houseName);
    }

    /**
     * 统计图集使用情况
     *
     * @param mActivity
     * @param photoName 图集名称
     */
    public static void setPhotoNameVariable(Activity mActivity, String photoName) {
        GrowingIO mGrowingIO = AbstractGrowingIO.getInstance();
        mGrowingIO.setPageVariable(mActivity, photoNamePvar, photoName);
    }

    /**
     * 统计住宅中楼盘使用情况
     *
     * @param mActivity
     * @param name      楼盘名称
     */
    public static void setBuildingNameVariable(Activity mActivity, String name) {
        GrowingIO mGrowingIO = AbstractGrowingIO.getInstance();
        mGrowingIO.setPageVariable(mActivity, buildingNamePvar, name);
    }

    /**
     * 统计工地中工地使用情况
     *
     * @param mActivity
     * @param name      工地名称
     */
    public static void setConstructionNameVariable(Activity mActivity, String name) {
        GrowingIO mGrowingIO = AbstractGrowingIO.getInstance();
        mGrowingIO.setPageVariable(mActivity, constructionNamePvar, name);
    }


    public static void trackQuantitiesAreaSize(String event_id, String page_url, String page_name, String case_QTY,
                                               String designer_QTY, String house_QTY, String construction_QTY) {
        // Writes urlName_var, pageName_var and four count keys; no area key is written. With
        // org.json, putting a null value removes the key instead of storing it, so a null
        // house_QTY sends only the other five. track runs after the catch, so if a put fails, the
        // keys added before it are still sent.
        JSONObject obj = new JSONObject();
        try {
            obj.put(urlNameVar, page_url);
            obj.put(pageNameVar, page_name);
            obj.put(caseQty, case_QTY);
            obj.put(designerQty, designer_QTY);
            obj.put(houseQty, house_QTY);
            obj.put(constructionQty, construction_QTY);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(event_id, obj);
    }

    public static void trackCountsSummary(String event_id, String page_url, String page_name, String case_QTY,
                                          String designer_QTY, String house_QTY, String construction_QTY) {
        // Writes the same six keys as trackQuantitiesAreaSize from the same parameter order, so
        // equal input gives identical events from both methods.
        JSONObject obj = new JSONObject();
        try {
            obj.put(urlNameVar, page_url);
            obj.put(pageNameVar, page_name);
            obj.put(caseQty, case_QTY);
            obj.put(designerQty, designer_QTY);
            obj.put(houseQty, house_QTY);
            obj.put(constructionQty, construction_QTY);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(event_id, obj);
    }

    public static void trackCounts(String event_id, String page_url, String page_name, String case_QTY,
                                   String work_QTY, String building_QTY, String house_QTY, String construction_QTY, String designerLevel) {
        // Eight keys in all: url, page, case, work, building, house and construction counts, plus
        // designerLevel_var. designer_QTY is not written here.
        JSONObject obj = new JSONObject();
        try {
            obj.put(urlNameVar, page_url);
            obj.put(pageNameVar, page_name);
            obj.put(caseQty, case_QTY);
            obj.put(workQty, work_QTY);
            obj.put(buildingQty, building_QTY);
            obj.put(houseQty, house_QTY);
            obj.put(constructionQty, construction_QTY);
            obj.put(designerLevelVar, designerLevel);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(event_id, obj);
    }

    public static void trackHouseType(String event_id, String page_name, String houseType,
                                      String stye, String areaSize) {
        // The parameter spelled stye is the one that fills style_var.
        JSONObject obj = new JSONObject();
        try {
            obj.put(pageNameVar, page_name);
            obj.put(houseTypeVar, houseType);
            obj.put(styleVar, stye);
            obj.put(areaSizeVar, areaSize);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(event_id, obj);
    }

    /**
     * 户型筛选情况统计
     */
    public static void trackHouseFilter(String event_id, String page_name, String areaSize, String houseType,
                                        String style, String type) {
        // Uses the same page, area, house-type and style keys as trackHouseType plus type_var, but
        // takes areaSize before houseType. Callers must follow this order, not trackHouseType's.
        JSONObject obj = new JSONObject();
        try {
            obj.put(pageNameVar, page_name);
            obj.put(areaSizeVar, areaSize);
            obj.put(houseTypeVar, houseType);
            obj.put(styleVar, style);
            obj.put(typeVar, type);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(event_id, obj);
    }

    /**
     * 楼盘筛选情况统计
     */
    public static void trackBuildingView(String event_id, String page_url, String page_name, String building,
                                         String style, String areaSize) {
        // The building filter goes under building_var, a separate key from the buildingName_pvar
        // page variable set by setBuildingNameVariable.
        JSONObject obj = new JSONObject();
        try {
            obj.put(urlNameVar, page_url);
            obj.put(pageNameVar, page_name);
            obj.put(buildingVar, building);
            obj.put(styleVar, style);
            obj.put(areaSizeVar, areaSize);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(event_id, obj);
    }

    /**
     * 案例详情统计
     */
    public static void trackCaseView(String event_id, String page_url, String page_name, String style,
                                     String areaSize, String caseID, String designerName) {
        // caseID goes under the case_ID key. designerName goes under designerName_var as an event
        // attribute, not the designerName_pvar page variable.
        JSONObject obj = new JSONObject();
        try {
            obj.put(urlNameVar, page_url);
            obj.put(pageNameVar, page_name);
            obj.put(styleVar, style);
            obj.put(areaSizeVar, areaSize);
            obj.put(caseId, caseID);
            obj.put(designerNameVar, designerName);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(event_id, obj);
    }

    /**
     * 设计师列表点击统计
     */
    public static void trackDesignerListView() {
        // Takes no arguments. It always sends resultClick with only searchEntrance_var, set to the
        // designer-list label, so no search word or search type is attached.
        JSONObject obj = new JSONObject();
        try {
            obj.put(searchEntranceVar, "设计师列表页");
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track("resultClick", obj);
    }

    /**
     * 施工阶段与户型统计
     */
    public static void trackConstructionStage(String event_id, String pageName, String constructionStage, String houseType) {
        // Sends the page name, construction stage and house type under the caller's event id.
        JSONObject obj = new JSONObject();
        try {
            obj.put(pageNameVar, pageName);
            obj.put(constructionStageVar, constructionStage);
            obj.put(houseTypeVar, houseType);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(event_id, obj);
    }

    /**
     * 排行榜数据统计
     */
    public static void trackTrafficWithColumns(String area, String columns_var, int position, String trafficname) {
        // Every attribute is optional: null or empty strings and a position of 0 are left out, so
        // 0 can never be reported as a position. Example: ("", "col", 5, null) sends trafficClick
        // with only areaColumns_var "col" and position_var "5". The position is converted to a
        // String.
        JSONObject obj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(area)) {
                obj.put(areaVar, area);
            }
            if (!TextUtils.isEmpty(columns_var)) {
                obj.put("areaColumns_var", columns_var);
            }
            if (position != 0) {
                obj.put("position_var", String.valueOf(position));
            }
            if (!TextUtils.isEmpty(trafficname)) {
                obj.put("trafficname_var", trafficname);
            }
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(trafficClick, obj);
    }

    /**
     * 排行榜数据统计
     */
    public static void trackTraffic(String area, int position, String trafficname) {
        // Same rules as trackTrafficWithColumns without the column key. A negative position is
        // still sent, since only 0 is skipped.
        JSONObject obj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(area)) {
                obj.put(areaVar, area);
            }
            if (position != 0) {
                obj.put("position_var", String.valueOf(position));
            }
            if (!TextUtils.isEmpty(trafficname)) {
                obj.put("trafficname_var", trafficname);
            }
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(trafficClick, obj);
    }

    /**
     * 排行榜栏目名点击统计
     */
    public static void trackTrafficColumns(String area, String columns_var, String trafficname, int position) {
        // Fills the same four optional keys as trackTrafficWithColumns but takes trafficname
        // before position. Equal values produce the same JSON from both methods.
        JSONObject obj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(area)) {
                obj.put(areaVar, area);
            }
            if (!TextUtils.isEmpty(columns_var)) {
                obj.put("areaColumns_var", columns_var);
            }
            if (!TextUtils.isEmpty(trafficname)) {
                obj.put("trafficname_var", trafficname);
            }
            if (position != 0) {
                obj.put("position_var", String.valueOf(position));
            }
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(trafficClick, obj);
    }

    /**
     * 分享绑定变量
     */
    public static void trackShareClick(String entranceName, String titleName) {
        // Takes entrance then title, the reverse of trackShareSuccess, although both fill the same
        // two keys.
        JSONObject obj = new JSONObject();
        try {
            obj.put(entranceNameVar, entranceName);
            obj.put(titleNameVar, titleName);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(clickShare, obj);
    }

    /**
     * 分享成功埋点
     */
    public static void trackShareSuccess(String titleVar, String entranceName_var) {
        // Same two keys as trackShareClick, sent under the shareSuccess id.
        JSONObject obj = new JSONObject();
        try {
            obj.put(titleNameVar, titleVar);
            obj.put(entranceNameVar, entranceName_var);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(shareSuccess, obj);
    }

    /**
     * 优惠券成功点击统计
     */
    public static void trackCouponSuccess(String specific, int id) {
        // The id is converted with String.valueOf, so 0 is sent as "0" here, unlike the traffic
        // methods. trackPopupClick and trackPopupImpression reuse these coupon name and id keys
        // for popups and differ only in event id.
        JSONObject obj = new JSONObject();
        try {
            obj.put(couponNameVar, specific);
            obj.put(couponIdVar, String.valueOf(id));
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(getCouponSuccess, obj);
    }

    /**
     * 弹出框点击
     */
    public static void trackPopupClick(String specific, int id) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(couponNameVar, specific);
            obj.put(couponIdVar, String.valueOf(id));
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(popupClick, obj);
    }

    /**
     * 弹出框曝光
     */
    public static void trackPopupImpression(String specific, int id) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(couponNameVar, specific);
            obj.put(couponIdVar, String.valueOf(id));
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(popupImp, obj);
    }

    /**
     * 通用page埋点
     *
     * @param event_id 事件名称
     * @param page     路由名称
     */
    public static void trackPage(String event_id, String page) {
        // Sets only pageName_var; trackPageOnly builds the identical payload.
        JSONObject obj = new JSONObject();
        try {
            obj.put(pageNameVar, page);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(event_id, obj);
    }

    /**
     * 通用URLPage埋点
     *
     * @param event_id 事件名称
     * @param page     路由名称
     */
    public static void trackUrlPageEvent(String event_id, String page_url, String page) {
        // trackUrlPageEvent, trackUrlPageVariant, trackUrlPageView, trackUrlPage and
        // trackPageUrlOnly all send urlName_var and pageName_var under the given event id and
        // nothing else.
        JSONObject obj = new JSONObject();
        try {
            obj.put(urlNameVar, page_url);
            obj.put(pageNameVar, page);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(event_id, obj);
    }

    /**
     * 通用URLPage埋点
     *
     * @param event_id 事件名称
     */
    public static void trackUrlPageVariant(String event_id, String page_url, String pageName) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(urlNameVar, page_url);
            obj.put(pageNameVar, pageName);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(event_id, obj);
    }

    /**
     * 通用URLPage埋点
     *
     * @param event_id 事件名称
     * @param page     路由名称
     */
    public static void trackUrlPageView(String event_id, String page_url, String page) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(urlNameVar, page_url);
            obj.put(pageNameVar, page);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(event_id, obj);
    }

    /**
     * 通用URLPage埋点
     *
     * @param event_id 事件名称
     * @param page     路由名称
     */
    public static void trackUrlPage(String event_id, String page_url, String page) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(urlNameVar, page_url);
            obj.put(pageNameVar, page);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(event_id, obj);
    }

    /**
     * 页面风格筛选情况统计
     *
     * @param event_id  事件名称
     * @param page_name 路由名称
     */
    public static void trackStyleArea(String event_id, String page_name, String style, String areaSize) {
        // Sends style and area size under a page name, with no url key, unlike
        // trackPageStyleSpace.
        JSONObject obj = new JSONObject();
        try {
            obj.put(pageNameVar, page_name);
            obj.put(styleVar, style);
            obj.put(areaSizeVar, areaSize);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(event_id, obj);
    }

    /**
     * 页面风格与空间筛选情况统计
     *
     * @param event_id  事件名称
     * @param page_name 路由名称
     */
    public static void trackPageStyleSpace(String event_id, String page_name, String page_url, String style, String space) {
        // Takes the page name before the url, whereas the url-page methods take the url first.
        JSONObject obj = new JSONObject();
        try {
            obj.put(pageNameVar, page_name);
            obj.put(urlNameVar, page_url);
            obj.put(styleVar, style);
            obj.put(spaceVar, space);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(event_id, obj);
    }

    /**
     * 页面风格与门店筛选情况统计
     *
     * @param event_id  事件名称
     * @param page_name 路由名称
     */
    public static void trackStorefront(String event_id, String page_name, String style, String storefront) {
        // The storefront filter value goes under storefront_var next to the page name and style.
        JSONObject obj = new JSONObject();
        try {
            obj.put(pageNameVar, page_name);
            obj.put(styleVar, style);
            obj.put(storefrontVar, storefront);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(event_id, obj);
    }

    /**
     * 通用URLPage埋点
     *
     * @param event_id 事件名称
     * @param page     路由名称
     */
    public static void trackPageUrlOnly(String event_id, String page_url, String page) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(urlNameVar, page_url);
            obj.put(pageNameVar, page);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(event_id, obj);
    }

    /**
     * 页面筛选情况统计
     *
     * @param event_id 事件名称
     * @param page     路由名称
     */
    public static void trackPageOnly(String event_id, String page) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(pageNameVar, page);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(event_id, obj);
    }

    /**
     * 成功搜索情况统计
     */
    public static void trackSearchSuccess(String search_word, String if_success, String entrance_var, String search_type) {
        // An empty or null search word is replaced by the fixed no-search-word label, so
        // searchWord_var is always present. The other three values are passed as given and are
        // left out if null.
        JSONObject obj = new JSONObject();
        try {
            obj.put(searchWordVar, TextUtils.isEmpty(search_word) ? "无搜索词" : search_word);
            obj.put(ifSearchSuccessVar, if_success);
            obj.put(searchEntranceVar, entrance_var);
            obj.put(searchTypeVar, search_type);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(searchSuccess, obj);
    }

    /**
     * 搜索结果点击统计
     */
    public static void trackSearchResult(String search_word, String selectTitle, String scenesVar) {
        // There is no placeholder here, so a null search_word leaves searchWord_var out.
        // selectTitle fills searchType_var and scenesVar fills searchEntrance_var.
        JSONObject obj = new JSONObject();
        try {
            obj.put(searchWordVar, search_word);
            obj.put(searchTypeVar, selectTitle);
            obj.put(searchEntranceVar, scenesVar);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(resultClick, obj);
    }

    /**
     * 搜索结果点击统计，搜索类型由当前搜索词判断
     */
    public static void trackSearchResultClick(Context mActivity) {
        // All values come from SearchListActivity's static fields, so the event describes the last
        // search that class recorded, not anything passed in. mActivity is used only to read the
        // stored history.
        JSONObject obj = new JSONObject();
        try {
            obj.put(searchWordVar, TextUtils.isEmpty(SearchListActivity.keyword) ? "无搜索词" : SearchListActivity.keyword);
            // entranceType 1, 2 and 3 map to the home, decoration and map entrance labels. Any
            // other value, 0 included, leaves searchEntrance_var out.
            if (SearchListActivity.entranceType == 1) {
                obj.put(searchEntranceVar, "首页");
            } else if (SearchListActivity.entranceType == 2) {
                obj.put(searchEntranceVar, "装修页");
            } else if (SearchListActivity.entranceType == 3) {
                obj.put(searchEntranceVar, "地图页");
            }
            // The type is decided in priority order. A keyword equal to some hotList entry's
            // common value counts as hot, else a keyword found as a key in the stored history
            // counts as history, else it counts as manual. Example: "sofa" is absent from hotList
            // but was saved earlier by saveSearchHistory, so it gets the history label.
            boolean isSystemHot = false;
            if (SearchListActivity.hotList != null) {
                for (int i = 0; i < SearchListActivity.hotList.size(); i++) {
                    if (SearchListActivity.hotList.get(i).getCommonvalue().equals(SearchListActivity.keyword)) {
                        obj.put(searchTypeVar, "热门搜索");
                        isSystemHot = true;
                        break;
                    }
                }
            }
            if (!isSystemHot) {
                Map<String, String> searchArray = getSearchHistory(mActivity);
                // An empty map fails the size test first, so a keyword searched for the first time
                // is labelled manual.
                if (searchArray.size() > 0 && searchArray.containsKey(SearchListActivity.keyword)) {
                    obj.put(searchTypeVar, "历史搜索");
                } else {
                    obj.put(searchTypeVar, "手动搜索");
                }
            }
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(resultClick, obj);
    }

    /**
     * 搜索结果点击统计
     *
     * @param searchType 搜索类型，为空时不上报
     */
    public static void trackSearchResultType(String searchType) {
        // The word and entrance follow the same rules as trackSearchResultClick, but the search
        // type comes from the caller instead of the hot/history check.
        JSONObject obj = new JSONObject();
        try {
            obj.put(searchWordVar, TextUtils.isEmpty(SearchListActivity.keyword) ? "无搜索词" : SearchListActivity.keyword);
            if (SearchListActivity.entranceType == 1) {
                obj.put(searchEntranceVar, "首页");
            } else if (SearchListActivity.entranceType == 2) {
                obj.put(searchEntranceVar, "装修页");
            } else if (SearchListActivity.entranceType == 3) {
                obj.put(searchEntranceVar, "地图页");
            }
            // With org.json, putting null removes the key, so an empty or null searchType leaves
            // searchType_var absent while the event is still tracked.
            obj.put(searchTypeVar, TextUtils.isEmpty(searchType) ? null : searchType);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(resultClick, obj);
    }

    /**
     * 搜索入口统计
     *
     * @param event_id 事件名称
     * @param entrance 搜索入口
     */
    public static void trackSearchEntrance(String event_id, String entrance) {
        // Sends only the entrance, under the caller's event id.
        JSONObject obj = new JSONObject();
        try {
            obj.put(searchEntranceVar, entrance);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(event_id, obj);
    }

    /**
     * 成功搜索情况统计
     */
    public static void trackSearchSuccessState(Context mActivity, String if_success) {
        // Uses the same word, entrance and hot/history/manual rules as trackSearchResultClick,
        // adds ifSearchSuccess_var and sends searchSuccess. Both nested else branches give the
        // manual label, one for an empty history and one for a keyword missing from it.
        JSONObject obj = new JSONObject();
        try {
            obj.put(searchWordVar, TextUtils.isEmpty(SearchListActivity.keyword) ? "无搜索词" : SearchListActivity.keyword);
            obj.put(ifSearchSuccessVar, if_success);
            if (SearchListActivity.entranceType == 1) {
                obj.put(searchEntranceVar, "首页");
            } else if (SearchListActivity.entranceType == 2) {
                obj.put(searchEntranceVar, "装修页");
            } else if (SearchListActivity.entranceType == 3) {
                obj.put(searchEntranceVar, "地图页");
            }
            boolean isSystemHot = false;
            if (SearchListActivity.hotList != null) {
                for (int i = 0; i < SearchListActivity.hotList.size(); i++) {
                    if (SearchListActivity.hotList.get(i).getCommonvalue().equals(SearchListActivity.keyword)) {
                        obj.put(searchTypeVar, "热门搜索");
                        isSystemHot = true;
                        break;
                    }
                }
            }
            if (!isSystemHot) {
                Map<String, String> searchArray = getSearchHistory(mActivity);
                if (searchArray.size() > 0) {
                    if (searchArray.containsKey(SearchListActivity.keyword)) {
                        obj.put(searchTypeVar, "历史搜索");
                    } else {
                        obj.put(searchTypeVar, "手动搜索");
                    }
                } else {
                    obj.put(searchTypeVar, "手动搜索");
                }
            }
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(searchSuccess, obj);
    }

    /**
     * 列表查询数据统计
     */
    public static void refreshListState(List listAll, List listBase, Activity mActivity, BaseAdapter adapter, ListEmptyView emptyView, MyRefreshLayout reLayout, int type) {
        // listAll holds the rows from all pages loaded so far, so the empty-view and success
        // decision below uses the running total, not this page alone. The adapter is notified
        // right after the append.
        listAll.addAll(listBase);
        adapter.notifyDataSetChanged();
        // A page shorter than ApiClient.pageSize is taken as the last one. Nothing in this method
        // turns load-more back on.
        if (listBase.size() < ApiClient.pageSize) {
            reLayout.setIsLoadingMoreEnabled(false);
        }
        //接入GrowingIO
        if (listAll.size() > 0) {
            emptyView.setVisibility(View.GONE);
            GrowingioTracker.trackSearchSuccessState(mActivity, "是");
        } else {
            emptyView.setType(type);
            emptyView.setVisibility(View.VISIBLE);
            GrowingioTracker.trackSearchSuccessState(mActivity, "否");
        }
        // Runs after the success event, so a keyword's first search is classified before it is
        // stored and comes out manual unless it is hot; later searches for it find it in history.
        GrowingioTracker.saveSearchHistory(mActivity);
    }

    /**
     * 表单状态埋点
     */
    public static void trackFormSubmitSuccess(String formName, String entrance, String button, String entranceType, String title, String propertyName) {
        // The parameter propertyName hides the static key field, so the key must be written as
        // GrowingioTracker.propertyName; without the qualifier, the caller's value would be used
        // as the key.
        JSONObject obj = new JSONObject();
        try {
            obj.put(formNameVar, formName);
            obj.put(entranceNameVar, entrance);
            obj.put(buttonNameVar, button);
            obj.put(entranceTypeVar, entranceType);
            obj.put(titleNameVar, title);
            obj.put(GrowingioTracker.propertyName, propertyName);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(formSubmitSuccess, obj);
    }

    /**
     * 表单状态埋点
     */
    public static void trackFormSubmit(String formName, String entrance, String button, String entranceType, String title) {
        // Writes the same keys as trackFormSubmitSuccess except the property one, sent under the
        // formSubmit id.
        JSONObject obj = new JSONObject();
        try {
            obj.put(formNameVar, formName);
            obj.put(entranceNameVar, entrance);
            obj.put(buttonNameVar, button);
            obj.put(entranceTypeVar, entranceType);
            obj.put(titleNameVar, title);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(formSubmit, obj);
    }

    /**
     * 表单状态埋点
     */
    public static void trackFormClickWithTitle(String formName, String entrance, String title) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(formNameVar, formName);
            obj.put(entranceNameVar, entrance);
            obj.put(titleNameVar, title);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(formClick, obj);
    }

    /**
     * 表单状态埋点
     */
    public static void trackFormClick(String entrance, String formName) {
        // Takes entrance first and formName second, the reverse of trackFormClickWithTitle, and
        // writes no title.
        JSONObject obj = new JSONObject();
        try {
            obj.put(entranceNameVar, entrance);
            obj.put(formNameVar, formName);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(formClick, obj);
    }

    /**
     * 按钮状态埋点
     */
    public static void trackServiceClick(String buttonName) {
        // Sends serviceClick with only the button name; trackServiceEntranceClick adds entrance,
        // entrance type and title under the same id.
        JSONObject obj = new JSONObject();
        try {
            obj.put(buttonNameVar, buttonName);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(serviceClick, obj);
    }

    /**
     * 服务按钮点击埋点
     *
     * @param entrance 入口名称
     * @param button   按钮名称
     * @param types    入口类型
     * @param title    标题名称
     */
    public static void trackServiceEntranceClick(String entrance, String button, String types, String title) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(entranceNameVar, entrance);
            obj.put(buttonNameVar, button);
            obj.put(entranceTypeVar, types);
            obj.put(titleNameVar, title);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(serviceClick, obj);
    }

    /**
     * 400按钮类型
     *
     * @param entrance 入口类型
     */
    public static void trackClick400(String entrance) {
        // The argument goes under entranceType_var, not entranceName_var. trackEntranceClick fills
        // both, plus button and title, under the same click400 id.
        JSONObject obj = new JSONObject();
        try {
            obj.put(entranceTypeVar, entrance);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(click400, obj);
    }

    /**
     * 400按钮点击埋点
     *
     * @param entrance 入口名称
     * @param button   按钮名称
     * @param title    标题名称
     * @param types    入口类型
     */
    public static void trackEntranceClick(String entrance, String button, String types, String title) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(entranceNameVar, entrance);
            obj.put(buttonNameVar, button);
            obj.put(entranceTypeVar, types);
            obj.put(titleNameVar, title);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(click400, obj);
    }

    /**
     * 页面区域埋点
     *
     * @param event_id  事件名称
     * @param page_name 路由名称
     * @param area      区域
     */
    public static void trackPageArea(String event_id, String page_name, String area) {
        // trackPageArea and trackAreaPage build identical page-name and area payloads.
        JSONObject obj = new JSONObject();
        try {
            obj.put(pageNameVar, page_name);
            obj.put(areaVar, area);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(event_id, obj);
    }

    /**
     * 页面区域埋点
     *
     * @param event_id  事件名称
     * @param page_name 路由名称
     * @param area      区域
     */
    public static void trackAreaPage(String event_id, String page_name, String area) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(pageNameVar, page_name);
            obj.put(areaVar, area);
        } catch (JSONException e) {
            LogUtil.log("jsonput error");
        }
        AbstractGrowingIO.getInstance().track(event_id, obj);
    }

    /**
     * 通用事件埋点
     *
     * @param event_id 事件名称
     */
    public static void trackEvent(String event_id) {
        // Sends the event with no attribute object.
        AbstractGrowingIO.getInstance().track(event_id);
    }

    /**
     * 获取用户搜索历史
     *  @param mActivity
     * @return map
     */
    public static Map<String, String> getSearchHistory(Context mActivity) {
        // The history is a JSON object string stored under SEARCH_KEY and parsed by Gson into a
        // Map. When nothing is stored, a new empty HashMap is returned. Callers may add to the
        // result, as saveSearchHistory does.
        String params = PrefsUtils.getInstance(mActivity).getString("SEARCH_KEY");
        Map<String, String> json = new HashMap<>();
        if (!TextUtils.isEmpty(params)) {
            json = PrefsUtils.gson.fromJson(params, Map.class);
        }
        return json;
    }

    /**
     * 添加成功搜索的搜索词汇
     */
    public static void saveSearchHistory(Context mActivity) {
        Map<String, String> searchMap = getSearchHistory(mActivity);
        // The keyword is used as both key and value, so the map acts as a set and saving the same
        // keyword twice leaves one entry. Nothing is written for a null or empty keyword, and this
        // method never removes entries.
        if (SearchListActivity.keyword != null && !TextUtils.isEmpty(SearchListActivity.keyword)) {
            searchMap.put(SearchListActivity.keyword, SearchListActivity.keyword);
            String val = PrefsUtils.gson.toJson(searchMap);
            PrefsUtils.getInstance(mActivity).putString("SEARCH_KEY", val);
        }
    }

    /**
     * 打开应用商店
     *
     * @param context
     */
    public static void openMarket(final Context context) {
        try {
            if (TextUtils.isEmpty(context.getPackageName())) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            String channel = getChannel(context);
            String marketPkg = AppStoreEum.getValue(channel);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getChannel(Context context) {
        // Falls back through ChannelReader, then the Umeng config, then DensityUtils. A non-null
        // ChannelReader value is returned at once, even if empty, and is also passed to
        // UMUtils.setChannel. The Umeng value is skipped when null, empty or the text "null".
        // Example: null from ChannelReader, "null" from Umeng and null from DensityUtils gives "".
        String channel = ChannelReader.getChannel(context);
        if (channel == null) {
            channel = AnalyticsConfig.getChannel(context);
            if (channel == null || "".equals(channel) || "null".equals(channel)) {
                channel = DensityUtils.getChannel(context);
                if (channel == null) {
                    return "";
                }
            }
        } else {
            UMUtils.setChannel(context, channel);
        }
        return channel;
    }

    /**
     * 查询手机中可用的应用商店
     *
     * @param ctx 上下文{@link Context}
     * @return 应用市场(Market)包名队列
     */
    public static ArrayList<String> queryMarketPackages(Context ctx) {
        // Asks PackageManager for activities with action MAIN and CATEGORY_APP_MARKET, with flags
        // 0. A null context or no match returns an empty list. Entries whose package name cannot
        // be read or is empty are skipped, and a package with several matching activities is added
        // once per activity.
        ArrayList<String> mPackages = new ArrayList<String>();
        if (ctx == null)
            return mPackages;
        Intent mIntent = new Intent();
        mIntent.setAction(Intent.ACTION_MAIN);
        mIntent.addCategory(Intent.CATEGORY_APP_MARKET);
        PackageManager mPackageManager = ctx.getPackageManager();
        List<ResolveInfo> mInfos = mPackageManager.queryIntentActivities(mIntent, 0);
        if (mInfos == null || mInfos.size() == 0)
            return mPackages;
        for (int i = 0, size = mInfos.size(); i < size; i++) {
            String mPackName = "";
            try {
                mPackName = mInfos.get(i).activityInfo.packageName;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(mPackName))
                continue;
            mPackages.add(mPackName);
        }
        return mPackages;
    }

    //获取系统默认的语言
    public static String getLanguage2() {
        // Returns only the language code of the default locale, such as "zh", with no country
        // part.
        return Locale.getDefault().getLanguage();
    }

    //获取系统可用的区域集合
    public static Locale[] getAvailableLocales() {
        // Lists every locale the runtime supports, not only the user's current one.
        return Locale.getAvailableLocales();
    }

    //获取设备型号
    public static String getModel() {
        return Build.MODEL;
    }

    //获取系统版本号
    public static String getOsVersion() {
        // Returns the user-visible release string, not the integer API level in
        // Build.VERSION.SDK_INT.
        return Build.VERSION.RELEASE;
    }

    //获取设备品牌
    public static String getBrand() {
        return Build.BRAND;
    }
}
