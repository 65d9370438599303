/*
 * Fills a designer list row's holder with its container, avatar, texts, status icon and two
 * horizontal lists when constructed, and drops all of them on unbind. The constructor must finish
 * before unbind is called, and unbind works only once per binder.
 */
package com.lannevan.dyspd.adapter.decorate;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.HorizontalListView;

public class DesignerListViewBinder<T extends DesignerListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DesignerListViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so each layout used with this holder must contain all eight ids.
    target.relDesigner = finder.findRequiredViewAsType(source, R.id.rel_designer, "field 'relDesigner'", RelativeLayout.class);
    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYear = finder.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The id is spelled with a capital S, and the layout must declare it with exactly that casing.
    target.imgStatus = finder.findRequiredViewAsType(source, R.id.img_Status, "field 'imgStatus'", ImageView.class);
    target.listTag = finder.findRequiredViewAsType(source, R.id.list_tag, "field 'listTag'", HorizontalListView.class);
    target.listImg = finder.findRequiredViewAsType(source, R.id.list_img, "field 'listImg'", HorizontalListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field stops the holder from keeping the row's views reachable after unbind.
    target.relDesigner = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvYear = null;
    target.tvTitle = null;
    target.imgStatus = null;
    target.listTag = null;
    target.listImg = null;

    // Nulling target last marks the binder as spent, so the check above rejects any later unbind.
    this.target = null;
  }
}
