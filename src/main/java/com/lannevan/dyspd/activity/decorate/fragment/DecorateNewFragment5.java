/*
 * Shows a horizontally scrolling list of gallery entries. onCreateView binds the view, registers
 * with EventBus and requests the list from ApiClient with a Handler for the reply. The Handler
 * loads the adapter on code 10116 and shows a toast on 10000, and an EventBus message of type 140
 * sends the request again. Tapping an item opens DecorateWebView with its id and name, and tapping
 * tv_all opens GalleryActivityTwo; each tap is reported to GrowingioTracker. onDestroyView undoes
 * registration and binding, and the other lifecycle calls are forwarded to VdsAgent.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;
import com.lannevan.dyspd.app.gallery.GalleryActivityTwo;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.ixlevan.utils.library.bean.GalleryList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.api.ApiClient;
import com.ixlevan.utils.library.eventbus.EventMessage;
import app.util.ToastUtil;

@Instrumented
public class DecorateNewFragment5 extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.recycler_fragment)
    RecyclerView recycler;
    /**
     * A field initializer, so one adapter lives as long as the fragment and outlasts re-creation
     * of its view.
     */
    private GalleryAdapter adapter = new GalleryAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_decorate_new1, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Balanced by unregister in onDestroyView.
        EventBus.getDefault().register(this);

        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                // The tracker receives i+1, so index 0 in the data is reported as position 1.
                GalleryList.GalleryBean bean=adapter.getData().get(i);
                Intent intent=new Intent(getActivity(),DecorateWebView.class);
                intent.putExtra("type",1);
                intent.putExtra("id",bean.getId());
                intent.putExtra("title",bean.getName());
                intent.putExtra("urlNameVar","DecorateNewFragment5");
                intent.putExtra("pageNameVar","装修页");
                startActivity(intent);
                GrowingioTracker.trackTrafficColumns("空间相册", "装修", bean.getName(), i+1);
            }
        });

        // 10116 is the code the handler maps to a GalleryList reply; request and reply must use
        // the same value.
        requestGallery(10116);
        return view;
    }

    private void requestGallery(final int what) {
        ApiClient.getGalleryList("1", "8", what, handler);
    }

    /**
     * Uses the Looper of the thread that constructs the fragment, and replies are handled on that
     * thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10116:
                    GalleryList ql = (GalleryList) msg.obj;
                    adapter.setNewData(ql.getData());
                    break;
                case 10000:
                    // Shows the error object's text, or a fixed message when obj is null.
                    ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                    break;
            }
            return false;
        }
    });
    @Subscribe
    public void onRefreshEvent(EventMessage eventBusType) {
        switch (eventBusType.getType()) {
            // event type 140 reloads the list
            case 140:
                requestGallery(10116);
                break;
        }
    }

    @OnClick(R.id.tv_all)
    public void onViewClicked() {
        Intent intent=new Intent(getContext(), GalleryActivityTwo.class);
        intent.putExtra("urlNameVar","DecorateNewFragment5");
        intent.putExtra("pageName_var","装修页");
        startActivity(intent);
        // Position 0 marks the view-all link, distinct from the 1-based item positions.
        GrowingioTracker.trackTrafficColumns("空间相册", "装修", "查看全部", 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    public class GalleryAdapter extends BaseQuickAdapter<GalleryList.GalleryBean, BaseViewHolder> {

        public GalleryAdapter() {
            super(R.layout.item_decorate_new_fragment5);
        }

        @Override
        protected void convert(final BaseViewHolder helper, GalleryList.GalleryBean item) {
            // Each cell binds only the name text and the image that Glide loads.
            helper
                    .setText(R.id.tv_name,item.getName());
            final ImageView headView=(ImageView)helper.getView(R.id.img_head);
            Glide.with(getContext()).load(item.getImg()).into(headView);

        }
    }

    /**
     * Each lifecycle override calls super first, then reports the event to VdsAgent.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
