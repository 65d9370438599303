package com.lannevan.dyspd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lannevan.dyspd.R;

import java.util.List;
import java.util.function.Function;

/**
 * 列表（ListView、HorizontalListView）的 BaseAdapter：beans 里每项一行 layout，行的 ViewHolder 记在行的 tag 上，
 * 复用的行只重新填内容。C is the context the rows use (an Activity where they open pages).
 */
public abstract class BeanListAdapter<C extends Context, B, H> extends BaseAdapter {
    protected final C context;
    protected final List<B> beans;
    private final int layout;
    /** makes the holder of a new row */
    private final Function<View, H> holders;

    protected BeanListAdapter(C context, List<B> beans, int layout, Function<View, H> holders) {
        this.context = context;
        this.beans = beans;
        this.layout = layout;
        this.holders = holders;
    }

    /** Fills a row with its bean. */
    protected abstract void bind(H holder, B bean);

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public Object getItem(int i) {
        return beans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
            convertView.setTag(holder = holders.apply(convertView));
        } else {
            holder = (H) convertView.getTag();
        }
        bind(holder, beans.get(position));
        return convertView;
    }

    /** Loads img centre-cropped, the address kept on the view under R.id.imageid as in the app's other lists. */
    protected void loadImage(ImageView view, String img) {
        view.setTag(R.id.imageid, img);
        if (view.getTag(R.id.imageid) != null && img == view.getTag(R.id.imageid)) {
            Glide.with(context).load(img).centerCrop().into(view);
        }
    }
}
