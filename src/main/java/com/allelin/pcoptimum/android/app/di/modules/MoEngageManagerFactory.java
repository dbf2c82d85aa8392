package com.allelin.pcoptimum.android.app.di.modules;

import android.app.Application;

import com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.moengage.IMoEngageManager;

import app.crypto.PreferenceStore;

/**
 * Supplies IMoEngageManager from the Application and a PreferenceStore. The store's provider is
 * held in the field named dependency.
 */
public final class MoEngageManagerFactory implements co.c_2<IMoEngageManager> {
  private final AppModule module;

  private final fp.a_2<Application> application;

  private final fp.a_2<PreferenceStore> dependency;

  public MoEngageManagerFactory(
      AppModule module,
      fp.a_2<Application> application,
      fp.a_2<PreferenceStore> dependency) {
    this.module = module;
    this.application = application;
    this.dependency = dependency;
  }

  public static MoEngageManagerFactory create(
      AppModule module,
      fp.a_2<Application> application,
      fp.a_2<PreferenceStore> dependency) {
    return new MoEngageManagerFactory(module, application, dependency);
  }

  public static IMoEngageManager provideMoEngageManager(
      AppModule instance, Application application, PreferenceStore preferenceStore) {
    return co.e_2.d(instance.provideMoEngageManager(application, preferenceStore));
  }

  @Override
  public IMoEngageManager get() {
    // Both providers are resolved per call and passed application first, store second, as
    // provideMoEngageManager expects.
    return provideMoEngageManager(module, application.get(), dependency.get());
  }
}
