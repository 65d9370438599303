/*
 * Shows a full-width popup with a transparent background that holds a list of screening entries.
 * The list slides down into view and slides up before the popup closes. The constructor inflates
 * the content and sets up the window, and bindItems then fills the list and wires its clicks, so
 * bindItems must run before any entries appear. A tap writes the chosen entry's name into the
 * caller's TextView and calls slideOut, whose animation end dismisses the window. slideIn only
 * animates the content; the caller still shows the window itself.
 */
package com.lannevan.dyspd.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.init.RoomEntryAdapter;
import com.ixlevan.utils.library.bean.Screening;

import java.util.List;

public class RoomPopupWindow extends PopupWindow{

    private View                contentView;
    private ListView            listView;
    private Activity            activity;
    private Animation            animation;

    public RoomPopupWindow(Activity activity){
        this.activity=activity;
        initView();
    }

    /**
     * 初始化界面控件
     */
    private void initView(){
        // The layout is inflated without a parent, so the root's own layout attributes are not
        // applied; the popup's size comes from setWidth and setHeight below.
        contentView = LayoutInflater.from(activity).inflate(R.layout.popwindow_room, null);
        listView=contentView.findViewById(R.id.listView);
        setContentView(contentView);
        // 设置宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景透明度
        ColorDrawable dw = new ColorDrawable(Color.argb(0,0,0,0));
        this.setBackgroundDrawable(dw);
        // 不获取焦点，外部不可触摸
        this.setFocusable(false);
        this.setOutsideTouchable(false);
    }
    /*
     * 向上滑出并关闭
     */
    public void slideOut() {
        // Moves the content 500 px upward over 600 ms; fill-after holds it at the end position so
        // it does not jump back before dismiss runs.
        animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -500f);
        animation.setDuration(600);
        animation.setFillAfter(true);
        contentView.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation arg0) {

            }

            public void onAnimationRepeat(Animation arg0) {
            }

            public void onAnimationEnd(Animation arg0) {
                dismiss();
            }
        });
    }

    /**
     * 向下滑动弹出
     */
    public void slideIn(){
        animation = new TranslateAnimation(0.0f, 0.0f, -500f, 0.0f);
        animation.setDuration(600);
        animation.setFillAfter(true);
        contentView.startAnimation(animation);
    }

    /**
     * Each click uses position to index screenings directly, so the list passed here is the one
     * the adapter shows.
     */
    public void bindItems(final List<Screening.ScreeningBean> screenings, final TextView textView){
        listView.setAdapter(new RoomEntryAdapter(activity,screenings));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                textView.setText(screenings.get(position).getName());
                slideOut();
            }
        });
    }
}
