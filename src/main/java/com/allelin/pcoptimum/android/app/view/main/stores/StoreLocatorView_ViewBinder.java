/*
 * Binds StoreLocatorView by taking the Context and its Resources from the finder's source and
 * returning a StoreLocatorViewUnbinder built from target, finder, source and those resources.
 */
package com.allelin.pcoptimum.android.app.view.main.stores;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreLocatorView_ViewBinder implements ViewBinder<StoreLocatorView> {
  @Override public Unbinder bind(final Finder finder, final StoreLocatorView target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    return new StoreLocatorViewUnbinder<>(target, finder, source, res);
  }
}
