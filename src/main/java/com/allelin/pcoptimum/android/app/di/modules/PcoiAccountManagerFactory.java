/*
 * Supplies a PcoiAccountManager through AppModule.providePcoiAccountManager. The constructor and
 * create both just store the module and five providers. get() resolves the providers and passes
 * the values to the static providePcoiManager, which forwards them to the module in the same order
 * and checks the result. Field names such as analyticsProvider and networkProvider do not describe
 * the types they hold, so go by the declared types.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.allelin.pcoptimum.android.app.api.pcoi.PcoiSubscriptionService;
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiAccountManager;
import app.auth.TokenManager;
import app.data.repository.Repository;
import javax.inject.Provider;
import io.realm.RealmModel;

/**
 * Builds a PcoiAccountManager from a subscription service, a TokenManager, a request transformer,
 * an error handler and a Repository of RealmModel.
 */
public final class PcoiAccountManagerFactory implements Factory<PcoiAccountManager> {
  /**
   * Every call to providePcoiAccountManager goes to this module; the factory adds nothing to the
   * result beyond the null check.
   */
  private final AppModule module;

  /**
   * Yields the PcoiSubscriptionService, the first module argument.
   */
  private final Provider<PcoiSubscriptionService> subscriptionServiceProvider;

  /**
   * Supplies the TokenManager, despite the field name.
   */
  private final Provider<TokenManager> analyticsProvider;

  /**
   * networkProvider yields the ActiveRequestTransformer and networkStatusProvider the
   * NetworkErrorHandler. Keep them apart when reordering.
   */
  private final Provider<ActiveRequestTransformer> networkProvider;

  private final Provider<NetworkErrorHandler> networkStatusProvider;

  /**
   * Yields the Repository of RealmModel, the last module argument.
   */
  private final Provider<Repository<RealmModel>> realmProvider;

  public PcoiAccountManagerFactory(
      AppModule module,
      Provider<PcoiSubscriptionService> subscriptionServiceProvider,
      Provider<TokenManager> analyticsProvider,
      Provider<ActiveRequestTransformer> networkProvider,
      Provider<NetworkErrorHandler> networkStatusProvider,
      Provider<Repository<RealmModel>> realmProvider) {
    // No provider is called here, so building the factory creates none of its dependencies.
    this.module = module;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkProvider = networkProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.realmProvider = realmProvider;
  }

  public static PcoiAccountManagerFactory create(
      AppModule module,
      Provider<PcoiSubscriptionService> subscriptionServiceProvider,
      Provider<TokenManager> analyticsProvider,
      Provider<ActiveRequestTransformer> networkProvider,
      Provider<NetworkErrorHandler> networkStatusProvider,
      Provider<Repository<RealmModel>> realmProvider) {
    // Static counterpart of the constructor, taking the same arguments.
    return new PcoiAccountManagerFactory(
        module,
        subscriptionServiceProvider,
        analyticsProvider,
        networkProvider,
        networkStatusProvider,
        realmProvider);
  }

  /**
   * The parameter names follow the field names; it is the positions that must line up with
   * providePcoiAccountManager: service, TokenManager, transformer, error handler, repository.
   */
  public static PcoiAccountManager providePcoiManager(
      AppModule instance,
      PcoiSubscriptionService subscriptionService,
      TokenManager analytics,
      ActiveRequestTransformer network,
      NetworkErrorHandler networkStatus,
      Repository<RealmModel> realm) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePcoiAccountManager(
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
