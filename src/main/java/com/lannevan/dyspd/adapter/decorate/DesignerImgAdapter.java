/*
 * Feeds the horizontal strip of case pictures inside a designer row, with each CaseimgsBean
 * becoming one item_designer_img view. It takes a plain Context rather than an Activity because it
 * only loads pictures and opens nothing.
 */
package com.lannevan.dyspd.adapter.decorate;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.BeanListAdapter;
import com.ixlevan.utils.library.bean.TotalSearch;

import java.util.List;

/**
 * 设计师案例图片：横向列表里每项一张案例图。
 */
public class DesignerImgAdapter extends BeanListAdapter<Context, TotalSearch.CaseimgsBean, DesignerImgAdapter.ViewHolder> {

    public DesignerImgAdapter(Context context, List<TotalSearch.CaseimgsBean> caseimgs) {
        super(context, caseimgs, R.layout.item_designer_img, ViewHolder::new);
    }

    @Override
    protected void bind(ViewHolder holder, TotalSearch.CaseimgsBean caseimg) {
        // getCommonvalue supplies the picture address that is handed to the base class's loader.
        loadImage(holder.imgPhoto, caseimg.getCommonvalue());
    }

    static class ViewHolder {
        @BindView(R.id.img_photo)
        ImageView imgPhoto;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
