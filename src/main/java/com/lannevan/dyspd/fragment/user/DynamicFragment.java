/*
 * Lists messages of kind 3 and shows dyDmptyView when there are none; once the fragment has been
 * paused, every later resume reloads from page 1.
 */
package com.lannevan.dyspd.fragment.user;

import android.view.View;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.view.DynamicEmptyView;

/**
 * 动态（消息种类 3）：关注的风格和设计师的新案例。没有时显示 DynamicEmptyView，它去关注风格或设计师；
 * 从那里回来时重新取。
 */
public class DynamicFragment extends NewsKindFragment {
    DynamicEmptyView dyDmptyView;
    /**
     * Set on the first pause and never cleared, so the very first resume does not refresh.
     */
    private boolean left;

    public DynamicFragment() {
        super(3, R.layout.fragment_dynamic);
    }

    @Override
    void shown(boolean none) {
        dyDmptyView.setVisibility(none ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        left = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (left) onRefresh(reList);
    }
}
