/*
 * A ViewBinder for StorePharmacyView. Its bind method passes the target, finder and source to a
 * new StorePharmacyViewUnbinder and returns that object as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.main.stores;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StorePharmacyView_ViewBinder implements ViewBinder<StorePharmacyView> {
  @Override
  public Unbinder bind(Finder finder, StorePharmacyView target, Object source) {
    return new StorePharmacyViewUnbinder<>(target, finder, source);
  }
}
