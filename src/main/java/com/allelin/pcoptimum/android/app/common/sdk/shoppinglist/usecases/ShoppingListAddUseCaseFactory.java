/*
 * Supplies GetShoppingListUseCase objects through dagger's Factory interface. It resolves a single
 * ShoppingListRepository provider and passes the result to the use case constructor.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases;

import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListAddUseCaseFactory implements Factory<GetShoppingListUseCase> {
  private final Provider<ShoppingListRepository> repository;

  public ShoppingListAddUseCaseFactory(Provider<ShoppingListRepository> repository) {
    this.repository = repository;
  }

  public static ShoppingListAddUseCaseFactory create(Provider<ShoppingListRepository> repository) {
    return new ShoppingListAddUseCaseFactory(repository);
  }

  public static GetShoppingListUseCase newInstance(ShoppingListRepository repository) {
    return new GetShoppingListUseCase(repository);
  }

  @Override
  public GetShoppingListUseCase get() {
    // Asks the provider on every call and wraps whatever repository it returns in a new use case.
    return newInstance(repository.get());
  }
}
