/*
 * Draws a round download button: a light grey ring, then either a downward arrow while progress is
 * 0 or a dark arc with a centred percentage; setProgress clamps the value and asks for a redraw.
 */
package com.ixlevan.utils.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下载按钮：圆环显示下载进度，中间显示百分比；进度为0时显示向下的箭头
 */
public class ArrowDownloadButton extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    //进度 0-100
    private float progress;

    public ArrowDownloadButton(Context context) {
        super(context);
    }

    public ArrowDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置下载进度（0-100）
     */
    public void setProgress(float progress) {
        // Clamping keeps the arc within one turn: 150 becomes 100, and -5 becomes 0, which shows
        // the arrow.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sizes follow the view: a 100 by 100 view gets stroke 100/20+1 = 6, centre 50,50 and
        // radius 50-6 = 44, so the stroke stays inside.
        float stroke = getWidth() / 20f + 1;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - stroke;
        // The paint is shared between draws and a progress draw ends in FILL style, so STROKE is
        // set again first.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(Color.parseColor("#00463E"));
        if (progress <= 0) {
            //箭头
            canvas.drawLine(cx, cy - r / 2, cx, cy + r / 2, paint);
            canvas.drawLine(cx - r / 3, cy + r / 6, cx, cy + r / 2, paint);
            canvas.drawLine(cx + r / 3, cy + r / 6, cx, cy + r / 2, paint);
            return;
        }
        oval.set(cx - r, cy - r, cx + r, cy + r);
        // The arc starts at the top (-90 degrees) and sweeps clockwise; progress 25 sweeps 90
        // degrees.
        canvas.drawArc(oval, -90, 360 * progress / 100, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(r / 2);
        paint.setTextAlign(Paint.Align.CENTER);
        // Subtracting half of descent plus ascent centres the text vertically on cy; the cast
        // truncates, so 99.9 shows 99%.
        canvas.drawText((int) progress + "%", cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
