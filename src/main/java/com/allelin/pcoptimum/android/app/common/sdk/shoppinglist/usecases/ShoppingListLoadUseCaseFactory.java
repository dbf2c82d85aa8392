/*
 * Supplies UpdateShoppingListItemsUseCase objects through dagger's Factory interface from a single
 * ShoppingListRepository provider.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases;

import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListLoadUseCaseFactory implements Factory<UpdateShoppingListItemsUseCase> {
  private final Provider<ShoppingListRepository> repository;

  public ShoppingListLoadUseCaseFactory(Provider<ShoppingListRepository> repository) {
    this.repository = repository;
  }

  public static ShoppingListLoadUseCaseFactory create(Provider<ShoppingListRepository> repository) {
    return new ShoppingListLoadUseCaseFactory(repository);
  }

  public static UpdateShoppingListItemsUseCase newInstance(ShoppingListRepository repository) {
    // UpdateShoppingListItemsUseCase is also the first dependency of AddOfferToShoppingListUseCase
    // in ShoppingListCombinedUseCaseFactory.
    return new UpdateShoppingListItemsUseCase(repository);
  }

  @Override
  public UpdateShoppingListItemsUseCase get() {
    // Resolves the repository and builds a new use case on each call.
    return newInstance(repository.get());
  }
}
