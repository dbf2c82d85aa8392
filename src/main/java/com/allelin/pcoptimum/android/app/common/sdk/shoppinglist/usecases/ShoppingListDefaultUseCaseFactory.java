/*
 * Supplies CreateShoppingListItemDtoFromFlyersUseCase objects, which need no dependencies, through
 * dagger's Factory interface, using a stateless factory that create() shares.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases;

import dagger.internal.Factory;

public final class ShoppingListDefaultUseCaseFactory implements Factory<CreateShoppingListItemDtoFromFlyersUseCase> {
  /**
   * The JVM initializes this holder class once, on the first create() call. So INSTANCE is built
   * lazily, and every create() returns the same object.
   */
  private static final class DefaultUseCaseFactoryHolder {
    private static final ShoppingListDefaultUseCaseFactory INSTANCE = new ShoppingListDefaultUseCaseFactory();

    static ShoppingListDefaultUseCaseFactory getInstance() {
      return INSTANCE;
    }
  }

  public static ShoppingListDefaultUseCaseFactory create() {
    return DefaultUseCaseFactoryHolder.getInstance();
  }

  public static CreateShoppingListItemDtoFromFlyersUseCase newInstance() {
    return new CreateShoppingListItemDtoFromFlyersUseCase();
  }

  @Override
  public CreateShoppingListItemDtoFromFlyersUseCase get() {
    return newInstance();
  }
}
