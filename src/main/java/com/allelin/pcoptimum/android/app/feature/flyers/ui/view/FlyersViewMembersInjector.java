/*
 * Gives a FlyersView its collaborators: a PermissionGate, a view-model factory and a
 * PcoLocationManager. Each of the three static methods assigns one of them directly to the
 * matching field. Nothing is checked, so null is stored as given, and the calls can run in any
 * order because each writes a separate field.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.ui.view;

import com.allelin.pcoptimum.android.app.feature.flyers.ui.viewmodel.FlyersViewModel;
import com.allelin.pcoptimum.android.app.managers.PcoLocationManager;

import permissions.PermissionGate;

public final class FlyersViewMembersInjector {
  public static void injectAppPermissionManager(FlyersView instance,
      PermissionGate appPermissionManager) {
    instance.appPermissionManager = appPermissionManager;
  }

  public static void injectViewModelFactory(FlyersView instance,
      FlyersViewModel.ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectManager(FlyersView instance, PcoLocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
