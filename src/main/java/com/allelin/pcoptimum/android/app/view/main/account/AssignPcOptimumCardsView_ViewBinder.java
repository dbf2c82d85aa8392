/*
 * ButterKnife binder for the card-assignment screen: bind creates a new binding from target,
 * finder and source and returns it as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AssignPcOptimumCardsView_ViewBinder implements ViewBinder<AssignPcOptimumCardsView> {
  @Override
  public Unbinder bind(Finder finder, AssignPcOptimumCardsView target, Object source) {
    return new AssignPcOptimumCardsView_ViewBinding<>(target, finder, source);
  }
}
