/*
 * Gives a FlyersListView its FlyersStoresViewModel.Factory by writing the view's factory field
 * directly, with no checks, replacing any value already there.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.ui.view.flyerslist;

import com.allelin.pcoptimum.android.app.feature.flyers.ui.viewmodel.FlyersStoresViewModel;

public final class FlyersListView_MembersInjector {
  public static void injectFactory(FlyersListView instance,
      FlyersStoresViewModel.Factory factory) {
    instance.factory = factory;
  }
}
