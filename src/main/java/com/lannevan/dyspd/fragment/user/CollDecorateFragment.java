/*
 * Shows the user's collected articles in a pull-to-refresh list whose paging, empty view and
 * cancel flow are handed to CollectionList, so this fragment supplies only the request, the
 * unpacking of a reply and the cancel call. onCreateView binds the views first, because
 * CollectionList takes them when it is built, and then starts the first load. Each row's cancel
 * action hands CollectionList the item together with a request that cancels it under stype 8.
 */
package com.lannevan.dyspd.fragment.user;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixlevan.utils.library.base.BaseFragment;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.CollDecorate;
import com.ixlevan.utils.library.view.MyRefreshLayout;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.user.collection.CollectionList;
import com.lannevan.dyspd.adapter.user.CollDecorateAdapter;
import com.lannevan.dyspd.view.CollectionEmptyView;

import java.util.List;

import app.api.ApiClient;

/**
 * 收藏的文章（getnewslist，stype 8）：CollectionList 的列表；点行打开文章页，“取消收藏”把它去掉。
 */
public class CollDecorateFragment extends BaseFragment implements CollectionList.Pages<CollDecorate.DecorateBean> {
    ListView listView;
    MyRefreshLayout reList;
    CollectionEmptyView empryView;

    private Unbinder unbinder;
    private CollectionList<CollDecorate.DecorateBean> list;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.collection_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The adapter factory receives the item list that CollectionList holds, and the adapter's
        // cancel callback leads back to cancelCollection.
        list = new CollectionList<>(listView, reList, empryView, this,
                items -> new CollDecorateAdapter(activity, items, this::cancelCollection));
        list.reload();
        return rootView;
    }

    @Override
    public void request(String page, int what, Handler handler) {
        ApiClient.getCollectedNews(page, null, what, handler);
    }

    @Override
    public List<CollDecorate.DecorateBean> dataOf(BaseBean reply) {
        return ((CollDecorate) reply).getData();
    }

    private void cancelCollection(final CollDecorate.DecorateBean item) {
        // The lambda is given the handler to answer on, so CollectionList decides what happens
        // with the cancel reply; 8 is the stype used for collected articles.
        list.cancel(item, h -> ApiClient.cancelCollect(String.valueOf(item.getId()), "8", h));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        list.release();
        unbinder.unbind();
    }
}
