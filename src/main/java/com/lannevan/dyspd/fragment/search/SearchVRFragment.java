package com.lannevan.dyspd.fragment.search;

import android.os.Handler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.VrList;
import com.lannevan.dyspd.adapter.decorate.VrSearchAdapter;

import java.util.List;

import app.api.ApiClient;

/**
 * 搜索结果页的VR样板间: VR rooms matching the keyword, two to a row (VrSearchAdapter, which opens
 * the room and reports the tap as a search result click).
 */
public class SearchVRFragment extends SearchTabFragment<VrList.VrBean> {
    /** Each is 1 while the results are shown; the VR lists reset them when a room is opened. */
    public static int searchFlag = 0;
    public static int state = 0;
    public static int clickFlag = 0;

    @Override
    void request(String name, String page, int what, Handler handler) {
        ApiClient.getVrList(null, null, name, page, "", "", what, handler);
    }

    @Override
    List<VrList.VrBean> dataOf(BaseBean reply) {
        return ((VrList) reply).getData();
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        return new VrSearchAdapter(activity, items, 2);
    }

    @Override
    RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(context, 2);
    }

    @Override
    String kindName() {
        return "VR样板间";
    }

    @Override
    void setLoaded(int loaded) {
        searchFlag = loaded;
        state = loaded;
        clickFlag = loaded;
    }
}
