/*
 * Shows a full-screen ListView filled by NumberAdapter and writes the list's scroll position
 * figures to the log on every scroll callback.
 */
package com.lannevan.dyspd;

import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import app.util.LogUtil;

import com.lannevan.dyspd.adapter.NumberAdapter;
import com.ixlevan.utils.library.base.BaseActivity;

public class TestActivity extends BaseActivity {
    ListView listView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        // The ListView built in code becomes the whole content view, so no layout file is
        // inflated.
        setContentView(listView);
        listView.setAdapter(new NumberAdapter(TestActivity.this));
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Logs first visible index, visible row count and total item count, separated by
                // runs of plus signs.
                LogUtil.log(firstVisibleItem+"++++++++++++="+visibleItemCount+"++++++++++"+totalItemCount);
            }
        });
    }
}
