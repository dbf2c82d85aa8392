/*
 * Implements ButterKnife's ViewBinder for StoreDetailsView by building a StoreDetailsView_Unbinder
 * from the target, finder and source, and returning it.
 */
package com.allelin.pcoptimum.android.app.view.main.stores;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreDetailsView_ViewBinder implements ViewBinder<StoreDetailsView> {
  @Override
  public Unbinder bind(Finder finder, final StoreDetailsView target, Object source) {
    return new StoreDetailsView_Unbinder<>(target, finder, source);
  }
}
