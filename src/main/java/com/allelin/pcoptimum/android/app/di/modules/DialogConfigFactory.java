/*
 * Hands Dagger a DialogConfig by calling AppModule.provideDialogConfig with a Context from
 * contextProvider. get() fetches the Context on each call and routes through the static
 * provideContextComponent, which callers holding a resolved Context can also call directly.
 * create() only wraps the constructor.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import android.content.Context;

import app.contracts.DialogConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogConfigFactory implements Factory<DialogConfig> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public DialogConfigFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DialogConfigFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new DialogConfigFactory(module, contextProvider);
  }

  /**
   * Unlike the sibling factories, this one has no null check. Whatever provideDialogConfig returns,
   * null included, reaches the caller unchanged.
   */
  public static DialogConfig provideContextComponent(AppModule instance, Context context) {
    return instance.provideDialogConfig(context);
  }

  @Override
  public DialogConfig get() {
    return provideContextComponent(module, contextProvider.get());
  }
}
