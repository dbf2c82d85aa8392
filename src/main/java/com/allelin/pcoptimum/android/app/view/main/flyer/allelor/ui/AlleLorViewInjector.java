package com.allelin.pcoptimum.android.app.view.main.flyer.allelor.ui;

import com.fenrolor.sfml.helpers.ImageLoader;

import app.flyer.FlyerViewModel;

/**
 * Static setters that write dependencies directly into AlleLorView's non-private fields.
 */
public final class AlleLorViewInjector {
  public static void injectSfmlHelper(AlleLorView instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  public static void injectPresenter(AlleLorView instance, FlyerViewModel value) {
    instance.viewModel = value;
  }
}
