/*
 * ButterKnife ViewBinder for SelectCharityView: bind returns a new SelectCharityView_ViewBinding
 * built from target, finder and source, which serves as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.main.account.points;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectCharityView_ViewBinder implements ViewBinder<SelectCharityView> {
  @Override public Unbinder bind(final Finder finder, final SelectCharityView target, Object source) {
    return new SelectCharityView_ViewBinding<>(target, finder, source);
  }
}
