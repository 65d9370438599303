/*
 * Generic RecyclerView holder that inflates the given layout against the parent without attaching
 * it; bind does nothing here.
 */
package com.lannevan.dyspd.app.CaseSelect;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class BaseHolder<T> extends RecyclerView.ViewHolder {
    public BaseHolder(int layoutId, ViewGroup parent,int pos) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId,parent,false))  ;
    }

    public void bind(T t,int pos) {
    }
}
