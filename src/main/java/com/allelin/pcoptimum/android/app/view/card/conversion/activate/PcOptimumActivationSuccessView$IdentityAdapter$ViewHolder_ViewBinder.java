/*
 * Gives ButterKnife a binder for the IdentityAdapter row holder nested in
 * PcOptimumActivationSuccessView: each bind call wraps the target, finder and source in a new
 * matching _ViewBinding and returns it as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.activate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PcOptimumActivationSuccessView$IdentityAdapter$ViewHolder_ViewBinder implements ViewBinder<PcOptimumActivationSuccessView.IdentityAdapter.ViewHolder> {
  @Override
  public Unbinder bind(final Finder finder, final PcOptimumActivationSuccessView.IdentityAdapter.ViewHolder target, Object source) {
    return new PcOptimumActivationSuccessView$IdentityAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
