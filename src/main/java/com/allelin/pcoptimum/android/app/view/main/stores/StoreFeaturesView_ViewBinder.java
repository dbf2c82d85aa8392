/*
 * Implements ButterKnife's ViewBinder for StoreFeaturesView by building a
 * StoreFeaturesView_Unbinder from the target, finder and source, and returning it.
 */
package com.allelin.pcoptimum.android.app.view.main.stores;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreFeaturesView_ViewBinder implements ViewBinder<StoreFeaturesView> {
  @Override
  public Unbinder bind(Finder finder, final StoreFeaturesView target, Object source) {
    return new StoreFeaturesView_Unbinder<>(target, finder, source);
  }
}
