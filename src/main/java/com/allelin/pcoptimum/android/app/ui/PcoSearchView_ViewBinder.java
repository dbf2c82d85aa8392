package com.allelin.pcoptimum.android.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Generated binder that hands the search view and its source view to PcoSearchView_ViewBinding for
 * binding.
 */
public final class PcoSearchView_ViewBinder implements ViewBinder<PcoSearchView> {
  @Override public Unbinder bind(final Finder finder, final PcoSearchView target, Object source) {
    return new PcoSearchView_ViewBinding(target, (View) source);
  }
}
