/*
 * Lists messages of kind 2 through NewsKindFragment, inflating the plain listview layout.
 */
package com.lannevan.dyspd.fragment.user;

import com.lannevan.dyspd.R;

/**
 * 活动消息（消息种类 2）。
 */
public class ActivityFragment extends NewsKindFragment {

    public ActivityFragment() {
        super(2, R.layout.listview);
    }
}
