/*
 * Gives a FlyerDealsView its NavigationController by assigning the view's navigationManager field
 * directly.
 */
package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.view;

import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController;

import javax.inject.Provider;

public final class FlyerDealsView_MembersInjector {
  private Provider<NavigationController> navigationManagerProvider;

  /**
   * Overwrites any controller already set and makes no null check.
   */
  public static void injectNavigationManager(FlyerDealsView instance,
      NavigationController navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
