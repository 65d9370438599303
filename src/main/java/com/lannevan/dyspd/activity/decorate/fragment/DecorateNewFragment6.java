/*
 * Shows a horizontal strip of VR decoration cases on the decoration page. onCreateView binds the
 * views, registers with EventBus, attaches the adapter and requests the list with what code 10117
 * and the shared handler. The handler fills the adapter on 10117 or shows a toast on 10000. An
 * EventMessage of type 140 repeats the request, and onDestroyView undoes the EventBus registration
 * and the view binding.
 */
package com.lannevan.dyspd.activity.decorate.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.decorate.VRListRefactorActivity;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.ixlevan.utils.library.bean.VrList;
import app.api.ApiClient;
import app.util.ToastUtil;
import com.ixlevan.utils.library.eventbus.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 装修
 */
@Instrumented
public class DecorateNewFragment6 extends Fragment {
    /**
     * Set in onCreateView and released in onDestroyView, so it only refers to views of the current
     * view hierarchy.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_fragment)
    RecyclerView recycler;

    /**
     * One adapter per fragment instance, kept across view recreation and reattached to each new
     * RecyclerView in onCreateView, so earlier data stays until the next setNewData.
     */
    private VrCaseAdapter adapter = new VrCaseAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_decorate_new1, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registration happens per view and is undone in onDestroyView; this pairing keeps
        // EventBus from rejecting a second register call when the view is recreated.
        EventBus.getDefault().register(this);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's current data, and the cast holds because this
                // adapter only holds VrBean items.
                VrList.VrBean bean = (VrList.VrBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), DecorateWebView.class);
                intent.putExtra("type", 2);
                intent.putExtra("id", bean.getId());
                intent.putExtra("url", bean.getDetailurl());
                intent.putExtra("title", bean.getName());

                intent.putExtra("urlNameVar", "DecorateNewFragment6");
                intent.putExtra("pageNameVar", "装修页");
                startActivity(intent);

                // The rank is 1-based, so the first card reports 1; the "查看全部" link below reports
                // 0 instead.
                GrowingioTracker.trackTrafficColumns("VR案例", "装修", bean.getName(), (position+1));
            }
        });
        // 10117 must match the handler case that reads a VrList, or the result is ignored.
        loadData(10117);
        return view;
    }

    /**
     * Built from a field initializer, so it uses the Looper of the thread that constructs the
     * fragment. Returning false lets Handler's own handleMessage run after the callback.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10000:
                    Object o = msg.obj;
                    // A null payload falls back to the fixed message instead of calling toString
                    // on null.
                    ToastUtil.show(o==null? "异常错误信息" : o.toString());
                    break;
                //vr列表
                case 10117:
                    VrList bean = (VrList) msg.obj;
                    // setNewData replaces the whole list, so a reload after event 140 does not
                    // append duplicates.
                    adapter.setNewData(bean.getData());
                    break;
            }
            return false;
        }
    });

    private void loadData(int what) {
        // The what code travels with the request so the handler can tell which result it receives;
        // the string arguments are fixed, so every reload sends the same request.
        ApiClient.getVrList("1", "8", what, handler);
    }

    @Subscribe
    public void onEventMessage(EventMessage eventMessage) {
        // Only type 140 triggers a reload; every other event type is ignored.
        if (eventMessage.getType() == 140) {
            loadData(10117);//vr装修页面数据请求
        }
    }

    /**
     * Inner, not static, so convert can call the fragment's getContext for Glide.
     */
    public class VrCaseAdapter extends BaseQuickAdapter<VrList.VrBean, BaseViewHolder> {

        public VrCaseAdapter() {
            super(R.layout.item_decorate_new_fragment6);
        }

        @Override
        protected void convert(final BaseViewHolder helper, VrList.VrBean item) {
            helper.setText(R.id.tv_name, item.getName());

            ImageView head = (ImageView) helper.getView(R.id.img_head);
            Glide.with(getContext()).load(item.getImg()).into(head);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered before unbinding, so no event can reach the fragment after its views are
        // released.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @OnClick(R.id.tv_more)
    public void onViewClicked() {
        Intent intent = new Intent(getContext(), VRListRefactorActivity.class);
        intent.putExtra("urlNameVar", "装修页");
        startActivity(intent);

        // Position 0 separates this link from list items, whose reported ranks start at 1.
        GrowingioTracker.trackTrafficColumns("VR案例", "装修", "查看全部", 0);
    }

    /**
     * This override and the three below pass visibility and lifecycle changes to VdsAgent after
     * the framework handles them.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
