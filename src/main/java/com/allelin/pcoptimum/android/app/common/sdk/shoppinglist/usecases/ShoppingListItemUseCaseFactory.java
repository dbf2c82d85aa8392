/*
 * Supplies CreateOfferItemUseCase objects, which take no dependencies, through dagger's Factory
 * interface. create() returns one shared factory kept in a nested holder.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases;

import dagger.internal.Factory;

public final class ShoppingListItemUseCaseFactory implements Factory<CreateOfferItemUseCase> {
  public static ShoppingListItemUseCaseFactory create() {
    return ItemUseCaseFactoryHolder.getInstance();
  }

  public static CreateOfferItemUseCase newInstance() {
    return new CreateOfferItemUseCase();
  }

  @Override
  public CreateOfferItemUseCase get() {
    return newInstance();
  }

  /**
   * This class is loaded only when create() first calls getInstance, so the single INSTANCE is
   * made lazily and reused afterwards.
   */
  private static final class ItemUseCaseFactoryHolder {
    private static final ShoppingListItemUseCaseFactory INSTANCE = new ShoppingListItemUseCaseFactory();

    static ShoppingListItemUseCaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
