/*
 * Shows a shop description passed in through the intent and responds to two taps. One tap closes
 * the screen, and the other opens the dialer with a fixed number.
 */
package com.lannevan.dyspd.activity.details;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.ixlevan.utils.library.base.BaseActivity;

public class ShopSynopsisActivity extends BaseActivity {

    @BindView(R.id.tv_synopsis)
    TextView tvSynopsis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_synopsis);
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated; tvSynopsis is null before this line.
        ButterKnife.bind(this);
        GrowingioTracker.setPageCityVariables(activity, "门店简介页");
        // A missing "des" extra yields null here.
        String des = getIntent().getStringExtra("des");

        tvSynopsis.setText(des);
    }


    @OnClick({R.id.ll_finish, R.id.ll_synopsis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_finish:
                finish();
                break;
            case R.id.ll_synopsis:
                Uri data = Uri.parse("tel:400-0000-000");
                // ACTION_DIAL only fills in the dialer and waits for the user, so no call
                // permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, data));
                break;
        }
    }
}
