/*
 * Inflates a holder's item layout with the parent's context, without attaching it to the parent,
 * and gives subclasses an empty bindData to override when filling views.
 */
package com.lannevan.dyspd.app.CaseSelect;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(int layout,ViewGroup root, int viewtype) {
        super(LayoutInflater.from(root.getContext()).inflate(layout, root, false));
    }

    public void bindData(T t,final int position) {

    }
}
