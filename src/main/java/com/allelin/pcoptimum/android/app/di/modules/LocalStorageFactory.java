package com.allelin.pcoptimum.android.app.di.modules;

import android.content.Context;
import co.c_2;
import co.e_2;
import fp.a_2;
import permissions.PermissionGate;

/**
 * Supplies the PermissionGate returned by AppModule.provideAppPermissionManager for the given
 * Context, whatever the class name says.
 */
public final class LocalStorageFactory implements c_2<PermissionGate> {
  private final AppModule module;
  private final a_2<Context> contextProvider;

  public LocalStorageFactory(AppModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static LocalStorageFactory create(AppModule module,
      a_2<Context> contextProvider) {
    return new LocalStorageFactory(module, contextProvider);
  }

  public static PermissionGate provideLocalStorage(AppModule module, Context context) {
    return e_2.d(module.provideAppPermissionManager(context));
  }

  @Override
  public PermissionGate get() {
    return provideLocalStorage(module, contextProvider.get());
  }
}
