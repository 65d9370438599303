/*
 * Attaches to a designer search-result holder its container, avatar, name, year, title, type text
 * and status icon found in a source, and clears those seven fields on unbind. The binder must be
 * constructed before unbind, which works once.
 */
package com.lannevan.dyspd.adapter.decorate;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class SearchDesignerViewBinder<T extends SearchDesignerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SearchDesignerViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.relDesigner = finder.findRequiredViewAsType(source, R.id.rel_designer, "field 'relDesigner'", RelativeLayout.class);
    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYear = finder.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvType is the extra field bound here compared with DesignerListViewBinder, which instead
    // binds two horizontal lists.
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // This id uses a capital S and has to match the layout's declaration exactly.
    target.imgStatus = finder.findRequiredViewAsType(source, R.id.img_Status, "field 'imgStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relDesigner = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvYear = null;
    target.tvTitle = null;
    target.tvType = null;
    target.imgStatus = null;

    // Releasing target last lets the null check above reject a repeated unbind.
    this.target = null;
  }
}
