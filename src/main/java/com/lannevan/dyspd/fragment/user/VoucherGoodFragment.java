/*
 * Shows one category of gifts, chosen by the cid argument, as a paged pull-to-refresh list.
 * Refresh resets page to 1 and load-more raises it by one, and both requests answer on one handler
 * that adds the page to gifts, with the first page replacing the rows. Tapping a row's exchange
 * action opens FoundDetailsActivity with that gift's id. The first page is requested as soon as
 * the view is created.
 */
package com.lannevan.dyspd.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixlevan.utils.library.base.BaseFragment;
import com.ixlevan.utils.library.bean.GiftData;
import com.ixlevan.utils.library.view.MyRefreshLayout;
import com.ixlevan.utils.library.view.MyRefreshLayoutListener;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.found.FoundDetailsActivity;
import com.lannevan.dyspd.adapter.user.VoucherGoodAdapter;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 一类礼品（argument cid，api/app/gift/getlist），按页加载；“立即兑换”打开它的福利详情页（FoundDetailsActivity），
 * 在那里填姓名和手机号领取，领到的在礼包页的礼品券里。
 */
public class VoucherGoodFragment extends BaseFragment implements MyRefreshLayoutListener {
    private static final int FIRST = 10061, NEXT = 10062;

    /** A gift's 立即兑换. */
    public interface OnItemClickListener {
        /**
         * Called with the gift whose exchange action was tapped.
         */
        void onItemClick(GiftData.GiftDataBean gift);
    }

    RecyclerView listView;
    MyRefreshLayout reList;
    private Unbinder unbinder;

    private final List<GiftData.GiftDataBean> gifts = new ArrayList<>();
    private VoucherGoodAdapter adapter;
    private int page = 1;

    /**
     * Use this factory: load reads cid with requireArguments, so a fragment created without
     * arguments throws on its first request.
     */
    public static VoucherGoodFragment newInstance(int cid) {
        VoucherGoodFragment fragment = new VoucherGoodFragment();
        Bundle args = new Bundle();
        args.putInt("cid", cid);
        fragment.setArguments(args);
        return fragment;
    }

    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            reList.refreshComplete();
            reList.loadMoreComplete();
            if (msg.what == 10000) {
                // Any failure steps the page back while it is above 1, so a failed refresh stays
                // at 1, and after a failed page 3 the next load-more asks for page 3 again.
                if (page > 1) page--;
                ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                return false;
            }
            GiftData reply = (GiftData) msg.obj;
            if (!reply.isSussess()) {
                ToastUtil.show(reply.getDesc());
                return false;
            }
            if (msg.what == FIRST) gifts.clear();
            gifts.addAll(reply.getData());
            adapter.notifyDataSetChanged();
            // A page shorter than ApiClient.pageSize marks the end and turns load-more off.
            reList.setIsLoadingMoreEnabled(reply.getData().size() >= ApiClient.pageSize);
            return false;
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voucher_good, container, false);
        unbinder = ButterKnife.bind(this, view);
        reList.setMyRefreshLayoutListener(this);
        adapter = new VoucherGoodAdapter(context, gifts, gift ->
                startActivity(new Intent(context, FoundDetailsActivity.class).putExtra("id", gift.getId())));
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
        // Loads on every view creation, replacing any rows held from before.
        onRefresh(reList);
        return view;
    }

    private void load(int what) {
        // cid is read again on each request and sent as a string, like the page.
        ApiClient.getGiftList(String.valueOf(requireArguments().getInt("cid")), String.valueOf(page), what, handler);
    }

    @Override
    public void onRefresh(View view) {
        page = 1;
        load(FIRST);
    }

    @Override
    public void onLoadMore(View view) {
        page++;
        load(NEXT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        removeHandler(handler);
    }
}
