/*
 * Shows a paged, pull-to-refresh list of news items and lets the user mark one by tapping it.
 * Requests go through ApiClient with this fragment's handler, and the message code passed to
 * loadPage decides whether the reply replaces the list (10070) or appends to it (10071). showNews
 * adds a successful page and turns off load-more once a short page arrives. A tap stores the item
 * id in selectedId and submits it. When the reply succeeds, that item's status becomes 1 and an
 * EventMessage(131) is posted on EventBus.
 */
package com.lannevan.dyspd.fragment.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.DialogUtils;
import app.util.ToastUtil;
import app.api.ApiClient;
import com.ixlevan.utils.library.eventbus.EventMessage;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.user.SignFragmentAdapter;
import com.ixlevan.utils.library.base.BaseFragment;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.News;
import com.ixlevan.utils.library.bean.OnItemClickCallBack;
import com.ixlevan.utils.library.view.MyRefreshLayout;
import com.ixlevan.utils.library.view.MyRefreshLayoutListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SignFragment extends BaseFragment implements MyRefreshLayoutListener {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.re_list)
    MyRefreshLayout reList;
    Unbinder unbinder;


    private SignFragmentAdapter adapter;


    /**
     * Mirrors setUserVisibleHint; loadPage sends nothing while this is false.
     */
    private  boolean visible=false;
    /**
     * 1-based page number. It is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int page=1;
    private List<News.NewsBean> newsList=new ArrayList<>();
    /**
     * Id of the last tapped item, kept so the handler can find that item when the reply arrives.
     */
    private int selectedId;
    View rootView=null;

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
        reList.setMyRefreshLayoutListener(this);
        listView.setDivider(null);
        adapter = new SignFragmentAdapter(context,newsList,itemClickCallback,1);
        listView.setAdapter(adapter);
        // Loads only when no items are held yet, so a recreated view keeps the items it already
        // has.
        if(newsList.size()==0){
            loadPage(10070);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Every message dismisses the loading dialog first, including list replies that never opened
     * it.
     */
    private Handler handler =new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            DialogUtils.dismissLoading();
            switch (msg.what){
                case 10099:
                    BaseBean baseBean = (BaseBean) msg.obj;
                    // Looks for the first entry whose id equals selectedId, sets its status to 1
                    // and stops.
                    if(baseBean!=null&&baseBean.isSussess()){
                        int length = newsList.size();
                        for(int i=0;i<length;i++){
                            if(newsList.get(i).getId()==selectedId){
                                newsList.get(i).setStatus(1);
                                break;
                            }
                        }
                        SignFragment.this.adapter.notifyDataSetChanged();
                        // 设置成功以后传值
                        EventBus.getDefault().post(new EventMessage(131));
                    }
                break;
                case 10000:
                    Object object = msg.obj;
                    ToastUtil.show(object==null?"异常错误信息":object.toString());
                    if(reList!=null){
                        // Only a failed load-more is undone. For example, page 3 fails, page goes
                        // back to 2, and the next pull asks for 3 again.
                        if(reList.getState()==RefreshState.Loading) page--;
                        reList.refreshComplete();
                        reList.loadMoreComplete();
                    }
                    break;
                case 10070:
                    // The reply can arrive after the views were unbound; it is then dropped.
                    if(reList==null) break;
                    reList.refreshComplete();
                    reList.setIsLoadingMoreEnabled(true);
                    // Clearing before showNews makes a refresh replace the list instead of
                    // appending to it.
                    newsList.clear();
                    adapter.notifyDataSetChanged();
                    showNews((News) msg.obj);
                    break;
                case 10071:
                    if(reList==null) break;
                    reList.loadMoreComplete();
                    showNews((News) msg.obj);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * A request made while hidden, or before the view exists, is dropped rather than queued.
     * setUserVisibleHint retries it later while the list is still empty.
     */
    private void loadPage(int type){
        if(visible&&rootView!=null){
            ApiClient.getNewsList(String.valueOf(page),"1",type,handler);
        }
    }

    private void showNews(News newsBean){
        if(newsBean==null){
            return;
        }
        if(newsBean.isSussess()){
            List<News.NewsBean> list = newsBean.getData();
            newsList.addAll(list);
            adapter.notifyDataSetChanged();
            // A page shorter than ApiClient.pageSize is taken as the last one. If pageSize were 10
            // and 7 items arrived, load-more is switched off until the next refresh turns it back
            // on.
            if(list.size()<ApiClient.pageSize)
                reList.setIsLoadingMoreEnabled(false);
        }else{
            ToastUtil.show(newsBean.getDesc());
        }
    }

    @Override
    public void onLoadMore(View pullToRefreshLayout) {
        page++;
        loadPage(10071);
    }

    @Override
    public void onRefresh(View pullToRefreshLayout) {
        page=1;
        loadPage(10070);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible=isVisibleToUser;
        // Covers the case where onCreateView ran while hidden, so its load was skipped.
        if(newsList.size()==0){
            loadPage(10070);
        }
    }


    private OnItemClickCallBack itemClickCallback = new OnItemClickCallBack() {
        @Override
        public void ItemClick(Object object) {
            // The adapter passes the item id as the callback payload, and it is compared with
            // getId in the handler.
            selectedId = ((int)object);
            submitSign();
        }
    };


    private void submitSign(){
        DialogUtils.showLoading(context,"设置中...");
        ApiClient.signNews(String.valueOf(selectedId),handler);
    }

}
