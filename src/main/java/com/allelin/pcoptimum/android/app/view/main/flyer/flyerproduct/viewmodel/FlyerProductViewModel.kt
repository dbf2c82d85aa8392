package com.allelin.pcoptimum.android.app.view.main.flyer.flyerproduct.viewmodel

import androidx.lifecycle.viewModelScope
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository.FetchMode
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.FlyerItemParams
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.RemoveShoppingListItem
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviViewModel
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerProduct
import ij.FlyerAnalyticsSender
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import nj.FlyerProductAction
import nj.FlyerProductAction.AddedToShoppingListLoaded
import nj.FlyerProductAction.OnAddToShoppingListClicked
import nj.FlyerProductAction.OnProductClicked
import nj.FlyerProductEffect
import nj.FlyerProductState
import nj.ProductDetails
import app.flyer2.FlyersDisplayUseCases

/**
 * Holds the details of one flyer product and keeps its shopping-list flag in step with the cached
 * list. Shopping-list work runs in viewModelScope and never blocks reduce.
 */
internal class FlyerProductViewModel(
    private val useCases: FlyersDisplayUseCases,
    private val flyerAnalytics: FlyerAnalyticsSender
) : MviViewModel<FlyerProductAction, FlyerProductEffect, FlyerProductState>(FlyerProductState()) {
    override fun reduce(action: FlyerProductAction): FlyerProductState = when (action) {
        is OnProductClicked -> reduceOnProductClicked(action.product)
        is OnAddToShoppingListClicked -> reduceOnAddToShoppingListClicked(
            action.product,
            action.storeBanner,
            action.storeName,
            action.priceText
        )

        is FlyerProductAction.OnRemoveFromShoppingListClicked -> reduceOnRemoveFromShoppingListClicked(
            action.product
        )

        is AddedToShoppingListLoaded -> reduceOnAddedToShoppingListLoaded(action.addedToShoppingList)
    }

    private fun getShoppingListFromCache() {
        viewModelScope.launch {
            useCases.shoppingListUseCase.items(FetchMode.STANDARD)
                .unwrapSuccess()
                .map {
                    it.find { item ->
                        val id = withState { details?.product?.id }
                        item.itemDetailsId == id.toString()
                    }
                }.collect {
                    // Reports the result through dispatch, since this runs outside reduce. True
                    // when a matching item exists.
                    dispatch(AddedToShoppingListLoaded(it != null))
                }
        }
    }

    private fun reduceOnProductClicked(product: FlyerProduct): FlyerProductState {
        // The click is tracked only for products that have a sku.
        product.sku?.let { flyerAnalytics.trackProductClick(it) }
        getShoppingListFromCache()
        return withState { copy(details = ProductDetails(product)) }
    }

    private fun reduceOnAddToShoppingListClicked(
        product: FlyerProduct,
        storeBanner: String,
        storeName: String,
        priceText: String
    ): FlyerProductState {
        viewModelScope.launch {
            val item = useCases.shoppingListUseCase.addItem(
                FlyerItemParams(product, storeBanner, storeName, priceText)
            )

            useCases.shoppingListUseCase.saveItems(
                listOf(item)
            ).collect { result ->
                if (result is UiState.Success) {
                    // Only Success counts. Every other emission sends the failure effect.
                    flyerAnalytics.trackAddToShoppingListSuccess()
                } else {
                    sendEvent(FlyerProductEffect.AddToShoppingListFailed)
                }
            }
        }
        // State stays unchanged; the save finishes later in the coroutine.
        return withState { this }
    }

    private fun reduceOnRemoveFromShoppingListClicked(
        product: FlyerProduct
    ): FlyerProductState {
        viewModelScope.launch {
            useCases.shoppingListUseCase.removeItem(
                RemoveShoppingListItem(
                    product.id.toString()
                )
            )
                .unwrapSuccess()
                .collect {
                    flyerAnalytics.trackRemoveFromShoppingListSuccess()
                }
        }
        return withState { this }
    }

    private fun reduceOnAddedToShoppingListLoaded(addedToShoppingList: Boolean): FlyerProductState =
        withState {
            // If no product is shown, details stay null and the flag is dropped.
            copy(details = details?.copy(addedToShoppingList = addedToShoppingList))
        }
}
