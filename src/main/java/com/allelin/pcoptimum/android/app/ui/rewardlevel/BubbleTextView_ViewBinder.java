/*
 * Binder for BubbleTextView: bind returns a new BubbleTextView_ViewBinding, built from the target,
 * finder and source, as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.ui.rewardlevel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BubbleTextView_ViewBinder implements ViewBinder<BubbleTextView> {
   @Override
   public Unbinder bind(Finder finder, BubbleTextView target, Object source) {
      return new BubbleTextView_ViewBinding<>(target, finder, source);
   }
}
