/*
 * Handles the actions shared by offer screens. onOfferAction routes each action from an offer card
 * to a use case call, and a result handler turns each outcome into a one-shot view event and, for
 * several actions, an analytics call. Events reach the view through a shared flow, while screen
 * state is a LiveData set through setUiModel. The offer list used for analytics positions is read
 * from that LiveData when an action arrives, so it is only found if setUiModel ran first.
 * Subclasses get reloaded shopping list items through onShoppingListItemsLoaded after calling
 * refreshShoppingList.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.rx.flowAsObservable
import app.subscription.SubscriptionViewModel
import app.ui.view.asLiveData
import app.ui.view.attachViewModel
import app.ui.view.detachViewModel
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.common.unwrapSuccess
import com.google.android.material.snackbar.Snackbar
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.DeleteOfferParams
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.DismissOfferUseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.UpdateOfferParameters
import com.allelin.pcoptimum.android.app.common.sdk.offer.UpdateOfferRequestDto
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemDo
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.AddShoppingListItem
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.RemoveShoppingListItem
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.ShoppingListUseCases
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetOfferByIdParameters
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetShoppableUrlFromOfferParameters
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetShoppableUrlFromOfferResult
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.OfferUseCases
import com.allelin.pcoptimum.android.app.feature.offers.sdk.util.OfferActionListener
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.OffersViewDirections
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.sap.mdc.loblaw.nativ.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * Base ViewModel for offers that contains common shopping list operations.
 */
abstract class BaseOfferViewModel(
    private val offerUseCases: OfferUseCases,
    private val shoppingListUseCases: ShoppingListUseCases,
    private val offersFeedAnalyticsSender: OffersFeedAnalyticsSender
) : SubscriptionViewModel() {

    /**
     * Created with no replay and no buffer, so a value emitted while nothing collects is lost;
     * emitSingleEvent waits for a collector for that reason.
     */
    private val singleEventMutableFlow = MutableSharedFlow<OffersViewSingleEvent>()
    private val uiModelMutableLiveData = MutableLiveData<OffersUiModel>()

    /**
     * Forwards the shopping list loaded by refreshShoppingList() to subclasses.
     */
    private fun onShoppingListLoaded(shoppingListItems: List<ShoppingListItemDo>) =
        onShoppingListItemsLoaded(shoppingListItems)

    /**
     * Called with the shopping list items loaded by refreshShoppingList().
     */
    abstract fun onShoppingListItemsLoaded(shoppingListItems: List<ShoppingListItemDo>)

    fun getSingleEventFlow(): SharedFlow<OffersViewSingleEvent> = singleEventMutableFlow.asSharedFlow()

    fun getUiModelLiveData(): LiveData<OffersUiModel> = uiModelMutableLiveData.asLiveData()

    fun onOfferAction(action: OfferActionListener.OfferAction) {
        // Taken once, before any async call starts, so the result handlers look up positions in
        // the list as it was when the user acted; it is null until setUiModel has been called.
        val dataSource = getUiModelLiveData().value?.copy()?.dataSource
        when (action) {
            is OfferActionListener.OfferAction.OfferClicked -> {
                navigateToOfferDetails(action.offerId)
            }
            is OfferActionListener.OfferAction.SaveForNextWeek -> {
                saveOfferForNextWeek(action.offerId, dataSource)
            }
            is OfferActionListener.OfferAction.DontShowAgain -> {
                dismissOffer(action.offerId, dataSource)
            }
            is OfferActionListener.OfferAction.AddToShoppingList -> {
                addOfferToShoppingList(action.campaignReferenceId)
            }
            is OfferActionListener.OfferAction.RemoveFromShoppingList -> {
                removeOfferFromShoppingList(action.campaignReferenceId)
            }
            is OfferActionListener.OfferAction.LinkClicked -> {
                openLinkUrl(action.offerId)
            }
            is OfferActionListener.OfferAction.EnirchedContentClicked -> {
                openEnrichedContent(action.offerId)
            }
            is OfferActionListener.OfferAction.QuestOfferChildClicked -> {
                navigateToQuestOfferChild(action.parentOfferId, action.childOfferId)
            }
            is OfferActionListener.OfferAction.QuestOfferDismissed -> {
                questOfferDismissed(action.parentOfferId)
            }
        }
    }

    /**
     * Only OFFER cells match, but the returned index counts every cell in the list. For example,
     * in [header, offer A, offer B], looking up B gives 2. Returns null for a null list or when
     * nothing matches.
     */
    private fun findOfferPosition(
        dataSource: List<OffersAdapter.OfferAdapterSource>?,
        offerId: String
    ): Int? {
        dataSource?.indexOfFirst {
            it.cellType == OffersAdapter.OfferAdapterCellEnum.OFFER &&
                it.offerVo.pcoOffer.offerId == offerId
        }?.let {
            // indexOfFirst gives -1 when there is no match, which becomes null here.
            if (it != -1) return it
        }
        return null
    }

    private fun navigateToOfferDetails(offerId: String) {
        emitSingleEvent(OffersViewSingleEvent.NavigateToOfferDetails(offerId))
    }

    private fun openEnrichedContent(offerId: String) {
        offerUseCases.offerByIdUseCase
            .invoke(GetOfferByIdParameters(offerId))
            .unwrapSuccess()
            .flowAsObservable()
            .subscribe { offer -> handleEnrichedContentResult(offer) }
            .detachViewModel(this)
    }

    /**
     * An offer without enriched content produces neither the analytics call nor an event.
     */
    private fun handleEnrichedContentResult(offer: OfferDo) {
        val enrichedContent = offer.enrichedContent
        if (enrichedContent != null) {
            offersFeedAnalyticsSender.trackEnrichedContentClicked(offer)
            emitSingleEvent(OffersViewSingleEvent.OpenExternalUrlEvent(enrichedContent.link.id))
        }
    }

    private fun openLinkUrl(offerId: String) {
        offerUseCases.shoppableUrlFromOfferUseCase
            .invoke(GetShoppableUrlFromOfferParameters(offerId))
            .subscribe { result -> handleShoppableUrlResult(result) }
            .detachViewModel(this)
    }

    /**
     * Analytics fires whenever the result carries an offer, even when it has no URL to open.
     */
    private fun handleShoppableUrlResult(result: GetShoppableUrlFromOfferResult) {
        val offer = result.offer
        val index = result.index
        // A missing offer, missing details or null URL all turn into an empty string, which the
        // check below treats as nothing to open.
        val url = offer?.details?.shoppableUrl.orEmpty()
        offer?.let { offersFeedAnalyticsSender.trackLinkClicked(it, index) }
        if (url.isNotEmpty()) {
            emitSingleEvent(OffersViewSingleEvent.OpenExternalUrlEvent(url))
        }
    }

    /**
     * keepPreviousView is set to true for the child details screen, unlike the shopping list
     * navigation, which uses the event's default.
     */
    private fun navigateToQuestOfferChild(parentOfferId: String, offerId: String) {
        val direction = OffersViewDirections.actionOffersViewToQuestOfferChildDetailsListView(
            parentOfferId,
            offerId
        )
        emitSingleEvent(
            OffersViewSingleEvent.NavigationEvent(
                directions = direction,
                keepPreviousView = true
            )
        )
    }

    /**
     * Runs as a coroutine in viewModelScope, and the confirmation snackbar is emitted once for
     * each success the flow delivers.
     */
    private fun questOfferDismissed(parentOfferId: String) {
        viewModelScope.launch {
            offerUseCases.dismissOfferUseCase
                .invoke(DismissOfferUseCase.Parameters(parentOfferId))
                .collectSuccess {
                    emitSingleEvent(
                        OffersViewSingleEvent.ShowSnackbarEvent(
                            messageResId = R.string.quest_offer_remove_unearned_confirmation,
                            duration = Snackbar.LENGTH_SHORT
                        )
                    )
                }
        }
    }

    private fun addOfferToShoppingList(campaignReferenceId: String) {
        shoppingListUseCases.addOfferToShoppingListUseCase
            .invoke(AddShoppingListItem(campaignReferenceId))
            .flowAsObservable()
            .subscribe { shoppingListItems ->
                handleAddToShoppingListResult(campaignReferenceId, shoppingListItems)
            }
            .detachViewModel(this)
    }

    private fun handleAddToShoppingListResult(
        campaignReferenceId: String,
        shoppingListItems: UiState<List<OfferDo>>
    ) {
        // Any state other than Success, not only a failure, shows the list-full message.
        if (shoppingListItems is UiState.Success) {
            emitSingleEvent(
                OffersViewSingleEvent.ShowSnackbarEvent(
                    messageResId = R.string.shopping_list_item_added,
                    actionTextResId = R.string.shopping_list_title_view_list,
                    duration = Snackbar.LENGTH_SHORT,
                    actionListener = {
                        emitSingleEvent(
                            OffersViewSingleEvent.NavigationEvent(
                                directions = OffersViewDirections
                                    .actionOffersViewToShoppingListView()
                            )
                        )
                    }
                )
            )

            // The add path passes true here, and the remove path passes false.
            offersFeedAnalyticsSender.trackShoppingList(
                campaignReferenceId,
                shoppingListItems.data,
                true
            )
        } else {
            emitSingleEvent(
                OffersViewSingleEvent.ShowSnackbarEvent(
                    messageResId = R.string.shopping_list_error_full
                )
            )
        }
    }

    private fun saveOfferForNextWeek(
        offerId: String,
        dataSource: List<OffersAdapter.OfferAdapterSource>?
    ) {
        // Marks the offer as DEFERRED through the update use case; the handler runs for each value
        // that reaches the subscriber.
        offerUseCases.updateOfferUseCase
            .invoke(UpdateOfferParameters(offerId, UpdateOfferRequestDto.OfferStatusAction.DEFERRED))
            .unwrapSuccess()
            .flowAsObservable()
            .subscribe { handleSaveForNextWeekResult(dataSource, offerId) }
            .detachViewModel(this)
    }

    private fun handleSaveForNextWeekResult(
        dataSource: List<OffersAdapter.OfferAdapterSource>?,
        offerId: String
    ) {
        emitSingleEvent(
            OffersViewSingleEvent.ShowSnackbarEvent(
                messageResId = R.string.offers_save_offer_success
            )
        )
        // The snackbar is always shown, but analytics only fires if the offer is still found in
        // the list taken when the action arrived.
        findOfferPosition(dataSource, offerId)?.let { position ->
            dataSource?.getOrNull(position)?.offerVo?.pcoOffer?.let {
                offersFeedAnalyticsSender.trackSaveForNextWeek(offer = it, position = position)
            }
        }
    }

    private fun dismissOffer(
        offerId: String,
        dataSource: List<OffersAdapter.OfferAdapterSource>?
    ) {
        // Uses the delete use case; the handler then shows the snackbar and tracks the offer's
        // position in the same way as saving for next week.
        offerUseCases.deleteOfferUseCase
            .invoke(DeleteOfferParams(offerId))
            .unwrapSuccess()
            .flowAsObservable()
            .subscribe { handleDismissOfferResult(dataSource, offerId) }
            .detachViewModel(this)
    }

    private fun handleDismissOfferResult(
        dataSource: List<OffersAdapter.OfferAdapterSource>?,
        offerId: String
    ) {
        emitSingleEvent(
            OffersViewSingleEvent.ShowSnackbarEvent(
                messageResId = R.string.offers_offerfeed_dismiss_success
            )
        )
        // With a null list or an offer that is not found, the dismissal is confirmed but not
        // tracked.
        findOfferPosition(dataSource, offerId)?.let { position ->
            dataSource?.getOrNull(position)?.offerVo?.pcoOffer?.let {
                offersFeedAnalyticsSender.trackDismissOffer(it, position)
            }
        }
    }

    private fun removeOfferFromShoppingList(campaignReferenceId: String) {
        shoppingListUseCases.deleteItemByItemDetailIdUseCase
            .invoke(RemoveShoppingListItem(campaignReferenceId))
            .unwrapSuccess()
            .flowAsObservable()
            .subscribe { handleRemoveFromShoppingListResult(campaignReferenceId) }
            .detachViewModel(this)
    }

    private fun handleRemoveFromShoppingListResult(campaignReferenceId: String) {
        emitSingleEvent(
            OffersViewSingleEvent.ShowSnackbarEvent(
                messageResId = R.string.shopping_list_item_removed,
                duration = Snackbar.LENGTH_SHORT
            )
        )
        // Only the first value of the offers flow is taken, and it is used to report the removal
        // to analytics.
        offerUseCases.offersUseCase.invoke(Repository.FetchMode.STANDARD)
            .take(1)
            .unwrapSuccess()
            .flowAsObservable()
            .subscribe { offers ->
                handleShoppingListRefreshed(campaignReferenceId, offers)
            }
            .detachViewModel(this)
    }

    private fun handleShoppingListRefreshed(
        campaignReferenceId: String,
        offers: List<OfferDo>
    ) {
        offersFeedAnalyticsSender.trackShoppingList(campaignReferenceId, offers, false)
    }

    /**
     * Every success value from the flow is forwarded to onShoppingListItemsLoaded, so the subclass
     * may be called more than once per refresh.
     */
    protected fun refreshShoppingList() {
        shoppingListUseCases.getShoppingListUseCase
            .invoke(Repository.FetchMode.FORCE_REFRESH)
            .unwrapSuccess()
            .flowAsObservable()
            .subscribe { shoppingListItems -> onShoppingListLoaded(shoppingListItems) }
            .detachViewModel(this)
    }

    /**
     * Unlike refreshShoppingList, results are not passed on, and at most two values are taken from
     * the flow.
     */
    protected fun forceRefreshShoppingList() {
        shoppingListUseCases.getShoppingListUseCase
            .invoke(Repository.FetchMode.FORCE_REFRESH)
            .take(2)
            .unwrapSuccess()
            .flowAsObservable()
            .subscribe()
            .attachViewModel(this)
    }

    /**
     * A null event is ignored. Each emit runs in its own coroutine so the caller never suspends; it waits for the
     * view to collect (an event sent from onAttach, such as the push reminder, came before it and was dropped).
     */
    fun emitSingleEvent(singleEvent: OffersViewSingleEvent?) {
        singleEvent?.let {
            viewModelScope.launch {
                // Suspends until at least one collector is present, so events sent before the view
                // starts collecting are delivered instead of dropped.
                singleEventMutableFlow.subscriptionCount.first { count -> count > 0 }
                singleEventMutableFlow.emit(it)
            }
        }
    }

    fun setUiModel(uiModel: OffersUiModel) {
        // Writes the value directly, so it must be called on the main thread; use postValue from
        // other threads.
        uiModelMutableLiveData.value = uiModel
    }
}
