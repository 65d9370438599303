/*
 * Placeholder shown when the dynamic list is empty: it inflates a layout, centers it and links two
 * text views to other screens. Both constructors store the context before initView, because the
 * inflater and both click handlers read it. Each click is first reported through VdsAgent, then an
 * activity is started with an extra.
 */
package com.lannevan.dyspd.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.decorate.DesignerListActivity;
import com.lannevan.dyspd.activity.init.HobbyActivity;

/**
 * 动态列表无数据view
 */

public class DynamicEmptyView extends LinearLayout implements View.OnClickListener {

    /**
     * Used for inflating and for starting activities from the click handlers.
     */
    private Context context;

    public DynamicEmptyView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * 绑定布局
     */
    private void initView() {
        // Inflated with a null parent, so the layout_ attributes on the XML root are ignored;
        // addView below then gives it default LinearLayout params.
        View view = LayoutInflater.from(context).inflate(R.layout.dynamic_emptyview, null);
        view.findViewById(R.id.tv_case).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the VdsAgent tracking hook before opening the hobby screen.
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(context, HobbyActivity.class);
                intent.putExtra("type", 1);
                context.startActivity(intent);
            }
        });
        view.findViewById(R.id.tv_designer).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Same tracking call as above, this time before opening the designer list.
                VdsAgent.onClick(this, v);
                Intent intent=new Intent(context,DesignerListActivity.class);
                intent.putExtra("urlNameVar","DynamicFragment");
                context.startActivity(intent);
            }
        });
        this.setGravity(Gravity.CENTER);
        this.addView(view);
    }

    /**
     * Constructor used when the view is inflated from XML; it runs the same setup.
     */
    public DynamicEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * 单击事件
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        // Only reports the click; this handler does no navigation.
        VdsAgent.onClick(this, v);
    }
}
