/*
 * Builds its own children in code: a picture, a grey hint line and a hidden back link below them.
 * setType swaps the hint text using a name table indexed by list type. setActivity shows the link
 * and gives it a page to finish. CollectionEmptyView also uses the static build helper.
 */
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
        tvEmpty = build(this, R.mipmap.img_list_empty, "暂无相关内容");
        tvBack = addLine(this, "返回上一页", R.color.color_00463E);
        // The back link stays hidden until setActivity receives a non-null page.
        tvBack.setVisibility(GONE);
        tvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is attached at construction, before any page is set, so the click
                // checks for a page first.
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    /** Lays out an empty view: a centred column, the picture, then a grey line of text (returned). */
    static TextView build(LinearLayout view, int picture, String text) {
        view.setOrientation(VERTICAL);
        view.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(view.getContext());
        image.setImageResource(picture);
        view.addView(image);
        return addLine(view, text, R.color.color_999999);
    }

    /** A line of text with 10dp padding. */
    private static TextView addLine(LinearLayout view, String text, int color) {
        // Converts 10dp to pixels for the current screen density, for example 30px at density 3;
        // the int cast rounds down.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, view.getResources().getDisplayMetrics());
        TextView line = new TextView(view.getContext());
        line.setPadding(padding, padding, padding, padding);
        line.setTextColor(view.getResources().getColor(color));
        line.setText(text);
        view.addView(line);
        return line;
    }

    /**
     * 按列表类型设置提示，未知类型显示通用提示
     */
    public void setType(int type) {
        // Index 0 and any out-of-range type fall back to the generic hint; type 10 gives the hint
        // ending in 视频.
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
        // Passing null hides the link again and drops the page reference.
        tvBack.setVisibility(activity == null ? GONE : VISIBLE);
    }
}
