/*
 * Turns flyer store list actions into FlyersListState updates and navigation events. A list update
 * only works out the empty-state and filter flags; the stores themselves are not kept in this
 * state. Each of the three click actions builds navigation directions for the given store, sends
 * them as a NavigateTo event, and returns the current state unchanged.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.flyers.ui.view.FlyersViewDirections.toFlyerViewMoreView
import com.allelin.pcoptimum.android.app.feature.flyers.ui.view.FlyersViewDirections.toFlyersDisplayView
import com.allelin.pcoptimum.android.app.feature.flyers.ui.view.FlyersViewDirections.toStoreView
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyersStoresData
import app.flyers.FlyersListState
import app.flyers.FlyersNavigationAction
import app.flyers.FlyersStoreAction

/**
 * A [androidx.lifecycle.ViewModel] class to manage the flyers list state and actions during
 * the lifecycle of a UI controller.
 */
class FlyersStoresViewModel: StatefulViewModel<FlyersStoreAction, FlyersNavigationAction, FlyersListState>(FlyersListState()) {

    override fun FlyersStoreAction.reduce(): FlyersListState = when (val action = this) {
        is FlyersStoreAction.OnFlyerListUpdated -> toStoresState(action.data)
        is FlyersStoreAction.OnViewFlyerClicked -> navigateToFlyers(action.store)
        is FlyersStoreAction.OnViewFlyerListClicked -> navigateToFlyerView(action.store)
        is FlyersStoreAction.OnViewStoreDetailClicked -> navigateToStoreView(action.store)
    }

    /**
     * For example, an empty HOME_STORES list shows the home empty state, hides the search empty
     * state and hides the filter. An empty list of any other type shows the search empty state and
     * the filter. A non-empty list hides both empty states, and the filter is shown for every type
     * except HOME_STORES.
     */
    private fun toStoresState(data: FlyersStoresData): FlyersListState {
        val isEmpty = data.stores.isEmpty()
        val showHomeStoreEmptyState = isEmpty && data.dataType == FlyersStoresData.DataType.HOME_STORES
        val showSearchEmptyState = isEmpty && !showHomeStoreEmptyState
        val showFilter = data.dataType != FlyersStoresData.DataType.HOME_STORES
        return state.value.copy(
            showHomeStoreEmptyState = showHomeStoreEmptyState,
            showSearchEmptyState = showSearchEmptyState,
            showFilter = showFilter
        )
    }

    private fun navigateToFlyers(store: Store): FlyersListState {
        // Goes straight to the display view at DEFAULT_FLYER_INDEX with
        // setFromFlyerViewMore(true), whereas the map's single-flyer path passes false.
        val directions = toFlyersDisplayView(store)
            .setFromStoreDetails(false)
            .setFromFlyerViewMore(true)
            .setFlyerIndex(DEFAULT_FLYER_INDEX)
        sendEvent(FlyersNavigationAction.NavigateTo(directions))
        return state.value
    }

    private fun navigateToFlyerView(store: Store): FlyersListState {
        // Always opens the view-more screen at index 0, whatever the store's flyer count. The map
        // screen instead chooses by the number of flyers.
        val directions = toFlyerViewMoreView(store)
            .setCurrentFlyerIndex(0)
            .setFromFlyerLanding(true)
            .setFromStoreDetails(false)
        sendEvent(FlyersNavigationAction.NavigateTo(directions))
        return state.value
    }

    private fun navigateToStoreView(store: Store): FlyersListState {
        val directions = toStoreView(store)
            .setFromFlyer(false)
        sendEvent(FlyersNavigationAction.NavigateTo(directions))
        return state.value
    }

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested class needs a public no-argument constructor, or getConstructor throws
            // NoSuchMethodException.
            return modelClass.getConstructor().newInstance()
        }
    }

    companion object {
        private const val DEFAULT_FLYER_INDEX = 0
    }
}
