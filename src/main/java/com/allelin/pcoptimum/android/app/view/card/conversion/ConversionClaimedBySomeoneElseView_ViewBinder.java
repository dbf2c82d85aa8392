/*
 * Connects ConversionClaimedBySomeoneElseView to ButterKnife: bind returns a new
 * ConversionClaimedBySomeoneElseView_ViewBinding over the target, Finder and source, which acts as
 * its Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConversionClaimedBySomeoneElseView_ViewBinder implements ViewBinder<ConversionClaimedBySomeoneElseView> {
  @Override
  public Unbinder bind(Finder finder,
      ConversionClaimedBySomeoneElseView target, Object source) {
    return new ConversionClaimedBySomeoneElseView_ViewBinding<>(target, finder, source);
  }
}
