/*
 * Gives a FlyersMapView its view-model dependency factory and its location manager by writing each
 * field directly. The two setters touch different fields, so they can run in either order and
 * neither depends on the other.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.ui.view.flyersmap;

import com.allelin.pcoptimum.android.app.feature.flyers.ui.viewmodel.FlyersMapViewModel;
import com.allelin.pcoptimum.android.app.managers.PcoLocationManager;

public final class FlyersMapView_MembersInjector {
  public static void injectFactory(FlyersMapView instance,
      FlyersMapViewModel.DependencyFactory factory) {
    instance.factory = factory;
  }

  public static void injectLocationManager(FlyersMapView instance,
      PcoLocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
