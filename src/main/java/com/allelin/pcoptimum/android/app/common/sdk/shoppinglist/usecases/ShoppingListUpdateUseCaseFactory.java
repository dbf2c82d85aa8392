/*
 * Supplies GetShoppingListItemsUseCase objects through dagger's Factory interface. Each one is
 * built around a repository taken from the stored ShoppingListRepository provider.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases;

import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListUpdateUseCaseFactory implements Factory<GetShoppingListItemsUseCase> {
  private final Provider<ShoppingListRepository> repository;

  public ShoppingListUpdateUseCaseFactory(Provider<ShoppingListRepository> repository) {
    this.repository = repository;
  }

  public static ShoppingListUpdateUseCaseFactory create(
      Provider<ShoppingListRepository> repository) {
    return new ShoppingListUpdateUseCaseFactory(repository);
  }

  public static GetShoppingListItemsUseCase newInstance(ShoppingListRepository repository) {
    return new GetShoppingListItemsUseCase(repository);
  }

  @Override
  public GetShoppingListItemsUseCase get() {
    // Asks the provider anew each time and returns a new use case. newInstance serves callers that
    // already hold a repository.
    return newInstance(repository.get());
  }
}
