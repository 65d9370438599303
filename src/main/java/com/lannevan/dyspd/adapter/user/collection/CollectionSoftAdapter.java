/*
 * Rows for collected soft-furnishing cases. bind fills the image, the name and a three-part line,
 * and taps sends a row tap to openWeb.
 */
package com.lannevan.dyspd.adapter.user.collection;

import android.app.Activity;
import android.view.View;

import com.ixlevan.utils.library.bean.SoftLoadingList;
import com.lannevan.dyspd.R;

import java.util.List;
import java.util.function.Consumer;

/**
 * 收藏的软装的行：图片、名称、户型 | 风格 | 面积；点行打开它的页面（软装案例是 DecorateWebView 的 type 7）。
 */
public class CollectionSoftAdapter extends CollectionRowAdapter<SoftLoadingList.SoftBean, CollectionSoftAdapter.ViewHolder> {

    public CollectionSoftAdapter(Activity context, List<SoftLoadingList.SoftBean> beans, Consumer<SoftLoadingList.SoftBean> cancel) {
        super(context, beans, R.layout.item_coll_details, ViewHolder::new, cancel);
    }

    @Override
    protected void bind(ViewHolder holder, final SoftLoadingList.SoftBean bean) {
        loadImage(holder.imgHead, bean.getImg());
        holder.tvName.setText(bean.getName());
        // Same format as the case rows, for example "A | B | 90" for house type A, style B and
        // square 90.
        holder.tvDes.setText(bean.getHousetype() + " | " + bean.getDstyle() + " | " + bean.getSquare());
        // Uses the bean's own id with no url, unlike the VR rows.
        taps(holder.relContent, holder.tvCancle, bean, v -> openWeb(7, bean.getId(), bean.getName(), null, "收藏的软装"));
    }

    /**
     * An empty RowHolder subclass, needed for binder lookup.
     */
    static class ViewHolder extends RowHolder {
        ViewHolder(View view) {
            super(view);
        }
    }
}
