package com.lannevan.dyspd.adapter.decorate;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.dyspd.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 设计师风格标签：把逗号分隔的风格（如 "现代简约,北欧"）逐个显示成标签。
 */
public class DesignerTagAdapter extends BaseAdapter {

    private Context context;
    private List<String> tags = new ArrayList<>();
    ViewHolder viewHolder = null;

    public DesignerTagAdapter(Context context, String dstyle) {
        this.context = context;
        if (!TextUtils.isEmpty(dstyle)) {
            for (String tag : dstyle.split(",")) {
                if (!TextUtils.isEmpty(tag.trim())) tags.add(tag.trim());
            }
        }
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Object getItem(int i) {
        return tags.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_designer_tag, null);
            convertView.setTag(viewHolder = new ViewHolder(convertView));
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvTag.setText(tags.get(position));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
