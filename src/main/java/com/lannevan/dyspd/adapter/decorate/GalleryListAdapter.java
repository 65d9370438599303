/*
 * Shows gallery items as image cards in a RecyclerView and opens a web page for the tapped item.
 * onCreateViewHolder inflates each card, onBindViewHolder loads the image and stores the item on
 * the card as its tag, and the click handler reads the item back from that tag to build the
 * Intent. A click also resets a static flag in SearchGalleryFragment and sends GrowingIO and Umeng
 * events, chosen by galleryType.
 */
package com.lannevan.dyspd.adapter.decorate;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.decorate.search.SearchGalleryActivity;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;
import com.lannevan.dyspd.fragment.search.SearchGalleryFragment;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.ixlevan.utils.library.bean.GalleryList;

import java.util.List;

/**
 *用途：新案例图库列表适配器
 */
public class GalleryListAdapter extends RecyclerView.Adapter<GalleryListAdapter.GalleryViewHolder> {
    /**
     * Used for inflating, loading images and starting the detail activity.
     */
    private Activity activity;
    /**
     * Read directly for binding and counting; a null list shows no rows.
     */
    private List<GalleryList.GalleryBean> galleries;
    /**
     * Chooses the click tracking: 1 tracks a manual search result with the current keyword, 2
     * tracks a result click, and any other value sends only the Umeng event.
     */
    private int galleryType;

    /**
     * @param galleryType 1、手动搜索
     */
    public GalleryListAdapter(Activity activity, List<GalleryList.GalleryBean> galleries, int galleryType) {
        this.activity = activity;
        this.galleries = galleries;
        this.galleryType = galleryType;
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryViewHolder myHolder, int i) {
        // A null entry returns early without binding, so the holder keeps whatever it showed
        // before.
        final GalleryList.GalleryBean gallery = galleries.get(i);
        if (gallery == null) {
            return;
        }
        //图片
        String img = gallery.getImg();
        // Because the tag was just set to img, the check below passes whenever img is non-null;
        // only a null URL skips the Glide load.
        myHolder.imgHead.setTag(R.id.imageid, img);
        if (myHolder.imgHead.getTag(R.id.imageid) != null && img == myHolder.imgHead.getTag(R.id.imageid)) {
            Glide.with(activity).load(img).centerCrop().into(myHolder.imgHead);
        }
        //数据
        myHolder.linGallery.setTag(gallery);

        // A new listener is set on every bind and replaces the one from the holder's previous
        // item.
        myHolder.linGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {

                // The analytics hook runs before the tag check, so taps are reported even when no
                // item is attached.
                VdsAgent.onClick(this, view);
                if (view.getTag() == null) {
                    return;
                }
                // This local reads the tag and shadows the outer gallery, so the item used is the
                // one last bound to this view.
                GalleryList.GalleryBean gallery = (GalleryList.GalleryBean) view.getTag();
                // type 1 and the item id, name and page-name extras are what the web page
                // receives.
                Intent intent = new Intent(activity, DecorateWebView.class);
                intent.putExtra("type", 1);
                intent.putExtra("id", gallery.getId());
                intent.putExtra("title",gallery.getName());
                intent.putExtra("urlNameVar","SearchGalleryActivity");
                intent.putExtra("pageNameVar", "\u56fe\u5e93\u641c\u7d22\u7ed3\u679c\u9875");
                activity.startActivity(intent);
                //重置搜索入口标记
                if (SearchGalleryFragment.entryType.intValue() == 1) {
                    SearchGalleryFragment.entryType = 0;
                }
                if (galleryType == 1) {
                    //手动搜索
                    GrowingioTracker.trackSearchResult(SearchGalleryActivity.keyword, "\u624b\u52a8\u641c\u7d22", "\u6848\u4f8b\u56fe\u5e93\u5217\u8868\u9875");

                } else if (galleryType == 2) {
                    GrowingioTracker.trackSearchResultClick(activity);
                }
                //友盟统计
                MobclickAgent.onEvent(activity, "gallery_list_cover");
            }
        });

    }

    @Override
    public GalleryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view itself; passing the parent
        // still lets the layout's own parameters apply.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.item_new_gallery, viewGroup, false);
        return new GalleryViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items rather than throwing.
        return galleries == null ? 0 : galleries.size();
    }

    /**
     * Looks its views up directly with findViewById in the constructor.
     */
    public class GalleryViewHolder extends RecyclerView.ViewHolder {
         LinearLayout linGallery;
         ImageView imgHead;
        public GalleryViewHolder(@NonNull View itemView) {
            super(itemView);
            linGallery = itemView.findViewById(R.id.lin_gallery);
            imgHead = itemView.findViewById(R.id.img_head);
        }
    }

}
