/*
 * Fills the five view fields of a CollectionSoftAdapter.ViewHolder from the given source through
 * ButterKnife's Finder, and nulls them again in unbind. The constructor binds everything at once.
 * unbind can succeed only once, because it also clears target and a second call then throws.
 */
package com.lannevan.dyspd.adapter.user.collection;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class CollectionSoftViewHolderBinder<T extends CollectionSoftAdapter.ViewHolder> implements Unbinder
{
  protected T target;

  public CollectionSoftViewHolderBinder(T target, Finder finder, Object source)
  {
    this.target = target;
    // findRequiredViewAsType fails when the id is missing or has another view type; the quoted
    // field name goes into that error text.
    target.relContent = ((RelativeLayout)finder.findRequiredViewAsType(source, com.lannevan.dyspd.R.id.content, "field 'relContent'", RelativeLayout.class));
    target.imgHead = ((ImageView)finder.findRequiredViewAsType(source, com.lannevan.dyspd.R.id.img_head, "field 'imgHead'", ImageView.class));
    target.tvName = ((TextView)finder.findRequiredViewAsType(source, com.lannevan.dyspd.R.id.tv_name, "field 'tvName'", TextView.class));
    target.tvDes = ((TextView)finder.findRequiredViewAsType(source, com.lannevan.dyspd.R.id.tv_des, "field 'tvDes'", TextView.class));
    target.tvCancle = ((TextView)finder.findRequiredViewAsType(source, com.lannevan.dyspd.R.id.tv_cancle, "field 'tvCancle'", TextView.class));
  }

  @Override
  public void unbind()
  {
    T boundTarget = this.target;
    // A null target means unbind has already run on this binder.
    if (boundTarget == null)
      throw new IllegalStateException("Bindings already cleared.");
    boundTarget.relContent = null;
    boundTarget.imgHead = null;
    boundTarget.tvName = null;
    boundTarget.tvDes = null;
    boundTarget.tvCancle = null;
    this.target = null;
  }
}
