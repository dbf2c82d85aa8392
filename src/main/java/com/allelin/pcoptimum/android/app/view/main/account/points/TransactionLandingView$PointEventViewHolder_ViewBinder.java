/*
 * ButterKnife ViewBinder for TransactionLandingView.PointEventViewHolder: bind returns a new
 * binding built from target, finder, source and the Resources of the source's Context.
 */
package com.allelin.pcoptimum.android.app.view.main.account.points;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TransactionLandingView$PointEventViewHolder_ViewBinder implements ViewBinder<TransactionLandingView.PointEventViewHolder> {
  @Override public Unbinder bind(final Finder finder,
      final TransactionLandingView.PointEventViewHolder target, Object source) {
    Context context = finder.getContext(source);
    // The Resources are needed for the holder's @BindString pointsSuffix field.
    Resources res = context.getResources();
    return new TransactionLandingView$PointEventViewHolder_ViewBinding<>(target, finder, source, res);
  }
}
