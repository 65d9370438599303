/*
 * Wraps a ScrollListener so it can be registered where a ScrollStateChangeListener is expected.
 * Scroll progress passes straight through with all five arguments unchanged, while start and end
 * events are dropped. Equality follows the wrapped listener.
 */
package com.yarolegovich.discretescrollview.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Adapts a {@link DiscreteScrollView.ScrollListener} to {@link DiscreteScrollView.ScrollStateChangeListener},
 * forwarding scroll progress and ignoring start and end events.
 */
public class ScrollListenerAdapter<T extends RecyclerView.ViewHolder> implements DiscreteScrollView.ScrollStateChangeListener<T> {

    /**
     * Set only in the constructor; if it were null, onScroll would throw NullPointerException.
     */
    private DiscreteScrollView.ScrollListener<T> listener;

    public ScrollListenerAdapter(@NonNull DiscreteScrollView.ScrollListener<T> listener) {
        this.listener = listener;
    }

    @Override // com.yarolegovich.discretescrollview.DiscreteScrollView.ScrollStateChangeListener
    public void onScroll(float position, int currentIndex, int newIndex, @Nullable T currentHolder, @Nullable T newCurrentHolder) {
        listener.onScroll(position, currentIndex, newIndex, currentHolder, newCurrentHolder);
    }

    @Override // com.yarolegovich.discretescrollview.DiscreteScrollView.ScrollStateChangeListener
    public void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition) {
    }

    @Override // com.yarolegovich.discretescrollview.DiscreteScrollView.ScrollStateChangeListener
    public void onScrollStart(@NonNull T currentItemHolder, int adapterPosition) {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ScrollListenerAdapter) {
            // Compares the wrapped listeners rather than the wrappers, so a new adapter around the
            // same listener equals an existing one.
            return listener.equals(((ScrollListenerAdapter) obj).listener);
        }
        // Object identity here, which is always false because obj is not an adapter and so cannot
        // be this.
        return super.equals(obj);
    }
}
