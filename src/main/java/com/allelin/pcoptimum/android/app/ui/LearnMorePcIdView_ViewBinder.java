/*
 * Plugs LearnMorePcIdView into ButterKnife: bind returns a new LearnMorePcIdView_ViewBinding built
 * from the target, finder and source as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LearnMorePcIdView_ViewBinder implements ViewBinder<LearnMorePcIdView> {

  @Override
  public Unbinder bind(Finder finder, LearnMorePcIdView target, Object source) {
    return new LearnMorePcIdView_ViewBinding<>(target, finder, source);
  }
}
