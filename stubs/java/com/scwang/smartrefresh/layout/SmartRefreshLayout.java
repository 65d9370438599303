// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): pull to refresh, load more.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Hosts one content view, plus a header (a child that is a {@link RefreshHeader}) and a footer (a
 * child that is a {@link RefreshFooter}; a {@link ClassicsFooter} when none is given).
 * <p>
 * Pulling down while the content is at its top moves everything down; letting go past the header
 * height refreshes (the header stays open until {@link #finishRefresh()}). Pulling up while the
 * content is at its end works the same way for load more; with auto load more on, merely reaching
 * the end (by drag or by scroll) starts loading. The listener is told once per refresh or load.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout, RefreshKernel {
    /** 手指移动距离与内容移动距离之比 */
    private static final float DRAG_RATE = 0.5f;
    private static final float FOOTER_MAX_DRAG_RATE = 2f;
    private static final int ANIMATION_MS = 250;

    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    /** Set once the app turns load-more on or off itself; until then a load-more listener turns it on. */
    private boolean loadMoreSetByApp;
    private boolean enableAutoLoadMore = true;
    private float headerMaxDragRate = 2f;

    private RefreshState state = RefreshState.None;
    /** Offset of the content in pixels: above 0 pulled down, below 0 pulled up. */
    private int spinner;
    private int headerHeight;
    private int footerHeight;
    /** Heights last reported through onInitialized, -1 before the first. */
    private int reportedHeaderHeight = -1;
    private int reportedFooterHeight = -1;
    /** Height used without a header view. */
    private final int defaultExtent;
    private final int touchSlop;

    private boolean dragging;
    /** true while the drag pulls the header down, false while it pulls the footer up */
    private boolean draggingDown;
    private float touchDownY;
    private int dragBase;
    private ValueAnimator animator;

    /**
     * Scrolling the content to its end starts loading when auto load more is on. Any scroll in the
     * window calls this, so the content is asked only once loading could start.
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (!dragging && content != null && autoLoadMoreReady()
                    && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
                startLoading();
            }
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultExtent = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 按类型区分子视图：头部、尾部、内容
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = (RefreshFooter) child;
            } else if (content == null) {
                content = child;
            }
        }
        // No header is made when the layout has no header child, so a pull down only opens an
        // empty gap of defaultExtent height; the library supplies a default header instead.
        if (footer == null) {
            footer = new ClassicsFooter(getContext());
            addView(footer.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            if (child == content) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
        headerHeight = header == null ? defaultExtent : Math.max(header.getView().getMeasuredHeight(), 1);
        footerHeight = footer == null ? defaultExtent : Math.max(footer.getView().getMeasuredHeight(), 1);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            content.layout(cl, ct, cl + content.getMeasuredWidth(), ct + content.getMeasuredHeight());
        }
        // 头部在内容上方，尾部在内容下方，都随 spinner 平移
        if (header != null) {
            View v = header.getView();
            v.layout(left, top - v.getMeasuredHeight(), left + v.getMeasuredWidth(), top);
        }
        if (footer != null) {
            View v = footer.getView();
            v.layout(left, bottom, left + v.getMeasuredWidth(), bottom + v.getMeasuredHeight());
        }
        if (header != null && reportedHeaderHeight != headerHeight) {
            reportedHeaderHeight = headerHeight;
            header.onInitialized(this, headerHeight, headerMaxDrag());
        }
        if (footer != null && reportedFooterHeight != footerHeight) {
            reportedFooterHeight = footerHeight;
            footer.onInitialized(this, footerHeight, footerMaxDrag());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    private int headerMaxDrag() {
        return (int) (headerHeight * headerMaxDragRate);
    }

    private int footerMaxDrag() {
        return (int) (footerHeight * FOOTER_MAX_DRAG_RATE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (content == null || !isEnabled()) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = e.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - touchDownY;
                if (!dragging && state == RefreshState.None && Math.abs(dy) > touchSlop) {
                    if (dy > 0 && enableRefresh && !content.canScrollVertically(-1)) {
                        startDrag(e, true);
                    } else if (dy < 0 && enableLoadMore && !content.canScrollVertically(1)) {
                        // 到底了：自动加载，或者拖出尾部
                        if (!enableAutoLoadMore) {
                            startDrag(e, false);
                        } else if (autoLoadMoreReady()) {
                            startLoading();
                        }
                    }
                }
                if (dragging) {
                    drag(e);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    /** Takes the gesture from the content: the content gets a cancel and no more events. */
    private void startDrag(MotionEvent e, boolean down) {
        dragging = true;
        draggingDown = down;
        touchDownY = e.getY();
        if (animator != null) {
            animator.cancel();
        }
        dragBase = spinner;
        MotionEvent cancel = MotionEvent.obtain(e);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    private void drag(MotionEvent e) {
        // The offset follows the finger linearly at half its distance and stops dead at the max
        // drag height, whereas the library damps the pull so it eases towards that limit.
        int offset = dragBase + (int) ((e.getY() - touchDownY) * DRAG_RATE);
        if (draggingDown) {
            // 下拉
            offset = Math.max(0, Math.min(offset, headerMaxDrag()));
            setState(offset >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            if (header != null && header.isSupportHorizontalDrag() && getWidth() > 0) {
                int x = (int) e.getX();
                header.onHorizontalDrag(x / (float) getWidth(), x, getWidth());
            }
        } else {
            // 上拉
            offset = Math.min(0, Math.max(offset, -footerMaxDrag()));
            setState(-offset >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
        moveSpinner(offset, true);
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh && refreshListener != null) {
            if (header != null) {
                header.onReleased(this, headerHeight, headerMaxDrag());
            }
            animateSpinner(headerHeight);
            setState(RefreshState.Refreshing);
            if (header != null) {
                header.onStartAnimator(this, headerHeight, headerMaxDrag());
            }
            refreshListener.onRefresh(this);
        } else if (state == RefreshState.ReleaseToLoad && loadMoreListener != null) {
            if (footer != null) {
                footer.onReleased(this, footerHeight, footerMaxDrag());
            }
            startLoading();
        } else {
            setState(RefreshState.None);
            animateSpinner(0);
        }
    }

    /** Whether reaching the end of the content starts loading now, without a pull. */
    private boolean autoLoadMoreReady() {
        return state == RefreshState.None && enableLoadMore && enableAutoLoadMore && loadMoreListener != null;
    }

    private void startLoading() {
        animateSpinner(-footerHeight);
        setState(RefreshState.Loading);
        if (footer != null) {
            footer.onStartAnimator(this, footerHeight, footerMaxDrag());
        }
        loadMoreListener.onLoadMore(this);
    }

    private void setState(RefreshState newState) {
        if (state == newState) {
            return;
        }
        RefreshState oldState = state;
        state = newState;
        if (header != null) {
            header.onStateChanged(this, oldState, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, oldState, newState);
        }
    }

    private void moveSpinner(int offset, boolean isDragging) {
        spinner = offset;
        applySpinner();
        if (header != null && offset >= 0) {
            header.onMoving(isDragging, offset / (float) headerHeight, offset, headerHeight, headerMaxDrag());
        }
        if (footer != null && offset <= 0) {
            footer.onMoving(isDragging, -offset / (float) footerHeight, -offset, footerHeight, footerMaxDrag());
        }
    }

    /** Moves the content, header and footer by spinner; the translation outlasts layout passes. */
    private void applySpinner() {
        // Header and footer always move with the content in this stub, whatever getSpinnerStyle
        // returns; the library honours the style, for example keeping a FixedBehind header in
        // place.
        if (content != null) {
            content.setTranslationY(spinner);
        }
        if (header != null) {
            header.getView().setTranslationY(spinner);
        }
        if (footer != null) {
            footer.getView().setTranslationY(spinner);
        }
    }

    private void animateSpinner(int target) {
        if (animator != null) {
            animator.cancel();
        }
        if (spinner == target) {
            return;
        }
        animator = ValueAnimator.ofInt(spinner, target);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        animator.start();
    }

    /** Ends a refresh or load: the part shows its result for the time it asks, then closes. */
    private void finish(final RefreshState running, final RefreshState finished, final RefreshInternal part) {
        // post: 可以在任何线程调用
        post(new Runnable() {
            @Override
            public void run() {
                if (state != running) {
                    return;
                }
                int delay = part == null ? 0 : part.onFinish(SmartRefreshLayout.this, true);
                setState(finished);
                Runnable close = new Runnable() {
                    @Override
                    public void run() {
                        if (state == finished) {
                            setState(RefreshState.None);
                            animateSpinner(0);
                        }
                    }
                };
                if (delay > 0) {
                    postDelayed(close, delay);
                } else {
                    close.run();
                }
            }
        });
    }

    @Override
    public RefreshLayout finishRefresh() {
        finish(RefreshState.Refreshing, RefreshState.RefreshFinish, header);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        finish(RefreshState.Loading, RefreshState.LoadFinish, footer);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        loadMoreSetByApp = true;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        headerMaxDragRate = rate;
        if (header != null && reportedHeaderHeight >= 0) {
            header.onInitialized(this, headerHeight, headerMaxDrag());
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!loadMoreSetByApp) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return state;
    }
}
