/*
 * Rows for collected cases. bind fills the image, the name and a three-part description, then uses
 * taps to open CaseInfoDetailsActivity or to pass the bean to the cancel consumer.
 */
package com.lannevan.dyspd.adapter.user.collection;

import android.app.Activity;
import android.view.View;

import com.ixlevan.utils.library.bean.CaseList;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.CaseInfoDetailsActivity;
import com.lannevan.dyspd.activity.details.DetailsHelper;

import java.util.List;
import java.util.function.Consumer;

/**
 * 收藏的案例的行：图片、名称、户型 | 风格 | 面积；点行打开案例详情。
 */
public class CollectionCaseAdapter extends CollectionRowAdapter<CaseList.CaseListBean, CollectionCaseAdapter.ViewHolder> {

    public CollectionCaseAdapter(Activity context, List<CaseList.CaseListBean> beans, Consumer<CaseList.CaseListBean> cancel) {
        super(context, beans, R.layout.item_coll_details, ViewHolder::new, cancel);
    }

    @Override
    protected void bind(ViewHolder holder, final CaseList.CaseListBean bean) {
        loadImage(holder.imgHead, bean.getImg());
        holder.tvName.setText(bean.getName());
        // Joins house type, style and square with " | ". Housetype "A", style "B" and square "90"
        // read "A | B | 90".
        holder.tvDes.setText(bean.getHousetype() + " | " + bean.getDstyle() + " | " + bean.getSquare());
        // The details page gets the case id plus this list's name and title.
        taps(holder.relContent, holder.tvCancle, bean, v -> DetailsHelper.open(context, CaseInfoDetailsActivity.class,
                bean.getId(), "CollectionCaseActivity", "收藏的案例"));
    }

    /**
     * Empty subclass of RowHolder, kept so the lookup lands on this adapter's binder.
     */
    static class ViewHolder extends RowHolder {
        ViewHolder(View view) {
            super(view);
        }
    }
}
