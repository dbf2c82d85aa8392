/*
 * Gives ButterKnife an unbinder when a PcOptimumViewHolder is bound, built from the target holder,
 * the finder and the source.
 */
package com.allelin.pcoptimum.android.app.view.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PcFinancialViewHolder_ViewBinder
  implements ViewBinder<PcFinancialViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, PcFinancialViewHolder target, Object source)
  {
    return new PcFinancialViewHolderUnbinder<>(target, finder, source);
  }
}
