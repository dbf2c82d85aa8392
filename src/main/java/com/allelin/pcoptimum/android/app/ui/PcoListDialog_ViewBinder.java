package com.allelin.pcoptimum.android.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Generated binder that hands the dialog and its source view to PcoListDialog_ViewBinding, which
 * does the actual binding.
 */
public final class PcoListDialog_ViewBinder implements ViewBinder<PcoListDialog> {
  @Override public Unbinder bind(final Finder finder, final PcoListDialog target, Object source) {
    return new PcoListDialog_ViewBinding(target, (View) source);
  }
}
