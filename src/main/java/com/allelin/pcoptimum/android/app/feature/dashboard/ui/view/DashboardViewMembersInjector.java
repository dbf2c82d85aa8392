/*
 * Supplies a DashboardView with its collaborators: an image loader, a view-model factory, a
 * PlayStoreManager, an AndroidResourceLoader and an InspirationVideoViewModel. Each static method
 * writes one of these straight into the matching field of the given view. Nothing is checked, so a
 * null argument is stored as given and a repeated call overwrites the earlier value. Each method
 * touches a separate field, so the calls can come in any order. The fields must be visible from
 * this package for these assignments to compile.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.ui.view;

import coil.ImageLoader;

import com.allelin.pcoptimum.android.app.feature.dashboard.ui.viewmodel.DashboardViewModel;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.InspirationVideoViewModel;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import app.playstore.PlayStoreManager;

public final class DashboardViewMembersInjector {
  public static void injectImageLoader(DashboardView instance, ImageLoader coilImageLoader) {
    instance.coilImageLoader = coilImageLoader;
  }

  public static void injectViewModelFactory(DashboardView instance,
      DashboardViewModel.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }

  public static void injectPlayStoreManager(DashboardView instance, PlayStoreManager playStoreManager) {
    instance.playStoreManager = playStoreManager;
  }

  public static void injectUtilsHelper(DashboardView instance, AndroidResourceLoader appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectInspirationVideoViewModel(DashboardView instance,
      InspirationVideoViewModel videoController) {
    instance.videoController = videoController;
  }
}
