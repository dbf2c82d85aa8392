/*
 * Drives the flyer product detail screen. Each dispatched action is reduced into a new
 * FlyerProductState, while shopping-list reads and writes run in viewModelScope coroutines.
 * Selecting a product stores it in the state and starts a shopping-list lookup. That lookup's
 * result comes back as an AddedToShoppingListLoaded action, which sets the details flag. Add and
 * remove requests return the current state unchanged and report only through analytics or a
 * one-off failure effect.
 */
package com.allelin.pcoptimum.android.app.view.main.flyer.flyerproduct.viewmodel

import androidx.lifecycle.viewModelScope
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository.FetchMode
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.FlyerItemParams
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.RemoveShoppingListItem
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerProduct
import flyeranalytics.FlyerAnalyticsSender
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import contract.FlyerProductAction
import contract.FlyerProductAction.AddedToShoppingListLoaded
import contract.FlyerProductAction.OnAddToShoppingListClicked
import contract.FlyerProductAction.OnProductClicked
import contract.FlyerProductEffect
import contract.FlyerProductState
import contract.ProductDetails
import app.flyer2.FlyersDisplayUseCases

class FlyerProductViewModel(
    private val useCases: FlyersDisplayUseCases,
    private val flyerAnalytics: FlyerAnalyticsSender
) : StatefulViewModel<FlyerProductAction, FlyerProductEffect, FlyerProductState>(FlyerProductState()) {
    /**
     * Add and remove reducers return the state as it is and act only through launched coroutines,
     * so the screen's added flag changes solely via AddedToShoppingListLoaded.
     */
    override fun FlyerProductAction.reduce(): FlyerProductState = when (this) {
        is OnProductClicked -> reduceOnProductClicked(product)
        is OnAddToShoppingListClicked -> reduceOnAddToShoppingListClicked(
            product,
            storeBanner,
            storeName,
            priceText
        )

        is FlyerProductAction.OnRemoveFromShoppingListClicked -> reduceOnRemoveFromShoppingListClicked(
            product
        )

        is AddedToShoppingListLoaded -> reduceOnAddedToShoppingListLoaded(addedToShoppingList)
    }

    /**
     * Reads state.value at the moment of the call, so uses inside coroutines see the state current
     * then, not a snapshot from launch time.
     */
    private inline fun <R> withState(block: FlyerProductState.() -> R): R = state.value.block()

    private fun getShoppingListFromCache() {
        viewModelScope.launch {
            useCases.shoppingListUseCase.getShoppingListUseCase(FetchMode.STANDARD)
                .unwrapSuccess()
                .map {
                    // The product id is read from state on every emission; with no details the id
                    // is null, and null.toString() yields "null".
                    it.find { item ->
                        val id = withState { details?.product?.id }
                        item.itemDetailsId == id.toString()
                    }
                }.collect {
                    // Dispatches again for each list emission, so the flag follows later list
                    // changes for as long as the flow emits.
                    dispatch(AddedToShoppingListLoaded(it != null))
                }
        }
    }

    private fun reduceOnProductClicked(product: FlyerProduct): FlyerProductState {
        // Click analytics are sent only when the product has a sku.
        product.sku?.let { flyerAnalytics.trackProductClick(it) }
        getShoppingListFromCache()
        // Replaces details wholesale, so addedToShoppingList holds the ProductDetails default
        // until the lookup's action arrives.
        return withState { copy(details = ProductDetails(product)) }
    }

    private fun reduceOnAddToShoppingListClicked(
        product: FlyerProduct,
        storeBanner: String?,
        storeName: String?,
        priceText: String
    ): FlyerProductState {
        viewModelScope.launch {
            val item = useCases.shoppingListUseCase.createShoppingListItemDtoFromFlyersUseCase(
                FlyerItemParams(product, storeBanner, storeName, priceText)
            )

            useCases.shoppingListUseCase.saveShoppingListItemUseCase(
                listOf(item)
            ).collect { result ->
                if (result is UiState.Success) {
                    flyerAnalytics.trackAddToShoppingListSuccess()
                } else {
                    // Every emission that is not Success, whatever its kind, sends the failure
                    // effect.
                    sendEvent(FlyerProductEffect.AddToShoppingListFailed)
                }
            }
        }
        return withState { this }
    }

    private fun reduceOnRemoveFromShoppingListClicked(
        product: FlyerProduct
    ): FlyerProductState {
        viewModelScope.launch {
            // Deletes by the product id as a string, the same key the lookup compares against
            // itemDetailsId.
            useCases.shoppingListUseCase.deleteItemByItemDetailIdUseCase(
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
            // With no details loaded, details stays null and the flag is dropped.
            copy(details = details?.copy(addedToShoppingList = addedToShoppingList))
        }
}
