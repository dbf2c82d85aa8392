/*
 * Supplies an IMoEngageManager by passing the Application and a PreferenceStore to
 * AppModule.provideMoEngageManager, with get() resolving both providers first.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import android.app.Application;

import com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.moengage.IMoEngageManager;

import app.crypto.PreferenceStore;

public final class MoEngageManagerFactory implements dagger.internal.Factory<IMoEngageManager> {
  private final AppModule module;

  private final javax.inject.Provider<Application> application;

  /**
   * This provider yields the PreferenceStore handed to the module as its second argument.
   */
  private final javax.inject.Provider<PreferenceStore> dependency;

  public MoEngageManagerFactory(
      AppModule module,
      javax.inject.Provider<Application> application,
      javax.inject.Provider<PreferenceStore> dependency) {
    this.module = module;
    this.application = application;
    this.dependency = dependency;
  }

  public static MoEngageManagerFactory create(
      AppModule module,
      javax.inject.Provider<Application> application,
      javax.inject.Provider<PreferenceStore> dependency) {
    return new MoEngageManagerFactory(module, application, dependency);
  }

  public static IMoEngageManager provideMoEngageManager(
      AppModule instance, Application application, PreferenceStore preferenceStore) {
    // A null from the module becomes a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMoEngageManager(application, preferenceStore));
  }

  @Override
  public IMoEngageManager get() {
    // Application is read before the store, and each call reaches the module afresh.
    return provideMoEngageManager(module, application.get(), dependency.get());
  }
}
