/*
 * Rows for collected designers. bind fills the avatar, name, type, years and level from a
 * DesignerList.DesignerBean and builds a style tag strip. Taps open DesignerDetailsActivity or
 * pass the bean to the cancel consumer. The holder has three extra fields beyond RowHolder.
 */
package com.lannevan.dyspd.adapter.user.collection;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlevan.utils.library.bean.DesignerList;
import com.ixlevan.utils.library.view.HorizontalListView;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.DesignerDetailsActivity;
import com.lannevan.dyspd.activity.details.DetailsHelper;
import com.lannevan.dyspd.adapter.decorate.DesignerTagAdapter;

import java.util.List;
import java.util.function.Consumer;

/**
 * 收藏的设计师的行：头像、姓名、设计类型、从业年限、级别和风格标签；点行打开设计师详情。
 */
public class CollectionDesignerAdapter extends CollectionRowAdapter<DesignerList.DesignerBean, CollectionDesignerAdapter.ViewHolder> {

    public CollectionDesignerAdapter(Activity context, List<DesignerList.DesignerBean> beans, Consumer<DesignerList.DesignerBean> cancel) {
        // item_coll_designer is the only layout with the years line and the tag strip.
        super(context, beans, R.layout.item_coll_designer, ViewHolder::new, cancel);
    }

    @Override
    protected void bind(ViewHolder holder, final DesignerList.DesignerBean bean) {
        loadImage(holder.imgHead, bean.getImg());
        holder.tvName.setText(bean.getName());
        holder.tvType.setText(bean.getDtype());
        // The years go between fixed text, so a workingyear of 8 shows as "从业8年".
        holder.tvYear.setText("从业" + bean.getWorkingyear() + "年");
        holder.tvTitle.setText(bean.getDlevel());
        // A new DesignerTagAdapter is made on every bind, so a recycled row drops the previous
        // designer's tags.
        holder.listTag.setAdapter(new DesignerTagAdapter(context, bean.getDstyle()));
        // Passes the designer's id and this list's name and title to the details page.
        taps(holder.relContent, holder.tvCancle, bean, v -> DetailsHelper.open(context, DesignerDetailsActivity.class,
                bean.getId(), "CollectionDesignerActivity", "收藏的设计师"));
    }

    /**
     * Adds the years text, a layout and the tag list to the shared row fields; this holder's
     * binder is expected to set them.
     */
    static class ViewHolder extends RowHolder {
        TextView tvYear;
        LinearLayout rel;
        HorizontalListView listTag;

        ViewHolder(View view) {
            super(view);
        }
    }
}
