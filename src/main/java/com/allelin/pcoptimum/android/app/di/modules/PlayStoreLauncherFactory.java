/*
 * Adapts AppModule's providePlayStoreLauncher to a provider: each get() fetches a Context from
 * contextProvider and passes it, with the stored module, to the static provideContextService,
 * which rejects a null result.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import android.content.Context;
import app.playstore.PlayStoreManager;

/**
 * Returns a PlayStoreManager made by AppModule.providePlayStoreLauncher from a Context. The result
 * type is PlayStoreManager whatever the method names suggest.
 */
public final class PlayStoreLauncherFactory implements dagger.internal.Factory<PlayStoreManager> {
  private final AppModule module;

  /**
   * Asked again on every get(), so the Context used is whatever this provider returns at that
   * moment.
   */
  private final javax.inject.Provider<Context> contextProvider;

  public PlayStoreLauncherFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayStoreManager get() {
    return provideContextService(module, contextProvider.get());
  }

  public static PlayStoreLauncherFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new PlayStoreLauncherFactory(module, contextProvider);
  }

  public static PlayStoreManager provideContextService(AppModule module, Context context) {
    // Throws NullPointerException if the module method returns null, so get() never hands out
    // null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePlayStoreLauncher(context));
  }
}
