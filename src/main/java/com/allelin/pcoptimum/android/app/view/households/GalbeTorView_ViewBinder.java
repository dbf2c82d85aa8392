/*
 * Supplies the ButterKnife binder for GalbeTorView and passes the resources of the source's
 * context to a GalbeTorViewUnbinder along with the target, finder and source.
 */
package com.allelin.pcoptimum.android.app.view.households;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GalbeTorView_ViewBinder implements ViewBinder<GalbeTorView> {
  @Override
  public Unbinder bind(Finder finder, GalbeTorView target, Object source) {
    // Resources are taken from the source's context so the unbinder can receive them alongside the
    // view lookups.
    Resources res = finder.getContext(source).getResources();
    return new GalbeTorViewUnbinder<>(target, finder, source, res);
  }
}
