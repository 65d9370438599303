/*
 * Connects ColumnActivity's views and clicks, and later disconnects them. The constructor looks up
 * nine column entries and stores each in its field as a RelativeLayout or LinearLayout. It adds
 * them, along with the back and free-quote views, to the clicked list. One
 * DebouncingOnClickListener on all eleven views forwards each click to target.onViewClicked.
 * unbind nulls the nine fields, removes the listeners, empties the list and clears target, so a
 * second unbind throws.
 */
package com.lannevan.dyspd.app.column;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the nine column entries of ColumnActivity and routes their clicks, back and the free-quote
 * entry to onViewClicked(View).
 */
public class ColumnActivityUnbinder<T extends ColumnActivity> implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on that.
   */
  protected T target;

  /**
   * Every view given the click listener, kept so that unbind can remove each listener.
   */
  private final List<View> clicked = new ArrayList<>();

  public ColumnActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when source has no such id; the quoted text names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.jiajuxuewen, "field 'jiajuxuewen' and method 'onViewClicked'");
    // castView fails if the view is not of the class given, so the layout and field types must
    // agree.
    target.jiajuxuewen = finder.castView(view, R.id.jiajuxuewen, "field 'jiajuxuewen'", RelativeLayout.class);
    clicked.add(view);
    view = finder.findRequiredView(source, R.id.huanbaojiazhuang, "field 'huanbaojiazhuang' and method 'onViewClicked'");
    target.huanbaojiazhuang = finder.castView(view, R.id.huanbaojiazhuang, "field 'huanbaojiazhuang'", RelativeLayout.class);
    clicked.add(view);
    view = finder.findRequiredView(source, R.id.qianqizhunbei, "field 'qianqizhunbei' and method 'onViewClicked'");
    target.qianqizhunbei = finder.castView(view, R.id.qianqizhunbei, "field 'qianqizhunbei'", LinearLayout.class);
    clicked.add(view);
    view = finder.findRequiredView(source, R.id.shejifangan, "field 'shejifangan' and method 'onViewClicked'");
    target.shejifangan = finder.castView(view, R.id.shejifangan, "field 'shejifangan'", LinearLayout.class);
    clicked.add(view);
    view = finder.findRequiredView(source, R.id.xuangouzhucai, "field 'xuangouzhucai' and method 'onViewClicked'");
    target.xuangouzhucai = finder.castView(view, R.id.xuangouzhucai, "field 'xuangouzhucai'", LinearLayout.class);
    clicked.add(view);
    view = finder.findRequiredView(source, R.id.zhuangxiushigong, "field 'zhuangxiushigong' and method 'onViewClicked'");
    target.zhuangxiushigong = finder.castView(view, R.id.zhuangxiushigong, "field 'zhuangxiushigong'", LinearLayout.class);
    clicked.add(view);
    view = finder.findRequiredView(source, R.id.jungongyanshou, "field 'jungongyanshou' and method 'onViewClicked'");
    target.jungongyanshou = finder.castView(view, R.id.jungongyanshou, "field 'jungongyanshou'", LinearLayout.class);
    clicked.add(view);
    view = finder.findRequiredView(source, R.id.jiajupeishi, "field 'jiajupeishi' and method 'onViewClicked'");
    target.jiajupeishi = finder.castView(view, R.id.jiajupeishi, "field 'jiajupeishi'", LinearLayout.class);
    clicked.add(view);
    view = finder.findRequiredView(source, R.id.qita, "field 'qita' and method 'onViewClicked'");
    target.qita = finder.castView(view, R.id.qita, "field 'qita'", RelativeLayout.class);
    clicked.add(view);
    // These two views get the click only; the activity has no field for them.
    clicked.add(finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'"));
    clicked.add(finder.findRequiredView(source, R.id.iv_free_offer, "method 'onViewClicked'"));
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    };
    for (View v : clicked) {
      v.setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jiajuxuewen = null;
    target.huanbaojiazhuang = null;
    target.qianqizhunbei = null;
    target.shejifangan = null;
    target.xuangouzhucai = null;
    target.zhuangxiushigong = null;
    target.jungongyanshou = null;
    target.jiajupeishi = null;
    target.qita = null;

    // Clearing the listeners removes the anonymous listener, which holds target, from each view.
    for (View v : clicked) {
      v.setOnClickListener(null);
    }
    // Emptied so the unbinder no longer holds the views.
    clicked.clear();

    this.target = null;
  }
}
