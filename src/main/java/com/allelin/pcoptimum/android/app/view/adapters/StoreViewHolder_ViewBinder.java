/*
 * Gives ButterKnife an unbinder for a StoreViewHolder, built from the target holder, the finder
 * and the source.
 */
package com.allelin.pcoptimum.android.app.view.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreViewHolder_ViewBinder
  implements ViewBinder<StoreViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, StoreViewHolder target, Object source)
  {
    return new StoreViewHolderUnbinder<>(target, finder, source);
  }
}
