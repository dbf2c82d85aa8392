/*
 * Implements the ButterKnife ViewBinder for OffersAdapter's MarketingTileViewHolder, which binds
 * it in its constructor; each bind returns a new OffersAdapter$MarketingTileViewHolder_ViewBinding
 * built from target, finder and source.
 */
package com.allelin.pcoptimum.android.app.view.main.offers;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OffersAdapter$MarketingTileViewHolder_ViewBinder implements ViewBinder<OffersAdapter.MarketingTileViewHolder> {
  @Override public Unbinder bind(Finder finder, OffersAdapter.MarketingTileViewHolder target, Object source) {
    return new OffersAdapter$MarketingTileViewHolder_ViewBinding<>(target, finder, source);
  }
}
