/*
 * Implements ButterKnife's ViewBinder for StoreFilterView by building a StoreFilterView_Unbinder
 * from the target, finder and source, and returning it.
 */
package com.allelin.pcoptimum.android.app.view.main.stores;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreFilterView_ViewBinder implements ViewBinder<StoreFilterView> {
  @Override
  public Unbinder bind(Finder finder, final StoreFilterView target, Object source) {
    return new StoreFilterView_Unbinder<>(target, finder, source);
  }
}
