/*
 * ButterKnife entry point for ConversionSummaryViewHolder: takes Resources from the finder's
 * context for the source and returns a new generated binding as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class ConversionSummaryViewHolder_ViewBinder
    implements butterknife.internal.ViewBinder<ConversionSummaryViewHolder> {
  @Override
  public Unbinder bind(
      Finder finder, ConversionSummaryViewHolder target, Object source) {
    Resources resources = finder.getContext(source).getResources();
      return new ConversionSummaryViewHolder_ViewBinding<>(target, finder, source, resources);
  }
}
