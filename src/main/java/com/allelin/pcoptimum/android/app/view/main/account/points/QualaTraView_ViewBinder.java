/*
 * ButterKnife ViewBinder for QualaTraView: bind returns a new QualaTraView_ViewBinding built from
 * target, finder and source as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.main.account.points;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QualaTraView_ViewBinder implements ViewBinder<QualaTraView> {
  @Override public Unbinder bind(final Finder finder, final QualaTraView target, Object source) {
    return new QualaTraView_ViewBinding<>(target, finder, source);
  }
}
