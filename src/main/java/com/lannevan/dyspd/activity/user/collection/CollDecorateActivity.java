/*
 * Shows a layout whose article list comes from a fragment declared in it; the activity only wires
 * the back row to finish.
 */
package com.lannevan.dyspd.activity.user.collection;

import android.os.Bundle;
import android.view.View;

import com.ixlevan.utils.library.base.BaseActivity;
import com.lannevan.dyspd.R;

/**
 * 收藏的装修日志（文章）：标题栏和收藏的文章的列表（fragment.user.CollDecorateFragment，在布局里）。
 */
public class CollDecorateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coll_decorate);
        findViewById(R.id.lin_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
