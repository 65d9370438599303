/*
 * Rows for collected stores. bind fills the image, the name and a counts line from a
 * NearList.NearBean. It then wires taps so a row tap opens ShopDetailsActivity and a cancel tap
 * hands the bean to the consumer.
 */
package com.lannevan.dyspd.adapter.user.collection;

import android.app.Activity;
import android.view.View;

import com.ixlevan.utils.library.bean.NearList;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.DetailsHelper;
import com.lannevan.dyspd.activity.details.ShopDetailsActivity;

import java.util.List;
import java.util.function.Consumer;

/**
 * 收藏的门店（附近）的行：图片、名称、设计案例和装修工地的数目；点行打开门店详情。
 */
public class CollectionNearAdapter extends CollectionRowAdapter<NearList.NearBean, CollectionNearAdapter.ViewHolder> {

    public CollectionNearAdapter(Activity context, List<NearList.NearBean> beans, Consumer<NearList.NearBean> cancel) {
        super(context, beans, R.layout.item_coll_details, ViewHolder::new, cancel);
    }

    @Override
    protected void bind(ViewHolder holder, final NearList.NearBean bean) {
        loadImage(holder.imgHead, bean.getImg());
        holder.tvName.setText(bean.getName());
        // Counts are embedded in fixed text; casecount 4 and constructcount 2 read "设计案例：4 套 |
        // 装修工地：2".
        holder.tvDes.setText("设计案例：" + bean.getCasecount() + " 套 | 装修工地：" + bean.getConstructcount());
        // Sends the store id and this list's name and title to the details page.
        taps(holder.relContent, holder.tvCancle, bean, v -> DetailsHelper.open(context, ShopDetailsActivity.class,
                bean.getId(), "CollectionNearActivity", "收藏的门店"));
    }

    /**
     * Exists only so ButterKnife finds this adapter's binder.
     */
    static class ViewHolder extends RowHolder {
        ViewHolder(View view) {
            super(view);
        }
    }
}
