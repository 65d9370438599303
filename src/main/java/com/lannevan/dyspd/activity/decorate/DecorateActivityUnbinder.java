/*
 * Binds the DecorateActivity screen: a scroll view, a RecyclerView list, and nine clickable image
 * and text views, all routed to one onViewClicked method. Unlike the list screens, every clickable
 * view here also becomes a typed field on the activity, so the constructor fetches each one once
 * as a View, casts it for the field, stores it privately and attaches a debouncing listener.
 * scrollView and decorateList are fields only, with no click handling. unbind clears all eleven
 * target fields, then detaches the nine listeners through the private copies, then drops the
 * target; it throws if the bindings were already cleared.
 */
package com.lannevan.dyspd.activity.decorate;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class DecorateActivityUnbinder<T extends DecorateActivity> implements Unbinder {
  /**
   * The only shared state between constructor and unbind; null once unbind completes.
   */
  protected T target;

  /**
   * The nine private views duplicate target fields, but unbind nulls those fields before touching
   * listeners, so these copies are what it uses to reach them.
   */
  private View searchView;

  private View designerView;

  private View experienceView;

  private View fgalView;

  private View altkView;

  private View vrView;

  private View rzfbView;

  private View rzlpView;

  private View zxgdView;

  /**
   * Binding order follows the statements below; if any id is missing or has the wrong type, the
   * Finder throws and the later views stay unbound.
   */
  public DecorateActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Field-only lookup: the scroll view gets no listener.
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Lookup and cast are split so that the same View instance serves as both the imgSearch field
    // and the click source.
    view = finder.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = finder.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    searchView = view;
    // The debouncing wrapper forwards to onViewClicked only through doClick, so every click source
    // on this screen reaches the same handler and is told apart there only by the View passed in.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_designer, "field 'imgDesigner' and method 'onViewClicked'");
    target.imgDesigner = finder.castView(view, R.id.img_designer, "field 'imgDesigner'", ImageView.class);
    designerView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_experience, "field 'imgExperience' and method 'onViewClicked'");
    target.imgExperience = finder.castView(view, R.id.img_experience, "field 'imgExperience'", ImageView.class);
    experienceView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The activity field is spelled tvFGAL while the resource id is tv_fgal; the quoted
    // description uses the field spelling.
    view = finder.findRequiredView(source, R.id.tv_fgal, "field 'tvFGAL' and method 'onViewClicked'");
    target.tvFGAL = finder.castView(view, R.id.tv_fgal, "field 'tvFGAL'", TextView.class);
    fgalView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_altk, "field 'tvAltk' and method 'onViewClicked'");
    target.tvAltk = finder.castView(view, R.id.tv_altk, "field 'tvAltk'", TextView.class);
    altkView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_vr, "field 'tvVr' and method 'onViewClicked'");
    target.tvVr = finder.castView(view, R.id.tv_vr, "field 'tvVr'", TextView.class);
    vrView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_rzfb, tv_rzlp and tv_zxgd follow the same pattern: field, private copy and listener, in
    // that order.
    view = finder.findRequiredView(source, R.id.tv_rzfb, "field 'tvRzfb' and method 'onViewClicked'");
    target.tvRzfb = finder.castView(view, R.id.tv_rzfb, "field 'tvRzfb'", TextView.class);
    rzfbView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rzlp, "field 'tvRzlp' and method 'onViewClicked'");
    target.tvRzlp = finder.castView(view, R.id.tv_rzlp, "field 'tvRzlp'", TextView.class);
    rzlpView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zxgd, "field 'tvZxgd' and method 'onViewClicked'");
    target.tvZxgd = finder.castView(view, R.id.tv_zxgd, "field 'tvZxgd'", TextView.class);
    zxgdView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RecyclerView is bound last and only as a field; nothing here sets its adapter or layout
    // manager.
    target.decorateList = finder.findRequiredViewAsType(source, R.id.list_decorate, "field 'decorateList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All eleven fields are nulled, including the two that have no listener.
    target.scrollView = null;
    target.imgSearch = null;
    target.imgDesigner = null;
    target.imgExperience = null;
    target.tvFGAL = null;
    target.tvAltk = null;
    target.tvVr = null;
    target.tvRzfb = null;
    target.tvRzlp = null;
    target.tvZxgd = null;
    target.decorateList = null;

    // Listener removal must use the private references, because the matching target fields were
    // nulled just above.
    searchView.setOnClickListener(null);
    searchView = null;
    designerView.setOnClickListener(null);
    designerView = null;
    experienceView.setOnClickListener(null);
    experienceView = null;
    fgalView.setOnClickListener(null);
    fgalView = null;
    altkView.setOnClickListener(null);
    altkView = null;
    vrView.setOnClickListener(null);
    vrView = null;
    rzfbView.setOnClickListener(null);
    rzfbView = null;
    rzlpView.setOnClickListener(null);
    rzlpView = null;
    zxgdView.setOnClickListener(null);
    zxgdView = null;

    // Released last so the guard stays meaningful only after full cleanup.
    this.target = null;
  }
}
