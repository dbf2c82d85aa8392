/*
 * Creates the binding for a TourView by getting a Context from the source through the Finder,
 * taking its Resources, and returning a TourView_ViewBinding built from target, finder, source and
 * those resources.
 */
package com.allelin.pcoptimum.android.app.view.tour;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TourView_ViewBinder implements ViewBinder<TourView> {
  @Override
  public Unbinder bind(final Finder finder, final TourView target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    return new TourView_ViewBinding<>(target, finder, source, res);
  }
}
