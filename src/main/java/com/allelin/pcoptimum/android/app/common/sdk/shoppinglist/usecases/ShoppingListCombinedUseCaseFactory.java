/*
 * Supplies AddOfferToShoppingListUseCase objects through dagger's Factory interface. It combines
 * four collaborators, an UpdateShoppingListItemsUseCase, a GetOffersUseCase, a
 * CreateOfferItemUseCase and an OfferRewardFormatter, each from its own provider. get() resolves
 * them, and newInstance constructs the use case in that argument order.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases;

import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase;

import app.offer.text.OfferRewardFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListCombinedUseCaseFactory implements Factory<AddOfferToShoppingListUseCase> {
  /**
   * This provider's type is what ShoppingListLoadUseCaseFactory builds, and the item provider
   * below matches the output of ShoppingListItemUseCaseFactory.
   */
  private final Provider<UpdateShoppingListItemsUseCase> loadUseCase;

  private final Provider<GetOffersUseCase> offerUseCase;

  private final Provider<CreateOfferItemUseCase> itemUseCase;

  private final Provider<OfferRewardFormatter> tracker;

  public ShoppingListCombinedUseCaseFactory(Provider<UpdateShoppingListItemsUseCase> loadUseCase,
      Provider<GetOffersUseCase> offerUseCase, Provider<CreateOfferItemUseCase> itemUseCase,
      Provider<OfferRewardFormatter> tracker) {
    this.loadUseCase = loadUseCase;
    this.offerUseCase = offerUseCase;
    this.itemUseCase = itemUseCase;
    this.tracker = tracker;
  }

  public static ShoppingListCombinedUseCaseFactory create(
      Provider<UpdateShoppingListItemsUseCase> loadUseCase,
      Provider<GetOffersUseCase> offerUseCase, Provider<CreateOfferItemUseCase> itemUseCase,
      Provider<OfferRewardFormatter> tracker) {
    return new ShoppingListCombinedUseCaseFactory(loadUseCase, offerUseCase, itemUseCase, tracker);
  }

  /**
   * Lets callers pass ready collaborators. All four types differ, so the compiler checks the
   * argument order.
   */
  public static AddOfferToShoppingListUseCase newInstance(
      UpdateShoppingListItemsUseCase loadUseCase, GetOffersUseCase offerUseCase,
      CreateOfferItemUseCase itemUseCase, OfferRewardFormatter tracker) {
    return new AddOfferToShoppingListUseCase(loadUseCase, offerUseCase, itemUseCase, tracker);
  }

  @Override
  public AddOfferToShoppingListUseCase get() {
    // Makes four provider calls, left to right, and returns one new use case per call.
    return newInstance(loadUseCase.get(), offerUseCase.get(), itemUseCase.get(), tracker.get());
  }
}
