/*
 * Drives a screen that shows the offers and content for one page id, lets the user tick offers,
 * and sends the ticked ids to a load-to-wallet use case. Each event goes through reduce, whose
 * handler returns the next ValreZoState and may emit one-off effects through sendEvent. Results
 * from the use case flows come back as further dispatched events, so every state change passes
 * through reduce. Init has to come first: it resolves the page id, starts the connectivity watcher
 * and launches the offer, header and page loads. Regaining the connection replays Init.
 */
package com.allelin.pcoptimum.android.app.feature.valrezo.ui.viewmodel

import android.webkit.URLUtil

import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.contentful.ContentfulHeaderTileDo
import app.contentful.ValreZoPageDo
import app.crypto.PreferenceStore
import app.valrezo.ui.ValreZoEffect
import app.valrezo.ui.ValreZoEvent
import app.valrezo.ui.ValreZoState

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.collectSuccess

import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.ActionType
import com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.LoadOfferToWalletVo
import com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.LoadOffersParameters
import com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.ValreZoUseCases
import com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.ValreZoParameter
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferVo
import com.allelin.pcoptimum.android.app.managers.NetworkConnectionManager
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import valrezo.ValreZoRequest

class ValreZoViewModel(
    private val connectionManager: NetworkConnectionManager,
    private val sharedPrefs: PreferenceStore,
    private val valreZoUseCases: ValreZoUseCases,
    private val androidResourceLoader: AndroidResourceLoader
) : StatefulViewModel<ValreZoEvent, ValreZoEffect, ValreZoState>(
    ValreZoState()
) {
    /**
     * Every handler's result goes through this reducer before it becomes the new state.
     */
    private val stateMapper: ValreZoStateReducer = ValreZoStateReducer(androidResourceLoader)
    /**
     * Offer ids queued for loading to the card, each once, in the order chosen.
     */
    private val selectedOfferIds = linkedSetOf<String>()

    /**
     * Set to the raw Init argument first, then replaced by the resolved page id. Reconnect reloads
     * reuse this value.
     */
    private var currentPage: String? = null

    /**
     * The one connectivity collector. It is kept so that checkNetworkStatus can tell whether one
     * is already running.
     */
    private var networkJob: Job? = null

    /**
     * Content loads for the current page. reduceInit cancels and clears them so results for an
     * earlier page stop dispatching.
     */
    private val contentJobs = mutableListOf<Job>()

    /**
     * Each event type maps to exactly one handler. Handlers that only emit effects return the
     * current state unchanged.
     */
    override fun ValreZoEvent.reduce(): ValreZoState {
        val effect = when (val event = this) {
            is ValreZoEvent.Init -> reduceInit(event.page, event.scrollToId)
            is ValreZoEvent.UpdateHeader -> reduceHeader(event.valreZoHeader)
            is ValreZoEvent.UpdateValreZoPage -> reduceValreZoPage(event.valreZoPage)
            is ValreZoEvent.UpdateOffers -> reduceOffers(event.offers)
            is ValreZoEvent.OfferSelected -> reduceOfferChecked(event.position, event.checked)
            is ValreZoEvent.SelectAllPressed -> reduceSelectAllOffers(event.checked)
            is ValreZoEvent.Reload -> reduceNavigateBack()
            is ValreZoEvent.Dismiss -> reduceAddOffersPressed()
            is ValreZoEvent.OfferTilePressed -> reduceOfferDetails(
                event.offer,
                event.selected,
                event.position
            )

            is ValreZoEvent.OnNetworkConnectionUpdate -> reduceConnectionChanged(event.hasConnection)
            is ValreZoEvent.UpdateLoadedOffersStatus -> reduceLoadOfferToWallet(event.loadOfferToWalletVo)
        }

        return stateMapper.reduce(effect)
    }

    /**
     * A null page clears all four fields. bannerUri stays null unless the banner image has a URL.
     */
    private fun reduceValreZoPage(valreZoPage: ValreZoPageDo?): ValreZoState {
        return state.value.copy(
            campaignHeader = valreZoPage?.getTitle(),
            campaignBody = valreZoPage?.getBodyText(),
            logos = valreZoPage?.getLogos(),
            bannerUri = valreZoPage?.getBannerImage()?.getUrl()?.toUri()
        )
    }

    /**
     * VIEW_OFFERS emits both navigation and a snackbar. Every other action type emits only the
     * snackbar.
     */
    private fun reduceLoadOfferToWallet(loadOfferToWalletVo: LoadOfferToWalletVo): ValreZoState {
        when (loadOfferToWalletVo.actionType) {
            ActionType.VIEW_OFFERS -> sendEvent(ValreZoEffect.NavigateToOffersAndShowSnackbar(loadOfferToWalletVo))
            else -> sendEvent(ValreZoEffect.ShowSnackbar(loadOfferToWalletVo))
        }
        return state.value
    }

    /**
     * If scrollToId was set by Init and the list holds a matching campaign reference, the view
     * scrolls there. For example, a match in the third item emits ScrollToPosition(2).
     */
    private fun reduceOffers(offers: List<Pair<OfferVo, Boolean>>?): ValreZoState {
        val scrollToId = state.value.scrollToId
        if (scrollToId != null && offers != null) {
            val itemWithId =
                offers.firstOrNull { it.first.pcoOffer.campaignReferenceId == scrollToId }
            if (itemWithId != null) {
                val index = offers.indexOf(itemWithId)
                sendEvent(ValreZoEffect.ScrollToPosition(index))
            }
        }
        // The id set is rebuilt from the per-offer flags. Lists from getValreZoOffers are all
        // unticked, so this empties the set.
        selectedOfferIds.clear()
        offers?.filter { it.second }?.mapTo(selectedOfferIds) { it.first.pcoOffer.offerId }
        // The select-all checkbox is shown only for a non-null, non-empty list.
        return state.value.copy(offers = offers, isSelectAllCheckboxVisible = offers?.isNotEmpty() == true)
    }

    /**
     * Repeated Init events, including those replayed on reconnect, would otherwise stack several
     * collectors.
     */
    private fun checkNetworkStatus() {
        if (networkJob?.isActive == true) return
        networkJob = viewModelScope.launch {
            connectionManager.hasNetworkConnectionAsFlow().collect {
                dispatch(ValreZoEvent.OnNetworkConnectionUpdate(it))
            }
        }
    }

    /**
     * Starts two independent collectors. Any non-success emission dispatches null, which clears
     * the matching fields. The id sent is currentPage, which reduceInit has already checked is
     * non-empty.
     */
    private fun getValreZoHeaders(page: String?) {
        contentJobs += viewModelScope.launch {
            valreZoUseCases.getValreZoHeaderDoUseCase.invoke(currentPage.toString()).collect {
                if (it is UiState.Success) {
                    dispatch(ValreZoEvent.UpdateHeader(it.data))
                } else {
                    dispatch(ValreZoEvent.UpdateHeader(null))
                }
            }
        }

        contentJobs += viewModelScope.launch {
            valreZoUseCases.getValreZoPageDoUseCase.invoke(currentPage.toString()).collect {
                if (it is UiState.Success) {
                    dispatch(ValreZoEvent.UpdateValreZoPage(it.data))
                } else {
                    dispatch(ValreZoEvent.UpdateValreZoPage(null))
                }
            }
        }
    }

    private fun getValreZoOffers(page: String?) {
        contentJobs += viewModelScope.launch {
            // The use case gets the page id behind a fixed prefix. For example, page "spring"
            // becomes "L2C_PAGE_spring". Each offer arrives unticked.
            valreZoUseCases.getValreZoOffersUseCase.invoke(ValreZoParameter("L2C_PAGE_${page}")).collect {
                if (it is UiState.Success) {
                    dispatch(
                        ValreZoEvent.UpdateOffers(
                            offers = it.data.map { offer ->  Pair(offer, false) }
                        )
                    )
                } else {
                    dispatch(ValreZoEvent.UpdateOffers(offers = null))
                }
            }
        }
    }

    /**
     * Reached by Dismiss. The selected ids are sent in insertion order, and only success emissions
     * come back as events. This job is not added to contentJobs, so a later Init does not cancel
     * it.
     */
    private fun reduceAddOffersPressed(): ValreZoState {
        viewModelScope.launch {
            valreZoUseCases.loadOffersToWalletUseCase.invoke(LoadOffersParameters(ValreZoRequest(selectedOfferIds.toList()))).collectSuccess() {
                dispatch(ValreZoEvent.UpdateLoadedOffersStatus(it))
            }
        }
        return state.value
    }

    /**
     * Reached by Reload. It only emits NavigateBack.
     */
    private fun reduceNavigateBack(): ValreZoState {
        sendEvent(ValreZoEffect.NavigateBack)
        return state.value
    }

    private fun reduceInit(page: String?, scrollToId: String?): ValreZoState {
        currentPage = page
        checkNetworkStatus()
        sharedPrefs.setLastSyncToken("")

        // A URL carries the page id in its "page" query parameter
        val pageId = if (URLUtil.isValidUrl(page)) {
            page?.toUri()?.getQueryParameter("page")
        } else {
            page
        }
        currentPage = pageId
        // Old loads are cancelled before new ones start, so a stale page cannot overwrite the new
        // one.
        contentJobs.forEach { it.cancel() }
        contentJobs.clear()
        if (currentPage.isNullOrEmpty()) {
            sendEvent(ValreZoEffect.NavigateBack)
        } else {
            getValreZoOffers(currentPage)
            getValreZoHeaders(currentPage)
        }
        // scrollToId is kept in state so a later reduceOffers can use it.
        return state.value.copy(scrollToId = scrollToId)
    }

    /**
     * position must be a valid index into the offers list, or get throws. If offers is null,
     * nothing changes.
     */
    private fun reduceOfferChecked(position: Int, checked: Boolean): ValreZoState {
        val tempList = state.value.offers?.toMutableList()

        val offerVoWrapper = tempList?.get(position)?.let { Pair(it.first, checked) }
        if (offerVoWrapper != null) {
            tempList[position] = offerVoWrapper
        }

        when {
            // Because the set holds no duplicates, ticking the same offer twice keeps a single
            // entry.
            checked -> offerVoWrapper?.first?.pcoOffer?.offerId?.let { selectedOfferIds.add(it) }
            else -> offerVoWrapper?.first?.pcoOffer?.offerId?.let { selectedOfferIds.remove(it) }
        }

        return state.value.copy(offers = tempList)
    }

    /**
     * Builds the details object synchronously and navigates. The state is left as it was.
     */
    private fun reduceOfferDetails(offer: OfferVo, selected: Boolean, position: Int): ValreZoState {
        val offerDetailsVo = valreZoUseCases.createOfferDetailsVoUseCase.invoke(offer)
        sendEvent(ValreZoEffect.NavigateToOfferDetails(offerDetailsVo, offer, selected, position))
        return state.value
    }

    /**
     * Only a change from disconnected to connected replays Init, using the resolved currentPage
     * and no scroll target. The value produced by apply is discarded, and either branch returns a
     * copy with the new status.
     */
    private fun reduceConnectionChanged(connectionStatus: Boolean): ValreZoState =
        if (state.value.isNetworkConnected.not() && connectionStatus) {
            state.value.apply {
                dispatch(ValreZoEvent.Init(currentPage, null))
            }
            state.value.copy(isNetworkConnected = connectionStatus)
        } else {
            state.value.copy(isNetworkConnected = connectionStatus)
        }

    /**
     * Ticking select-all adds every listed offer id, marks every pair true and sets
     * isNoOffersViewVisible. Unticking it empties the id set in both cases.
     */
    private fun reduceSelectAllOffers(checked: Boolean): ValreZoState {
        val allOfferIds = state.value.offers?.map { it.first.pcoOffer.offerId }

        when {
            // Select-all adds the ids not yet held. Unchecking clears everything.
            checked -> allOfferIds?.let { selectedOfferIds.addAll(it) }
            else -> selectedOfferIds.clear()
        }

        // When unticking, the flags are reset only if every offer was ticked. Otherwise, for
        // example with two of three ticked, the pairs keep their flags and only
        // isNoOffersViewVisible becomes false.
        return if (checked || state.value.offers?.all { it.second } == true) {
            state.value.copy(
                offers = state.value.offers?.map {
                    Pair(it.first, checked)
                },
                isNoOffersViewVisible = checked
            )
        } else {
            state.value.copy(
                isNoOffersViewVisible = false
            )
        }
    }

    /**
     * A null header clears both the title and the body.
     */
    private fun reduceHeader(valreZoHeader: ContentfulHeaderTileDo?): ValreZoState =
        state.value.copy(
            header = valreZoHeader?.titleSection?.value,
            body = valreZoHeader?.descriptionSection?.value
        )

    class Factory(
        private val connectionManager: NetworkConnectionManager,
        private val sharedPrefs: PreferenceStore,
        private val valreZoUseCases: ValreZoUseCases,
        private val androidResourceLoader: AndroidResourceLoader
    ) : ViewModelProvider.Factory {
        // Looks up the constructor by reflection. modelClass must have a public constructor taking
        // exactly these four parameter types, or getConstructor throws NoSuchMethodException.
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getConstructor(
                NetworkConnectionManager::class.java,
                PreferenceStore::class.java,
                ValreZoUseCases::class.java,
                AndroidResourceLoader::class.java
            ).newInstance(
                connectionManager,
                sharedPrefs,
                valreZoUseCases,
                androidResourceLoader
            )
    }

    companion object

}
