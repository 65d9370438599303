// Stand-in for SmartRefreshLayout 1.x's api.RefreshInternal: what headers and footers share.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Callbacks a SmartRefreshLayout makes on its header and footer. Heights are in pixels;
 * maxDragHeight is how far the part may be pulled.
 */
public interface RefreshInternal {

    /** The view that is shown. */
    @NonNull
    View getView();

    @NonNull
    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** Called once the part's height is known, and again when it changes. */
    void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight);

    /** percent is offset / height: 1 means pulled exactly by the part's height. */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** The finger let go past the part's height. */
    void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Refreshing or loading has begun. */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Refreshing or loading ended; returns how many milliseconds to wait before closing. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);

    /** Sideways finger movement during a drag, only when isSupportHorizontalDrag() is true. */
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    boolean isSupportHorizontalDrag();

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
