/*
 * Connects ConversionSuccessView to ButterKnife: bind wraps target, Finder and source in a
 * ConversionSuccessView_ViewBinding and returns it as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConversionSuccessView_ViewBinder implements ViewBinder<ConversionSuccessView> {
  @Override
  public Unbinder bind(Finder finder, ConversionSuccessView target,
      Object source) {
    return new ConversionSuccessView_ViewBinding<>(target, finder, source);
  }
}
