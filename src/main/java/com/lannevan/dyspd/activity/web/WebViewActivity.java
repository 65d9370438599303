/*
 * Shows one web page chosen by the launching intent. onCreate reads the type extra, sets a fixed
 * title from titleOf, turns on JavaScript and DOM storage, and loads the address from urlOf. The
 * chrome client drives the progress bar and takes the page's own title only when titleOf gave
 * none. The back key walks the page history before closing.
 */
package com.lannevan.dyspd.activity.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.base.BaseActivity;

import app.core.base.lib.http.client.RetrofitClient;

/**
 * 网页：按 type 打开应用的网页（4 验一验，7 测一测，9 用户协议，10 帮助（id），13 隐私政策），
 * 或打开传入的 url（14 发现页的福利链接）。网页地址在 RetrofitClient.getH5Url() 下，即 h5/&lt;type&gt;。
 */
public class WebViewActivity extends BaseActivity {

    WebView webView;
    ProgressBar progressBar;
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.lin_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A missing type reads as 0: the title starts empty and is later filled by the page, and
        // the address is getH5Url() + "0".
        int type = getIntent().getIntExtra("type", 0);
        tvTitle.setText(titleOf(type));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // At 100 the load is done and the bar hides; any later load below 100 shows it
                // again.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // 没有固定标题的页面（如福利链接）用网页自己的标题
                if (TextUtils.isEmpty(tvTitle.getText())) {
                    tvTitle.setText(title);
                }
            }
        });
        webView.loadUrl(urlOf(type));
    }

    /** The page of the type: the given url for 14, h5/&lt;type&gt; (with the help entry's id for 10) otherwise. */
    private String urlOf(int type) {
        String url = getIntent().getStringExtra("url");
        // The url extra is used only for type 14; a type 14 without one falls through to the built
        // address.
        if (type == 14 && !TextUtils.isEmpty(url)) {
            return url;
        }
        String page = RetrofitClient.getH5Url() + type;
        if (getIntent().hasExtra("id")) {
            // Example: type 10 with id 5 gives getH5Url() + "10?id=5". The id is appended for any
            // type whose intent carries the extra.
            page += "?id=" + getIntent().getIntExtra("id", 0);
        }
        return page;
    }

    private static String titleOf(int type) {
        switch (type) {
            case 4:
                return "无忧验房";
            case 7:
                return "风格测试";
            case 9:
                return "用户协议";
            case 10:
                return "帮助中心";
            case 13:
                return "隐私政策";
            default:
                return "";
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键先回到网页的上一页
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
