/*
 * Shows a two-column staggered feed of recommended cases for the city saved in preferences, paging
 * through results and mixing four fixed entry rows into the first page. Requests go out only while
 * the fragment is visible and its view exists. ApiClient answers through the handler, whose
 * branches stop the SmartRefreshLayout spinner and pass the RecommendBean to showData. showData
 * appends into dataList, the same list the inner adapter reads, then notifies the adapter. The
 * page counter is shared by onLoadMore, the handler's error branch, onEventRefresh and showData,
 * which checks it to decide whether to insert entry rows.
 */
package com.lannevan.dyspd.activity.main.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.ToastUtil;
import app.util.PrefsUtils;
import app.api.ApiClient;
import com.ixlevan.utils.library.eventbus.EventMessage;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.CaseInfoDetailsActivity;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.view.OvalImageView;
import com.ixlevan.utils.library.bean.RecommendBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the feed list, the page counter and the network handler; the adapter below is an inner
 * class so its click handlers can call the fragment's own startActivity.
 */
@Instrumented
public class RecommendFragment extends Fragment implements OnLoadMoreListener {
    @BindView(R.id.recycler_view_1)
    RecyclerView recyclerView1;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Created in onCreateView over dataList itself, so showData's changes reach the view once
     * notifyDataSetChanged is called.
     */
    RecommendAdapter adapter;
    /**
     * Latest value from setUserVisibleHint; loadData sends nothing while it is false.
     */
    private boolean userVisible = false;
    /**
     * Null until onCreateView runs, which lets loadData skip requests made before any view exists.
     */
    private View rootView;
    /**
     * Holds fetched case rows plus the entry rows showData inserts; the handler clears it only on
     * a successful 10109 reply.
     */
    private List<RecommendBean.DataBean> dataList = new ArrayList<>();
    /**
     * One-based page number sent with each request; onLoadMore raises it first, and the error
     * branch lowers it again if a load-more was still in progress.
     */
    private int page = 1;
    Unbinder unbinder;
    /**
     * Built without a Looper, so it runs on the thread that creates the fragment, normally the
     * main thread, which lets the callback touch views. Returning false lets Handler's own
     * handleMessage run afterwards, which adds nothing here.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                // Shows the message object's text, or a fixed text when it is null. If the
                // load-more spinner is active, the increment from onLoadMore is undone so the next
                // attempt asks for the same page.
                case 10000:
                    Object obj = msg.obj;
                    ToastUtil.show(obj==null?"异常错误信息":obj.toString());
                    if (smartRefresh != null && smartRefresh.getState() == RefreshState.Loading) {
                        page--;
                        smartRefresh.finishLoadMore();
                    }
                    break;
                // Branch for code 10110, the value onLoadMore passes to loadData; once ButterKnife
                // has cleared smartRefresh in onDestroyView the reply is dropped.
                case 10110:
                    if (smartRefresh == null) {
                        break;
                    }
                    smartRefresh.finishLoadMore();
                    showData((RecommendBean) msg.obj);
                    break;
                // Branch for code 10109, the value passed by onCreateView, setUserVisibleHint and
                // onEventRefresh. Old rows are cleared only on success, so a failed refresh keeps
                // the list on screen; load-more is switched back on because showData may have
                // turned it off after a short last page.
                case 10109:
                    if (smartRefresh == null) {
                        break;
                    }
                    smartRefresh.finishRefresh();
                    if (msg.obj != null && ((RecommendBean) msg.obj).isSussess()) {
                        dataList.clear();
                        smartRefresh.setEnableAutoLoadMore(true);
                        smartRefresh.setEnableLoadMore(true);
                    }
                    showData((RecommendBean) msg.obj);
                    break;
            }
            return false;
        }
    });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tab, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Registered here and unregistered in onDestroyView, keeping one registration per view;
        // EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this); // 注册eventBus
        smartRefresh.setEnableLoadMore(true);
        // Pull-to-refresh is off; a reload comes only from onEventRefresh or from becoming visible
        // with an empty list.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setOnLoadMoreListener(this);

        // Two columns stacked vertically (orientation value 1 is VERTICAL), so cards of different
        // heights stagger.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
        recyclerView1.setLayoutManager(staggeredGridLayoutManager);
        adapter = new RecommendAdapter(getActivity(), dataList);
        recyclerView1.setAdapter(adapter);
        // Reset so a recreated view starts from the first page, which is also the page on which
        // showData inserts entry rows.
        page = 1;

        // This only fetches if setUserVisibleHint(true) arrived before the view was created.
        // Otherwise the load starts when the fragment becomes visible.
        loadData(10109);
        GrowingioTracker.setFragmentCityVariables(this,"首页");
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this); // 反注册eventBus
        // ButterKnife sets the bound view fields back to null here, which is why the handler
        // checks smartRefresh for null.
        unbinder.unbind();
    }

    /**
     * 请求数据
     */
    private void loadData(final int status) {
        // Both checks are needed: the visibility hint can arrive before onCreateView, and a view
        // can exist for a tab the user has not opened.
        if (!userVisible || rootView == null) {
            return; // 界面不可见或没有醒来
        }
        // Page is read when this runs, so callers must set it before calling.
        String cityStr= PrefsUtils.getInstance(getActivity()).getString("CITY");
        // The status value travels with the request; the handler's 10109 and 10110 branches match
        // the two values this class passes.
        ApiClient.loadRecommend(handler, cityStr,page,status);
    }

    /**
     * Picks a layout per row from the bean's type and sets click handlers again on every bind,
     * because holders are reused between rows.
     */
    public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<RecommendBean.DataBean> dataList;
        Activity activity;

        public RecommendAdapter(Activity activity, List<RecommendBean.DataBean> strList) {
            this.activity = activity;
            this.dataList = strList;
        }

        @Override
        public int getItemViewType(int position) {
            // The bean's type is used directly as the view type; the entry rows inserted in
            // showData carry types 2 to 5.
            return dataList.get(position).getType();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            //设置不同的布局,区分类型
            switch (viewType) {
                case 1:
                    return new CaseCardHolder(LayoutInflater.from(activity).inflate(R.layout.item_recycler_view, viewGroup, false));
                case 2:
                    return new CaseStyleHolder(LayoutInflater.from(activity).inflate(R.layout.item_recycler_view1, viewGroup, false));
                case 3:
                    return new QuotationHolder(LayoutInflater.from(activity).inflate(R.layout.item_recycler_view2, viewGroup, false));
                case 4:
                    return new StyleTestHolder(LayoutInflater.from(activity).inflate(R.layout.item_recycler_view3, viewGroup, false));
                case 5:
                    return new InspectionHolder(LayoutInflater.from(activity).inflate(R.layout.item_recycler_view4, viewGroup, false));
                // Any other type falls back to the style-entry layout, so an unknown type still
                // gets a holder.
                default:
                    return new CaseStyleHolder(LayoutInflater.from(activity).inflate(R.layout.item_recycler_view1, viewGroup, false));
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            final RecommendBean.DataBean dataBean = dataList.get(position);
            if (holder instanceof CaseCardHolder) {
                CaseCardHolder caseCardHolder = (CaseCardHolder) holder;
                // Presets the image height from the bean's size before Glide loads the picture:
                // about 47% of screen width scaled by h/w. Example: width 1080, h 800, w 600 gives
                // 1080 × 0.47 × 800 / 600 = 676.8, cast to 676 px. When h is zero or less the
                // height is left unchanged.
                if (dataBean.getH() > 0) {
                    ViewGroup.LayoutParams layoutParamsIm = caseCardHolder.cornerImage.getLayoutParams();
                    int width = activity.getWindowManager().getDefaultDisplay().getWidth();
                    int pxHeight = (int) (width * 0.47 * dataBean.getH() / dataBean.getW());
                    layoutParamsIm.height = pxHeight;
                    caseCardHolder.cornerImage.setLayoutParams(layoutParamsIm);
                }
                caseCardHolder.styleText.setText("#" + dataBean.getCityname() + " #" + dataBean.getDstyle() + " #" + dataBean.getSquare());
                caseCardHolder.nameText.setText(dataBean.getName());
                Glide.with(activity).load(dataBean.getImg()).into(caseCardHolder.cornerImage);
                caseCardHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Instrumented
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        Intent intent = new Intent(v.getContext(), CaseInfoDetailsActivity.class);
                        intent.putExtra("id", dataBean.getId());
                        intent.putExtra("urlNameVar", "RecommendFragment");
                        intent.putExtra("pageNameVar", "首页");
                        v.getContext().startActivity(intent);

                        // position + 1 reports a one-based index that also counts any entry rows
                        // inserted before this card.
                        GrowingioTracker.trackTrafficColumns("推荐案例","首页", dataBean.getName(),position+1);

                        // UMeng
                        MobclickAgent.onEvent(v.getContext(), "case_list_cover");
                    }
                });
            } else if (holder instanceof CaseStyleHolder) {
                // Each of the four labels opens the case list with a fixed style value and page
                // name; all four log the same tracking column with index 0.
                CaseStyleHolder caseStyleHolder = (CaseStyleHolder) holder;
                caseStyleHolder.tvStyle1.setOnClickListener(new View.OnClickListener() {
                    @Instrumented
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        Intent intent = new Intent(v.getContext(), com.lannevan.dyspd.app.CaseSelect.CaseListActivityTWO.class);
                        intent.putExtra("dstyle", "现代简约");
                        intent.putExtra("urlNameVar", "首页-现代简约");
                        v.getContext().startActivity(intent);

                        GrowingioTracker.trackTrafficColumns("广告位","首页", "整屋案例-看一看", 0);
                    }
                });
                caseStyleHolder.tvStyle2.setOnClickListener(new View.OnClickListener() {
                    @Instrumented
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        Intent intent = new Intent(v.getContext(), com.lannevan.dyspd.app.CaseSelect.CaseListActivityTWO.class);
                        intent.putExtra("dstyle", "新中式");
                        intent.putExtra("urlNameVar", "首页-新中式");
                        v.getContext().startActivity(intent);

                        GrowingioTracker.trackTrafficColumns("广告位","首页", "整屋案例-看一看", 0);
                    }
                });
                caseStyleHolder.tvStyle3.setOnClickListener(new View.OnClickListener() {
                    @Instrumented
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        Intent intent = new Intent(v.getContext(), com.lannevan.dyspd.app.CaseSelect.CaseListActivityTWO.class);
                        intent.putExtra("dstyle", "现代轻奢");
                        intent.putExtra("urlNameVar", "首页-现代轻奢");
                        v.getContext().startActivity(intent);

                        GrowingioTracker.trackTrafficColumns("广告位","首页", "整屋案例-看一看", 0);
                    }
                });
                caseStyleHolder.tvStyle4.setOnClickListener(new View.OnClickListener() {
                    @Instrumented
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        Intent intent = new Intent(v.getContext(), com.lannevan.dyspd.app.CaseSelect.CaseListActivityTWO.class);
                        intent.putExtra("dstyle", "北欧");
                        intent.putExtra("urlNameVar", "首页-北欧");
                        v.getContext().startActivity(intent);

                        GrowingioTracker.trackTrafficColumns("广告位","首页", "整屋案例-看一看", 0);
                    }
                });
            } else if (holder instanceof QuotationHolder) {
                QuotationHolder quotationHolder = (QuotationHolder) holder;
                quotationHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Instrumented
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        Intent intent = new Intent(activity, com.lannevan.dyspd.activity.bespoke.QuotationsActivity.class);
                        intent.putExtra("entranceName_var","首页-算一算");
                        intent.putExtra("titleName_var","首页");
                        // This is the fragment's startActivity, reached through the inner class;
                        // the case card above starts from the view's context instead.
                        startActivity(intent);

                        GrowingioTracker.trackFormClickWithTitle("免费报价","首页-算一算","首页");

                        GrowingioTracker.trackTrafficColumns("广告位","首页", "装修报价-算一算", 0);
                    }
                });
            } else if (holder instanceof StyleTestHolder) {
                StyleTestHolder styleTestHolder = (StyleTestHolder) holder;
                styleTestHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Instrumented
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        Intent intent = new Intent(activity,  com.lannevan.dyspd.activity.web.WebViewActivity.class);
                        // Only a numeric type extra is passed here, 7, while the inspection entry
                        // passes 4 along with entrance and title extras.
                        intent.putExtra("type",7);
                        startActivity(intent);

                        GrowingioTracker.trackTrafficColumns("广告位","首页", "风格测试-测一测", 0);
                    }
                });
            } else if (holder instanceof InspectionHolder) {
                InspectionHolder inspectionHolder = (InspectionHolder) holder;
                inspectionHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Instrumented
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        Intent intent = new Intent(activity,  com.lannevan.dyspd.activity.web.WebViewActivity.class);
                        intent.putExtra("type",4);
                        intent.putExtra("entranceName_var","首页-验一验");
                        intent.putExtra("titleName_var","首页");
                        startActivity(intent);

                        GrowingioTracker.trackFormClickWithTitle("无忧验房","首页-验一验","首页");

                        GrowingioTracker.trackTrafficColumns("广告位","首页", "无忧验房-验一验", 0);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * 推荐案例
         */
        public class CaseCardHolder extends RecyclerView.ViewHolder {
            OvalImageView cornerImage;
            TextView styleText;
            TextView nameText;
            LinearLayout parentLayout;

            public CaseCardHolder(@NonNull View itemView) {
                super(itemView);
                cornerImage = (OvalImageView) itemView.findViewById(R.id.corner_im);
                styleText = (TextView) itemView.findViewById(R.id.tv_style);
                nameText = (TextView) itemView.findViewById(R.id.tv_name);
                parentLayout = (LinearLayout) itemView.findViewById(R.id.parent_L);
            }
        }

        /**
         * 整屋案例
         */
        public class CaseStyleHolder extends RecyclerView.ViewHolder {
            TextView tvStyle1;
            TextView tvStyle2;
            TextView tvStyle3;
            TextView tvStyle4;

            public CaseStyleHolder(@NonNull View itemView) {
                super(itemView);
                tvStyle1 = itemView.findViewById(R.id.tv_style1);
                tvStyle2 = itemView.findViewById(R.id.tv_style2);
                tvStyle3 = itemView.findViewById(R.id.tv_style3);
                tvStyle4 = itemView.findViewById(R.id.tv_style4);
            }
        }

        /**
         * 免费报价
         */
        public class QuotationHolder extends RecyclerView.ViewHolder {
            LinearLayout itemLayout;

            public QuotationHolder(@NonNull View itemView) {
                super(itemView);
                itemLayout = itemView.findViewById(R.id.item_liner);
            }
        }

        /**
         * 风格测试
         */
        public class StyleTestHolder extends RecyclerView.ViewHolder {
            LinearLayout itemLayout;

            public StyleTestHolder(@NonNull View itemView) {
                super(itemView);
                itemLayout = itemView.findViewById(R.id.item_liner);
            }
        }

        /**
         * 无忧验房
         */
        public class InspectionHolder extends RecyclerView.ViewHolder {
            LinearLayout itemLayout;

            public InspectionHolder(@NonNull View itemView) {
                super(itemView);
                itemLayout = itemView.findViewById(R.id.item_liner);
            }
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so loadData sends the next page; the handler's error branch
        // lowers it again if the load fails while the spinner is showing.
        page++;
        loadData(10110);
    }

    private void showData(RecommendBean constructionList) {
        // A null reply is ignored; the handler has already finished the spinner before calling
        // here.
        if (constructionList == null) {
            return;
        }
        // On failure the server's description is toasted and the list is left as it was.
        if (constructionList.isSussess()) {
            List<RecommendBean.DataBean> data= constructionList.getData();
            // Rows are appended; before a successful 10109 reply the handler has already emptied
            // the list.
            dataList.addAll(data);
            // On page 1 four entry rows are inserted, each index clamped to the current size so a
            // short list appends instead of throwing. With a full page they land at positions 1,
            // 4, 7 and 10 with two cards between each. With 3 cards: insert at 1 (size 4), then
            // min(4,4)=4 appends, then 5, then 6, so the last three entries trail the cards.
            if (page==1){
                //整屋案例入口
                RecommendBean.DataBean dataBean1 = new RecommendBean.DataBean();
                dataBean1.setType(2);
                dataList.add(Math.min(1, dataList.size()),dataBean1);
                //免费报价入口
                RecommendBean.DataBean dataBean2 = new RecommendBean.DataBean();
                dataBean2.setType(3);
                dataList.add(Math.min(4, dataList.size()),dataBean2);
                //风格测试入口
                RecommendBean.DataBean dataBean3 = new RecommendBean.DataBean();
                dataBean3.setType(4);
                dataList.add(Math.min(7, dataList.size()),dataBean3);
                //无忧验房入口
                RecommendBean.DataBean dataBean4 = new RecommendBean.DataBean();
                dataBean4.setType(5);
                dataList.add(Math.min(10, dataList.size()),dataBean4);
            }
            adapter.notifyDataSetChanged();
            // A reply with fewer server rows than ApiClient.pageSize is taken as the last page, so
            // loading more stays off until a successful 10109 reply turns it back on; the inserted
            // entry rows are not counted.
            if (data.size()<ApiClient.pageSize) {
                smartRefresh.setEnableAutoLoadMore(false);
                smartRefresh.setEnableLoadMore(false);
            }
        } else {
            ToastUtil.show(constructionList.getDesc());
        }
    }

    /**
     * Records visibility. Becoming visible with an empty list starts the first load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Only an empty list triggers a load, so returning to a filled tab does not refetch; page
        // is not reset here and keeps whatever value it last had.
        if (isVisibleToUser && dataList.isEmpty()) {
            loadData(10109);
        }
    }

    /**
     * Reloads page one when an event of type 140 arrives and ignores other types. loadData still
     * requires visibility, so a hidden tab drops it, and the list is replaced only if the reply
     * succeeds.
     */
    @Subscribe
    public void onEventRefresh(EventMessage eventBusType) {
        if (eventBusType.getType() == 140) {
            page = 1;
            loadData(10109);
        }
    }

    /**
     * These lifecycle overrides only call super and forward the change to the analytics agent.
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
