package com.allelin.pcoptimum.android.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Generated binder that hands the tab and its source view to PcoTabItem_ViewBinding for binding.
 */
public final class PcoTabItem_ViewBinder implements ViewBinder<PcoTabItem> {
  @Override public Unbinder bind(final Finder finder, final PcoTabItem target, Object source) {
    return new PcoTabItem_ViewBinding(target, (View) source);
  }
}
