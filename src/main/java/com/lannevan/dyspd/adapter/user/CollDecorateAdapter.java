/*
 * Shows one collected article per row on top of CollectionRowAdapter, which receives the layout,
 * the holder factory and the cancel callback. bind fills the picture, column, title, view and
 * share counts and date. It then passes the row, the cancel text and the bean to taps, together
 * with the action that opens the article.
 */
package com.lannevan.dyspd.adapter.user;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlevan.utils.library.bean.CollDecorate;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.user.collection.CollectionRowAdapter;

import java.util.List;
import java.util.function.Consumer;

/**
 * 收藏的文章（装修日志）的行：栏目、标题、图片、浏览和分享数、日期；点行打开文章页。
 */
public class CollDecorateAdapter extends CollectionRowAdapter<CollDecorate.DecorateBean, CollDecorateAdapter.ViewHolder> {

    public CollDecorateAdapter(Activity context, List<CollDecorate.DecorateBean> beans,
                               Consumer<CollDecorate.DecorateBean> cancel) {
        // cancel is handed on to CollectionRowAdapter; this class never calls it itself.
        super(context, beans, R.layout.item_coll_decorate, ViewHolder::new, cancel);
    }

    @Override
    protected void bind(ViewHolder holder, final CollDecorate.DecorateBean bean) {
        loadImage(holder.imgHead, bean.getImg());
        holder.tvType.setText(bean.getCname());
        holder.tvTitle.setText(bean.getTitle());
        // For example, counts of 120 and 8 read 浏览 120 and 分享 8.
        holder.tvLookNum.setText("浏览 " + bean.getBrowsecount());
        holder.tvShareNum.setText("分享 " + bean.getSharecount());
        holder.tvTime.setText(bean.getCreatetime());
        // The open action calls openWeb with 3, the article id and title, null, and the label
        // 收藏的装修日志. It captures this bean, so a reused row opens its current article.
        taps(holder.relDecorate, holder.tvCancle, bean, v -> openWeb(3, bean.getId(), bean.getTitle(), null, "收藏的装修日志"));
    }

    static class ViewHolder {
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_look_num)
        TextView tvLookNum;
        @BindView(R.id.tv_share_num)
        TextView tvShareNum;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rel_decorate)
        RelativeLayout relDecorate;
        @BindView(R.id.tv_cancle)
        TextView tvCancle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
