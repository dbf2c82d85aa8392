/*
 * Writes the given view-model factory straight into the target's factory field; a null target
 * throws NullPointerException.
 */
package com.allelin.pcoptimum.android.app.feature.stores.ui.view;

import com.allelin.pcoptimum.android.app.feature.stores.ui.viewmodel.StoreViewModel;

public final class StoreViewInjector {
  public static void setStoreViewListener(StoreView target, StoreViewModel.Factory viewModelFactory) {
    target.factory = viewModelFactory;
  }
}
