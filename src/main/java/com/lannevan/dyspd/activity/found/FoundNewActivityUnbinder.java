/*
 * Wires FoundNewActivity's views from a layout source using Butter Knife's Finder, storing 24
 * views into the activity's fields. Five of them, tvGift and unlockGift1 to unlockGift4, also get
 * click listeners that forward to target.onViewClicked. The constructor must run before the
 * activity uses those fields. unbind reverses the work once: it nulls every field, detaches the
 * five listeners and drops the target.
 */
package com.lannevan.dyspd.activity.found;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.view.FoundNewProgressBar;

public class FoundNewActivityUnbinder<T extends FoundNewActivity> implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it becomes null after unbind, and the guard
   * there uses that to reject a second call.
   */
  protected T target;

  /**
   * This and the four unlock views below are kept here, apart from the target's fields, so unbind
   * can still reach them to detach their listeners after those fields are nulled.
   */
  private View tvGiftView;

  private View unlockGift1View;

  private View unlockGift2View;

  private View unlockGift3View;

  private View unlockGift4View;

  /**
   * Every lookup is a required one, so the layout behind source must hold all 24 ids with views of
   * the stated types; Finder throws here on the first id that is missing or of the wrong type.
   */
  public FoundNewActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivFoundTop = finder.findRequiredViewAsType(source, R.id.iv_found_top, "field 'ivFoundTop'", ImageView.class);
    // The raw view is fetched first because the listener goes on it, and is then cast for the
    // field; the message names both the field and the method so a lookup failure shows what needed
    // the view.
    view = finder.findRequiredView(source, R.id.tv_gift, "field 'tvGift' and method 'onViewClicked'");
    target.tvGift = finder.castView(view, R.id.tv_gift, "field 'tvGift'", TextView.class);
    tvGiftView = view;
    // The anonymous listener captures the final target, and it passes the clicked view through so
    // one onViewClicked serves all five clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    (target).tvDay = finder.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    (target).tvHour = finder.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    (target).tvMinute = finder.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    (target).tvSecond = finder.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    (target).pbGift1 = finder.findRequiredViewAsType(source, R.id.pb_gift1, "field 'pbGift1'", FoundNewProgressBar.class);
    // Each of the four unlock buttons repeats the tvGift steps: cast into its field, kept locally
    // for unbind, and sent to the same handler; each follows its own progress bar lookup.
    view = finder.findRequiredView(source, R.id.unlock_gift1, "field 'unlockGift1' and method 'onViewClicked'");
    target.unlockGift1 = finder.castView(view, R.id.unlock_gift1, "field 'unlockGift1'", TextView.class);
    unlockGift1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    (target).pbGift2 = finder.findRequiredViewAsType(source, R.id.pb_gift2, "field 'pbGift2'", FoundNewProgressBar.class);
    view = finder.findRequiredView(source, R.id.unlock_gift2, "field 'unlockGift2' and method 'onViewClicked'");
    target.unlockGift2 = finder.castView(view, R.id.unlock_gift2, "field 'unlockGift2'", TextView.class);
    unlockGift2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    (target).pbGift3 = finder.findRequiredViewAsType(source, R.id.pb_gift3, "field 'pbGift3'", FoundNewProgressBar.class);
    view = finder.findRequiredView(source, R.id.unlock_gift3, "field 'unlockGift3' and method 'onViewClicked'");
    target.unlockGift3 = finder.castView(view, R.id.unlock_gift3, "field 'unlockGift3'", TextView.class);
    unlockGift3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    (target).pbGift4 = finder.findRequiredViewAsType(source, R.id.pb_gift4, "field 'pbGift4'", FoundNewProgressBar.class);
    view = finder.findRequiredView(source, R.id.unlock_gift4, "field 'unlockGift4' and method 'onViewClicked'");
    target.unlockGift4 = finder.castView(view, R.id.unlock_gift4, "field 'unlockGift4'", TextView.class);
    unlockGift4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views only fill fields and get no listener, so unbind needs no local copy of
    // them.
    target.recyclerFoundNew = finder.findRequiredViewAsType(source, R.id.recycler_found_new, "field 'recyclerFoundNew'", RecyclerView.class);
    target.tvGift1 = finder.findRequiredViewAsType(source, R.id.tv_gift1, "field 'tvGift1'", TextView.class);
    target.tvProgress1 = finder.findRequiredViewAsType(source, R.id.tv_progress1, "field 'tvProgress1'", TextView.class);
    target.tvProgress2 = finder.findRequiredViewAsType(source, R.id.tv_progress2, "field 'tvProgress2'", TextView.class);
    target.tvProgress3 = finder.findRequiredViewAsType(source, R.id.tv_progress3, "field 'tvProgress3'", TextView.class);
    target.tvProgress4 = finder.findRequiredViewAsType(source, R.id.tv_progress4, "field 'tvProgress4'", TextView.class);
    target.tvUnlock1 = finder.findRequiredViewAsType(source, R.id.tv_unlock1, "field 'tvUnlock1'", TextView.class);
    target.tvUnlock2 = finder.findRequiredViewAsType(source, R.id.tv_unlock2, "field 'tvUnlock2'", TextView.class);
    target.tvUnlock3 = finder.findRequiredViewAsType(source, R.id.tv_unlock3, "field 'tvUnlock3'", TextView.class);
    (target).smartRefresh = finder.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly instead of silently doing nothing, because target is nulled at
    // the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    (target).ivFoundTop = null;
    (target).tvGift = null;
    (target).tvDay = null;
    (target).tvHour = null;
    (target).tvMinute = null;
    (target).tvSecond = null;
    (target).pbGift1 = null;
    (target).unlockGift1 = null;
    (target).pbGift2 = null;
    (target).unlockGift2 = null;
    (target).pbGift3 = null;
    (target).unlockGift3 = null;
    (target).pbGift4 = null;
    (target).unlockGift4 = null;
    (target).recyclerFoundNew = null;
    (target).tvGift1 = null;
    (target).tvProgress1 = null;
    (target).tvProgress2 = null;
    (target).tvProgress3 = null;
    (target).tvProgress4 = null;
    (target).tvUnlock1 = null;
    (target).tvUnlock2 = null;
    (target).tvUnlock3 = null;
    (target).smartRefresh = null;

    // Removing each listener breaks the chain from the view to the anonymous listener to the
    // captured activity, so the views no longer keep the activity reachable.
    tvGiftView.setOnClickListener(null);
    tvGiftView = null;
    unlockGift1View.setOnClickListener(null);
    unlockGift1View = null;
    unlockGift2View.setOnClickListener(null);
    unlockGift2View = null;
    unlockGift3View.setOnClickListener(null);
    unlockGift3View = null;
    unlockGift4View.setOnClickListener(null);
    unlockGift4View = null;

    // Cleared last, after all fields and listeners, so the guard above trips only once a full
    // unbind has completed.
    this.target = null;
  }
}
