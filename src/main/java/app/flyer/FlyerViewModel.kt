/*
 * Runs a store flyer screen as a reducer: each AlleLorEvent maps to a new AlleLorState, and async
 * work feeds its results back as more events. Initializing with a store loads that flyer's
 * products and dispatches SfmlUrlLoaded, which fetches the store front. A loaded store front is
 * tracked and saved, and a missing one dismisses the screen. Selecting another flyer repeats this
 * for the new index, and Reset and Refresh only send navigation, leaving the state unchanged.
 */
package app.flyer

import flyeranalytics.FlyerAnalyticsSender
import allelor.AlleLorEvent
import allelor.AlleLorNavigation
import allelor.AlleLorState
import app.flyer2.FlyersDisplayUseCases
import app.flyer2.GetFlyerProductParams
import app.flyer2.GetSfmlStoreFrontParameters
import app.evvidor.parser.StoreFront
import com.allelin.pcoptimum.android.app.core.ui.mvi.DisposableStatefulViewModel
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerProduct

class FlyerViewModel(
    private val useCases: FlyersDisplayUseCases,
    private val flyerAnalytics: FlyerAnalyticsSender,
) : DisposableStatefulViewModel<AlleLorEvent, AlleLorNavigation, AlleLorState>(
        AlleLorState(),
    ) {
    /**
     * Handlers that only cause side effects return state.value, so the state stays the same.
     */
    override fun AlleLorEvent.reduce(): AlleLorState {
        return when (this) {
            is AlleLorEvent.InitializeAlleLorView -> showStoreFlyer(store = this.store, this.index)
            is AlleLorEvent.FlyerProductsUpdated -> withProducts(this.products)
            is AlleLorEvent.SfmlUrlLoaded -> loadStoreFront(sfmlUrl = this.sfmlUrl)
            is AlleLorEvent.FlyerProductClicked -> onProductClicked(
                itemId = this.itemId,
            )
            is AlleLorEvent.ActivityResultUpdated -> {
                selectFlyer(this.selectedIndex)
            }
            AlleLorEvent.Reset -> emitFlyerEvent()
            AlleLorEvent.Refresh -> emitStoreEvent()
            is AlleLorEvent.StoreFrontUpdated -> withStoreFront(this.storeFront)
        }
    }

    /**
     * Reached from the store-front subscription, where onErrorReturn turns errors into null, so a
     * failed load also dismisses the screen.
     */
    private fun onStoreFrontLoaded(storeFront: StoreFront?) {
        if (storeFront != null) {
            // Both values are read from the current state, and a missing store gives the text
            // "null" for each.
            flyerAnalytics.trackStoreFlyerViewed(state.value.store?.bannerName.toString(), state.value.store?.storeId.toString())
            dispatch(AlleLorEvent.StoreFrontUpdated(storeFront))
        } else {
            sendEvent(AlleLorNavigation.Dismiss)
        }
    }

    private fun emitStoreEvent(): AlleLorState {
        state.value.store?.let {
            sendEvent(AlleLorNavigation.NavigateToFlyerStoreDetail(it))
        }
        return state.value
    }

    private fun withStoreFront(it: StoreFront?) = state.value.copy(storeFront = it)

    private fun loadFlyerProducts(
        store: Store?,
        index: Int,
    ) {
        // Both keys stay empty unless the store has a bannerEnum with a non-null merchant; then
        // flyerId comes from the flyer at index and bannerKey from the merchant id.
        var flyerId = ""
        var bannerKey = ""
        store?.bannerEnum?.let {
            val banner = it.merchant
            banner?.let {
                flyerId = store.flyers?.get(index)?.id.toString()
                bannerKey = banner.id
            }
        }
        val disposable =
            useCases.flyerProductsUseCase(GetFlyerProductParams(bannerKey, flyerId))
                .onErrorReturn { emptyList() }
                .subscribe { applyFlyerProducts(products = it) }
        disposable.addToDisposables()
    }

    private fun applyFlyerProducts(products: List<FlyerProduct>) {
        dispatch(AlleLorEvent.FlyerProductsUpdated(products))
    }

    private fun selectFlyer(selectedIndex: Int): AlleLorState {
        val flyers = state.value.store?.flyers
        // A negative or out-of-range index, or a store without flyers, keeps the state and starts
        // no loads; with three flyers, index 3 is ignored and index 2 goes ahead.
        return if (selectedIndex >= 0 && flyers != null && selectedIndex < flyers.size) {
            val selectedFlyer = flyers[selectedIndex]
            val url =
                selectedFlyer
                    ?.sfmlUrl
                    .toString()
            flyerAnalytics.trackFlyerSelected()
            // Products and the store front are reloaded for the new flyer before the returned
            // state takes the new currentIndex.
            loadFlyerProducts(state.value.store, selectedIndex)
            dispatch(AlleLorEvent.SfmlUrlLoaded(sfmlUrl = url))
            state.value.copy(currentIndex = selectedIndex)
        } else {
            state.value
        }
    }

    private fun onProductClicked(itemId: Int): AlleLorState {
        // Only products already held in state can be opened, so an unknown itemId sends nothing.
        val product = state.value.products.firstOrNull { it.id == itemId }
        if (state.value.store != null && product != null) {
            state.value.store?.let {
                sendEvent(
                    AlleLorNavigation.NavigateToFlyerProductView(
                        product,
                        bannerId = it.bannerId.orEmpty(),
                        storeName = it.name.toString(),
                    ),
                )
            }
        }
        return state.value
    }

    private fun withProducts(products: List<FlyerProduct>) = state.value.copy(products = products)

    private fun emitFlyerEvent(): AlleLorState {
        state.value.store?.let {
            sendEvent(
                AlleLorNavigation.NavigateToViewMorePage(
                    store = it,
                    currentIndex = state.value.currentIndex,
                ),
            )
        }
        return state.value
    }

    private fun showStoreFlyer(
        store: Store,
        index: Int,
    ): AlleLorState {
        loadFlyerProducts(store, index)
        val url =
            store.flyers
                ?.get(index)
                ?.sfmlUrl
                .toString()
        dispatch(AlleLorEvent.SfmlUrlLoaded(url))
        // Refresh, Reset and flyer selection later read the saved store, URL and index back from
        // state.value.
        return state.value.copy(store = store, sfmlUrl = url, currentIndex = index)
    }

    /**
     * The state is returned unchanged, and the result arrives later through onStoreFrontLoaded.
     */
    private fun loadStoreFront(sfmlUrl: String?): AlleLorState {
        val disposable =
            useCases.sfmlStoreFrontUseCase(GetSfmlStoreFrontParameters(sfmlUrl))
                .onErrorReturn { null }
                .subscribe { onStoreFrontLoaded(it) }
        disposable.addToDisposables()
        return state.value
    }
}
