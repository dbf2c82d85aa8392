/*
 * Supplies GetShoppingListByIdUseCase objects through dagger's Factory interface. get() resolves
 * the stored ShoppingListRepository provider, and newInstance wraps the result in the use case.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases;

import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListRemoveUseCaseFactory implements Factory<GetShoppingListByIdUseCase> {
  private final Provider<ShoppingListRepository> repository;

  /**
   * The provider is stored without a check, so a null one fails only when get() is called.
   */
  public ShoppingListRemoveUseCaseFactory(Provider<ShoppingListRepository> repository) {
    this.repository = repository;
  }

  public static ShoppingListRemoveUseCaseFactory create(
      Provider<ShoppingListRepository> repository) {
    return new ShoppingListRemoveUseCaseFactory(repository);
  }

  public static GetShoppingListByIdUseCase newInstance(ShoppingListRepository repository) {
    return new GetShoppingListByIdUseCase(repository);
  }

  @Override
  public GetShoppingListByIdUseCase get() {
    // Every call results in a new use case.
    return newInstance(repository.get());
  }
}
