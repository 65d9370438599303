/*
 * Supplies the views of a tag cloud, one TextView tag per hobby, and tracks which tags are
 * selected in a shared map. The constructor seeds the map from a comma-separated string. getView
 * inflates a new view for each position and stores the hobby name on the red marker image. It
 * stores that image on the tag text, so the click listener can toggle both the map entry and the
 * marker's visibility without any index lookups. Selection is checked by hobby name, so a seeded
 * entry marks a tag only when it equals that tag's name.
 */
package com.lannevan.dyspd.adapter.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.moxun.tagcloudlib.view.TagsAdapter;
import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.bean.Hobby;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FocusStyleAdapter extends TagsAdapter {

    private Context context;
    private List<Hobby.HobbyBean> hobbyList;
    /**
     * Used as a set: each key maps to itself, and a present key means selected.
     */
    public Map<String, String> selectedTags = new HashMap<>();
    /**
     * Overwritten on every getView call, so it only ever refers to the holder of the most recently
     * built view.
     */
    ViewHolder viewHolder = null;

    public FocusStyleAdapter(Context context, List<Hobby.HobbyBean> hobbyBeans, String cateId) {
        this.context = context;
        hobbyList = hobbyBeans;

        // An empty or null cateId leaves nothing selected; "a,b" seeds the keys "a" and "b".
        if (!TextUtils.isEmpty(cateId)) {
            String[] strings = cateId.split(",");
            for (String sId : strings) {
                selectedTags.put(sId, sId);
            }
        }

    }

    @Override
    public int getCount() {
        // A null list reports zero items, so getItem and getView are never asked for a position.
        if (hobbyList == null) {
            return 0;
        }
        return hobbyList.size();
    }

    @Override
    public Object getItem(int position) {
        return hobbyList.get(position);
    }

    @Override
    public int getPopularity(int position) {
        // Integer division groups positions in sevens: 0 to 6 give 0, 7 to 13 give 1.
        return position / 7;
    }

    @Override
    public View getView(Context context, int position, ViewGroup parent) {
        // No recycled view is offered by this callback, so every call inflates and binds a fresh
        // layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_focus_style, null);
        view.setTag(viewHolder = new ViewHolder(view));

        // Because each earlier branch has already taken the lower positions, position 0 gets
        // bg_shape, 1 gets bg_shape2 and 2 gets bg_shape3, while positions 3 and above keep the
        // layout's own background.
        if (position / 1 == 0) {
            viewHolder.tvTag.setBackground(context.getResources().getDrawable(R.drawable.bg_shape));
        } else if (position / 2 == 0) {
            viewHolder.tvTag.setBackground(context.getResources().getDrawable(R.drawable.bg_shape2));
        } else if (position / 3 == 0) {
            viewHolder.tvTag.setBackground(context.getResources().getDrawable(R.drawable.bg_shape3));
        }
        String name = hobbyList.get(position).getName();
        viewHolder.tvTag.setText(name);

        // The marker shows only when the name is already in selectedTags.
        if (selectedTags.get(name) != null) {
            viewHolder.imgRed.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgRed.setVisibility(View.GONE);
        }

        // Name on the marker and marker on the text: the click handler follows this chain from the
        // clicked text to both the key and the image to toggle.
        viewHolder.imgRed.setTag(name);
        viewHolder.tvTag.setTag(viewHolder.imgRed);

        viewHolder.tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // Reports the click to the analytics agent before handling it.
                VdsAgent.onClick(this, view);
                if (view.getTag() == null) return;
                ImageView imgRed = (ImageView) view.getTag();
                String id = (String) imgRed.getTag();
                // Toggles the selection: a missing key is added and the marker shown, and a
                // present key is removed and the marker hidden.
                if (selectedTags.get(id) == null) {
                    selectedTags.put(id, id);
                    imgRed.setVisibility(View.VISIBLE);
                } else {
                    selectedTags.remove(id);
                    imgRed.setVisibility(View.GONE);
                }
            }
        });

        return view;
    }

    @Override
    public void onThemeColorChanged(View view, int i) {

    }

    static class ViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.img_red)
        ImageView imgRed;

        /**
         * ButterKnife.bind fills the annotated fields from view, so tvTag and imgRed are set once
         * construction returns.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
