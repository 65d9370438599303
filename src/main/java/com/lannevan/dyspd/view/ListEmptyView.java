package com.lannevan.dyspd.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.dyspd.R;

/**
 * 列表无数据view：图片加一行提示，提示按列表类型显示；设置了Activity时多一个“返回上一页”链接
 */
public class ListEmptyView extends LinearLayout {

    /**
     * 列表类型对应的内容名称，下标即类型（与搜索结果分类一致，10 = 视频）
     */
    private static final String[] TYPE_NAMES = {"", "实景案例", "设计师", "工地", "楼盘/小区", "门店", "VR", "软装", "图库", "装修", "视频"};

    private TextView tvEmpty;
    private TextView tvBack;
    private Activity activity;

    public ListEmptyView(Context context) {
        super(context);
        initView();
    }

    public ListEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        ImageView image = new ImageView(getContext());
        image.setImageResource(R.mipmap.img_list_empty);
        addView(image);
        tvEmpty = new TextView(getContext());
        tvEmpty.setPadding(padding, padding, padding, padding);
        tvEmpty.setTextColor(getResources().getColor(R.color.color_999999));
        tvEmpty.setText("暂无相关内容");
        addView(tvEmpty);
        tvBack = new TextView(getContext());
        tvBack.setPadding(padding, padding, padding, padding);
        tvBack.setTextColor(getResources().getColor(R.color.color_00463E));
        tvBack.setText("返回上一页");
        tvBack.setVisibility(GONE);
        tvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        addView(tvBack);
    }

    /**
     * 按列表类型设置提示，未知类型显示通用提示
     */
    public void setType(int type) {
        if (type > 0 && type < TYPE_NAMES.length) {
            tvEmpty.setText("没有找到您要找的" + TYPE_NAMES[type]);
        } else {
            tvEmpty.setText("暂无相关内容");
        }
    }

    /**
     * 所在页面，点“返回上一页”时关闭它
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        tvBack.setVisibility(activity == null ? GONE : VISIBLE);
    }
}
