/*
 * Rows for collected buildings. CollectionRowAdapter supplies the layout handling, the cancel
 * consumer and the taps wiring. bind fills the shared RowHolder fields and opens
 * BuildingDetailsActivity on a tap.
 */
package com.lannevan.dyspd.adapter.user.collection;

import android.app.Activity;
import android.view.View;

import com.ixlevan.utils.library.bean.BuildingList;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.BuildingDetailsActivity;
import com.lannevan.dyspd.activity.details.DetailsHelper;

import java.util.List;
import java.util.function.Consumer;

/**
 * 收藏的楼盘的行：图片、名称、在施工地和相关案例的数目；点行打开楼盘详情。
 */
public class CollectionBuildingAdapter extends CollectionRowAdapter<BuildingList.BuildingBean, CollectionBuildingAdapter.ViewHolder> {

    public CollectionBuildingAdapter(Activity context, List<BuildingList.BuildingBean> beans, Consumer<BuildingList.BuildingBean> cancel) {
        // item_coll_details is shared with the case, store and soft-furnishing rows, which all use
        // tvName and tvDes.
        super(context, beans, R.layout.item_coll_details, ViewHolder::new, cancel);
    }

    @Override
    protected void bind(ViewHolder holder, final BuildingList.BuildingBean bean) {
        loadImage(holder.imgHead, bean.getImg());
        holder.tvName.setText(bean.getName());
        // Two counts are joined into one line, e.g. constructioncount 2 and casecount 5 give
        // "在施工地:2个 | 相关案例:5个".
        holder.tvDes.setText("在施工地:" + bean.getConstructioncount() + "个 | 相关案例:" + bean.getCasecount() + "个");
        // A tap on the content view opens the details page; a tap on tvCancle hands this bean to
        // the cancel consumer given to the constructor.
        taps(holder.relContent, holder.tvCancle, bean, v -> DetailsHelper.open(context, BuildingDetailsActivity.class,
                bean.getId(), "CollectionBuildingActivity", "收藏的楼盘"));
    }

    /**
     * Adds nothing to RowHolder. It exists so ButterKnife finds this adapter's own binder.
     */
    static class ViewHolder extends RowHolder {
        ViewHolder(View view) {
            super(view);
        }
    }
}
