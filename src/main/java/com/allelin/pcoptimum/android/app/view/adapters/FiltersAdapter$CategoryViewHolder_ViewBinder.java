/*
 * Lets ButterKnife bind a CategoryViewHolder's views by creating its binding, which is returned as
 * the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FiltersAdapter$CategoryViewHolder_ViewBinder implements ViewBinder<FiltersAdapter.CategoryViewHolder> {
  @Override
  public Unbinder bind(Finder finder, FiltersAdapter.CategoryViewHolder target, Object source) {
    return new FiltersAdapter$CategoryViewHolder_ViewBinding<>(target, finder, source);
  }
}
