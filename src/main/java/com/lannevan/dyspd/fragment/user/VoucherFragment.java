/*
 * Shows a paged, pull-to-refresh list of vouchers for the tab chosen by GiftActivity.tabIndex, and
 * opens VoucherDetailsActivity with the id of a tapped voucher. loadPage posts an
 * EventMessage(144), then asks ApiClient 300 ms later. The message code it passes decides whether
 * the reply replaces the list (10029) or appends to it (10030). Each time visibility changes, the
 * list and page are reset and the first page is requested again.
 */
package com.lannevan.dyspd.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.ToastUtil;
import app.api.ApiClient;
import com.ixlevan.utils.library.eventbus.EventMessage;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.user.GiftActivity;
import com.lannevan.dyspd.activity.user.VoucherDetailsActivity;
import com.lannevan.dyspd.adapter.user.VoucherAdapter;
import com.ixlevan.utils.library.base.BaseFragment;
import com.ixlevan.utils.library.bean.Voucher;
import com.ixlevan.utils.library.view.MyRefreshLayout;
import com.ixlevan.utils.library.view.MyRefreshLayoutListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class VoucherFragment extends BaseFragment implements MyRefreshLayoutListener {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.re_list)
    MyRefreshLayout reList;
    Unbinder unbinder;


    private VoucherAdapter adapter;


    private boolean visible=false;
    /**
     * 1-based page number, raised before a load-more request and lowered when a request fails.
     */
    private int page=1;
    private List<Voucher.VoucherBean> voucherList=new ArrayList<>();
    View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // 获取根视图
        rootView = inflater.inflate(R.layout.listview,container,false);
        //绑定视图
        unbinder = ButterKnife.bind(this, rootView);

        listView.setDivider(null);
        reList.setMyRefreshLayoutListener(this);
        adapter = new VoucherAdapter(context,voucherList);
        listView.setAdapter(adapter);
        // Loads only when the list is empty, so a recreated view keeps the vouchers it already
        // has.
        if(voucherList.size()==0){
            loadPage(10029);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private Handler handler =new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 10000:
                    Object object = msg.obj;
                    ToastUtil.show(object==null?"异常错误信息":object.toString());
                    // Lowers the page whenever it is above 1, whether the failure was a refresh or
                    // a load-more. This keeps page from dropping below 1.
                    if (page > 1) {
                        page--;
                    }
                    if (reList != null) {
                        reList.refreshComplete();
                        reList.loadMoreComplete();
                    }
                    break;
                case 10029:
                    // Drops the reply if the views have already been unbound.
                    if (reList == null) break;
                    reList.refreshComplete();
                    reList.setIsLoadingMoreEnabled(true);
                    // Clearing before showVouchers makes a refresh replace the list instead of
                    // appending to it.
                    voucherList.clear();
                    adapter.notifyDataSetChanged();
                    showVouchers((Voucher) msg.obj);
                    break;
                case 10030:
                    if (reList == null) break;
                    reList.loadMoreComplete();
                    showVouchers((Voucher) msg.obj);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Does nothing while hidden or before the view exists. The Runnable reads page and
     * GiftActivity.tabIndex when it runs, 300 ms later, not when it is posted. The request uses
     * tabIndex plus one, so tab 0 asks for "1".
     */
    private void loadPage(final int type){
        if(visible&&rootView!=null){
            EventBus.getDefault().post(new EventMessage(144));
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ApiClient.getVoucherList(String.valueOf(page), String.valueOf(GiftActivity.tabIndex+1), type,handler);
                }
            },300);

        }
    }

    private void showVouchers(Voucher voucher){
        if(voucher==null){
            return;
        }
        if(voucher.isSussess()){
            List<Voucher.VoucherBean> list = voucher.getData();
            voucherList.addAll(list);
            adapter.notifyDataSetChanged();
            // Set again after every successful page, replacing the previous listener. The position
            // indexes voucherList directly.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @Instrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    Intent intent = new Intent(context,VoucherDetailsActivity.class);
                    intent.putExtra("id",voucherList.get(position).getId());
                    startActivity(intent);
                }
            });
            // A page shorter than ApiClient.pageSize ends paging until the next refresh re-enables
            // load-more.
            if(list.size()<ApiClient.pageSize)
                reList.setIsLoadingMoreEnabled(false);
        }else{
            ToastUtil.show(voucher.getDesc());
        }
    }

    @Override
    public void onLoadMore(View pullToRefreshLayout) {
        page++;
        loadPage(10030);
    }

    @Override
    public void onRefresh(View pullToRefreshLayout) {
        page=1;
        loadPage(10029);
    }

    /**
     * Runs on both showing and hiding, and clears the list and page each time. The null check
     * covers a call made before onCreateView has built the adapter. When hidden, loadPage sends
     * nothing, so the list stays empty until the fragment is shown again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visible=isVisibleToUser;
        voucherList.clear();
        page=1;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadPage(10029);
    }

}
