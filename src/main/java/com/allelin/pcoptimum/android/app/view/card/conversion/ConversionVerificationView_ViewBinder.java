/*
 * ButterKnife entry point for ConversionVerificationView: returns a new generated binding for
 * target and source as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class ConversionVerificationView_ViewBinder
    implements butterknife.internal.ViewBinder<ConversionVerificationView> {
  @Override
  public Unbinder bind(
      Finder finder, ConversionVerificationView target, Object source) {
      return new ConversionVerificationView_ViewBinding<>(target, finder, source);
  }
}
