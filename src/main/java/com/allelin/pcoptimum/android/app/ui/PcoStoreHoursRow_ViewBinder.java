/*
 * Binds a PcoStoreHoursRow by constructing a PcoStoreHoursRow_ViewBinding from the target, finder
 * and source, and returns it as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PcoStoreHoursRow_ViewBinder implements ViewBinder<PcoStoreHoursRow> {
  @Override public Unbinder bind(final Finder finder, final PcoStoreHoursRow target, Object source) {
    return new PcoStoreHoursRow_ViewBinding<>(target, finder, source);
  }
}
