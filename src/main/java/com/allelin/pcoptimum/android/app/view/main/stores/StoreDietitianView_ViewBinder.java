/*
 * Implements ButterKnife's ViewBinder for StoreDietitianView by building a
 * StoreDietitianView_Unbinder from the target, finder and source, and returning it.
 */
package com.allelin.pcoptimum.android.app.view.main.stores;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreDietitianView_ViewBinder implements ViewBinder<StoreDietitianView> {
  @Override
  public Unbinder bind(Finder finder, final StoreDietitianView target, Object source) {
    return new StoreDietitianView_Unbinder<>(target, finder, source);
  }
}
