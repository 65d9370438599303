/*
 * Fills the five view fields of a PinZhiAdapter.ViewHolder with views found in a source by
 * resource id, each looked up as a required view of the expected type, and keeps the holder so
 * unbind can clear them. Unbind nulls every bound field and the stored holder, so it is meant to
 * run once per binding.
 */
package com.lannevan.dyspd.adapter.found;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.OvalImage2Views;

public class PinZhiViewHolderBinding<T extends PinZhiAdapter.ViewHolder> implements Unbinder {
  protected T holder;

  public PinZhiViewHolderBinding(T target, Finder finder, Object source) {
    this.holder = target;
    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", OvalImage2Views.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitle2 = finder.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.linMore = finder.findRequiredViewAsType(source, R.id.lin_more, "field 'linMore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.holder;
    // A second unbind finds the holder already null and throws rather than silently doing nothing.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.imgHead = null;
      target.tvTitle = null;
      target.tvTitle2 = null;
      target.tvContent = null;
      target.linMore = null;
      this.holder = null;
    }
  }
}
