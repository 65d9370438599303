/*
 * Draws one dot per page in a row centred across the view: the current page's dot in the selected
 * colour, the others grey. setPageSize and onPageSelected change the state and redraw.
 */
package com.lannevan.dyspd.activity.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lannevan.dyspd.R;

/**
 * 轮播图页码指示器：每页一个圆点，当前页的圆点为选中色
 */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageSize;
    private int currentPosition;

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置页数
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        // Keeps the highlight valid when the page count shrinks: with 5 pages at position 4,
        // setPageSize(3) moves it back to 0.
        if (currentPosition >= pageSize) {
            currentPosition = 0;
        }
        invalidate();
    }

    /**
     * 切换到第 position 页
     */
    public void onPageSelected(int position) {
        // Not range-checked; a position outside 0..pageSize-1 leaves every dot grey.
        currentPosition = position;
        invalidate();
    }

    /**
     * 高度未定时取6dp
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the height gets a default: 6dp in pixels, e.g. 18 px at density 3, unless the spec
        // fixes it.
        int height = resolveSize((int) (6 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 0) {
            return;
        }
        // The dot diameter equals the view's height and the gap equals one diameter. For height 18
        // and 3 pages: radius 9 and total 3*18+2*18 = 90. On a 300 px wide view the first centre
        // is at 105+9 = 114, and each next centre is 36 further.
        float radius = getHeight() / 2f;
        float gap = radius * 2;
        float total = pageSize * radius * 2 + (pageSize - 1) * gap;
        float x = (getWidth() - total) / 2f + radius;
        for (int i = 0; i < pageSize; i++) {
            paint.setColor(i == currentPosition ? getResources().getColor(R.color.Indicator_selecr_color) : Color.parseColor("#CCCCCC"));
            canvas.drawCircle(x, radius, radius, paint);
            x += radius * 2 + gap;
        }
    }
}
