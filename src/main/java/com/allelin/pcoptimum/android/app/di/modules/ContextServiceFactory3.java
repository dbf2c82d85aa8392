package com.allelin.pcoptimum.android.app.di.modules;

import android.content.Context;
import chat.LiveAgent;
import co.c_2;
import co.e_2;
import fp.a_2;

/**
 * Supplies a LiveAgent through AppModule.provideLocalStorage, passing the Context fetched on each
 * get().
 */
public final class ContextServiceFactory3 implements c_2<LiveAgent> {
  private final AppModule module;

  private final a_2<Context> contextProvider;

  public ContextServiceFactory3(AppModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextServiceFactory3 create(AppModule module,
      a_2<Context> contextProvider) {
    return new ContextServiceFactory3(module, contextProvider);
  }

  /**
   * Usable without a factory instance when the Context is already at hand.
   */
  public static LiveAgent provideService(AppModule instance, Context context) {
    return e_2.d(instance.provideLocalStorage(context));
  }

  @Override
  public LiveAgent get() {
    return provideService(module, contextProvider.get());
  }
}
