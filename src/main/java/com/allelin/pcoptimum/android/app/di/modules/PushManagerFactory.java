/*
 * Wraps AppModule.providePushManager as a provider. The constructor, or create, stores the module
 * and four providers. Each get() resolves Context, PreferenceStore, NotificationManager and
 * NetworkConfig in that order and passes them to the static provideNotificationHelper, which calls
 * the module and rejects null. No PushManager is cached here, so each get() yields whatever the
 * module returns for that call.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import android.app.NotificationManager;
import android.content.Context;
import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.crypto.PreferenceStore;
import javax.inject.Provider;
import push.PushManager;

/**
 * Supplies PushManager from AppModule's providePushManager. That method takes an Android
 * Context, a PreferenceStore, the NotificationManager and NetworkConfig.
 */
public final class PushManagerFactory implements Factory<PushManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NetworkConfig> networkConfigProvider;

  /**
   * The four providers have distinct types, so passing them in the wrong order fails to compile
   * instead of mixing dependencies.
   */
  public PushManagerFactory(AppModule module, Provider<Context> contextProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NetworkConfig> networkConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  /**
   * Static entry point equivalent to the constructor, with the same argument order.
   */
  public static PushManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NetworkConfig> networkConfigProvider) {
    return new PushManagerFactory(module, contextProvider, preferenceStoreProvider, notificationManagerProvider, networkConfigProvider);
  }

  /**
   * Static form for callers that hold all four dependencies. The module result passes through
   * Preconditions.checkNotNull.
   */
  public static PushManager provideNotificationHelper(AppModule instance, Context context,
      PreferenceStore preferenceStore, NotificationManager notificationManager, NetworkConfig networkConfig) {
    return Preconditions.checkNotNull(instance.providePushManager(context, preferenceStore, notificationManager, networkConfig));
  }

  @Override
  public PushManager get() {
    // Arguments are evaluated left to right, so if an earlier provider throws, the later ones are
    // never asked and the module is not called.
    return provideNotificationHelper(module, contextProvider.get(), preferenceStoreProvider.get(), notificationManagerProvider.get(), networkConfigProvider.get());
  }
}
