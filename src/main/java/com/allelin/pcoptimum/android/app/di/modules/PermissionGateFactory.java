/*
 * Supplies a PermissionGate by passing a Context to AppModule.providePermissionGate. get()
 * resolves the stored context provider and calls the static providePermissionGate, which code
 * already holding a Context can also call directly.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import permissions.PermissionGate;

/**
 * Supplies the PermissionGate returned by AppModule.providePermissionGate for the given
 * Context.
 */
public final class PermissionGateFactory implements Factory<PermissionGate> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public PermissionGateFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static PermissionGateFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new PermissionGateFactory(module, contextProvider);
  }

  public static PermissionGate providePermissionGate(AppModule module, Context context) {
    // A null gate from the module raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.providePermissionGate(context));
  }

  @Override
  public PermissionGate get() {
    // The context provider is asked again on every call.
    return providePermissionGate(module, contextProvider.get());
  }
}
