/*
 * Implements ButterKnife's ViewBinder for StoreInformationView by building a
 * StoreInformationView_Unbinder from the target, finder and source, and returning it.
 */
package com.allelin.pcoptimum.android.app.view.main.stores;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreInformationView_ViewBinder implements ViewBinder<StoreInformationView> {
  @Override
  public Unbinder bind(Finder finder, final StoreInformationView target, Object source) {
    return new StoreInformationView_Unbinder<>(target, finder, source);
  }
}
