/*
 * Connects ConversionFailedView to ButterKnife: bind returns a ConversionFailedView_ViewBinding
 * built from the target, Finder and source as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConversionFailedView_ViewBinder implements ViewBinder<ConversionFailedView> {
  @Override
  public Unbinder bind(Finder finder, ConversionFailedView target,
      Object source) {
    return new ConversionFailedView_ViewBinding<>(target, finder, source);
  }
}
