// Stand-in for yarolegovich DiscreteScrollView: only its two scroll-listener types, which the first-commit util/ScrollListenerAdapter adapts one to the other; nothing in the app creates the view.
package com.yarolegovich.discretescrollview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The listener types of a horizontal list whose items settle one at a time in the centre.
 */
public class DiscreteScrollView {

    /** Scroll start, progress and end. */
    public interface ScrollStateChangeListener<T extends RecyclerView.ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        /**
         * scrollPosition goes from 0 towards 1 as newPosition (the next item) comes to the centre,
         * and from 0 towards -1 when it is the previous item.
         */
        void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable T currentHolder, @Nullable T newCurrent);
    }

    /** Scroll progress only. */
    public interface ScrollListener<T extends RecyclerView.ViewHolder> {
        void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable T currentHolder, @Nullable T newCurrent);
    }
}
