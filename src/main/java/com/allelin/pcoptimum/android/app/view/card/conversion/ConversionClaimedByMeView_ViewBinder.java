/*
 * Connects ConversionClaimedByMeView to ButterKnife: bind wraps the target, the view Finder and
 * the source in a ConversionClaimedByMeView_ViewBinding and returns it as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConversionClaimedByMeView_ViewBinder implements ViewBinder<ConversionClaimedByMeView> {
  @Override
  public Unbinder bind(Finder finder, ConversionClaimedByMeView target,
      Object source) {
    return new ConversionClaimedByMeView_ViewBinding<>(target, finder, source);
  }
}
