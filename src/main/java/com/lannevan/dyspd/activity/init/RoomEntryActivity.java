/*
 * Requests the room and area options on create under separate codes, and onReply stores whichever
 * arrives. A row tap opens the drop-down only once its list has arrived, so an earlier tap does
 * nothing. The picked text is written into the row's label. Confirm needs both labels to be
 * non-empty, then submits the label texts under SAVED, so the base handler closes the screen on
 * success.
 */
package com.lannevan.dyspd.activity.init;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.bean.Screening;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.view.RoomPopupWindow;

import java.util.List;

import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 首次登录后打开（登录页）：选户型和面积（选项是服务器的筛选条件：2 户型，1 面积，点一行从下拉的
 * RoomPopupWindow 里选），确定后存到服务器（api/app/user/followhouse）并关闭；返回和"跳过"不存就关闭。
 */
public class RoomEntryActivity extends FormActivity {
    private static final int ROOMS = 10021, AREAS = 10022;

    TextView tvRoom;
    TextView tvArea;
    RelativeLayout relRoom;
    RelativeLayout relArea;

    /**
     * Null until its reply arrives. choose returns early on null.
     */
    private List<Screening.ScreeningBean> rooms;
    private List<Screening.ScreeningBean> areas;

    @Override
    protected void onReply(Message msg) {
        if (msg.what == ROOMS) {
            rooms = ((Screening) msg.obj).getData();
        } else if (msg.what == AREAS) {
            areas = ((Screening) msg.obj).getData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_entry);
        ButterKnife.bind(this);
        // Either reply may arrive first. onReply tells them apart by code, not by order.
        ApiClient.getScreening("2", ROOMS, handler);
        ApiClient.getScreening("1", AREAS, handler);
    }

    /** The options drop down under row; the one picked is written into label. */
    private void choose(List<Screening.ScreeningBean> options, TextView label, View row) {
        if (options == null) {
            return;
        }
        RoomPopupWindow popup = new RoomPopupWindow(activity);
        popup.bindItems(options, label);
        popup.showAsDropDown(row);
        popup.slideIn();
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_room:
                choose(rooms, tvRoom, relRoom);
                break;
            case R.id.rel_area:
                choose(areas, tvArea, relArea);
                break;
            case R.id.tv_cofirm:
                // The labels are the only record of what was picked, so an empty label means that
                // choice is still missing.
                if (TextUtils.isEmpty(tvRoom.getText())) {
                    ToastUtil.show("请选择户型");
                } else if (TextUtils.isEmpty(tvArea.getText())) {
                    ToastUtil.show("请选择面积");
                } else {
                    ApiClient.followHouse(tvRoom.getText().toString(), tvArea.getText().toString(), SAVED, handler);
                }
                break;
            case R.id.lin_back:
            case R.id.tv_go:
                finish();
                break;
        }
    }
}
