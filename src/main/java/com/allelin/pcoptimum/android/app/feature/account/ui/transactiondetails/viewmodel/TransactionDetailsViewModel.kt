/*
 * Drives the transaction details screen as an intent reducer whose reducers return the next state
 * and start work in coroutines. A LoadPointEvent intent clears the shown details and starts a
 * details fetch. When that fetch succeeds it dispatches DetailsLoaded, and that reducer starts a
 * store lookup that later dispatches StoreDetailsLoaded, so the state fills in over two
 * asynchronous stages. The loaded point event is kept in a private field so a later RequestPoints
 * intent can navigate to the form schematic screen.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.transactiondetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import ca.ld.pco.core.sdk.common.collectSuccess
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventDetailsParameters
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventDo
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.account.sdk.transactiondetails.usecase.GetStoreDetailsVoUseCase.GetStoreDetailsVoParameters
import com.allelin.pcoptimum.android.app.feature.account.sdk.transactiondetails.usecase.TransactionDetailsVoUseCases
import com.allelin.pcoptimum.android.app.feature.account.ui.transactiondetails.view.TransactionDetailsViewDirections
import com.allelin.pcoptimum.android.app.feature.account.ui.transactiondetails.view.TransactionOfferDetails
import com.allelin.pcoptimum.android.app.feature.account.ui.transactiondetails.view.TransactionStoreDetailsVo
import com.allelin.pcoptimum.android.app.model.formschematic.EntryPoint
import kotlinx.coroutines.launch
import transactiondetails.TransactionDetailsEffect
import transactiondetails.TransactionDetailsIntent
import transactiondetails.TransactionDetailsViewState

class TransactionDetailsViewModel(
    private val transactionDetailsUseCases: TransactionDetailsVoUseCases,
) : StatefulViewModel<TransactionDetailsIntent, TransactionDetailsEffect, TransactionDetailsViewState>(
    initialState = TransactionDetailsViewState(),
) {
    /**
     * Set only when the details fetch succeeds with a non-null point event. Until then it stays
     * null, and RequestPoints does nothing.
     */
    private var pointEvent: PointEventDo? = null

    /**
     * Each branch returns the next state right away; any loading it starts reports back later by
     * dispatching another intent.
     */
    override fun TransactionDetailsIntent.reduce(): TransactionDetailsViewState =
        when (this) {
            is TransactionDetailsIntent.LoadPointEvent -> reduceLoadPointEvent(
                pointEventId,
                memberId,
            )

            is TransactionDetailsIntent.DetailsLoaded -> reduceDetails(details)
            is TransactionDetailsIntent.StoreDetailsLoaded -> reduceStoreDetails(storeDetails)
            is TransactionDetailsIntent.RequestPoints -> reduceNavigateToTransactionDetails()
        }

    fun reduceLoadPointEvent(
        pointEventId: String?,
        memberId: String?,
    ): TransactionDetailsViewState {
        // If either id is null, nothing is fetched, but the details below are still reset to empty
        // defaults.
        if (pointEventId != null && memberId != null) {
            loadPointEventDetailsAndMember(pointEventId, memberId)
        }
        // This state is returned before the fetch finishes, so the screen shows empty offer and
        // store details until DetailsLoaded arrives.
        return state.value.copy(
            transactionOfferDetails = TransactionOfferDetails(),
            storeDetails = TransactionStoreDetailsVo(),
        )
    }

    private fun loadPointEventDetailsAndMember(
        pointEventId: String,
        memberId: String,
    ) {
        viewModelScope.launch {
            val result = transactionDetailsUseCases.getTransactionDetailsOffersVoUseCase(
                PointEventDetailsParameters(pointEventId = pointEventId, memberId = memberId),
            )

            // A success with null details or a null point event stops here without dispatching,
            // which leaves the empty defaults in place.
            result.collectSuccess { details ->
                pointEvent = details?.pointEvent ?: return@collectSuccess
                dispatch(TransactionDetailsIntent.DetailsLoaded(details.transactionDetailsOffers))
            }
        }
    }

    private fun reduceDetails(
        details: TransactionOfferDetails,
    ): TransactionDetailsViewState {
        // The store lookup starts before the new state is returned, and it relies on the event
        // details carried in this payload.
        loadStoreDetails(details)
        return state.value.copy(
            householdMembers = listOfNotNull(details.householdMember),
            transactionOfferDetails = details,
        )
    }

    private fun loadStoreDetails(
        details: TransactionOfferDetails,
    ) {
        // Missing event details, a missing banner id or a failed isAssigned check each skip the
        // store lookup without any signal.
        val pointEvent = details.eventDetails ?: return
        val bulleyeBannerId = pointEvent.bullseyeBannerId ?: return
        if (!bulleyeBannerId.isAssigned()) return
        // The lookup id is the banner id's string form joined directly to the padded store id,
        // with no separator.
        val storeId = "$bulleyeBannerId${pointEvent.paddedStoreId}"

        viewModelScope.launch {
            val result = transactionDetailsUseCases.getStoreDetailsVoUseCase(
                GetStoreDetailsVoParameters(
                    pointsEvent = pointEvent,
                    id = storeId,
                ),
            )

            // Only a success dispatches; a failure keeps the empty store details from the earlier
            // reset.
            result.collectSuccess { storeDetails ->
                dispatch(TransactionDetailsIntent.StoreDetailsLoaded(storeDetails))
            }
        }
    }

    private fun reduceStoreDetails(
        details: TransactionStoreDetailsVo,
    ): TransactionDetailsViewState =
        state.value.copy(
            transactionOfferDetails = state.value.transactionOfferDetails?.run {
                // Store details can switch the other-details section on but never off. If no offer
                // details are loaded yet, the field stays null.
                copy(otherDetailsVisible = otherDetailsVisible || details.showUiState)
            },
            storeDetails = details,
        )

    private fun reduceNavigateToTransactionDetails(): TransactionDetailsViewState {
        // Without a loaded point event no navigation effect is sent; in both cases the state is
        // returned unchanged.
        pointEvent?.let {
            sendEvent(
                TransactionDetailsEffect.NavigateToFormSchematic(
                    navigation = TransactionDetailsViewDirections.actionTransactionDetailsViewToFormSchematicView(
                        EntryPoint.fromPointEvent(it),
                    ),
                ),
            )
        }
        return state.value
    }

    class ViewModelFactory(
        private val transactionDetailsUseCases: TransactionDetailsVoUseCases,
    ) : ViewModelProvider.Factory {
        /**
         * The requested class must declare a public constructor that takes exactly one
         * TransactionDetailsVoUseCases; otherwise getConstructor throws NoSuchMethodException.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getConstructor(TransactionDetailsVoUseCases::class.java).newInstance(transactionDetailsUseCases)
    }
}
