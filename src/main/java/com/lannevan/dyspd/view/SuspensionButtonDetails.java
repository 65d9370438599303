package com.lannevan.dyspd.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 悬浮按钮 under the name the screens' layouts use; the button itself is SuspensionButtonView
 * (drag, fan out/in, customer chat, 400 call, home).
 */
public class SuspensionButtonDetails extends SuspensionButtonView {

    public SuspensionButtonDetails(Context context) {
        super(context);
    }

    public SuspensionButtonDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 展开、收起动画结束回调
     */
    public interface AnimationCallback {
        void onCollapsed();

        void onExpanded();
    }
}
