/*
 * Runs the search page: onCreate reads the entry type, wires the keyword box and cancel, and asks
 * for hot words; the handler turns the hot-word reply into tags, and onResume rebuilds the history
 * tags. Every route, typed or tapped, ends in search, which saves how the word was chosen and
 * opens the result list with keyword and type.
 */
package com.lannevan.dyspd.activity.decorate;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.HotSearch;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.view.TagsLayout;

import app.api.ApiClient;
import app.util.PrefsUtils;
import app.util.ToastUtil;

/**
 * 搜索页: a keyword box, the hot search words and the words searched before. A search opens
 * SearchListActivity with the keyword and where the search began (extra type: 1 首页, 2 装修页,
 * 3 地图页). SEARCH_TYPE records how the word was chosen, for the result tracking.
 */
public class SearchActivity extends BaseActivity {
    EditText etKey;
    TagsLayout tagsHot;
    TagsLayout tagsHistory;
    /** 搜索入口 */
    private int type;

    /**
     * Replies come back on this handler: 10000 is an error with optional text, 10148 the hot
     * words; others are ignored.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10000:
                    ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                    break;
                case 10148:
                    HotSearch hotSearch = (HotSearch) msg.obj;
                    if (hotSearch != null && hotSearch.isSussess()) {
                        // The hot words are also kept in a static field of SearchListActivity.
                        SearchListActivity.hotList = hotSearch.getData();
                        // Cleared first so a repeated reply does not double the tags.
                        tagsHot.removeAllViews();
                        for (HotSearch.HotSearchBean bean : hotSearch.getData()) {
                            addTag(tagsHot, bean.getCommonvalue(), "热门搜索");
                        }
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Defaults to 1 (首页) when the caller gives no type.
        type = getIntent().getIntExtra("type", 1);
        etKey = findViewById(R.id.et_key);
        tagsHot = findViewById(R.id.tags_hot);
        tagsHistory = findViewById(R.id.tags_history);
        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search, with the text trimmed;
                // returning false leaves the event to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(etKey.getText().toString().trim(), "手动搜索");
                }
                return false;
            }
        });
        findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ApiClient.getHotSearch(handler);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 历史搜索: saved by the result pages, so shown afresh each time this page comes back
        tagsHistory.removeAllViews();
        // Tags follow the order of the key set returned by getSearchHistory.
        for (String word : GrowingioTracker.getSearchHistory(this).keySet()) {
            addTag(tagsHistory, word, "历史搜索");
        }
    }

    private void addTag(TagsLayout tags, final String word, final String searchType) {
        // Inflated against tags for its layout params but not attached; addView below attaches it
        // once.
        TextView tag = (TextView) LayoutInflater.from(this).inflate(R.layout.item_search_tag, tags, false);
        tag.setText(word);
        tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box shows the tapped word before searching.
                etKey.setText(word);
                search(word, searchType);
            }
        });
        tags.addView(tag);
    }

    private void search(String keyword, String searchType) {
        hideKeyboard(etKey);
        // Saved before the result page starts, so it is in place when that page opens.
        PrefsUtils.getInstance(this).putString("SEARCH_TYPE", searchType);
        Intent intent = new Intent(this, SearchListActivity.class);
        intent.putExtra("keyword", keyword);
        // Passed on unchanged so the result page knows the entry.
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeHandler(handler);
    }
}
