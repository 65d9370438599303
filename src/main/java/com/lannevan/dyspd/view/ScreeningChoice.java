/*
 * Holds one filter's options and current choice, and drives a ScreeningPopupWindow for them. show
 * opens or closes the popup, and the popup writes the picked name into the label. On dismiss, the
 * label text is looked up in the options to decide whether chosen changed and onChange must run.
 */
package com.lannevan.dyspd.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixlevan.utils.library.bean.Screening;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表页的一个筛选（区域、施工阶段、风格）：选项是服务器的 Screening，前面加"全部"；点筛选时从 anchor 下滑出
 * ScreeningPopupWindow，选中的名字写到 label 上，选的不同于现在的就记下并通知列表页。chosen null = 全部.
 */
public class ScreeningChoice {
    private final Activity activity;
    private final List<Screening.ScreeningBean> items = new ArrayList<>();
    private ScreeningPopupWindow popupWindow;
    private String chosen;

    public ScreeningChoice(Activity activity) {
        this.activity = activity;
    }

    /** The server's options, after 全部. */
    public void setItems(Screening screening) {
        // Options are added only when the reply reports success; otherwise the list is left as it
        // was.
        if (screening.isSussess()) {
            Screening.ScreeningBean all = new Screening.ScreeningBean();
            all.setName("全部");
            items.add(all);
            items.addAll(screening.getData());
        }
    }

    public String getChosen() {
        return chosen;
    }

    public void setChosen(String chosen) {
        this.chosen = chosen;
    }

    /** The options drop down under anchor (or slide away when showing); a new choice runs onChange. */
    public void show(final TextView label, View anchor, final Runnable onChange) {
        // Tapping while the popup is open slides it out instead of opening another one.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.slideOut();
            return;
        }
        // With no options there is nothing to show, so the tap is ignored.
        if (items.isEmpty()) {
            return;
        }
        popupWindow = new ScreeningPopupWindow(activity);
        popupWindow.bindItems(items, label);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                String name = label.getText().toString();
                for (Screening.ScreeningBean item : items) {
                    // Matching is by name, so the first option with that name wins.
                    if (item.getName().equals(name)) {
                        // the first item is 全部
                        String picked = item == items.get(0) ? null : name;
                        // TextUtils.equals treats two nulls as equal, so picking 全部 again while
                        // nothing is chosen does not fire onChange.
                        if (!TextUtils.equals(picked, chosen)) {
                            chosen = picked;
                            onChange.run();
                        }
                        return;
                    }
                }
            }
        });
        popupWindow.showAsDropDown(anchor);
        popupWindow.slideIn();
    }
}
