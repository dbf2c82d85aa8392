/*
 * ButterKnife ViewBinder for TransactionLandingView: bind returns a new
 * TransactionLandingView_ViewBinding over target, finder and source and takes no Resources.
 */
package com.allelin.pcoptimum.android.app.view.main.account.points;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TransactionLandingView_ViewBinder implements ViewBinder<TransactionLandingView> {
  @Override public Unbinder bind(final Finder finder, final TransactionLandingView target,
      Object source) {
    return new TransactionLandingView_ViewBinding<>(target, finder, source);
  }
}
