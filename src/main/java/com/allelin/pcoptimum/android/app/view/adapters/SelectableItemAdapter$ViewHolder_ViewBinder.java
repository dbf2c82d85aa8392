/*
 * Gives ButterKnife an unbinder for a SelectableItemAdapter row holder, built from the target
 * holder, the finder and the source.
 */
package com.allelin.pcoptimum.android.app.view.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectableItemAdapter$ViewHolder_ViewBinder
  implements ViewBinder<SelectableItemAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, SelectableItemAdapter.ViewHolder target, Object source)
  {
    return new SelectableItemViewHolderUnbinder<>(target, finder, source);
  }
}
