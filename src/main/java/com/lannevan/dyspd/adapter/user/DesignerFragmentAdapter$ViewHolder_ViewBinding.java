/*
 * Fills nine view fields of a DesignerFragmentAdapter.ViewHolder from a row's views through the
 * ButterKnife Finder, among them a HorizontalListView for tags, and nulls them all in unbind. The
 * constructor must run before unbind. Because unbind clears target last, it can succeed only once.
 */
package com.lannevan.dyspd.adapter.user;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.HorizontalListView;

/**
 * Unbinder を実装し、バインドされたビューのリセットを行う
 */
public class DesignerFragmentAdapter$ViewHolder_ViewBinding<T extends DesignerFragmentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DesignerFragmentAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgTag = finder.findRequiredViewAsType(source, R.id.img_tag, "field 'imgTag'", ImageView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.listTag = finder.findRequiredViewAsType(source, R.id.list_tag, "field 'listTag'", HorizontalListView.class);
    target.tvCancle = finder.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    // relContent is looked up under R.id.content rather than an id matching its name, so the row
    // layout must give that id to a RelativeLayout.
    target.relContent = finder.findRequiredViewAsType(source, R.id.content, "field 'relContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a repeated unbind once the fields have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHead = null;
    target.tvName = null;
    target.imgTag = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvType = null;
    target.listTag = null;
    target.tvCancle = null;
    target.relContent = null;

    this.target = null;
  }
}
