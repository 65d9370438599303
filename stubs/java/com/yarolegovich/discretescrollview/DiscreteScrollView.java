// Stand-in for yarolegovich DiscreteScrollView: a horizontal RecyclerView that snaps one item to the centre.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.g.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal list whose items settle one at a time in the centre after a drag or fling. The
 * centred item is the current item; listeners hear when a scroll starts, how far it has gone and
 * which item it ended on.
 */
public class DiscreteScrollView extends RecyclerView {

    /** Scroll start, progress and end. */
    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        /**
         * scrollPosition goes from 0 towards 1 as newPosition (the next item) comes to the centre,
         * and from 0 towards -1 when it is the previous item.
         */
        void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable T currentHolder, @Nullable T newCurrent);
    }

    /** Scroll progress only. */
    public interface ScrollListener<T extends ViewHolder> {
        void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable T currentHolder, @Nullable T newCurrent);
    }

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<ScrollStateChangeListener<ViewHolder>> listeners = new ArrayList<>();
    private int currentItem;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new Dispatcher());
    }

    @SuppressWarnings("unchecked")
    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        listeners.add((ScrollStateChangeListener<ViewHolder>) listener);
    }

    public void addScrollListener(@NonNull ScrollListener<?> listener) {
        addScrollStateChangeListener(new a_2<>(listener));
    }

    /** Adapter position of the centred item. */
    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        currentItem = position;
    }

    /** Distance from the centre of the list to the centre of view, in pixels (positive: right of it). */
    private float offsetFromCentre(View view) {
        return (view.getLeft() + view.getRight()) / 2f - getWidth() / 2f;
    }

    /** Turns RecyclerView scroll events into the listeners' start / progress / end calls. */
    private class Dispatcher extends OnScrollListener {
        private boolean scrolling;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState != SCROLL_STATE_IDLE && !scrolling) {
                scrolling = true;
                ViewHolder holder = findViewHolderForAdapterPosition(currentItem);
                if (holder != null) {
                    for (ScrollStateChangeListener<ViewHolder> l : new ArrayList<>(listeners)) {
                        l.onScrollStart(holder, currentItem);
                    }
                }
            } else if (newState == SCROLL_STATE_IDLE && scrolling) {
                scrolling = false;
                View snapped = snapHelper.findSnapView(getLayoutManager());
                if (snapped == null) {
                    return;
                }
                ViewHolder holder = getChildViewHolder(snapped);
                currentItem = holder.getAdapterPosition();
                for (ScrollStateChangeListener<ViewHolder> l : new ArrayList<>(listeners)) {
                    l.onScrollEnd(holder, currentItem);
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            ViewHolder current = findViewHolderForAdapterPosition(currentItem);
            if (current == null || listeners.isEmpty()) {
                return;
            }
            View view = current.itemView;
            float offset = offsetFromCentre(view);
            // 当前项左移（offset<0）时下一项靠近中心，右移时上一项靠近中心
            int newPosition = offset < 0 ? currentItem + 1 : currentItem - 1;
            float progress = view.getWidth() == 0 ? 0 : Math.min(1f, Math.abs(offset) / view.getWidth());
            float scrollPosition = offset < 0 ? progress : -progress;
            ViewHolder next = findViewHolderForAdapterPosition(newPosition);
            for (ScrollStateChangeListener<ViewHolder> l : new ArrayList<>(listeners)) {
                l.onScroll(scrollPosition, currentItem, newPosition, current, next);
            }
        }
    }
}
