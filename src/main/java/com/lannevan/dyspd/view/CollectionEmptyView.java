/*
 * Empty-state view for the collection list. It reuses ListEmptyView.build to lay itself out as a
 * centred column with a picture and one grey text line.
 */
package com.lannevan.dyspd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lannevan.dyspd.R;

/**
 * 收藏列表无数据view：图片加“暂无收藏”提示
 */
public class CollectionEmptyView extends LinearLayout {

    public CollectionEmptyView(Context context) {
        super(context);
        initView();
    }

    public CollectionEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        ListEmptyView.build(this, R.mipmap.img_collection_empty, "暂无收藏");
    }
}
