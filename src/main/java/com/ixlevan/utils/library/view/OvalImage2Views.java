/*
 * Clips the image to the view's rectangle with rounded corners, using a radius given in dp and
 * converted to pixels once, when the view is constructed.
 */
package com.ixlevan.utils.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片：四个角按固定半径（默认 4dp）裁剪
 */
public class OvalImage2Views extends ImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public OvalImage2Views(Context context) {
        this(context, null);
    }

    public OvalImage2Views(Context context, AttributeSet attrs) {
        // The public constructors fix the radius at 4 dp; a subclass can pass another radius
        // through the protected constructor.
        this(context, attrs, 4);
    }

    /** radiusDp: the corners' radius in dp */
    protected OvalImage2Views(Context context, AttributeSet attrs, int radiusDp) {
        super(context, attrs);
        // Converts dp to pixels: 4 dp at density 2.0 gives 8 pixels.
        radius = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // The path is rebuilt on each draw, so the clip follows the view's current size.
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
