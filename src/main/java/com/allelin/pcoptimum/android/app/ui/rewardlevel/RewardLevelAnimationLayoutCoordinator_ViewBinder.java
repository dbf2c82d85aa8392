/*
 * Binder for RewardLevelAnimationLayoutCoordinator: bind builds a new
 * RewardLevelAnimationLayoutCoordinator_ViewBinding from the target, finder and source, and
 * returns it as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.ui.rewardlevel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RewardLevelAnimationLayoutCoordinator_ViewBinder implements ViewBinder<RewardLevelAnimationLayoutCoordinator> {
   @Override
   public Unbinder bind(Finder finder, RewardLevelAnimationLayoutCoordinator target, Object source) {
      return new RewardLevelAnimationLayoutCoordinator_ViewBinding<>(target, finder, source);
   }
}
