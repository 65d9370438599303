/*
 * Lists help entries as one text row each, reusing convertView rows through a ViewHolder kept in
 * the view tag. Each bind writes the entry's text and its numeric id onto the TextView and
 * installs a click listener. The listener reads the id back from the tag and starts
 * WebViewActivity with a type extra of 10 and that id. The row therefore opens whichever entry was
 * last bound to it.
 */
package com.lannevan.dyspd.adapter.user;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.web.WebViewActivity;
import com.ixlevan.utils.library.bean.Help;

import java.util.List;

public class HelpAdapter extends BaseAdapter {

    private Context context;
    private List<Help.HelpBean> helpList;
    ViewHolder viewHolder = null;

    public HelpAdapter(Context context, List<Help.HelpBean> helpBeans) {
        this.context = context;
        helpList = helpBeans;
    }

    @Override
    public int getCount() {
        if (helpList == null) {
            return 0;
        }
        return helpList.size();
    }

    /**
     * Returns the position itself, not the help entry; callers needing the entry must use the
     * list.
     */
    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // A new row is inflated and its holder stored in the tag; a recycled row yields its holder
        // back from the same tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_help, null);
            convertView.setTag(viewHolder = new ViewHolder(convertView));
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final Help.HelpBean helpBean = helpList.get(position);
        // A null entry returns the row without setting text, tag or listener, so a recycled row
        // keeps what it showed before.
        if (helpBean == null) return convertView;
        viewHolder.tvName.setText(helpBean.getCommonvalue());
        // Stored boxed so the listener can unbox it with an int cast.
        viewHolder.tvName.setTag(Integer.valueOf(helpBean.getCommonid()));

        // Replaced on every bind, so a recycled row never keeps the listener of an earlier
        // position.
        viewHolder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (view.getTag() == null) return;
                int id = (int) view.getTag();
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("type", 10);
                intent.putExtra("id", id);
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
