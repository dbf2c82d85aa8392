/*
 * Supplies ButterKnife with an unbinder for a PcOptimumViewHolder, built from the target holder,
 * the finder and the source.
 */
package com.allelin.pcoptimum.android.app.view.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PcOptimumViewHolder_ViewBinder
  implements ViewBinder<PcOptimumViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, PcOptimumViewHolder target, Object source)
  {
    return new HeaderViewHolderUnbinder<>(target, finder, source);
  }
}
