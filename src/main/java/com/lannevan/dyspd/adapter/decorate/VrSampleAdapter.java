/*
 * Shows a list of VR beans as item_vr rows with a cover image and name, and on a tap opens
 * DecorateWebView for that bean, then records analytics. The activity supplies the inflater, the
 * Glide context and the context that starts the web page. The type field chooses which
 * search-tracking call fires. Clicks also read and reset static state shared with SearchVRFragment
 * and SearchVRActivity.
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

public class VrSampleAdapter extends RecyclerView.Adapter<VrSampleAdapter.VrViewHolder> {

    private Activity activity;
    private List<VrList.VrBean> vrList;
    private int type;

    public VrSampleAdapter(Activity activity, List<VrList.VrBean> vrList, int type) {
        this.activity = activity;
        this.vrList = vrList;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull VrViewHolder myHolder, int position) {
        // Positions come from RecyclerView within getItemCount, so get stays in range; a null
        // entry returns before any view or listener is set.
        VrList.VrBean vrBean = vrList.get(position);
        if (vrBean == null) {
            return;
        }

        String img = vrBean.getImg();
        myHolder.imgHead.setTag(R.id.imageid, img);
        // The tag was set to img just above, so this reference check passes exactly when img is
        // non-null, and Glide is asked only for non-null URLs.
        if (myHolder.imgHead.getTag(R.id.imageid) != null && img == myHolder.imgHead.getTag(R.id.imageid)) {
            Glide.with(activity).load(img).centerCrop().into(myHolder.imgHead);
        }
        myHolder.tvName.setText(vrBean.getName());

        // The listener reads the bean back from the view's tag rather than capturing it, so a
        // recycled holder always opens the bean of its latest bind.
        myHolder.layoutClick.setTag(vrBean);
        myHolder.layoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (v.getTag() == null) {
                    return;
                }

                VrList.VrBean vrBean = (VrList.VrBean) v.getTag();
                Intent intent = new Intent(activity, DecorateWebView.class);
                // This extra is the constant 2, not the adapter's type field.
                intent.putExtra("type", 2);
                intent.putExtra("id", vrBean.getId());
                intent.putExtra("url", vrBean.getDetailurl());
                intent.putExtra("title",vrBean.getName());
                intent.putExtra("urlNameVar","VRListActivity");
                intent.putExtra("pageNameVar","VR样板房列表页");
                activity.startActivity(intent);
                //VR样板房列表页
                if (SearchVRFragment.clickFlag == 1) {
                    // Only a value of 1 is reset to 0; any other value of the shared flag is left
                    // unchanged.
                    SearchVRFragment.clickFlag = 0;
                }
                // Type 1 logs a manual search result using the static keyword held by
                // SearchVRActivity, type 2 logs a result click, and any other type logs neither;
                // the Umeng event below fires in every case.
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
    public VrSampleAdapter.VrViewHolder onCreateViewHolder(@NonNull ViewGroup arg0, int arg1) {
        // Passing the parent with attachToRoot false applies the parent's layout params while
        // leaving attachment to RecyclerView.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_vr, arg0, false);
        return new VrViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind reaches vrList.get.
        return vrList == null ? 0 : vrList.size();
    }

    /**
     * Looks up the row views once per holder so that each bind reuses them without searching the
     * hierarchy.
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
