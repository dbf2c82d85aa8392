/*
 * Supplies GetShoppingListItemsByIdsUseCase objects through dagger's Factory interface. Each one
 * is built from the single ShoppingListRepository provider that the factory stores.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases;

import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListDeleteUseCaseFactory implements Factory<GetShoppingListItemsByIdsUseCase> {
  private final Provider<ShoppingListRepository> repository;

  public ShoppingListDeleteUseCaseFactory(Provider<ShoppingListRepository> repository) {
    this.repository = repository;
  }

  public static ShoppingListDeleteUseCaseFactory create(
      Provider<ShoppingListRepository> repository) {
    return new ShoppingListDeleteUseCaseFactory(repository);
  }

  public static GetShoppingListItemsByIdsUseCase newInstance(ShoppingListRepository repository) {
    return new GetShoppingListItemsByIdsUseCase(repository);
  }

  @Override
  public GetShoppingListItemsByIdsUseCase get() {
    // Asks the provider again on each call and wraps the result in a new use case. Whether the
    // repository itself is shared depends on that provider.
    return newInstance(repository.get());
  }
}
