package com.lannevan.dyspd.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.util.PrefsUtils;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.utils.pinyin.SuspensionAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情页悬浮按钮：点客服图标展开或收起客服、首页、电话三个小按钮（动画见 pinyin/SuspensionAnimator）。
 * 首页按钮回到首页；电话按钮拨打已缓存的客服电话（"TEL"）。
 * 布局与 SuspensionButtonView 相同（suspension_button）。
 */
public class SuspensionButtonDetails extends RelativeLayout implements View.OnClickListener {

    ImageView serviceButton;
    ImageView customerButton;
    ImageView mainButton;
    ImageView telButton;
    private boolean menuOpen = false;
    private final List<ImageView> menuButtons = new ArrayList<>();

    /**
     * 展开、收起动画结束时更新状态；收起后恢复客服图标
     */
    private final AnimationCallback animationCallback = new AnimationCallback() {
        @Override
        public void onCollapsed() {
            menuOpen = false;
            serviceButton.setImageResource(R.mipmap.tab_service);
        }

        @Override
        public void onExpanded() {
            menuOpen = true;
        }
    };

    public SuspensionButtonDetails(Context context) {
        super(context);
        initViews();
    }

    public SuspensionButtonDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.suspension_button, this, false);
        serviceButton = view.findViewById(R.id.img_service);
        customerButton = view.findViewById(R.id.img_customer);
        mainButton = view.findViewById(R.id.img_main);
        telButton = view.findViewById(R.id.img_tel);
        serviceButton.setOnClickListener(this);
        mainButton.setOnClickListener(this);
        telButton.setOnClickListener(this);
        menuButtons.add(customerButton);
        menuButtons.add(mainButton);
        menuButtons.add(telButton);
        addView(view);
    }

    /**
     * SuspensionAnimator 的方法名与动作相反：collapseButtons 展开，expandButtons 收起
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_service:
                if (!menuOpen) {
                    SuspensionAnimator.collapseButtons((Activity) getContext(), menuButtons, serviceButton, animationCallback);
                    serviceButton.setImageResource(R.mipmap.tab_service_click);
                } else {
                    SuspensionAnimator.expandButtons((Activity) getContext(), menuButtons, serviceButton, animationCallback);
                }
                break;
            case R.id.img_main:
                //回首页
                Intent home = new Intent();
                home.setClassName(getContext(), "com.lannevan.dyspd.activity.MyTabActivity");
                getContext().startActivity(home);
                break;
            case R.id.img_tel:
                //拨打客服电话
                String phone = PrefsUtils.getInstance(getContext()).getString("TEL");
                Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone)));
                getContext().startActivity(call);
                break;
        }
    }

    /**
     * 展开、收起动画结束回调
     */
    public interface AnimationCallback {
        void onCollapsed();

        void onExpanded();
    }
}
