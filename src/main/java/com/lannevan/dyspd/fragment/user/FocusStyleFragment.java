/*
 * Lets the user choose followed styles from a tag cloud. Loading is chained: the followed-styles
 * request runs first, and only its reply starts the request for all styles, so the adapter is
 * always built with followed already set. tv_add sends the keys of the adapter's selected tags as
 * one comma-separated value, and the reply to that save only shows its text.
 */
package com.lannevan.dyspd.fragment.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixlevan.utils.library.base.BaseFragment;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.FocusCase;
import com.ixlevan.utils.library.bean.Hobby;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.user.FocusStyleAdapter;
import com.moxun.tagcloudlib.view.TagCloudView;

import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 关注的风格：所有风格排成标签云，已关注的带红点（api/app/user/getfollowstyle）；点标签选中或取消，tv_add 把选中的
 * 风格存为关注的风格（api/app/user/followstyle），取消的即不再关注。
 */
public class FocusStyleFragment extends BaseFragment {
    private static final int FOLLOWED = 10024, STYLES = 10025, SAVED = 10026;

    TagCloudView cloudView;
    TextView tvAdd;
    private Unbinder unbinder;

    /**
     * Followed styles exactly as the server returned them; null until the first reply, and passed
     * unchanged to the adapter.
     */
    private String followed;
    private FocusStyleAdapter adapter;

    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 10000) {
                ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                return false;
            }
            BaseBean reply = (BaseBean) msg.obj;
            if (!reply.isSussess() || msg.what == SAVED) {
                ToastUtil.show(reply.getDesc());
            } else if (msg.what == FOLLOWED) {
                followed = ((FocusCase) reply).getData();
                ApiClient.getStyleList(STYLES, handler);
            } else if (msg.what == STYLES) {
                // A new adapter is built for each style reply; a tap on tv_add before this reply
                // arrives does nothing.
                adapter = new FocusStyleAdapter(context, ((Hobby) reply).getData(), followed);
                cloudView.setAdapter(adapter);
            }
            return false;
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_focus_style, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvAdd.setOnClickListener(v -> {
            if (adapter != null) {
                // The keys of selectedTags are joined with commas, so keys a and b become "a,b",
                // and an empty selection sends an empty string.
                ApiClient.followStyle(TextUtils.join(",", adapter.selectedTags.keySet()), SAVED, handler);
            }
        });
        ApiClient.getFollowedStyles(FOLLOWED, handler);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        removeHandler(handler);
    }
}
