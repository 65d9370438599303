/*
 * Searches VR sample rooms by keyword and shows the results in a two-column grid with
 * pull-to-refresh and load-more. A search action or a refresh resets pageNo to 1 and requests
 * reply code 10039, while load-more raises pageNo and requests 10040. All replies reach one
 * Handler, which either replaces or appends to vrBeans, the list shared with the adapter. Code
 * 10000 reports an error, stops both spinners and takes back a load-more page step.
 */
package com.lannevan.dyspd.activity.decorate.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.decorate.VrSearchAdapter;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.VrList;
import com.ixlevan.utils.library.view.MyRefreshLayout;
import com.ixlevan.utils.library.view.MyRefreshLayoutListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * VR样板间搜索
 */
public class SearchVRActivity extends BaseActivity implements TextView.OnEditorActionListener, MyRefreshLayoutListener {
  /**
   * This is static, so the last searched term outlives the instance and is shared by all of them.
   * Refresh and load-more reuse it, and the handler reports it to tracking.
   */
  public static String keyword;
  @BindView(R.id.et_key)
  EditText etKey;
  @BindView(R.id.tv_cancle)
  TextView tvCancle;
  @BindView(R.id.listView)
  RecyclerView listView;
  @BindView(R.id.re_list)
  MyRefreshLayout reList;
  @BindView(R.id.tv_no)
  TextView tvNo;
  private VrSearchAdapter adapter;
  private int pageNo = 1;
  /**
   * The adapter holds this same list object, so it is cleared or appended in place, followed by
   * notifyDataSetChanged.
   */
  private List<VrList.VrBean> vrBeans = new ArrayList<>();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search_gallery);
    ButterKnife.bind(this);

    initViews();
    GrowingioTracker.setPageCityVariables(activity, "搜索VR样板间页");
  }

  private void initViews() {
    etKey.setOnEditorActionListener(this);
    reList.setMyRefreshLayoutListener(this);
    listView.setLayoutManager(new GridLayoutManager(this, 2));
    adapter = new VrSearchAdapter(this, vrBeans, 1);
    listView.setAdapter(adapter);
    tvCancle.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        finish();
      }
    });
  }

  private void loadList(int type) {
    // type is also the reply code the handler switches on: 10039 replaces the list and 10040
    // appends to it.
    ApiClient.getVrList(null, null, keyword, String.valueOf(pageNo), null,null, type, handler);
  }

  private Handler handler = new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(Message msg) {
      switch (msg.what) {
        default:
          break;
        case 10039://搜索
          reList.refreshComplete();
          // The list is emptied before showResult appends, so a new search or refresh replaces
          // earlier results instead of adding to them.
          vrBeans.clear();
          adapter.notifyDataSetChanged();

          VrList vrList = (VrList) msg.obj;
          // A null reply or an empty data list is tracked as a miss, and anything else as a hit.
          if (vrList == null || vrList.getData().size() == 0) {
            GrowingioTracker.trackSearchSuccess(keyword, "否", "VR列表页", "手动搜索");
          } else {
            GrowingioTracker.trackSearchSuccess(keyword, "是", "VR列表页", "手动搜索");
          }

          showResult(vrList);
          break;
        case 10040://加载更多
          reList.loadMoreComplete();
          // A null reply only stops the load-more spinner and leaves the shown items in place.
          if (msg.obj != null) showResult((VrList) msg.obj);
          break;
        case 10000:
          Object obj = msg.obj;
          ToastUtil.show(obj == null ? "异常错误信息" : obj.toString());
          // A failed load-more gives its page back, so the next one asks for it again.
          if (pageNo > 1) {
            pageNo--;
          }
          reList.refreshComplete();
          reList.loadMoreComplete();
          break;
      }
      // Returning false tells the Handler that the callback did not fully handle the message, so
      // its own handleMessage also runs.
      return false;
    }
  });

  private void showResult(VrList vrList) {
    if (vrList == null) return;
    if (vrList.isSussess()) {
      List<VrList.VrBean> galleryBeenList = vrList.getData();
      vrBeans.addAll(galleryBeenList);
      adapter.notifyDataSetChanged();
      // A page with fewer items than ApiClient.pageSize is taken as the last one. With a page size
      // of 10, a reply of 7 turns load-more off, while a reply of 10 keeps it on.
      if (galleryBeenList.size() < ApiClient.pageSize) {
        reList.setIsLoadingMoreEnabled(false);
      } else {
        reList.setIsLoadingMoreEnabled(true);
      }
      // This checks the whole accumulated list, so the empty notice shows only when no page has
      // produced any items.
      if (vrBeans.size() == 0) {
        tvNo.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(tvNo, View.VISIBLE);
      } else {
        tvNo.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tvNo, View.GONE);
      }
    } else {
      ToastUtil.show(vrList.getDesc());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    removeHandler(handler);
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Only the keyboard's search action starts a query, and returning false leaves the event
    // unconsumed.
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      keyword = etKey.getText().toString().trim();
      hideKeyboard(etKey);
      pageNo = 1;
      loadList(10039);
      Map<String, Object> map = new HashMap<>();
      map.put("keys", keyword);
      MobclickAgent.onEventObject(activity, "vr_list_search", map);
    }
    return false;
  }

  @Override
  public void onRefresh(View view) {
    pageNo = 1;
    loadList(10039);
  }

  @Override
  public void onLoadMore(View view) {
    pageNo++;
    loadList(10040);
  }
}
