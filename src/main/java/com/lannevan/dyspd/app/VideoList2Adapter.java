/*
 * Shows a list of video beans in a RecyclerView, one item_video row per bean, and lets the user
 * open a video or toggle its favorite state. onBindViewHolder fills a row from its bean and
 * attaches two click listeners that capture that bean and its position. Tapping the row opens the
 * player with the bean as JSON. The favorite icon either starts login or calls addFavorite or
 * removeFavorite. On a successful reply these change the shared bean in place and call
 * notifyDataSetChanged, so all rows redraw from the updated data.
 */
package com.lannevan.dyspd.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.application.MyApplication;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.utils.OneClickLoginHelper;
import com.ixlevan.utils.library.base.BaseApplication;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.VideoList;
import com.ixlevan.utils.library.view.HorizontalListView;

import java.util.List;

public class VideoList2Adapter extends RecyclerView.Adapter<VideoList2Adapter.VideoList2Holder> {

    /**
     * Used to inflate rows, load images, resolve drawables and start activities; because it is an
     * Activity, startActivity needs no new-task flag.
     */
    private Activity context;

    private VideoList2ItemListener itemClickListener;

    /**
     * Backing list, kept by reference from the constructor; binding rewrites url and title in its
     * beans, and favorite replies change their flag and count.
     */
    private List<VideoList.VideoBean> videos;

    public static final String TAG = "VideoList2Adapter";

    /**
     * Overwritten with the holder being bound at the start of every onBindViewHolder, so it only
     * has meaning during that call.
     */
    private VideoList2Holder currentHolder;

    /**
     * Last reply from a favorite request of either kind; each new reply overwrites it.
     */
    BaseBean lastResult;
    private Boolean favoriteFlag = false;

    public VideoList2Adapter(Activity context, List<VideoList.VideoBean> list) {
        this.context = context;
        videos = list;

    }

    /**
     * Marks videoBean as a favorite on the server. The Handler is built on the calling thread's
     * Looper, so when this is called from the icon's click listener the reply is handled on the
     * main thread, where notifyDataSetChanged and toasts are allowed.
     */
    public void addFavorite(final VideoList.VideoBean videoBean) {
        ApiClient.collectVideo(videoBean.getId(),
                10035, new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        // what 10035 carries the BaseBean reply; what 10000 carries an error, and
                        // its obj text is shown, or a fixed message when obj is null.
                        switch (msg.what) {
                            case 10035: {
                                lastResult = ((BaseBean) msg.obj);
                                if (lastResult != null) {
                                    // Only a successful reply changes the bean: favorite becomes 1
                                    // and the count rises by one, e.g. 7 to 8. A failed reply
                                    // leaves the bean as it was and only shows the server's desc.
                                    if (lastResult.isSussess()) {
                                        videoBean.setFavorite(1);
                                        videoBean.setFavoriteCount(videoBean.getFavoriteCount() + 1);
                                        // Rebinds every row, so this bean's icon and count are
                                        // redrawn from the new values.
                                        notifyDataSetChanged();
                                        Toast toast=Toast.makeText(BaseApplication.getContext(),
                                                lastResult.getDesc(), Toast.LENGTH_SHORT);
                                        toast.show();
                                        VdsAgent.showToast(toast);
                                    } else {
                                        Toast toast=Toast.makeText(BaseApplication.getContext(),
                                                lastResult.getDesc(), Toast.LENGTH_SHORT);
                                        toast.show();
                                        VdsAgent.showToast(toast);
                                    }
                                } else {
                                    // A null reply shows a fixed failure text.
                                    Toast toast=Toast.makeText(BaseApplication.getContext(),
                                            "收藏失败！", Toast.LENGTH_SHORT);
                                    toast.show();
                                    VdsAgent.showToast(toast);
                                }
                                break;
                            }
                            case 10000:
                                ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj
                                        .toString());
                            default:
                                break;
                        }
                        // Returning false lets the Handler's own handleMessage run after this
                        // callback.
                        return false;
                    }
                }));
    }

    /**
     * Same flow as addFavorite but against the cancel endpoint: on success favorite becomes 0 and
     * the count drops by one, e.g. 8 to 7.
     */
    public void removeFavorite(final VideoList.VideoBean videoBean) {
        ApiClient.cancelCollectVideo(videoBean.getId(),
                10035, new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        switch (msg.what) {
                            case 10035: {
                                lastResult = ((BaseBean) msg.obj);
                                if (lastResult != null) {
                                    if (lastResult.isSussess()) {
                                        videoBean.setFavorite(0);
                                        videoBean.setFavoriteCount(videoBean.getFavoriteCount() - 1);
                                        notifyDataSetChanged();
                                        Toast toast=Toast.makeText(BaseApplication.getContext(),
                                                lastResult.getDesc(), Toast.LENGTH_SHORT);
                                        toast.show();
                                        VdsAgent.showToast(toast);
                                    } else {
                                        Toast toast=Toast.makeText(BaseApplication.getContext(),
                                                lastResult.getDesc(), Toast.LENGTH_SHORT);
                                        toast.show();
                                        VdsAgent.showToast(toast);
                                    }
                                } else {
                                    Toast toast=Toast.makeText(BaseApplication.getContext(),
                                            "取消收藏失败！", Toast.LENGTH_SHORT);
                                    toast.show();
                                    VdsAgent.showToast(toast);
                                }
                                break;
                            }
                            case 10000:
                                ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj
                                        .toString());
                            default:
                                break;
                        }
                        return false;
                    }
                }));
    }

    /**
     * Fills one reused row from the bean at position; for a non-null bean every view and both
     * listeners are set again, so nothing from the row's previous bean carries over.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull final VideoList2Holder myHolder, @SuppressLint("RecyclerView") final int position) {
        currentHolder = myHolder;
        final VideoList.VideoBean videoBean = videos.get(position);
        int length=0;
        // A null entry is skipped, and the row keeps whatever its last bind set.
        if (videoBean == null) {
            return;
        }
        String url = videoBean.getImgurl();
        // The tag is set to this same url reference just before the check, so the check passes
        // whenever url is non-null and Glide then loads the image.
        currentHolder.headImage.setTag(R.id.imageid, url);
        if (currentHolder.headImage.getTag(R.id.imageid) != null
                && url == currentHolder.headImage.getTag(R.id.imageid)) {
            Glide.with(context).load(url).into(currentHolder.headImage);
        }

        currentHolder.collectCount.setText(videoBean.getFavoriteCount().toString());
        // 视频地址转化
        String videoUrl = videoBean.getUrl();
        videoUrl = videoUrl.startsWith("http") ? videoUrl : "http:".concat(videoUrl);
        videoBean.setUrl(videoUrl);

         // A title over 25 characters is cut to its first 25 plus six dots, so a 30-character
         // title becomes 31. The bean itself is changed, and a later bind cuts the same 25
         // characters again, giving the same text.
         length = videoBean.getTitle().length();
        if (length > 25) {
            videoBean.setTitle(videoBean.getTitle().substring(0, 25).concat("......"));
        }
        currentHolder.nameText.setText(videoBean.getTitle());
        currentHolder.typeText.setText(videoBean.getVideoTime());
        String[] tagList = videoBean.getTagName();
        StringBuffer tagStr = new StringBuffer();
        // Joins the tags with commas and drops null entries and the literal string null. A comma
        // follows each kept entry except one in the last array slot, so [a, null, b] gives a,b.
        for (int i = 0; i < tagList.length; i++) {
            if(i == tagList.length - 1) {
                if(tagList[i] != null && !tagList[i].equals("null")) {
                    tagStr.append(tagList[i]);
                }
            } else {
                if(tagList[i] != null && !tagList[i].equals("null")) {
                    tagStr.append(tagList[i]);
                    tagStr.append(",");
                }
            }
        }
        // A new VideoTagAdapter is built on every bind to feed the horizontal tag list from the
        // joined string.
        VideoTagAdapter adapter = new VideoTagAdapter(context, tagStr.toString());
        currentHolder.tagList.setAdapter(adapter);

        currentHolder.linGallery.setTag(videoBean);
        // The listener keeps this bean and the position it was bound at, so VIDEO_SORT reads e.g.
        // 3/20 for the fourth of twenty videos.
        currentHolder.linGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent();
                intent.putExtra("VIDEO_INFO", new Gson().toJson(videoBean));
                intent.putExtra("VIDEO_SORT",position + "/" + videos.size() );
                intent.putExtra("VIDEO_TYPE", 1);
                intent.putExtra("videoBean", 1);
                intent.putExtra("title", videoBean.getTitle());
                intent.putExtra("urlNameVar", "SearchVideoActivity");
                intent.putExtra("pageNameVar","视频搜索结果页");
                intent.setClass(context, JZVdieoActivity.class);
                context.startActivity(intent);
                // The tracking call reads the static search keyword that SearchVideoActivity holds
                // at click time.
                GrowingioTracker.trackSearchResult(SearchVideoActivity.searchKeyword, "手动搜索", "视频列表页");
            }
        });
        // The icon follows the favorite flag: 1 shows coll_yes, and any other value shows
        // coll_icon_1.
        if(videoBean.getFavorite() == 1) {
            currentHolder.collectIcon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.coll_yes));
        } else {
            currentHolder.collectIcon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.coll_icon_1));
        }
        currentHolder.collectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // When not logged in, a WeChat API handle is created and registered, one-click
                // login is started, and no favorite request is sent.
                if (!MyApplication.isLogin()) {
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
                    api.registerApp("YOUR_WECHAT_APP_ID");
                    OneClickLoginHelper.initOneClickLogin(context, api);
                    return;
                }
                // The current flag chooses the request, 1 to remove and anything else to add; the
                // flag itself only changes after a successful reply.
                if(videoBean.getFavorite() == 1) {
                    removeFavorite(videoBean);
                } else {
                    addFavorite(videoBean);
                }
            }
        });
    }

    @NonNull
    @Override
    public VideoList2Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is not attached to the parent here, because RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_video, viewGroup, false);
        VideoList2Holder holder = new VideoList2Holder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return videos == null ? 0 : videos.size();
    }

    public void setOnItemClickListener(VideoList2ItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Looks up the row's views once for each inflated item_video layout, so binds do not repeat
     * findViewById.
     */
    public class VideoList2Holder extends RecyclerView.ViewHolder {
        LinearLayout linGallery;
        ImageView headImage;
        TextView nameText;
        TextView typeText;
        HorizontalListView tagList;
        ImageView collectIcon;
        TextView collectCount;

        public VideoList2Holder(@NonNull View itemView) {
            super(itemView);
            linGallery = (LinearLayout) itemView.findViewById(R.id.lin_gallery);
            headImage = (ImageView) itemView.findViewById(R.id.img_head);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            typeText = itemView.findViewById(R.id.tv_type);
            tagList = itemView.findViewById(R.id.tv_tag);
            collectIcon = itemView.findViewById(R.id.tv_shoucang);
            collectCount = itemView.findViewById(R.id.tv_shoucang_count);
        }

    }

    public interface VideoList2ItemListener {
        void onItemClick(VideoList.VideoBean videoBean, int position);
    }

}
