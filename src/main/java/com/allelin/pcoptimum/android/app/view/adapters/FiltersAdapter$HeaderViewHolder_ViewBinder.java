/*
 * Lets ButterKnife bind a HeaderViewHolder's views by creating its binding, which is returned as
 * the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FiltersAdapter$HeaderViewHolder_ViewBinder implements ViewBinder<FiltersAdapter.HeaderViewHolder> {
  @Override
  public Unbinder bind(Finder finder, FiltersAdapter.HeaderViewHolder target, Object source) {
    return new FiltersAdapter$HeaderViewHolder_ViewBinding<>(target, finder, source);
  }
}
