// Stand-in for moxun TagCloudView's TagCloudView: lays the adapter's tag views out as a flat cloud.
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows one view per adapter position, spread over a disc around the centre (a sunflower spiral:
 * the first tags near the middle, later ones further out). More popular tags are drawn more
 * opaque. The tags are rebuilt on {@link #setAdapter} and on {@link TagsAdapter#notifyDataSetChanged()}.
 */
public class TagCloudView extends ViewGroup {
    /** 黄金角（弧度），相邻标签之间转过的角度 */
    private static final double GOLDEN_ANGLE = Math.PI * (3 - Math.sqrt(5));

    private TagsAdapter adapter;

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagsAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.onDataSetChanged = null;
        }
        this.adapter = adapter;
        adapter.onDataSetChanged = new Runnable() {
            @Override
            public void run() {
                rebuild();
            }
        };
        rebuild();
    }

    /**
     * Tags sit still on a flat spiral here, unlike the library's cloud, which spreads them over a
     * rotating sphere that reacts to touch and scales each tag by its depth.
     */
    private void rebuild() {
        removeAllViews();
        int count = adapter.getCount();
        int maxPopularity = 0;
        for (int i = 0; i < count; i++) {
            maxPopularity = Math.max(maxPopularity, adapter.getPopularity(i));
        }
        for (int i = 0; i < count; i++) {
            View view = adapter.getView(getContext(), i, this);
            // 热度越高越不透明：0.5 到 1
            float weight = (adapter.getPopularity(i) + 1f) / (maxPopularity + 1f);
            float alpha = 0.5f + 0.5f * Math.max(0f, Math.min(1f, weight));
            view.setAlpha(alpha);
            addView(view);
            adapter.onThemeColorChanged(view, Color.argb(Math.round(alpha * 255), 0, 0, 0));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int maxChild = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            maxChild = Math.max(maxChild, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
        }
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int height = b - t - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float radius = Math.max(0, Math.min(width, height) / 2f - maxChild / 2f);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // 第 i 个标签离中心 radius*sqrt((i+0.5)/count)，角度每次转一个黄金角
            double distance = radius * Math.sqrt((i + 0.5) / count);
            double angle = i * GOLDEN_ANGLE;
            int x = Math.round((float) (cx + distance * Math.cos(angle)) - child.getMeasuredWidth() / 2f);
            int y = Math.round((float) (cy + distance * Math.sin(angle)) - child.getMeasuredHeight() / 2f);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
