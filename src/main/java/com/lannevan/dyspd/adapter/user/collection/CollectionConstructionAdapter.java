/*
 * Rows for collected construction sites. The row uses its own layout, item_coll_construction. bind
 * fills four RowHolder fields and delegates both taps to taps, which opens ContrucDetailsActivity.
 */
package com.lannevan.dyspd.adapter.user.collection;

import android.app.Activity;
import android.view.View;

import com.ixlevan.utils.library.bean.ConstructionList;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.ContrucDetailsActivity;
import com.lannevan.dyspd.activity.details.DetailsHelper;

import java.util.List;
import java.util.function.Consumer;

/**
 * 收藏的工地（施工）的行：图片、名称、楼盘 | 面积 | 区域、施工阶段；点行打开工地详情。
 */
public class CollectionConstructionAdapter extends CollectionRowAdapter<ConstructionList.ConstructionBean, CollectionConstructionAdapter.ViewHolder> {

    public CollectionConstructionAdapter(Activity context, List<ConstructionList.ConstructionBean> beans, Consumer<ConstructionList.ConstructionBean> cancel) {
        // This layout is used only here, so this row sets tvTitle and tvType where the others set
        // tvName.
        super(context, beans, R.layout.item_coll_construction, ViewHolder::new, cancel);
    }

    @Override
    protected void bind(ViewHolder holder, final ConstructionList.ConstructionBean bean) {
        loadImage(holder.imgHead, bean.getImg());
        // The site's name goes into tvTitle, not tvName as in the other collection rows.
        holder.tvTitle.setText(bean.getName());
        // Joins building name, square and district with " | ", for example "A | 90 | B".
        holder.tvDes.setText(bean.getLoupanname() + " | " + bean.getSquare() + " | " + bean.getDistrict());
        // tvType shows the construction stage exactly as it arrives.
        holder.tvType.setText(bean.getStage());
        taps(holder.relContent, holder.tvCancle, bean, v -> DetailsHelper.open(context, ContrucDetailsActivity.class,
                bean.getId(), "CollectionConstructionActivity", "收藏的工地"));
    }

    /**
     * Needed only so ButterKnife resolves this adapter's binder.
     */
    static class ViewHolder extends RowHolder {
        ViewHolder(View view) {
            super(view);
        }
    }
}
