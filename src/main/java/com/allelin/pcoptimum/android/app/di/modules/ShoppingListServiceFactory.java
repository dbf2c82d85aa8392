/*
 * Bridges a Retrofit provider to a ShoppingListService. get() fetches the Retrofit each time, and
 * the static provideShoppingListService calls the module and throws a NullPointerException on a
 * null result. Which Retrofit arrives depends on the provider given to create.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.api.shoppingList.ShoppingListService;
import retrofit2.Retrofit;

/**
 * Creates the ShoppingListService from a Retrofit instance through
 * NetworkModule.provideShoppingListService.
 */
public final class ShoppingListServiceFactory implements dagger.internal.Factory<ShoppingListService> {
  private final NetworkModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public ShoppingListServiceFactory(NetworkModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShoppingListService get() {
    return provideShoppingListService(module, retrofitProvider.get());
  }

  public static ShoppingListServiceFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // create only stores the module and provider, and nothing is resolved until get() is called.
    return new ShoppingListServiceFactory(module, retrofitProvider);
  }

  public static ShoppingListService provideShoppingListService(NetworkModule module,
      Retrofit retrofit) {
    // A null service from the module is turned into a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideShoppingListService(retrofit));
  }
}
