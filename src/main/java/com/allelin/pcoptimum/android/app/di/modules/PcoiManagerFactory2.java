package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;
import co.c_2;
import co.e_2;
import com.allelin.pcoptimum.android.app.api.pcoi.PcoiSubscriptionService;
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiAccountManager;
import app.auth.TokenManager;
import app.data.repository.Repository;
import fp.a_2;
import io.realm.RealmModel;

/**
 * Builds a PcoiAccountManager from a subscription service, a TokenManager, a request transformer,
 * an error handler and a Repository of RealmModel.
 */
public final class PcoiManagerFactory2 implements c_2<PcoiAccountManager> {
  private final AppModule module;

  private final a_2<PcoiSubscriptionService> subscriptionServiceProvider;

  /**
   * Supplies the TokenManager, despite the field name.
   */
  private final a_2<TokenManager> analyticsProvider;

  /**
   * networkProvider yields the ActiveRequestTransformer and networkStatusProvider the
   * NetworkErrorHandler. Keep them apart when reordering.
   */
  private final a_2<ActiveRequestTransformer> networkProvider;

  private final a_2<NetworkErrorHandler> networkStatusProvider;

  private final a_2<Repository<RealmModel>> realmProvider;

  public PcoiManagerFactory2(
      AppModule module,
      a_2<PcoiSubscriptionService> subscriptionServiceProvider,
      a_2<TokenManager> analyticsProvider,
      a_2<ActiveRequestTransformer> networkProvider,
      a_2<NetworkErrorHandler> networkStatusProvider,
      a_2<Repository<RealmModel>> realmProvider) {
    this.module = module;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkProvider = networkProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.realmProvider = realmProvider;
  }

  public static PcoiManagerFactory2 create(
      AppModule module,
      a_2<PcoiSubscriptionService> subscriptionServiceProvider,
      a_2<TokenManager> analyticsProvider,
      a_2<ActiveRequestTransformer> networkProvider,
      a_2<NetworkErrorHandler> networkStatusProvider,
      a_2<Repository<RealmModel>> realmProvider) {
    return new PcoiManagerFactory2(
        module,
        subscriptionServiceProvider,
        analyticsProvider,
        networkProvider,
        networkStatusProvider,
        realmProvider);
  }

  public static PcoiAccountManager providePcoiManager(
      AppModule instance,
      PcoiSubscriptionService subscriptionService,
      TokenManager analytics,
      ActiveRequestTransformer network,
      NetworkErrorHandler networkStatus,
      Repository<RealmModel> realm) {
    return e_2.d(instance.providePcoiManager(
        subscriptionService,
        analytics,
        network,
        networkStatus,
        realm));
  }

  /**
   * Fetches all five dependencies in field order on every call. Nothing is cached.
   */
  @Override
  public PcoiAccountManager get() {
    return providePcoiManager(
        module,
        subscriptionServiceProvider.get(),
        analyticsProvider.get(),
        networkProvider.get(),
        networkStatusProvider.get(),
        realmProvider.get());
  }
}
