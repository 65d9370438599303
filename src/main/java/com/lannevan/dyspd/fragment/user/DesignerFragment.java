/*
 * Shows the designers the user follows as a paged, pull-to-refresh list and lets each row unfollow
 * its designer. Every request answers on the one handler, whose what code tells a first page, a
 * further page and an unfollow apart, while 10000 marks a failed request. Pages build up in
 * designers, which the adapter reads directly, so each change ends with notifyDataSetChanged and
 * an update of linNo. The list is fetched again from page 1 on every resume.
 */
package com.lannevan.dyspd.fragment.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixlevan.utils.library.base.BaseFragment;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.DesignerList;
import com.ixlevan.utils.library.view.MyRefreshLayout;
import com.ixlevan.utils.library.view.MyRefreshLayoutListener;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.user.DesignerFragmentAdapter;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 关注的设计师（api/app/user/getfollowdesigner），最近关注的在前，按页加载；没有时显示 lin_no。行打开设计师详情，
 * “取消关注”（api/app/detail/cancelfollow）在服务器同意后把它从列表里去掉。回到本页时重新取，详情页里关注或取消的
 * 也就显示出来。
 */
public class DesignerFragment extends BaseFragment implements MyRefreshLayoutListener {
    /**
     * Message codes sent with each request and returned as msg.what; none of them may equal 10000,
     * which the handler reads as a failure.
     */
    private static final int FIRST = 10031, NEXT = 10032, CANCELLED = 10086;

    ListView listView;
    MyRefreshLayout reList;
    LinearLayout linNo;
    private Unbinder unbinder;

    private final List<DesignerList.DesignerBean> designers = new ArrayList<>();
    private DesignerFragmentAdapter adapter;
    /**
     * The designer whose unfollow is waiting for its reply; only one is remembered, so a second
     * tap before the reply replaces it.
     */
    private DesignerList.DesignerBean cancelled;
    private int page = 1;

    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // A failed load-more steps the page back so the next attempt asks for the same page,
            // e.g. page 3 fails, page returns to 2, and the next load-more asks for 3 again.
            if (msg.what == 10000 && reList.getState() == RefreshState.Loading) page--;
            reList.refreshComplete();
            reList.loadMoreComplete();
            if (msg.what == 10000) {
                ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                return false;
            }
            BaseBean reply = (BaseBean) msg.obj;
            // An unfollow reply always shows its text, whether it succeeded or not, while a page
            // reply shows it only when refused.
            if (!reply.isSussess() || msg.what == CANCELLED) {
                ToastUtil.show(reply.getDesc());
            }
            if (!reply.isSussess()) {
                return false;
            }
            if (msg.what == CANCELLED) {
                // The remembered designer is dropped only after the server accepted the unfollow.
                designers.remove(cancelled);
            } else {
                List<DesignerList.DesignerBean> data = ((DesignerList) reply).getData();
                if (msg.what == FIRST) designers.clear();
                designers.addAll(data);
                // A page shorter than ApiClient.pageSize is taken as the last one, so load-more is
                // turned off.
                reList.setIsLoadingMoreEnabled(data.size() >= ApiClient.pageSize);
            }
            adapter.notifyDataSetChanged();
            linNo.setVisibility(designers.isEmpty() ? View.VISIBLE : View.GONE);
            return false;
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_designer, container, false);
        unbinder = ButterKnife.bind(this, view);
        listView.setDivider(null);
        reList.setMyRefreshLayoutListener(this);
        adapter = new DesignerFragmentAdapter(activity, designers, designer -> {
            cancelled = designer;
            ApiClient.cancelFollow(String.valueOf(designer.getId()), handler);
        });
        listView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up follow changes made on other screens, but it also
        // drops any further pages that had been loaded.
        onRefresh(reList);
    }

    @Override
    public void onRefresh(View view) {
        page = 1;
        ApiClient.getFollowedDesigners(String.valueOf(page), FIRST, handler);
    }

    @Override
    public void onLoadMore(View view) {
        page++;
        ApiClient.getFollowedDesigners(String.valueOf(page), NEXT, handler);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        removeHandler(handler);
    }
}
