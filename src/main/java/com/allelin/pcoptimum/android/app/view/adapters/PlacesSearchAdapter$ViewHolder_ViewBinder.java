/*
 * Gives ButterKnife an unbinder for a PlacesSearchAdapter row holder, built from the target
 * holder, the finder and the source.
 */
package com.allelin.pcoptimum.android.app.view.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlacesSearchAdapter$ViewHolder_ViewBinder
  implements ViewBinder<PlacesSearchAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, PlacesSearchAdapter.ViewHolder target, Object source)
  {
    return new PlacesViewHolderUnbinder<>(target, finder, source);
  }
}
