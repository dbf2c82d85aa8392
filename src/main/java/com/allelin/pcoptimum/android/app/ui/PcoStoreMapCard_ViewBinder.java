/*
 * Binds a PcoStoreMapCard by constructing a PcoStoreMapCard_ViewBinding from the target, finder
 * and source, and returns it as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PcoStoreMapCard_ViewBinder implements ViewBinder<PcoStoreMapCard> {
  @Override public Unbinder bind(final Finder finder, final PcoStoreMapCard target, Object source) {
    return new PcoStoreMapCard_ViewBinding<>(target, finder, source);
  }
}
