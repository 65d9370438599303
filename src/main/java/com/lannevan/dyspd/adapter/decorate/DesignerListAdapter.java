/*
 * Shows one designer per row, and each row holds two nested horizontal lists. BeanListAdapter
 * inflates item_designer_list and makes a ViewHolder once per new row. bind fills the head, name,
 * years and level, gives the tag strip a DesignerTagAdapter over the style string and the picture
 * strip a DesignerImgAdapter over the case pictures, and sets the tap to open that designer's
 * details.
 */
package com.lannevan.dyspd.adapter.decorate;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.DetailsHelper;
import com.lannevan.dyspd.activity.details.DesignerDetailsActivity;
import com.lannevan.dyspd.adapter.BeanListAdapter;
import com.ixlevan.utils.library.bean.DesignerList;
import com.ixlevan.utils.library.view.HorizontalListView;

import java.util.List;

/**
 * 设计师列表（DesignerListActivity）：头像、姓名、从业年限、级别，风格标签和案例图两行横向列表；点行打开设计师详情。
 */
public class DesignerListAdapter extends BeanListAdapter<Activity, DesignerList.DesignerBean, DesignerListAdapter.ViewHolder> {

    public DesignerListAdapter(Activity context, List<DesignerList.DesignerBean> beans) {
        super(context, beans, R.layout.item_designer_list, ViewHolder::new);
    }

    @Override
    protected void bind(ViewHolder holder, final DesignerList.DesignerBean bean) {
        Glide.with(context).load(bean.getImg()).centerCrop().into(holder.imgHead);
        holder.tvName.setText(bean.getName());
        // For example, 8 working years read 从业8年.
        holder.tvYear.setText("从业" + bean.getWorkingyear() + "年");
        holder.tvTitle.setText(bean.getDlevel());
        // New inner adapters are created on every bind, so a recycled row's strips always list the
        // current designer's tags and pictures rather than the previous designer's.
        holder.listTag.setAdapter(new DesignerTagAdapter(context, bean.getDstyle()));
        holder.listImg.setAdapter(new DesignerImgAdapter(context, bean.getCaseimgs()));
        holder.relDesigner.setOnClickListener(v -> DetailsHelper.open(context, DesignerDetailsActivity.class, bean.getId(),
                "DesignerListActivity", "设计师列表页"));
    }

    static class ViewHolder {
        @BindView(R.id.rel_designer)
        RelativeLayout relDesigner;
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_Status)
        ImageView imgStatus;
        @BindView(R.id.list_tag)
        HorizontalListView listTag;
        @BindView(R.id.list_img)
        HorizontalListView listImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
