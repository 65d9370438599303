/*
 * Shows a two-column, paged grid of articles, and tapping a card opens it in a web page. Requests
 * go out through loadPage, which sends only while the fragment is visible and its view exists.
 * Replies come back on the handler: the refresh case replaces the list and the load-more case
 * appends to it. The adapter holds the same list the handler fills, so every change to it is
 * followed by notifyDataSetChanged. A first load is tried from both onCreateView and
 * setUserVisibleHint, and an EventBus message of type 140 reloads from page one.
 */
package com.lannevan.dyspd.activity.main.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;
import com.lannevan.dyspd.app.CaseSelect.BaseViewHolder;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.ixlevan.utils.library.eventbus.EventMessage;
import app.api.ApiClient;
import com.ixlevan.utils.library.news.Column;
import app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
@Instrumented
public class Recommend5Fragment extends Fragment implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_view_1)
    RecyclerView recyclerView1;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private ArticleAdapter adapter;
    /**
     * Backing list, shared by reference with the adapter; refresh replies clear it and every
     * successful reply appends its page.
     */
    private List<Column.Article> articles = new ArrayList<>();
    private View rootView;
    /**
     * 1-based page of the next request; onLoadMore raises it before loading and a failed load-more
     * lowers it again.
     */
    private int page = 1;

    /**
     * Set from setUserVisibleHint; loadPage sends nothing while this is false.
     */
    private boolean visible = false;//是否对用户可见


    /**
     * Receives replies for the codes loadPage passes to ApiClient along with this handler: 10111
     * for a first-page refresh, 10036 for load-more and 10000 for failure. Returning false leaves
     * each message unconsumed.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Once the bound views are gone, only failure messages are still handled, so their
            // toast shows while refresh and load-more replies are dropped.
            if (smartRefresh == null && msg.what != 10000) {
                return false;
            }
            switch (msg.what) {
                // 刷新
                case 10111:
                    smartRefresh.finishRefresh();
                    smartRefresh.setEnableLoadMore(true);
                    smartRefresh.setEnableAutoLoadMore(true);
                    // Clearing before showArticles leaves only the first page in the list, and
                    // load-more is re-enabled in case a short earlier page switched it off.
                    articles.clear();
                    adapter.notifyDataSetChanged();
                    showArticles((Column) msg.obj);
                    break;
                // 请求失败
                case 10000:
                    Object obj = msg.obj;
                    ToastUtil.show(obj == null ? "异常错误信息" : obj.toString());
                    // Only a load-more in progress is undone, so a failed refresh leaves page
                    // alone. A failed request for page 3 leaves page at 2, and the next onLoadMore
                    // asks for 3 again.
                    if (smartRefresh != null && smartRefresh.getState() == RefreshState.Loading) {
                        page--;
                        smartRefresh.finishLoadMore();
                    }
                    break;

                // 加载更多
                case 10036:
                    smartRefresh.finishLoadMore();
                    showArticles((Column) msg.obj);
                    break;
            }
            return false;
        }
    });

    private void loadPage(int refreshType) {
        // Both conditions must hold, so a call from setUserVisibleHint before the view exists, or
        // from onCreateView while hidden, sends no request.
        if (visible && rootView != null) {
            ApiClient.getArticleList(String.valueOf(page), "hmm", refreshType, handler);
        }
    }

    private void initAdapter() {
        adapter = new ArticleAdapter(articles);
        recyclerView1.setAdapter(adapter);
    }

    /**
     * Appends a successful reply to the list; a null reply does nothing and a failed one only
     * shows its description.
     */
    private void showArticles(Column constructionList) {
        if (constructionList == null) {
            return;
        }
        if (constructionList.isSussess()) {
            List<Column.Article> data = constructionList.getData();
            articles.addAll(data);
            adapter.notifyDataSetChanged();
            // Only a page shorter than ApiClient.pageSize reaches these calls. The next first-page
            // reply enables load-more again.
            if (data.size() < ApiClient.pageSize) {
                smartRefresh.setEnableAutoLoadMore(false);
                smartRefresh.setEnableLoadMore(false);
            }
        } else {
            ToastUtil.show(constructionList.getDesc());
        }
    }


    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Raised before the request is sent; the handler's failure case lowers it if this load
        // does not succeed.
        page++;
        loadPage(10036);
    }


    @Subscribe
    public void onEventMessage(EventMessage eventBusType) {
        // Type 140 restarts paging: page goes back to 1, and the refresh code makes the handler
        // replace the list rather than append to it.
        if (eventBusType.getType() == 140) {
            page = 1;
            loadPage(10111);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_tab, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Registered each time a view is made and unregistered in onDestroyView, so events arrive
        // only while the bindings exist.
        EventBus.getDefault().register(this);
        smartRefresh.setEnableLoadMore(true);
        // Pull-to-refresh is off, so the list grows only by load-more; a full reload comes from
        // the type 140 event.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setOnLoadMoreListener(this);

        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView1.setLayoutManager(manager);

        initAdapter();
        // The view can be created more than once, so paging restarts here even if page had
        // advanced before.
        page = 1;
        loadPage(10111);

        GrowingioTracker.setFragmentCityVariables(this, "首页");

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override // fragment可见或者不可见时候调用
    public void setUserVisibleHint(boolean isVisibleToUser) {
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        this.visible = isVisibleToUser; // 默认false
        // Loads only while nothing is shown, so returning to the tab does not refetch. Becoming
        // invisible also reaches this call, but loadPage then sends nothing.
        if (articles.size() == 0) {
            loadPage(10111);
        }
    }

    /**
     * Holds one article card; BaseViewHolder inflates the layout passed to the constructor, and
     * the child views are looked up by id.
     */
    static class ArticleViewHolder extends BaseViewHolder<Column.Article> {

        String className = getClass().getSimpleName();

        TextView titleView;
        TextView descView;
        TextView cnameView;
        ImageView imageView;
        LinearLayout linkLayout;

        public ArticleViewHolder(int layoutRes, ViewGroup parent, int type) {
            super(layoutRes, parent, type);
            ButterKnife.bind(this, itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            descView = (TextView) itemView.findViewById(R.id.tv_des);
            cnameView = (TextView) itemView.findViewById(R.id.tv_cname);
            imageView = (ImageView) itemView.findViewById(R.id.imgurl);
            linkLayout = (LinearLayout) itemView.findViewById(R.id.toDecoWeb);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void bindData(Column.Article fruit, final int position) {
            super.bindData(fruit, position);
            // The title is shown after six leading tab characters.
            titleView.setText("\t\t\t\t\t\t" + fruit.getTitle());
            descView.setText(fruit.getSubtitle());
            cnameView.setText(fruit.getCname());

            // The article is stored on the view and read back in onClick, so a click uses
            // whichever item was bound to this holder most recently.
            linkLayout.setTag(fruit);
            linkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    Column.Article tag = (Column.Article) view.getTag();
                    Intent intent = new Intent(itemView.getContext(), DecorateWebView.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("id", tag.getId());
                    intent.putExtra("title", tag.getTitle());

                    intent.putExtra("urlNameVar", "Recommend5Fragment");
                    intent.putExtra("pageNameVar", "首页");

                    itemView.getContext().startActivity(intent);

                    // position + 1 gives a 1-based rank, so the first card is tracked as 1.
                    GrowingioTracker.trackTrafficColumns("装修攻略",
                            "首页",
                            tag.getTitle(),
                            position + 1);
                }
            });


            // Only the three known category names get a matching text color and background
            // drawable.
            if ("装修前".equals(fruit.getCname())) {
                cnameView.setTextColor(Color.parseColor("#06776A"));
                cnameView.setBackgroundResource(R.drawable.bg_fitment1);
            } else if ("装修中".equals(fruit.getCname())) {
                cnameView.setTextColor(Color.parseColor("#7DAFCC"));
                cnameView.setBackgroundResource(R.drawable.bg_fitment2);
            } else if ("装修后".equals(fruit.getCname())) {
                cnameView.setTextColor(Color.parseColor("#F7996C"));
                cnameView.setBackgroundResource(R.drawable.bg_fitment3);
            }

            // The tag was just set to the same reference, so the check passes whenever getImg() is
            // non-null, and Glide then loads the image center-cropped.
            imageView.setTag(R.id.imageid, fruit.getImg());
            if (imageView.getTag(R.id.imageid) != null && fruit.getImg() == imageView.getTag(R.id.imageid)) {
                Glide.with(itemView.getContext()).load(fruit.getImg()).centerCrop().into(imageView);
            }
        }
    }

    /**
     * Keeps the fragment's own list reference, so the handler's clear and addAll calls show here
     * once notifyDataSetChanged runs.
     */
    public class ArticleAdapter extends RecyclerView.Adapter<ArticleViewHolder> {

        private List<Column.Article> data;

        public ArticleAdapter(List<Column.Article> data) {
            this.data = data;
        }

        @Override
        public void onBindViewHolder(ArticleViewHolder holder, int position) {
            Column.Article entity = data.get(position);
            holder.bindData(entity, position);
        }

        @Override
        public ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses the item_fitment layout, whatever the viewType.
            return new ArticleViewHolder(R.layout.item_fitment, parent, viewType);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    /**
     * This callback and the two below it each forward their event to VdsAgent after calling the
     * framework method.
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

}
