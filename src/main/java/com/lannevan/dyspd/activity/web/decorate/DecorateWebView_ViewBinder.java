/*
 * Binding happens inside the DecorateWebViewUnbinder constructor, so returning it both wires the
 * views and gives the caller their release handle.
 */
package com.lannevan.dyspd.activity.web.decorate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DecorateWebView_ViewBinder implements ViewBinder<DecorateWebView> {
  @Override public Unbinder bind(Finder finder, DecorateWebView target, Object source) {
    return new DecorateWebViewUnbinder<>(target, finder, source);
  }
}
