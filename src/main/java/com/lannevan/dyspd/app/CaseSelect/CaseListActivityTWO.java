/*
 * Holds the rows in the cases list, which changes only in handleMessage and onResume. load starts
 * an ApiClient request and passes a what code; the reply reaches the Handler under that code. The
 * 10037 branch replaces the rows and 10038 appends them. After either, the branch toggles
 * load-more and the empty text. pageIndex is moved by onRefresh and onLoadMore and rolled back by
 * the 10000 branch. The style chooser and search words are filled from their own replies. onResume
 * patches rows with favorite changes left in DecorateWebView's static fields.
 */
package com.lannevan.dyspd.app.CaseSelect;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.decorate.search.SearchCaseActivity;
import com.lannevan.dyspd.activity.decorate.search.SearchKeyActivity;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;
import com.lannevan.dyspd.view.ScreeningChoice;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.CaseList;
import com.ixlevan.utils.library.bean.Screening;
import com.ixlevan.utils.library.bean.SearchKeyBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.util.ToastUtil;

import pl.droidsonroids.gif.GifImageView;

/**
 * 整屋案例列表：头图下是案例（设计师、封面、名称、城市 | 楼盘 | 风格 | 面积、收藏数）。打开时按传入的风格（dstyle）筛选，
 * tv_screening 弹出风格列表改选；顶部轮播搜索词，搜索打开案例搜索（带当前的词）；下拉刷新、上拉加载，不足一页即最后一页；
 * 滑下去后出现回到顶部。点案例打开案例网页（DecorateWebView type 12），回来时同步那里的收藏。
 */
public class CaseListActivityTWO extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Nothing in this class assigns these five views; they must be set by ButterKnife.bind(this)
     * in onCreate before the listeners and the handler use them.
     */
    LinearLayout tvScreening;
    TextView tvNo;
    ImageView ivStickTop;
    SmartRefreshLayout smartRefresh;
    ViewFlipper viewFlipper;

    /**
     * Both are looked up with findViewById in onCreate.
     */
    private RecyclerView recyclerView;
    private TextView tvStyle;
    /**
     * Adapter position i shows cases[i - 1], because position 0 is the header.
     */
    private final List<CaseList.CaseListBean> cases = new ArrayList<>();
    private CaseAdapter adapter;
    /** 风格 */
    private final ScreeningChoice styles = new ScreeningChoice(this);
    /**
     * Stays null until the 10141 reply arrives; the search click passes whatever value is current.
     */
    private SearchKeyBean searchKeys;
    /**
     * One-based number of the page last requested.
     */
    private int pageIndex = 1;

    // 10037 first page, 10038 next page, 10020 styles, 10141 search words
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10000:
                    // Only a failed load-more undoes its increment. For example, pageIndex goes
                    // from 2 to 3, the request fails, it returns to 2, and the next pull asks for
                    // page 3 again.
                    if (smartRefresh.getState() == RefreshState.Loading) {
                        pageIndex--;
                    }
                    // Both finish calls run because either a refresh or a load-more may be in
                    // progress.
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                    // A failure message without an object still shows a fixed toast.
                    ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                    break;
                case 10037:
                case 10038:
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                    CaseList list = (CaseList) msg.obj;
                    // On a server-side failure, the current rows are left untouched and only the
                    // description is shown.
                    if (!list.isSussess()) {
                        ToastUtil.show(list.getDesc());
                        break;
                    }
                    if (msg.what == 10037) {
                        // Only a first-page reply clears the list, so refresh replaces the rows
                        // and load-more appends to them.
                        cases.clear();
                    }
                    cases.addAll(list.getData());
                    adapter.notifyDataSetChanged();
                    // 不足一页即最后一页
                    smartRefresh.setEnableLoadMore(list.getData().size() >= ApiClient.pageSize);
                    // Checked after merging, so an empty next page keeps the existing rows and the
                    // empty text stays hidden.
                    tvNo.setVisibility(cases.isEmpty() ? View.VISIBLE : View.GONE);
                    break;
                case 10020:
                    // Gives the chooser its style options.
                    styles.setItems((Screening) msg.obj);
                    break;
                case 10141:
                    // showWords fills the flipper; the bean it returns is kept for the search
                    // click.
                    searchKeys = SearchKeyActivity.showWords(viewFlipper, (SearchKeyBean) msg.obj);
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_list_two);
        ButterKnife.bind(this);
        recyclerView = findViewById(R.id.recylcer_view);
        tvStyle = findViewById(R.id.tv_case_style);
        // The extra may be absent; the label only changes when a style was passed, so the layout's
        // text remains otherwise.
        styles.setChosen(getIntent().getStringExtra("dstyle"));
        if (!TextUtils.isEmpty(styles.getChosen())) {
            tvStyle.setText(styles.getChosen());
        }
        adapter = new CaseAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // 头图滑出后显示回到顶部
                int first = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns -1 when nothing is shown, which also hides
                // the button.
                ivStickTop.setVisibility(first > 0 ? View.VISIBLE : View.GONE);
            }
        });
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        // Load-more starts enabled; the first page reply then sets it from that page's size.
        smartRefresh.setEnableLoadMore(true);
        // The styles, the search words and the first page are requested together; their replies
        // can come in any order, and each branch touches only its own state.
        ApiClient.getScreening("5", 10020, handler);
        ApiClient.fetchSearchKeys("1", handler);
        load(10037);
    }

    private void load(int what) {
        // Sends the chosen style and pageIndex as a string; the what code tells the handler
        // whether to replace or append the rows.
        ApiClient.getCaseList(null, styles.getChosen(), null, null, null, String.valueOf(pageIndex), null, null, what, handler);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before loading so the reply's 10037 branch starts the list over.
        pageIndex = 1;
        load(10037);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; the 10000 branch undoes it if the request fails.
        pageIndex++;
        load(10038);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从案例网页返回时同步收藏
        if (DecorateWebView.favoriteState != 0) {
            for (CaseList.CaseListBean item : cases) {
                // The guard keeps repeated resumes from counting twice. With favorites 0 and a
                // count of 5, a state of 1 makes the row 1 and 6. A later resume sees favorites
                // already at 1 and changes nothing. Any nonzero state other than 1 means not
                // favorited, which lowers the count by one.
                if (item.getId() == DecorateWebView.favoriteId && item.getFavorites() != (DecorateWebView.favoriteState == 1 ? 1 : 0)) {
                    item.setFavorites(DecorateWebView.favoriteState == 1 ? 1 : 0);
                    item.setCollectcount(item.getCollectcount() + (DecorateWebView.favoriteState == 1 ? 1 : -1));
                    // Redraws the whole list for each matching row.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.img_search:
            case R.id.img_search_tubiao:
                // SearchKeyActivity.open receives the current search words and the flipper.
                SearchKeyActivity.open(this, SearchCaseActivity.class, searchKeys, viewFlipper);
                break;
            // The chooser gets tvStyle for the chosen label and a callback that runs onRefresh,
            // which reloads from page 1 with the new style.
            case R.id.tv_screening:
                // the style list drops down under tv_screening
                styles.show(tvStyle, tvScreening, () -> onRefresh(smartRefresh));
                break;
        }
    }

    /** 回到顶部 */
    public void onViewClicked() {
        // Position 0 is the header row, so this scrolls back to the very top.
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    protected void onDestroy() {
        // The handler goes to BaseActivity's removeHandler before the base teardown runs.
        removeHandler(handler);
        super.onDestroy();
    }

    /** The header picture, then one row per case. */
    private class CaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // View type 0 is used only for position 0; every other position is a case row.
            return position == 0 ? 0 : 1;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The view type picks both the layout and the holder class.
            return viewType == 0 ? new HeaderImgHolder(R.layout.item_case_list_header, parent, viewType)
                    : new CaseListViewHolder(R.layout.item_case_list_two, parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            // The header is never bound; row p shows cases[p - 1], so with 3 cases, position 2
            // shows cases[1].
            if (position > 0) {
                holder.bindData(cases.get(position - 1), position - 1);
            }
        }

        @Override
        public int getItemCount() {
            // One more than the case count, so the header still shows when the list is empty.
            return cases.size() + 1;
        }
    }

    /**
     * Keeps only the header image; onBindViewHolder never calls bindData for it.
     */
    static class HeaderImgHolder extends BaseViewHolder<Object> {
        GifImageView imageView;

        HeaderImgHolder(int layout, ViewGroup root, int viewType) {
            super(layout, root, viewType);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The case row's views, bound by ButterKnife in the constructor; the handler-free bindData
     * fills them from one bean.
     */
    static class CaseListViewHolder extends BaseViewHolder<CaseList.CaseListBean> {
        RelativeLayout linCase;
        ImageView imgHead;
        TextView tvName;
        ImageView imgPhoto;
        TextView tvTitle;
        TextView tvDes;
        TextView tvShoucangCount;
        ImageView tvShoucang;
        LinearLayout shejishitouxiang;
        ImageView ivStroke;
        ImageView ivCaseListTwo;
        LinearLayout llCaseListTwo;

        CaseListViewHolder(int layout, ViewGroup root, int viewType) {
            super(layout, root, viewType);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(final CaseList.CaseListBean item, int position) {
            // The designer's picture is loaded as is, and the cover is loaded with centerCrop.
            Glide.with(itemView.getContext()).load(item.getDesignerimg()).into(imgHead);
            Glide.with(itemView.getContext()).load(item.getImg()).centerCrop().into(imgPhoto);
            tvName.setText(item.getDesignername());
            tvTitle.setText(item.getName());
            // The building name is added only when non-empty. City A, no building, style B and
            // square 90 give "A | B | 90". A building C gives "A | C | B | 90".
            StringBuilder des = new StringBuilder(item.getCityname());
            if (!TextUtils.isEmpty(item.getLoupanname())) {
                des.append(" | ").append(item.getLoupanname());
            }
            des.append(" | ").append(item.getDstyle()).append(" | ").append(item.getSquare());
            tvDes.setText(des.toString());
            tvShoucangCount.setText(String.valueOf(item.getCollectcount()));
            // The filled icon shows only when favorites is exactly 1.
            tvShoucang.setImageResource(item.getFavorites() == 1 ? R.mipmap.coll_yes : R.mipmap.coll_icon);
            linCase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), DecorateWebView.class);
                    // Passes type 12 with only the id and title, without the url and page-name
                    // extras that openWeb adds.
                    intent.putExtra("type", 12);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("title", item.getName());
                    v.getContext().startActivity(intent);
                }
            });
        }
    }
}
