package com.lannevan.dyspd.adapter.user.collection;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;
import com.lannevan.dyspd.adapter.BeanListAdapter;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * 收藏列表的行：点行打开它的页面，点“取消收藏”交给列表页（cancel）。
 */
public abstract class CollectionRowAdapter<B, H> extends BeanListAdapter<Activity, B, H> {
    private final Consumer<B> cancel;

    protected CollectionRowAdapter(Activity context, List<B> beans, int layout, Function<View, H> holders,
                                   Consumer<B> cancel) {
        super(context, beans, layout, holders);
        this.cancel = cancel;
    }

    /** A tap on content runs open; one on cancelView cancels the bean's collection. */
    protected void taps(View content, View cancelView, final B bean, View.OnClickListener open) {
        content.setOnClickListener(open);
        cancelView.setOnClickListener(v -> cancel.accept(bean));
    }

    /** Opens the page of an item in DecorateWebView (type 1 picture, 2 VR with its url, 3 article, 7 case), from this list. */
    protected void openWeb(int type, int id, String title, String url, String pageName) {
        Intent intent = new Intent(context, DecorateWebView.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("urlNameVar", context.getClass().getSimpleName());
        intent.putExtra("pageNameVar", pageName);
        context.startActivity(intent);
    }

    /** The views of a row, as its holder's binder finds them (each binder sets its own: content, img_head, tv_cancle, ...). */
    static class RowHolder {
        RelativeLayout relContent;
        ImageView imgHead;
        TextView tvName;
        TextView tvTitle;
        TextView tvDes;
        TextView tvType;
        TextView tvCancle;

        RowHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
