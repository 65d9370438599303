/*
 * Rows for collected pictures. bind fills the image, the name and the space, and taps routes a row
 * tap to openWeb as type 1.
 */
package com.lannevan.dyspd.adapter.user.collection;

import android.app.Activity;
import android.view.View;

import com.ixlevan.utils.library.bean.GalleryList1;
import com.lannevan.dyspd.R;

import java.util.List;
import java.util.function.Consumer;

/**
 * 收藏的图片的行：图片、名称、空间；点行打开图片的页面（imgid 是图片的 id，id 是收藏的行号）。
 */
public class CollectionGalleryAdapter extends CollectionRowAdapter<GalleryList1.DataBean, CollectionGalleryAdapter.ViewHolder> {

    public CollectionGalleryAdapter(Activity context, List<GalleryList1.DataBean> beans, Consumer<GalleryList1.DataBean> cancel) {
        // item_coll_photo is shared with the VR rows; both use tvType for the second line.
        super(context, beans, R.layout.item_coll_photo, ViewHolder::new, cancel);
    }

    @Override
    protected void bind(ViewHolder holder, final GalleryList1.DataBean bean) {
        loadImage(holder.imgHead, bean.getImg());
        holder.tvName.setText(bean.getName());
        holder.tvType.setText(bean.getHousespace());
        // Passes getImgid, not getId, as the page id, with no url.
        taps(holder.relContent, holder.tvCancle, bean, v -> openWeb(1, bean.getImgid(), bean.getName(), null, "收藏的图片"));
    }

    /**
     * An empty RowHolder subclass, kept for binder lookup.
     */
    static class ViewHolder extends RowHolder {
        ViewHolder(View view) {
            super(view);
        }
    }
}
