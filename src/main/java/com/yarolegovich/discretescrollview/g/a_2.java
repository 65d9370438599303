package com.yarolegovich.discretescrollview.g;

import androidx.annotation.g0;
import androidx.annotation.h0;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Adapts a {@link DiscreteScrollView.c_2} to {@link DiscreteScrollView.d_2},
 * forwarding scroll progress and ignoring start and end events.
 */
public class a_2<T extends RecyclerView.ViewHolder> implements DiscreteScrollView.d_2<T> {

    private DiscreteScrollView.c_2<T> a;

    public a_2(@g0 DiscreteScrollView.c_2<T> listener) {
        this.a = listener;
    }

    @Override // com.yarolegovich.discretescrollview.DiscreteScrollView.d_2
    public void a(float position, int currentIndex, int newIndex, @h0 T currentHolder, @h0 T newCurrentHolder) {
        // Progress arguments are passed through unchanged and in the same order.
        a.a(position, currentIndex, newIndex, currentHolder, newCurrentHolder);
    }

    @Override // com.yarolegovich.discretescrollview.DiscreteScrollView.d_2
    public void c(@g0 T currentItemHolder, int adapterPosition) {
    }

    @Override // com.yarolegovich.discretescrollview.DiscreteScrollView.d_2
    public void b(@g0 T currentItemHolder, int adapterPosition) {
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
