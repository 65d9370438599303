/*
 * Lists VR sample rooms with an image and a name, and opens DecorateWebView for the room whose row
 * is tapped. onBindViewHolder tags the click area with its bean and installs a listener that reads
 * that tag, builds the intent, starts the activity, and then sends analytics. The listener also
 * reads and writes static fields on SearchVRFragment and SearchVRActivity, so its effects reach
 * beyond this list. sourceType is set once in the constructor and only steers which GrowingIO call
 * is made.
 */
package com.lannevan.dyspd.adapter.decorate;

import android.app.Activity;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * VR样板间列表页adapter
 */
public class VRListAdapter extends RecyclerView.Adapter<VRListAdapter.MyHolder> {

    private Activity activity;
    private List<VrList.VrBean> vrBeans;
    /**
     * Compared in the click handler: 1 sends trackSearchResult with the static search keyword, 2
     * sends trackSearchResultClick, and other values skip GrowingIO entirely.
     */
    private int sourceType;

    public VRListAdapter(Activity activity, List<VrList.VrBean> vrBeans,int sourceType) {
        this.activity = activity;
        this.vrBeans = vrBeans;
        this.sourceType = sourceType;
    }

    @Override
    public int getItemCount() {
        // Treats a null list as zero rows, so binding is never attempted on it.
        return vrBeans == null ? 0 : vrBeans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        final VrList.VrBean bean = vrBeans.get(i);
        // Null beans are skipped, so a recycled row keeps its previous image, name and click tag.
        if (bean==null) return;
        String img = bean.getImg();
        myHolder.headImage.setTag(R.id.imageid,img);
        if (myHolder.headImage.getTag(R.id.imageid) != null && img == (String) myHolder.headImage.getTag(R.id.imageid)) {

            // Loads the image URL and crops it to fill the head image view.
            Glide.with(activity).load(img).centerCrop().into(myHolder.headImage);
        }

        myHolder.name.setText(bean.getName());


        // Storing the bean on the view lets the listener fetch whichever bean was bound last,
        // rather than one captured when the listener was made.
        myHolder.clickLayout.setTag(bean);
        myHolder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Lets GrowingIO's auto-tracking record the click before the app's own handling.
                VdsAgent.onClick(this, v);
                if (v.getTag()==null){
                    return ;
                }
                VrList.VrBean bean= (VrList.VrBean) v.getTag();
                Intent intent = new Intent(activity, DecorateWebView.class);
                // Extras for DecorateWebView: type 2, the room id, its detail URL, its name as
                // title, and two strings naming the source page for tracking.
                intent.putExtra("type", 2);
                intent.putExtra("id", bean.getId());
                intent.putExtra("url", bean.getDetailurl());
                intent.putExtra("title", bean.getName());
                intent.putExtra("urlNameVar", "VRListActivity");
                intent.putExtra("pageNameVar", "VR样板房列表页" );
                activity.startActivity(intent);
                // Clears the shared static search flag after a room is opened from this list;
                // values other than 1 stay unchanged.
                if (SearchVRFragment.searchFlag ==1){
                    SearchVRFragment.searchFlag=0;
                }


                if (sourceType==1){
                    GrowingioTracker.trackSearchResult(SearchVRActivity.keyword,"手动搜索","VR列表页");
                }else if (sourceType==2){
                    GrowingioTracker.trackSearchResultClick(activity);
                }

                // Sent on every click, independent of sourceType.
                MobclickAgent.onEvent(activity, "vr_list_cover");




            }
        });


    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.item_vr, viewGroup, false);
        return new MyHolder(view);
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        LinearLayout clickLayout;
        ImageView headImage;
        TextView name;
        TextView type;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            this.clickLayout = itemView.findViewById(R.id.lin_click);
            headImage = itemView.findViewById(R.id.img_head);
            name = itemView.findViewById(R.id.tv_name);
            type = itemView.findViewById(R.id.tv_type);

        }
    }
}
