/*
 * Shows a horizontally scrolling list of case entries. onCreateView binds views, registers with
 * EventBus and asks ApiClient for the list, passing a Handler for the reply. The Handler fills the
 * adapter on code 10115 and shows a toast on code 10000, and an EventBus message of type 140
 * repeats the request. Tapping an item opens CaseInfoDetailsActivity with its id, tapping tv_all
 * opens CaseListActivityTWO, and both report the tap to GrowingioTracker. onDestroyView undoes the
 * registration and binding, and the other lifecycle overrides forward each event to VdsAgent.
 */
package com.lannevan.dyspd.activity.decorate.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.CaseInfoDetailsActivity;
import com.lannevan.dyspd.app.CaseSelect.CaseListActivityTWO;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.ixlevan.utils.library.bean.CaseList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.api.ApiClient;
import com.ixlevan.utils.library.eventbus.EventMessage;
import app.util.ToastUtil;

@Instrumented
public class DecorateNewFragment4 extends Fragment {


    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_fragment)
    RecyclerView recycler;
    /**
     * Created once with the fragment, so the same adapter and its data are reused if the view is
     * created again.
     */
    private CaseAdapter2 adapter = new CaseAdapter2();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_decorate_new1, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView, which ties registration to the view's lifetime.
        EventBus.getDefault().register(this);

        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // i indexes the adapter's data list; the tracker gets i+1, so the first card is
                // reported as position 1.
                CaseList.CaseListBean ql=adapter.getData().get(i);
                Intent intent=new Intent(getActivity(), CaseInfoDetailsActivity.class);
                intent.putExtra("id",ql.getId());
                intent.putExtra("urlNameVar","DecorateNewFragment4");
                intent.putExtra("pageNameVar","装修页");
                startActivity(intent);
                GrowingioTracker.trackTrafficColumns("整屋案例", "装修", ql.getName(), i+1);
            }
        });

        // 10115 is the what code the handler matches to treat the reply as a CaseList, so request
        // and handler must use the same value.
        requestList(10115);
        return view;
    }

    private void requestList(final int what) {
        ApiClient.getCaseList("1", "8", what, handler);
    }

    /**
     * Built without a Looper, so it uses the Looper of the thread that constructs the fragment and
     * handles messages there.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10115:
                    CaseList ql = (CaseList) msg.obj;
                    adapter.setNewData(ql.getData());
                    break;
                case 10000:
                    // A null obj falls back to a fixed message text.
                    ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                    break;
            }
            // Returning false lets Handler's own handleMessage run too, which does nothing in the
            // base class.
            return false;
        }
    });
    @Subscribe
    public void onRefreshEvent(EventMessage eventBusType) {
        switch (eventBusType.getType()) {
            // event type 140 reloads the list
            case 140:
                requestList(10115);
                break;
        }
    }

    @OnClick(R.id.tv_all)
    public void onViewClicked() {
        Intent intent=new Intent(getContext(), CaseListActivityTWO.class);
        intent.putExtra("urlNameVar","装修页");
        startActivity(intent);
        GrowingioTracker.trackTrafficColumns("整屋案例", "装修", "查看全部", 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    public class CaseAdapter2 extends BaseQuickAdapter<CaseList.CaseListBean, BaseViewHolder> {

        public CaseAdapter2() {
            super(R.layout.item_decorate_new_fragment4);
        }

        @Override
        protected void convert(final BaseViewHolder helper, CaseList.CaseListBean item) {
            // The subtitle joins city, style and area with a vertical bar, so an area of 120 ends
            // the text with "| 120".
            helper
                    .setText(R.id.tv_des,item.getCityname()+" | "+item.getDstyle()+" | "+item.getSquare())
                    .setText(R.id.tv_title,item.getName())
                    .setText(R.id.tv_name,item.getDesignername())
                    .setText(R.id.tv_shoucang_count,String.valueOf(item.getTotalcount()));
            final ImageView photoView=(ImageView)helper.getView(R.id.img_photo);
            Glide.with(getContext()).load(item.getImg()).into(photoView);
            final ImageView headView=(ImageView)helper.getView(R.id.img_head);
            // The designer image is loaded as a Bitmap so it can be wrapped in a circular
            // drawable.
            Glide.with(getContext()).asBitmap().load(item.getDesignerimg()).into(new BitmapImageViewTarget(headView) {
                @Override
                protected void setResource(Bitmap resource) {
                    // The superclass sets the plain bitmap first, and the circular drawable then
                    // replaces it.
                    super.setResource(resource);
                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                    roundedBitmapDrawable.setCircular(true);
                    headView.setImageDrawable(roundedBitmapDrawable);
                }
            });

        }
    }


    /**
     * These overrides call super and then forward the event to VdsAgent.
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
