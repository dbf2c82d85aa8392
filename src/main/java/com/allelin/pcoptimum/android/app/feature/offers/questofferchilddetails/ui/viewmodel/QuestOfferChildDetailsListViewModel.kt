/*
 * View model for the pager of quest child offers, following an action, reducer and event pattern.
 * Init starts screen-load analytics and subscribes to the child list flow. Each emitted list is
 * dispatched as an Updated action. The reducer turns that action into a state with the list and a
 * count-based title, and sends a GoToPage event choosing the page to show. Factory builds the view
 * model reflectively from its four dependencies.
 */
package com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.common.onSuccess
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.sdk.usecase.GetQuestOfferChildDetailsListUseCase
import com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.sdk.usecase.vo.QuestOfferChildDetailsVo
import com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.mvi.QuestOfferChildDetailsAction
import com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.mvi.QuestOfferChildDetailsEvent
import com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.mvi.QuestOfferChildDetailsState
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetOfferByIdParameters
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetOfferByIdUseCase
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class QuestOfferChildDetailsListViewModel(
    private val androidResourceLoader: AndroidResourceLoader,
    private val getQuestOfferChildDetailsListUseCase: GetQuestOfferChildDetailsListUseCase,
    private val getOfferByIdUseCase: GetOfferByIdUseCase,
    private val offersFeedAnalyticsSender: OffersFeedAnalyticsSender
) : StatefulViewModel<QuestOfferChildDetailsAction, QuestOfferChildDetailsEvent, QuestOfferChildDetailsState>(
    QuestOfferChildDetailsState()
) {
    /**
     * Returns the first index whose isActive is true, or null if none is. For example, [inactive,
     * active, active] gives 1.
     */
    private fun findFirstEarnedIndex(
        questOfferChildrenDetails: List<QuestOfferChildDetailsVo>
    ): Int? {
        val index = questOfferChildrenDetails.indexOfFirst { it.isActive }

        return if (index == -1) null else index
    }

    /**
     * Returns null when nothing is selected or the id is not in the list, so goToPage can fall
     * back to the next rule.
     */
    private fun findChildIndex(
        questOfferChildrenDetails: List<QuestOfferChildDetailsVo>,
        selectedChildOfferId: String?
    ): Int? {
        // When user selected offer child, focus on that offer card in the quest feed instead of the
        //  first earned offer card

        if (selectedChildOfferId == null) {
            return null
        }

        val index =
            questOfferChildrenDetails.indexOfFirst { it.id == selectedChildOfferId }

        return if (index == -1) null else index
    }

    /**
     * Puts the page count into the title format in place of the key_count placeholder. For
     * example, 3 children put "3" into the title.
     */
    private fun pageTitle(numberOfPages: Int): String {
        return androidResourceLoader.getReplacedString(
            replaceKey = R.string.key_count,
            text = numberOfPages.toString(),
            formatResId = R.string.quest_offer_child_details_title
        )
    }

    private fun goToPage(
        list: List<QuestOfferChildDetailsVo>,
        selectedChildOfferId: String?
    ) {
        // Priority: the selected child, then the first active child, then 0. For example, an
        // unknown selected id with no active children gives page 0. An empty list also gives 0.
        val index = findChildIndex(list, selectedChildOfferId) ?: findFirstEarnedIndex(list) ?: 0
        sendEvent(QuestOfferChildDetailsEvent.GoToPage(index))
    }

    /**
     * Logs only when a child was selected. Only the first emission of the parent offer is used,
     * and only if its id matches the requested parent. A child id missing from childOffers is
     * logged as index 0.
     */
    private fun logScreenLoadAnalytics(parentOfferId: String, childOfferId: String?) {
        if (childOfferId == null) {
            return
        }

        // Runs in viewModelScope, so the lookup is cancelled when the view model is cleared.
        viewModelScope.launch {
            getOfferByIdUseCase(GetOfferByIdParameters(parentOfferId))
                .take(1)
                .collectSuccess { parentOffer ->
                    if (parentOffer.offerId == parentOfferId) {
                        val index = parentOffer.childOffers
                            .indexOfFirst { it.offerId == childOfferId }
                            .takeIf { it != -1 } ?: 0

                        offersFeedAnalyticsSender.logOffersFeedScreenLoad(parentOffer, index)
                    }
                }
        }
    }

    private fun reduceInit(
        parentOfferId: String,
        selectedChildOfferId: String?
    ): QuestOfferChildDetailsState {
        logScreenLoadAnalytics(parentOfferId, selectedChildOfferId)
        // The flow is not limited to one emission. Each new list re-dispatches Updated, which
        // sends another GoToPage event and can move the pager again.
        getQuestOfferChildDetailsListUseCase(
            GetQuestOfferChildDetailsListUseCase.Parameters(parentOfferId)
        ).onSuccess { questOfferChildrenDetails ->
            dispatch(
                QuestOfferChildDetailsAction.QuestOfferChildDetailsUpdated(
                    questOfferChildrenDetails,
                    selectedChildOfferId
                )
            )
        }
            .launchIn(viewModelScope)

        // Init does not change the state; changes arrive later through
        // QuestOfferChildDetailsUpdated.
        return state.value
    }

    private fun reduceUpdated(
        questOfferChildrenDetails: List<QuestOfferChildDetailsVo>,
        selectedChildOfferId: String?
    ): QuestOfferChildDetailsState {
        // The page event is sent before the new state is returned.
        goToPage(questOfferChildrenDetails, selectedChildOfferId)

        // copy keeps every other field of the current state.
        return state.value.copy(
            pagerTitle = pageTitle(questOfferChildrenDetails.size),
            questOfferChildrenDetails = questOfferChildrenDetails
        )
    }

    override fun QuestOfferChildDetailsAction.reduce(): QuestOfferChildDetailsState = when (this) {
        is QuestOfferChildDetailsAction.Init -> {
            reduceInit(parentOfferId, selectedChildOfferId)
        }
        is QuestOfferChildDetailsAction.QuestOfferChildDetailsUpdated -> {
            reduceUpdated(questOfferChildrenDetails, selectedChildOfferId)
        }
    }

    /**
     * Builds the view model through reflection. The requested class needs a public constructor
     * taking exactly these four types in this order; otherwise getConstructor throws
     * NoSuchMethodException.
     */
    class Factory(
        private val androidResourceLoader: AndroidResourceLoader,
        private val getQuestOfferChildDetailsListUseCase: GetQuestOfferChildDetailsListUseCase,
        private val getOfferByIdUseCase: GetOfferByIdUseCase,
        private val offersFeedAnalyticsSender: OffersFeedAnalyticsSender
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getConstructor(
                AndroidResourceLoader::class.java,
                GetQuestOfferChildDetailsListUseCase::class.java,
                GetOfferByIdUseCase::class.java,
                OffersFeedAnalyticsSender::class.java
            )
                .newInstance(
                    androidResourceLoader,
                    getQuestOfferChildDetailsListUseCase,
                    getOfferByIdUseCase,
                    offersFeedAnalyticsSender
                )
        }
    }
}
