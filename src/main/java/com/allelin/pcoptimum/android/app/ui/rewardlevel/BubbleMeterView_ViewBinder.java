/*
 * Binder for BubbleMeterView: bind returns a new BubbleMeterView_ViewBinding, built from the
 * target, finder and source, as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.ui.rewardlevel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BubbleMeterView_ViewBinder implements ViewBinder<BubbleMeterView> {
   @Override
   public Unbinder bind(Finder finder, BubbleMeterView target, Object source) {
      return new BubbleMeterView_ViewBinding<>(target, finder, source);
   }
}
