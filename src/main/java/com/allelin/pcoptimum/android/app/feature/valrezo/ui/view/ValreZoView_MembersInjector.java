/*
 * Gives a ValreZoView its Coil ImageLoader and its view-model factory by writing each field
 * directly; each setter touches one field.
 */
package com.allelin.pcoptimum.android.app.feature.valrezo.ui.view;

import com.allelin.pcoptimum.android.app.feature.valrezo.ui.viewmodel.ValreZoViewModel;

import coil.ImageLoader;

public final class ValreZoView_MembersInjector {
  public static void injectCoilImageLoader(ValreZoView instance,
      ImageLoader coilImageLoader) {
    instance.coilImageLoader = coilImageLoader;
  }

  /**
   * The value lands in the view's field named factory.
   */
  public static void injectViewModelFactory(ValreZoView instance,
      ValreZoViewModel.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
