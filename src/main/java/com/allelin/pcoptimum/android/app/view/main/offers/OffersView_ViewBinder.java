/*
 * Implements the ButterKnife ViewBinder for OffersView, reading Resources from the source's
 * context and passing them, with target, finder and source, to a new OffersView_ViewBinding.
 */
package com.allelin.pcoptimum.android.app.view.main.offers;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OffersView_ViewBinder implements ViewBinder<OffersView> {
  @Override public Unbinder bind(Finder finder, OffersView target, Object source) {
    Resources res = finder.getContext(source).getResources();
    return new OffersView_ViewBinding<>(target, finder, source, res);
  }
}
