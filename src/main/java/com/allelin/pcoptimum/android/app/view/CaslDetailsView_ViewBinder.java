/*
 * Lets ButterKnife bind a CaslDetailsView by returning a new CaslDetailsView_ViewBinding for each
 * target and source.
 */
package com.allelin.pcoptimum.android.app.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CaslDetailsView_ViewBinder implements ViewBinder<CaslDetailsView> {
  @Override
  public Unbinder bind(Finder finder, CaslDetailsView target, Object source) {
    return new CaslDetailsView_ViewBinding<>(target, finder, source);
  }
}
