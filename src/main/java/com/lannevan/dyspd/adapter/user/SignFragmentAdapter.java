/*
 * Shows message rows and lets an unread row be marked read through a callback. bind writes the
 * text and time, then picks the red dot and the button text from the bean's status. It stores the
 * bean as the row's tag, and the click listener reads the bean back from that tag. The adapter
 * never changes a bean's status; the owner does that after receiving the id.
 */
package com.lannevan.dyspd.adapter.user;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.BeanListAdapter;
import com.ixlevan.utils.library.bean.News;
import com.ixlevan.utils.library.bean.OnItemClickCallBack;

import java.util.List;

/**
 * 消息列表：未读消息带红点和"标为已读"，点击未读消息把它的 id 交给回调（由 SignFragment 设为已读）。
 */
public class SignFragmentAdapter extends BeanListAdapter<Context, News.NewsBean, SignFragmentAdapter.ViewHolder> {

    /**
     * Receives the id of an unread message that was tapped.
     */
    private OnItemClickCallBack callBack;

    /**
     * type 是列表种类，SignFragment 传 1（消息），行的样子不随它变。
     */
    public SignFragmentAdapter(Context context, List<News.NewsBean> newsList, OnItemClickCallBack callBack, int type) {
        super(context, newsList, R.layout.item_sign, ViewHolder::new);
        this.callBack = callBack;
    }

    @Override
    protected void bind(ViewHolder viewHolder, final News.NewsBean news) {
        viewHolder.tvContent.setText(news.getContent());
        viewHolder.tvTime.setText(news.getCreatetime());
        // status 1 = 已读
        boolean unread = news.getStatus() != 1;
        // With status 0 (or any value other than 1), the dot is visible and the button says
        // "标为已读". With status 1, the dot is gone and the text is "已读".
        viewHolder.tvRed.setVisibility(unread ? View.VISIBLE : View.GONE);
        viewHolder.tvSubmit.setText(unread ? "标为已读" : "已读");

        // The tag is rewritten on every bind, so a recycled row's listener always sees the bean
        // currently shown.
        viewHolder.relContent.setTag(news);
        viewHolder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                News.NewsBean bean = (News.NewsBean) v.getTag();
                // Taps on read rows do nothing. An unread row stays unread on screen until its
                // bean's status changes and the row is bound again.
                if (bean.getStatus() != 1) callBack.ItemClick(bean.getId());
            }
        });
    }

    /**
     * Row views, bound by ButterKnife in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.rel_content)
        RelativeLayout relContent;
        @BindView(R.id.tv_red)
        TextView tvRed;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
