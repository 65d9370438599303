/*
 * Fills in the keyword search for designers: which API call fetches a page, how a reply yields its
 * rows, the adapter and the page name used in tracking.
 */
package com.lannevan.dyspd.activity.decorate.search;

import android.os.Handler;
import android.widget.BaseAdapter;

import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.DesignerList;
import com.lannevan.dyspd.adapter.decorate.DesignerListAdapter;

import java.util.List;

import app.api.ApiClient;

/**
 * 设计师搜索 (from the designer list).
 */
public class SearchDesignerActivity extends SearchKeyActivity<DesignerList.DesignerBean> {

    @Override
    void request(String name, String page, int what, Handler handler) {
        // The designer call takes only the keyword and the page number.
        ApiClient.getDesignerList(name, page, what, handler);
    }

    @Override
    List<DesignerList.DesignerBean> dataOf(BaseBean reply) {
        // The cast relies on the reply to request() being a DesignerList.
        return ((DesignerList) reply).getData();
    }

    @Override
    BaseAdapter createAdapter() {
        return new DesignerListAdapter(this, items);
    }

    @Override
    String listPage() {
        // Tracked as 搜索设计师列表页 when the screen opens and with each first page.
        return "设计师列表页";
    }
}
