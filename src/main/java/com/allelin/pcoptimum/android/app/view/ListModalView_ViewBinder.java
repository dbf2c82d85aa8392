/*
 * Lets ButterKnife bind a ListModalView by returning a new ListModalView_ViewBinding for each
 * target and source.
 */
package com.allelin.pcoptimum.android.app.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ListModalView_ViewBinder implements ViewBinder<ListModalView> {
  @Override
  public Unbinder bind(Finder finder, ListModalView target, Object source) {
    return new ListModalView_ViewBinding<>(target, finder, source);
  }
}
