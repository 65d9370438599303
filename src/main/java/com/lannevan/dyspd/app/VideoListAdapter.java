/*
 * Shows video beans as item_video_list rows in a RecyclerView and lets the user open the detail
 * screen or toggle a favorite. Binding fills a row from its bean and sets two listeners. Tapping
 * the row sends the whole list, the tapped position, the type names, the current tab and the page
 * index to VideoDetailsActivity. The favorite icon either starts login or sends an add or remove
 * request. A successful reply changes the bean's flag and its text collect count in place, then
 * calls notifyDataSetChanged so all rows redraw from the shared list.
 */
package com.lannevan.dyspd.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.video.VideoDetailsActivity;
import com.lannevan.dyspd.application.MyApplication;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.utils.OneClickLoginHelper;
import com.ixlevan.utils.library.base.BaseApplication;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.VideoList;

import java.io.Serializable;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoListHolder> {

    private Activity context;

    private VideoListItemListener itemClickListener;

    /**
     * Shared with the caller by reference and passed whole to the detail screen; binding also
     * rewrites url and title in its beans.
     */
    private List<VideoList.VideoBean> videos;

    public static final String TAG = "VideoListAdapter";

    /**
     * Overwritten with the holder being bound at the start of each onBindViewHolder.
     */
    private VideoListHolder currentHolder;

    BaseBean lastResult;
    private Boolean favoriteFlag = false;
    /**
     * Type names, joined with commas into the videoTypeStr extra when a row is clicked.
     */
    private String[] videoTypes;

    public VideoListAdapter(Activity context, List<VideoList.VideoBean> list, String[] videoTypeStr) {
        this.context = context;
        videos = list;
        videoTypes = videoTypeStr;

    }

    /**
     * Marks the bean as a favorite. The Handler is built on the calling thread's Looper, so when
     * called from the icon's click listener the reply is handled on the main thread.
     */
    public void addFavorite(final VideoList.VideoBean videoBean) {
        ApiClient.collectVideo(videoBean.getId(),
                10035, new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        // what 10035 carries the BaseBean reply; 10000 carries an error text, and
                        // a fixed message is shown when obj is null.
                        switch (msg.what) {
                            case 10035: {
                                lastResult = ((BaseBean) msg.obj);
                                if (lastResult != null) {
                                    if (lastResult.isSussess()) {
                                        videoBean.setFavorite(1);
                                        // The count is a string. A value containing k is an
                                        // abbreviated figure and stays as it is; otherwise it is
                                        // parsed and raised by one, e.g. 12 becomes 13. Text that
                                        // is neither throws NumberFormatException.
                                        videoBean.setCollect_count(videoBean.getCollect_count().contains("k") ?
                                                videoBean.getCollect_count() : ((Integer.valueOf(videoBean.getCollect_count()) + 1))+"");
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
                        // Returning false lets the Handler's own handleMessage run as well.
                        return false;
                    }
                }));
    }

    /**
     * Same flow as addFavorite, against the cancel endpoint.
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
                                        // A plain count drops by one, e.g. 13 becomes 12; a k
                                        // value is kept unchanged.
                                        videoBean.setCollect_count(videoBean.getCollect_count().contains("k") ?
                                                videoBean.getCollect_count() : ((Integer.valueOf(videoBean.getCollect_count()) - 1))+"");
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
     * Rebinds a reused holder from the bean at position, setting text, image, colors and both
     * listeners each time.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull final VideoListHolder myHolder, @SuppressLint("RecyclerView") final int position) {
        currentHolder = myHolder;
        final VideoList.VideoBean videoBean = videos.get(position);
        int length=0;
        if (videoBean == null) {
            return;
        }
        String url = videoBean.getImgurl();
        currentHolder.headImage.setTag(R.id.imageid, url);
        // The tag was just set to this same url reference, so the check holds for any non-null url
        // and Glide loads the image.
        if (currentHolder.headImage.getTag(R.id.imageid) != null
                && url == currentHolder.headImage.getTag(R.id.imageid)) {
            Glide.with(context).load(url).into(currentHolder.headImage);
        }

        // The count is shown exactly as stored, abbreviated k form included.
        currentHolder.collectCount.setText(videoBean.getCollect_count());
        // 视频地址转化
        String videoUrl = videoBean.getUrl();
        videoUrl = videoUrl.startsWith("http") ? videoUrl : "http:".concat(videoUrl);
        videoBean.setUrl(videoUrl);

         // A title longer than 25 characters is cut to 25 plus six dots in the bean itself. A
         // repeat bind cuts the same 25 characters again, so the text stays stable.
         length = videoBean.getTitle().length();
        if (length > 25) {
            videoBean.setTitle(videoBean.getTitle().substring(0, 25).concat("......"));
        }
        currentHolder.nameText.setText(videoBean.getTitle());
        currentHolder.typeText.setText(videoBean.getVideoTime());
        String[] tagList = videoBean.getTagName();
        StringBuilder tagStr = new StringBuilder();
        // Only the first two slots are used, and empty or null ones are skipped. For example,
        // [fun, , car] gives #fun followed by two spaces, because slot 2 is never reached.
        for (int i = 0; i < tagList.length; i++) {
            if(!TextUtils.isEmpty(tagList[i]) && i<2){
                tagStr.append("#");
                tagStr.append(tagList[i]);
                tagStr.append("  ");
            }
        }
        currentHolder.tagText.setText(tagStr.toString());

        currentHolder.linGallery.setTag(videoBean);
        currentHolder.linGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                StringBuffer videoTypeStr = new StringBuffer();
                // Commas go only between names, e.g. [a, b, c] becomes a,b,c.
                for(int i = 0; i < videoTypes.length; i++) {
                    if (i > 0) {
                        videoTypeStr.append(",");
                    }
                    videoTypeStr.append(videoTypes[i]);
                }

                Intent intent = new Intent(context, VideoDetailsActivity.class);
                // The cast succeeds only if the list is a Serializable implementation; the detail
                // screen receives every bean, not just the tapped one.
                intent.putExtra("videoList", (Serializable) videos);
                intent.putExtra("position", position);
                intent.putExtra("videoTypeStr", videoTypeStr.toString());
                // The tab and the page come from static fields read at click time, not from this
                // adapter.
                intent.putExtra("tVString", VideoListActivity.currentTab);
                intent.putExtra("page", SearchVideoListFragment.pageIndex);
                context.startActivity(intent);
                GrowingioTracker.trackSearchResult(SearchVideoActivity.searchKeyword, null, "视频列表页");
            }
        });
        // Favorite rows get coll_yes with color_b09b7c count text, and other rows get coll_icon
        // with color_666666. Both branches set the color, so a reused row never keeps the previous
        // bean's color.
        if(videoBean.getFavorite() == 1) {
            currentHolder.collectCount.setTextColor(context.getResources().getColor(R.color.color_b09b7c));
            currentHolder.collectIcon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.coll_yes));
        } else {
            currentHolder.collectCount.setTextColor(context.getResources().getColor(R.color.color_666666));
            currentHolder.collectIcon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.coll_icon));
        }
        currentHolder.collectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // A logged-out user is sent into one-click login through a newly registered WeChat
                // API handle, and no request is made.
                if (!MyApplication.isLogin()) {
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
                    api.registerApp("YOUR_WECHAT_APP_ID");
                    OneClickLoginHelper.initOneClickLogin(context, api);
                    return;
                }
                // Flag 1 sends a remove and any other value an add; the flag itself changes only
                // after a successful reply.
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
    public VideoListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is not attached to the parent here; RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_list, viewGroup, false);
        VideoListHolder holder = new VideoListHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return videos == null ? 0 : videos.size();
    }

    public void setOnItemClickListener(VideoListItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Caches the row's views from item_video_list; here tv_tag is a plain TextView, whereas
     * VideoList2Adapter uses a horizontal tag list.
     */
    public class VideoListHolder extends RecyclerView.ViewHolder {
        LinearLayout linGallery;
        ImageView headImage;
        TextView nameText;
        TextView typeText;
        TextView tagText;
        ImageView collectIcon;
        TextView collectCount;

        public VideoListHolder(@NonNull View itemView) {
            super(itemView);
            linGallery = (LinearLayout) itemView.findViewById(R.id.lin_gallery);
            headImage = (ImageView) itemView.findViewById(R.id.img_head);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            typeText = itemView.findViewById(R.id.tv_type);
            tagText = itemView.findViewById(R.id.tv_tag);
            collectIcon = itemView.findViewById(R.id.tv_shoucang);
            collectCount = itemView.findViewById(R.id.tv_shoucang_count);
        }

    }

    public interface VideoListItemListener {
        void onItemClick(VideoList.VideoBean videoBean, int position);
    }

}
