/*
 * ButterKnife ViewBinder for DefaultCharityLearnMoreModal: bind wraps target, finder and source in
 * a new DefaultCharityLearnMoreModal_ViewBinding and returns it as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.main.account.points;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DefaultCharityLearnMoreModal_ViewBinder implements ViewBinder<DefaultCharityLearnMoreModal> {
  @Override public Unbinder bind(final Finder finder, final DefaultCharityLearnMoreModal target,
      Object source) {
    return new DefaultCharityLearnMoreModal_ViewBinding<>(target, finder, source);
  }
}
