package com.yarolegovich.discretescrollview.g;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Adapts a {@link DiscreteScrollView.c_2} to {@link DiscreteScrollView.d_2},
 * forwarding scroll progress and ignoring start and end events.
 */
public class a_2<T extends RecyclerView.ViewHolder> implements DiscreteScrollView.d_2<T> {

    private DiscreteScrollView.c_2<T> a;

    public a_2(@NonNull DiscreteScrollView.c_2<T> listener) {
        this.a = listener;
    }

    @Override // com.yarolegovich.discretescrollview.DiscreteScrollView.d_2
    public void a(float position, int currentIndex, int newIndex, @Nullable T currentHolder, @Nullable T newCurrentHolder) {
        // Progress arguments are passed through unchanged and in the same order.
        a.a(position, currentIndex, newIndex, currentHolder, newCurrentHolder);
    }

    @Override // com.yarolegovich.discretescrollview.DiscreteScrollView.d_2
    public void c(@NonNull T currentItemHolder, int adapterPosition) {
    }

    @Override // com.yarolegovich.discretescrollview.DiscreteScrollView.d_2
    public void b(@NonNull T currentItemHolder, int adapterPosition) {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof a_2) {
            // Equality follows the wrapped listener, so two adapters around the same listener
            // compare equal.
            return  a.equals((((a_2) obj).a));
        }
        // Anything else falls back to Object identity, since this class extends nothing else.
        return super.equals(obj);
    }
}
