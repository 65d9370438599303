/*
 * Supplies tag views for a tag cloud from a list of hobby items and tracks which hobby names are
 * selected. Selection lives in selectedTags, where each name is both key and value. The map is
 * seeded from a comma-separated string at construction and toggled by taps on each tag. Because it
 * is public, its contents can be read after the user has finished tapping.
 */
package com.lannevan.dyspd.adapter.init;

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

//热门兴趣点列表的适配器
public class HobbyAdapter extends TagsAdapter {
    // 状态管理
    public Map<String, String> selectedTags = new HashMap<>();
    /**
     * Shared field overwritten on every getView call, so it only ever refers to the most recently
     * built row.
     */
    ViewHolder currentHolder = null;

    private Context context;
    private List<Hobby.HobbyBean> hobbies;

    public HobbyAdapter(Context context, List<Hobby.HobbyBean> hobbies, String hasedSelected) {
        this.context = context;
        this.hobbies = hobbies;
        //使状态多选
        if (!TextUtils.isEmpty(hasedSelected)) {
            // For example, "a,b" marks both a and b as selected; repeated names collapse into one
            // map entry.
            String[] selecteds = hasedSelected.split(",");
            for (String selected : selecteds) {
                selectedTags.put(selected, selected);
            }
        }
    }

    @Override
    public int getCount() {
        // A null list is reported as empty so the cloud shows no tags instead of failing.
        return hobbies == null ? 0 : hobbies.size();
    }

    @Override
    public Object getItem(int position) {
        return hobbies.get(position);
    }

    @Override
    public int getPopularity(int position) {
        // Integer division groups every seven positions into one popularity level, e.g. position
        // 15 gives 2.
        return position / 7;
    }

    @Override
    public View getView(Context parent, int position, ViewGroup layout) {
        // A fresh row is inflated on every call; no view is recycled.
        View view = LayoutInflater.from(parent).inflate(R.layout.item_focus_style, null);
        currentHolder = new ViewHolder(view);
        view.setTag(currentHolder);

        Hobby.HobbyBean bean = hobbies.get(position);

        // Integer division: positions 0, 1 and 2 all pass the last test, so they end with
        // bg_shape3, and from position 3 on no branch applies and the layout's own background
        // stays.
        if (position / 1 == 0) {
            currentHolder.tvTag.setBackground(parent.getResources().getDrawable(R.drawable.bg_shape));
        }
        if (position / 2 == 0) {
            currentHolder.tvTag.setBackground(parent.getResources().getDrawable(R.drawable.bg_shape2));
        }
        if (position / 3 == 0) {
            currentHolder.tvTag.setBackground(parent.getResources().getDrawable(R.drawable.bg_shape3));
        }
        String text = bean.getName();
        currentHolder.tvTag.setText(text);
        if (selectedTags.get(text) != null) {
            currentHolder.imgRed.setVisibility(View.VISIBLE);
        } else {
            currentHolder.imgRed.setVisibility(View.GONE);
        }

        // Chain of tags: the text view holds the marker image and the image holds the name, so the
        // click handler can reach both from the clicked view alone.
        currentHolder.imgRed.setTag(text);
        currentHolder.tvTag.setTag(currentHolder.imgRed);
        currentHolder.tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Without a tag there is no marker to toggle, so the tap is ignored.
                if (v.getTag() == null) return;

                ImageView imageView = (ImageView) v.getTag();
                String text = (String) imageView.getTag();
                // Tapping toggles: an unselected name is added and its marker shown, a selected
                // one is removed and its marker hidden.
                if (selectedTags.get(text) == null) {
                    selectedTags.put(text, text);
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    selectedTags.remove(text);
                    imageView.setVisibility(View.GONE);
                }
            }
        });

        return view;
    }

    /**
     * Theme color changes are ignored, so tags keep the background chosen in getView.
     */
    @Override
    public void onThemeColorChanged(View v, int position) {
    }

    // 视图显示
    static class ViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;

        @BindView(R.id.img_red)
        ImageView imgRed;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
