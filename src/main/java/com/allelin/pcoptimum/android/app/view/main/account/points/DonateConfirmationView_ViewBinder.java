/*
 * ButterKnife ViewBinder for DonateConfirmationView: bind returns a new
 * DonateConfirmationView_ViewBinding as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.main.account.points;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DonateConfirmationView_ViewBinder implements ViewBinder<DonateConfirmationView> {
  @Override public Unbinder bind(final Finder finder, final DonateConfirmationView target,
      Object source) {
    Context context = finder.getContext(source);
    // The Resources come from the source's Context because DonateConfirmationView declares
    // @BindString fields, which are read from string resources.
    Resources res = context.getResources();
    return new DonateConfirmationView_ViewBinding<>(target, finder, source, res);
  }
}
