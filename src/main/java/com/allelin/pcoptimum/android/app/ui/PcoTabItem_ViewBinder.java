package com.allelin.pcoptimum.android.app.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Generated binder that hands the tab, finder and source to PcoTabItem_ViewBinding for binding.
 */
public final class PcoTabItem_ViewBinder implements ViewBinder<PcoTabItem> {
  @Override public Unbinder bind(final Finder finder, final PcoTabItem target, Object source) {
    return new PcoTabItem_ViewBinding<>(target, finder, source);
  }
}
