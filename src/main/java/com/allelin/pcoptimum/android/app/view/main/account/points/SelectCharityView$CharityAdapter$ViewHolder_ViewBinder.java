/*
 * ButterKnife ViewBinder for the ViewHolder nested in SelectCharityView.CharityAdapter. bind
 * returns a new matching ViewBinding over target, finder and source, and looks up no Resources.
 */
package com.allelin.pcoptimum.android.app.view.main.account.points;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectCharityView$CharityAdapter$ViewHolder_ViewBinder implements ViewBinder<SelectCharityView.CharityAdapter.ViewHolder> {
  @Override public Unbinder bind(final Finder finder, final SelectCharityView.CharityAdapter.ViewHolder target, Object source) {
    return new SelectCharityView$CharityAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
