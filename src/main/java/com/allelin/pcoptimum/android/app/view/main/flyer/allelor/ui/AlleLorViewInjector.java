package com.allelin.pcoptimum.android.app.view.main.flyer.allelor.ui;

import app.flyer.FlyerViewModel;

/**
 * Static setters that write dependencies directly into AlleLorView's non-private fields.
 */
public final class AlleLorViewInjector {
  public static void injectSfmlHelper(AlleLorView instance, com.fenrolor.sfml.helpers.f_2 value) {
    instance.sfmlHelper = value;
  }

  public static void injectPresenter(AlleLorView instance, FlyerViewModel value) {
    instance.presenter = value;
  }
}
