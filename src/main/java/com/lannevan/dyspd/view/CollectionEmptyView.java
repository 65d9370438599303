package com.lannevan.dyspd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        ImageView image = new ImageView(getContext());
        image.setImageResource(R.mipmap.img_collection_empty);
        addView(image);
        TextView text = new TextView(getContext());
        text.setPadding(padding, padding, padding, padding);
        text.setTextColor(getResources().getColor(R.color.color_999999));
        text.setText("暂无收藏");
        addView(text);
    }
}
