package com.allelin.pcoptimum.android.app.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Generated binder that hands the search view, finder and source to PcoSearchView_ViewBinding for
 * binding.
 */
public final class PcoSearchView_ViewBinder implements ViewBinder<PcoSearchView> {
  @Override public Unbinder bind(final Finder finder, final PcoSearchView target, Object source) {
    return new PcoSearchView_ViewBinding<>(target, finder, source);
  }
}
