/*
 * Supplies CreateTextItemUseCase objects, which need no dependencies, through dagger's Factory
 * interface. create() returns a single shared factory.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases;

import dagger.internal.Factory;

public final class ShoppingListSyncUseCaseFactory implements Factory<CreateTextItemUseCase> {
  public static ShoppingListSyncUseCaseFactory create() {
    return SyncUseCaseFactoryHolder.getInstance();
  }

  public static CreateTextItemUseCase newInstance() {
    return new CreateTextItemUseCase();
  }

  @Override
  public CreateTextItemUseCase get() {
    return newInstance();
  }

  /**
   * The JVM initializes this class on the first getInstance call, so INSTANCE is made once and
   * every create() sees the same one.
   */
  private static final class SyncUseCaseFactoryHolder {
    private static final ShoppingListSyncUseCaseFactory INSTANCE = new ShoppingListSyncUseCaseFactory();

    static ShoppingListSyncUseCaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
