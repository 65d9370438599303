/*
 * Gives the detail screens shared collect, follow, share and dial behaviour. A screen builds one
 * helper with its collect icon, content-type code and share page. Once the item arrives the screen
 * calls setItem, which stores the id, title and description and, when logged in, asks the server
 * for the collect and follow state. ApiClient replies land on the handler, and handle updates the
 * flags and icons from them. The toggle and share methods do nothing until setItem has set an id.
 * Static methods build the Intents for other detail screens, booking forms, the showreel and the
 * dialer, and rows builds list adapters from per-field functions.
 */
package com.lannevan.dyspd.activity.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.IsColl;
import com.ixlevan.utils.library.view.HorizontalListView;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.decorate.DesignerTagAdapter;
import com.lannevan.dyspd.application.MyApplication;
import com.lannevan.dyspd.utils.FavoriteHelper;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.utils.OneClickLoginHelper;
import com.lannevan.dyspd.utils.ShareResultListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.function.Function;

import app.api.ApiClient;
import app.util.DialogUtils;
import app.util.PrefsUtils;
import app.util.ToastUtil;

/**
 * 详情页共用的收藏、分享和拨号。收藏图标的状态在详情到了之后向服务器查询（需已登录）；点收藏图标收藏或取消收藏，
 * 未登录时去登录。分享面板选平台后分享网页，分享成功时记下分享记录。
 * stype 是这类内容在收藏和分享记录里的编号：1 门店，2 设计师，3 楼盘，4 工地，7 案例。
 */
public class DetailsHelper {
    /**
     * Base of every shared link. shareTo appends the share page, the id, the saved city and the
     * tracking channel as query parameters.
     */
    private static final String SHARE_URL = "https://h5.showroom.example/h5/#/";

    private final Activity activity;
    private final ImageView ivCollect;
    /**
     * Kept as a string because it goes as is into the cancel, is-collected and share-record calls.
     * handle parses it back to an int for the collected prompt, so it must be numeric.
     */
    private final String stype;
    private final String sharePath;
    /**
     * Null until setItem runs. toggleCollect, toggleFollow and share return early while it is
     * null, so taps before the details arrive are ignored.
     */
    private String id;
    private String title;
    private String description;
    /**
     * Package-visible so screens can read it. toggleCollect uses it to choose between the cancel
     * call and a collect call.
     */
    boolean collected;
    /**
     * Stays null unless setFollowView was called. Only when it is set does the is-collected reply
     * also drive the follow icon.
     */
    private ImageView ivAttention;
    boolean followed;
    /** Set once a collect / follow reply has changed the state here: a later is-collected reply is older. */
    private boolean collectChanged, followChanged;

    /** Replies to the collect calls; the screen removes it in onDestroy. */
    final Handler handler = new Handler(this::handle);

    /**
     * Dispatches on msg.what. 10000 carries an error text, 10084 the is-collected reply, 10083 and
     * 10053 the collect and cancel replies, and 10085 and 10086 the follow and unfollow replies.
     * Returning false lets the Handler also run its own handleMessage, which is empty on a plain
     * Handler.
     */
    private boolean handle(Message msg) {
        switch (msg.what) {
            case 10000:
                // A null payload falls back to a generic error text.
                ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                break;
            case 10084: //是否已收藏
                IsColl isColl = (IsColl) msg.obj;
                if (isColl.isSussess() && isColl.getData() != null) {
                    // Skipped once a collect or cancel reply has set the state, so a slower
                    // is-collected reply cannot undo the user's change.
                    if (!collectChanged) setCollected(isColl.getData().getIscollect() == 1);
                    // The follow state is applied only when a follow icon was registered, because
                    // setFollowed writes to that view.
                    if (ivAttention != null && !followChanged) setFollowed(isColl.getData().getIsfollow() == 1);
                }
                break;
            case 10083: //收藏
                BaseBean collect = (BaseBean) msg.obj;
                ToastUtil.show(collect.getDesc());
                if (collect.isSussess()) {
                    collectChanged = true;
                    setCollected(true);
                    // The content-type code is parsed back to an int for the collected prompt.
                    FavoriteHelper.showCollected(activity, Integer.parseInt(stype));
                }
                break;
            case 10053: //取消收藏
                BaseBean cancel = (BaseBean) msg.obj;
                ToastUtil.show(cancel.getDesc());
                if (cancel.isSussess()) {
                    collectChanged = true;
                    setCollected(false);
                }
                break;
            case 10085: //关注
            case 10086: //取消关注
                BaseBean follow = (BaseBean) msg.obj;
                ToastUtil.show(follow.getDesc());
                if (follow.isSussess()) {
                    followChanged = true;
                    // Both follow replies share this branch. 10085 turns the icon on and 10086
                    // turns it off.
                    setFollowed(msg.what == 10085);
                }
                break;
        }
        return false;
    }

    /**
     * sharePath is the page of the shared link, e.g. "designer" for
     * https://h5.showroom.example/h5/#/designer?id=...
     */
    public DetailsHelper(Activity activity, ImageView ivCollect, String stype, String sharePath) {
        this.activity = activity;
        this.ivCollect = ivCollect;
        this.stype = stype;
        this.sharePath = sharePath;
    }

    /** 拨号盘填好号码（没有号码时用客服电话），由用户拨出 */
    static void dial(Activity activity, String tel) {
        // A null or empty number falls back to a fixed service line, so the dialer still opens
        // with a number.
        if (TextUtils.isEmpty(tel)) tel = "400-0000-000";
        // ACTION_DIAL only fills in the dialer, and the user must press call, so no call
        // permission is needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
    }

    /** 打开另一个详情页（extras id、urlNameVar、pageNameVar，同首页等处的打开方式） */
    static void open(Activity activity, Class<?> page, int id, String pageName) {
        // The source page name is the calling screen's simple class name, e.g.
        // ShopDetailsActivity.
        open(activity, page, id, activity.getClass().getSimpleName(), pageName);
    }

    /** 打开详情页，来源页名 urlName 由调用方给出（列表的行） */
    public static void open(Context context, Class<?> page, int id, String urlName, String pageName) {
        Intent intent = new Intent(context, page);
        // These extra keys must match what the opened detail screen reads.
        intent.putExtra("id", id);
        intent.putExtra("urlNameVar", urlName);
        intent.putExtra("pageNameVar", pageName);
        context.startActivity(intent);
    }

    /** 打开预约表单（extras id、entranceName_var、titleName_var） */
    static void book(Activity activity, Class<?> form, int id, String entrance, String title) {
        Intent intent = new Intent(activity, form);
        intent.putExtra("id", id);
        intent.putExtra("entranceName_var", entrance);
        intent.putExtra("titleName_var", title);
        activity.startActivity(intent);
    }

    /** 作品集（ShowreelActivity）的第 position 个标签；type 1 设计师，2 楼盘，3 门店 */
    static void showreel(Activity activity, int type, int id, int position) {
        Intent intent = new Intent(activity, ShowreelActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    /**
     * 详情页列表的行（item_details_fragment1/2/3）：图片，文字依次填 tv_item_fragment1、2…；设计师行
     * （item_details_fragment3）还有风格标签 tags，其余 tags 为 null。
     */
    @SafeVarargs
    static <T> BaseQuickAdapter<T, BaseViewHolder> rows(final FragmentActivity activity, int layout, final Function<T, String> img,
                                                        final Function<T, String> tags, final Function<T, String>... texts) {
        // The n-th text function fills the n-th of these ids, so at most four texts can be passed.
        // The designer row passes exactly four.
        final int[] ids = {R.id.tv_item_fragment1, R.id.tv_item_fragment2, R.id.tv_item_fragment3, R.id.tv_item_fragment4};
        return new BaseQuickAdapter<T, BaseViewHolder>(layout) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                for (int k = 0; k < texts.length; k++) {
                    helper.setText(ids[k], texts[k].apply(item));
                }
                // Only the designer row passes a tag function, so only it fills the horizontal tag
                // list.
                if (tags != null) {
                    HorizontalListView list = helper.getView(R.id.hl_item_fragment);
                    list.setAdapter(new DesignerTagAdapter(activity, tags.apply(item)));
                }
                // Glide ties the image load to the activity, so loads stop with the screen.
                Glide.with(activity).load(img.apply(item)).into((ImageView) helper.getView(R.id.iv_item_fragment));
            }
        };
    }

    /** 详情到了：记下分享用的内容，已登录时查询收藏状态 */
    public void setItem(int id, String title, String description) {
        this.id = String.valueOf(id);
        this.title = title;
        this.description = description;
        // Logged-out users keep the default icons. The state is requested only when logged in, and
        // the reply comes back as 10084.
        if (MyApplication.isLogin()) ApiClient.isCollected(this.id, stype, handler);
    }

    private void setCollected(boolean collected) {
        this.collected = collected;
        ivCollect.setImageResource(collected ? R.mipmap.coll_yes : R.mipmap.coll_icon);
    }

    /** 设计师详情页：关注图标的状态随收藏状态一起查询 */
    void setFollowView(ImageView ivAttention) {
        this.ivAttention = ivAttention;
    }

    private void setFollowed(boolean followed) {
        this.followed = followed;
        ivAttention.setImageResource(followed ? R.mipmap.img_attention_yes : R.mipmap.img_attention);
    }

    /** 点关注图标（设计师） */
    void toggleFollow() {
        // Before setItem nothing happens. When logged out, the one-click login opens instead, and
        // this tap is dropped.
        if (id == null) return;
        if (!MyApplication.isLogin()) {
            OneClickLoginHelper.login(activity);
            return;
        }
        if (followed) ApiClient.cancelFollow(id, handler);
        else ApiClient.followDesigner(id, handler);
    }

    /** 点收藏图标 */
    public void toggleCollect() {
        if (id == null) return;
        if (!MyApplication.isLogin()) {
            OneClickLoginHelper.login(activity);
            return;
        }
        // Cancelling uses one call for every content type, with stype telling the server which
        // list to remove from.
        if (collected) {
            ApiClient.cancelCollect(id, stype, handler);
            return;
        }
        // Codes 1 to 4 each have their own collect call. Any other code goes to the generic
        // addCollect, which is not given stype.
        switch (stype) {
            case "1":
                ApiClient.collectShop(id, handler);
                break;
            case "2":
                ApiClient.collectDesigner(id, handler);
                break;
            case "3":
                ApiClient.collectBuilding(id, handler);
                break;
            case "4":
                ApiClient.collectConstruction(id, handler);
                break;
            default:
                ApiClient.addCollect(id, handler);
                break;
        }
    }

    /** 分享面板：微信、朋友圈、QQ、QQ空间、微博 */
    public void share(String pageName) {
        if (id == null) return;
        // The tap is tracked with the page name and title before the panel opens.
        GrowingioTracker.trackShareClick(pageName, title);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share, null);
        PopupWindow window = DialogUtils.createPopupWindow(view);
        // Anchored to the bottom of the decor view, i.e. of the whole window.
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // ids and media are parallel arrays: the k-th button shares to the k-th platform. For
        // example, the third button, tv_qq, shares to QQ.
        int[] ids = {R.id.tv_wx, R.id.tv_pyq, R.id.tv_qq, R.id.tv_kj, R.id.tv_wb};
        SHARE_MEDIA[] media = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA};
        for (int k = 0; k < ids.length; k++) {
            // Copied into a local because the lambda needs an effectively final value and k
            // changes on each turn.
            SHARE_MEDIA platform = media[k];
            view.findViewById(ids[k]).setOnClickListener(v -> {
                // The panel is closed first so it does not stay over the platform's share screen.
                window.dismiss();
                shareTo(platform);
            });
        }
        view.findViewById(R.id.tv_close).setOnClickListener(v -> window.dismiss());
    }

    private void shareTo(SHARE_MEDIA platform) {
        // With sharePath "designer" and id "12", the link becomes the base plus
        // "designer?id=12&city=" and then the saved city, "&channel=" and the tracking channel.
        String city = PrefsUtils.getInstance(activity).getString("CITY");
        UMWeb web = new UMWeb(SHARE_URL + sharePath + "?id=" + id + "&city=" + city
                + "&channel=" + GrowingioTracker.getChannel(activity));
        web.setTitle(title);
        web.setThumb(new UMImage(activity, R.drawable.img_wx_share));
        web.setDescription(description);
        new ShareAction(activity).setPlatform(platform).setCallback(new ShareResultListener(activity) {
            /** 分享成功：记下分享记录（平台名同作品集页） */
            @Override
            protected void onShared(String platformName) {
                // Runs only for a successful share. The record carries the platform name, id,
                // title and stype, and its reply goes to this helper's handler.
                ApiClient.addShareRecord(platformName, id, title, stype, handler);
            }
        }).withMedia(web).share();
    }
}
