/*
 * Supplies ButterKnife's ViewBinder for ConversionPcfSuccessView: bind hands the target, finder
 * and source to a new ConversionPcfSuccessViewUnbinder and returns it as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.pcf;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConversionPcfSuccessView_ViewBinder implements ViewBinder<ConversionPcfSuccessView> {
  @Override public Unbinder bind(Finder finder, ConversionPcfSuccessView target, Object source) {
    return new ConversionPcfSuccessViewUnbinder<>(target, finder, source);
  }
}
