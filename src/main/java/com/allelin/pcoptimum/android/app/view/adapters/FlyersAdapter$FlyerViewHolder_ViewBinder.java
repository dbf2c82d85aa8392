/*
 * Butter Knife binder for FlyersAdapter's FlyerViewHolder: bind passes the finder, target holder
 * and source to a new FlyersAdapter$FlyerViewHolder_ViewBinding and returns it as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FlyersAdapter$FlyerViewHolder_ViewBinder implements ViewBinder<FlyersAdapter.FlyerViewHolder> {
  @Override
  public Unbinder bind(Finder finder, FlyersAdapter.FlyerViewHolder target, Object source) {
    return new FlyersAdapter$FlyerViewHolder_ViewBinding<>(target, finder, source);
  }
}
