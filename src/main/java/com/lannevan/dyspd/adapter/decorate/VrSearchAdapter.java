/*
 * Lists VR beans from a search as item_vr rows showing cover image and name, and a tap on a row
 * opens DecorateWebView with the bean's id, detail URL and name before logging analytics. The
 * activity given at construction inflates rows, scopes Glide loads and starts the web page. The
 * type field selects the search-tracking event, while a click also resets the static
 * SearchVRFragment flag and reads SearchVRActivity's static keyword.
 */
package com.lannevan.dyspd.adapter.decorate;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.decorate.search.SearchVRActivity;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;
import com.lannevan.dyspd.fragment.search.SearchVRFragment;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.ixlevan.utils.library.bean.VrList;

import java.util.List;

public class VrSearchAdapter extends RecyclerView.Adapter<VrSearchAdapter.VrViewHolder> {

    private Activity activity;
    private List<VrList.VrBean> vrList;
    private int type;

    public VrSearchAdapter(Activity activity, List<VrList.VrBean> vrList,int type) {
        this.activity = activity;
        this.vrList = vrList;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull VrViewHolder myHolder, int position) {
        // RecyclerView asks only for positions below getItemCount; a null bean leaves this bind
        // without touching the holder's views or listener.
        VrList.VrBean vrBean = vrList.get(position);
        if (vrBean == null) {
            return;
        }

        String img = vrBean.getImg();
        myHolder.imgHead.setTag(R.id.imageid, img);
        // Since the tag now holds img itself, the identity comparison succeeds whenever img is
        // non-null, so only non-null URLs are handed to Glide with a center crop.
        if (myHolder.imgHead.getTag(R.id.imageid) != null && img == myHolder.imgHead.getTag(R.id.imageid)) {
            Glide.with(activity).load(img).centerCrop().into(myHolder.imgHead);
        }
        myHolder.tvName.setText(vrBean.getName());

        // Storing the bean on the clickable layout lets the listener fetch it at click time, so a
        // rebound holder never opens a stale item.
        myHolder.layoutClick.setTag(vrBean);
        myHolder.layoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A view whose tag is null does nothing beyond the instrumentation call above.
                if (v.getTag() == null) {
                    return;
                }

                VrList.VrBean vrBean = (VrList.VrBean) v.getTag();
                Intent intent = new Intent(activity, DecorateWebView.class);
                intent.putExtra("type", 2);
                intent.putExtra("id", vrBean.getId());
                intent.putExtra("url", vrBean.getDetailurl());
                intent.putExtra("title",vrBean.getName());
                intent.putExtra("urlNameVar","VRListActivity");
                // The page name differs from the sample list's, so the web page can report that it
                // was reached from search results.
                intent.putExtra("pageNameVar","VR搜索结果页");
                activity.startActivity(intent);
                //VR列表页埋点
                if (SearchVRFragment.clickFlag == 1) {
                    // The flag returns to 0 only from 1; other values remain as they were.
                    SearchVRFragment.clickFlag = 0;
                }
                // For type 1 a manual-search result is logged with the current keyword, for type 2
                // a search-result click, and for other values no search event; the Umeng cover
                // event is always sent.
                if (type == 1) {
                    GrowingioTracker.trackSearchResult(SearchVRActivity.keyword, "手动搜索", "VR列表页");
                } else if (type == 2) {
                    GrowingioTracker.trackSearchResultClick(activity);
                }
                MobclickAgent.onEvent(activity, "vr_list_cover");
            }
        });
    }

    @Override
    public VrSearchAdapter.VrViewHolder onCreateViewHolder(@NonNull ViewGroup arg0, int arg1) {
        // Inflating against the parent without attaching keeps its layout params and leaves adding
        // the view to RecyclerView.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_vr, arg0, false);
        return new VrViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Treats a null list as zero items.
        return vrList == null ? 0 : vrList.size();
    }

    /**
     * Finds the four row views once when the holder is created, and binds reuse them.
     */
    public class VrViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutClick;
        ImageView imgHead;
        TextView tvName, tvType;

        public VrViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutClick = itemView.findViewById(R.id.lin_click);
            imgHead = itemView.findViewById(R.id.img_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvType = itemView.findViewById(R.id.tv_type);
        }
    }

}
