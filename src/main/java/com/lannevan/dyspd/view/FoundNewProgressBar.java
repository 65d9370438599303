/*
 * Draws a rounded horizontal bar: a translucent track across the full width, then a filled part
 * sized by currentCount as a share of 100. setCurrentCount clamps the value and redraws, so an
 * animator can drive the bar through the CurrentCount property.
 */
package com.lannevan.dyspd.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lannevan.dyspd.R;

/**
 * 发现页礼包解锁进度条：圆角横条，currentCount 为 0-100 的百分比，可用属性动画 "CurrentCount" 驱动
 */
public class FoundNewProgressBar extends View {

    private static final float MAX_COUNT = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float currentCount;

    public FoundNewProgressBar(Context context) {
        super(context);
    }

    public FoundNewProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(float currentCount) {
        // Clamps to the range 0-100, so 130 becomes 100 and -5 becomes 0, then asks for a redraw.
        this.currentCount = Math.max(0, Math.min(MAX_COUNT, currentCount));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float round = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(getResources().getColor(R.color.color_D4C09B));
        paint.setAlpha(80);
        canvas.drawRoundRect(rect, round, round, paint);
        if (currentCount > 0) {
            // Reuses the track rect and only moves its right edge; at 40 on a 300px-wide bar the
            // fill ends at 120px.
            rect.right = getWidth() * currentCount / MAX_COUNT;
            paint.setColor(getResources().getColor(R.color.color_9F623E));
            canvas.drawRoundRect(rect, round, round, paint);
        }
    }
}
