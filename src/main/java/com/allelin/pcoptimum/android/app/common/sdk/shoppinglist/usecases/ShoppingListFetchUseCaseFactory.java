/*
 * Supplies ObserveShoppingListItemsUseCase objects through dagger's Factory interface from a
 * stored ShoppingListRepository provider.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases;

import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListFetchUseCaseFactory implements Factory<ObserveShoppingListItemsUseCase> {
  private final Provider<ShoppingListRepository> repository;

  /**
   * The provider is kept without being called, so the repository is resolved only once get() runs.
   */
  public ShoppingListFetchUseCaseFactory(Provider<ShoppingListRepository> repository) {
    this.repository = repository;
  }

  public static ShoppingListFetchUseCaseFactory create(
      Provider<ShoppingListRepository> repository) {
    return new ShoppingListFetchUseCaseFactory(repository);
  }

  public static ObserveShoppingListItemsUseCase newInstance(ShoppingListRepository repository) {
    return new ObserveShoppingListItemsUseCase(repository);
  }

  @Override
  public ObserveShoppingListItemsUseCase get() {
    // Returns a new use case on every call. newInstance gives the same result for callers that
    // already hold a repository.
    return newInstance(repository.get());
  }
}
