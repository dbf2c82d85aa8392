/*
 * Supplies ShoppingListUseCases, a bundle of ten shopping-list use cases, through dagger's Factory
 * interface. The constructor and create() store one provider per use case. get() resolves all ten
 * and passes them to newInstance, which calls the ShoppingListUseCases constructor. Each of the
 * ten types is one that another shopping-list use-case factory builds.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListUseCasesFactory implements Factory<ShoppingListUseCases> {
  private final Provider<ObserveShoppingListItemsUseCase> fetchUseCase;

  private final Provider<CreateTextItemUseCase> syncUseCase;

  private final Provider<CreateOfferItemUseCase> itemUseCase;

  private final Provider<CreateShoppingListItemDtoFromFlyersUseCase> defaultUseCase;

  private final Provider<AddOfferToShoppingListUseCase> combinedUseCase;

  private final Provider<UpdateShoppingListItemsUseCase> loadUseCase;

  private final Provider<GetShoppingListItemsUseCase> updateUseCase;

  private final Provider<GetShoppingListItemsByIdsUseCase> deleteUseCase;

  private final Provider<GetShoppingListUseCase> addUseCase;

  private final Provider<GetShoppingListByIdUseCase> removeUseCase;

  /**
   * The parameter order (fetch, sync, item, default, combined, load, update, delete, add, remove)
   * repeats through create(), newInstance and the ShoppingListUseCases constructor. All ten types
   * differ, so a mismatch fails to compile.
   */
  public ShoppingListUseCasesFactory(Provider<ObserveShoppingListItemsUseCase> fetchUseCase,
      Provider<CreateTextItemUseCase> syncUseCase, Provider<CreateOfferItemUseCase> itemUseCase,
      Provider<CreateShoppingListItemDtoFromFlyersUseCase> defaultUseCase,
      Provider<AddOfferToShoppingListUseCase> combinedUseCase,
      Provider<UpdateShoppingListItemsUseCase> loadUseCase,
      Provider<GetShoppingListItemsUseCase> updateUseCase,
      Provider<GetShoppingListItemsByIdsUseCase> deleteUseCase,
      Provider<GetShoppingListUseCase> addUseCase,
      Provider<GetShoppingListByIdUseCase> removeUseCase) {
    this.fetchUseCase = fetchUseCase;
    this.syncUseCase = syncUseCase;
    this.itemUseCase = itemUseCase;
    this.defaultUseCase = defaultUseCase;
    this.combinedUseCase = combinedUseCase;
    this.loadUseCase = loadUseCase;
    this.updateUseCase = updateUseCase;
    this.deleteUseCase = deleteUseCase;
    this.addUseCase = addUseCase;
    this.removeUseCase = removeUseCase;
  }

  public static ShoppingListUseCasesFactory create(
      Provider<ObserveShoppingListItemsUseCase> fetchUseCase,
      Provider<CreateTextItemUseCase> syncUseCase, Provider<CreateOfferItemUseCase> itemUseCase,
      Provider<CreateShoppingListItemDtoFromFlyersUseCase> defaultUseCase,
      Provider<AddOfferToShoppingListUseCase> combinedUseCase,
      Provider<UpdateShoppingListItemsUseCase> loadUseCase,
      Provider<GetShoppingListItemsUseCase> updateUseCase,
      Provider<GetShoppingListItemsByIdsUseCase> deleteUseCase,
      Provider<GetShoppingListUseCase> addUseCase,
      Provider<GetShoppingListByIdUseCase> removeUseCase) {
    return new ShoppingListUseCasesFactory(fetchUseCase, syncUseCase, itemUseCase, defaultUseCase, combinedUseCase, loadUseCase, updateUseCase, deleteUseCase, addUseCase, removeUseCase);
  }

  /**
   * Callers that hold ready use cases can build the bundle directly. No argument is checked for
   * null.
   */
  public static ShoppingListUseCases newInstance(ObserveShoppingListItemsUseCase fetchUseCase,
      CreateTextItemUseCase syncUseCase, CreateOfferItemUseCase itemUseCase,
      CreateShoppingListItemDtoFromFlyersUseCase defaultUseCase,
      AddOfferToShoppingListUseCase combinedUseCase, UpdateShoppingListItemsUseCase loadUseCase,
      GetShoppingListItemsUseCase updateUseCase, GetShoppingListItemsByIdsUseCase deleteUseCase,
      GetShoppingListUseCase addUseCase, GetShoppingListByIdUseCase removeUseCase) {
    return new ShoppingListUseCases(fetchUseCase, syncUseCase, itemUseCase, defaultUseCase, combinedUseCase, loadUseCase, updateUseCase, deleteUseCase, addUseCase, removeUseCase);
  }

  @Override
  public ShoppingListUseCases get() {
    // Ten provider calls run left to right on each get(), and a new bundle is returned each time.
    // Suppose the item and load providers, both here and inside
    // ShoppingListCombinedUseCaseFactory, are the factories that build those types. Then one get()
    // builds CreateOfferItemUseCase twice, once for itemUseCase and once inside
    // AddOfferToShoppingListUseCase, because each newInstance calls new.
    // UpdateShoppingListItemsUseCase is likewise built twice.
    return newInstance(fetchUseCase.get(), syncUseCase.get(), itemUseCase.get(), defaultUseCase.get(), combinedUseCase.get(), loadUseCase.get(), updateUseCase.get(), deleteUseCase.get(), addUseCase.get(), removeUseCase.get());
  }
}
