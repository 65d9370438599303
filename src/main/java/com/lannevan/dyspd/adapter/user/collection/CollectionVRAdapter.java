/*
 * Rows for collected VR scenes. bind fills the image, the name and a style/house-type line, then
 * wires taps so a row tap opens the web page as type 2 with the scene's url.
 */
package com.lannevan.dyspd.adapter.user.collection;

import android.app.Activity;
import android.view.View;

import com.ixlevan.utils.library.bean.VrList;
import com.lannevan.dyspd.R;

import java.util.List;
import java.util.function.Consumer;

/**
 * 收藏的 VR 的行：图片、名称、风格 | 户型；点行打开 VR 页。
 */
public class CollectionVRAdapter extends CollectionRowAdapter<VrList.VrBean, CollectionVRAdapter.ViewHolder> {

    public CollectionVRAdapter(Activity context, List<VrList.VrBean> beans, Consumer<VrList.VrBean> cancel) {
        // Shares item_coll_photo with the picture rows.
        super(context, beans, R.layout.item_coll_photo, ViewHolder::new, cancel);
    }

    @Override
    protected void bind(ViewHolder holder, final VrList.VrBean bean) {
        loadImage(holder.imgHead, bean.getImg());
        holder.tvName.setText(bean.getName());
        // Style comes first here, e.g. "B | A", which is the reverse of the case rows' order.
        holder.tvType.setText(bean.getDstyle() + " | " + bean.getHousetype());
        taps(holder.relContent, holder.tvCancle, bean,
                v -> openWeb(2, bean.getId(), bean.getName(), bean.getDetailurl(), "收藏的VR"));
    }

    static class ViewHolder extends RowHolder {
        ViewHolder(View view) {
            super(view);
        }
    }
}
