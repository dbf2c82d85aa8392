package com.allelin.pcoptimum.android.app.di.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import permissions.PermissionGate;

/**
 * Supplies the PermissionGate returned by AppModule.provideAppPermissionManager for the given
 * Context, whatever the class name says.
 */
public final class AppPermissionManagerFactory implements Factory<PermissionGate> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppPermissionManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppPermissionManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppPermissionManagerFactory(module, contextProvider);
  }

  public static PermissionGate provideLocalStorage(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideAppPermissionManager(context));
  }

  @Override
  public PermissionGate get() {
    return provideLocalStorage(module, contextProvider.get());
  }
}
