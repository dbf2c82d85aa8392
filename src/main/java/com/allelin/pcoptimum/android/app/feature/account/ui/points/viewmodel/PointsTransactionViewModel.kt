/*
 * Drives the points transactions screen: UI and data events arrive as DashboardEvent values, and
 * reduce maps each one to a new PointsTransactionsState and may emit PointsNavigation events.
 * Initialize starts four coroutines in viewModelScope that load point events, household members,
 * categories and category selections. Each coroutine feeds its result back through dispatch, so
 * every state change passes through reduce. Loaded events are deduplicated, stripped of UNKNOWN
 * types and limited to recent dates before they replace the list, and the offset they return is
 * kept for the next Refresh. A nested factory builds the view model from its three dependencies.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import dashboardtab.DashboardTabController
import app.dashboard.update.DashboardEvent
import app.dashboard.update.PointsNavigation
import app.dashboard.update.PointsTransactionsState

import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository.FetchMode
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer

import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberDo
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventDo
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventsContainerDo
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointTransactionType
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.usecase.GetPointEventsParameters
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointEventCategoryDo
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsCategory
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.account.sdk.points.usecases.PointsTransactionsUseCases
import com.allelin.pcoptimum.android.app.feature.account.ui.points.view.PointsViewDirections
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.model.formschematic.EntryPoint

import java.util.Date

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * The state starts as PointsTransactionsState() and is replaced only by the values that reduce
 * returns.
 */
class PointsTransactionViewModel(
    private val pointsTabManager: DashboardTabController,
    private val pointsTransactionsUseCases: PointsTransactionsUseCases,
    private val pcoAnalyticsManager: IPcoAnalyticsManager
) : StatefulViewModel<DashboardEvent, PointsNavigation, PointsTransactionsState>(PointsTransactionsState())  {

    /**
     * Handlers that only navigate or start loading return state.value unchanged. Refresh loads the
     * next page, Retry opens the points inquiry form, and Back opens the select-charity view.
     */
    override fun DashboardEvent.reduce() = when (this) {
        is DashboardEvent.Initialize -> reduceInitialLoad()
        is DashboardEvent.UpdateCategories -> reduceDashboardCategories(this.categories)
        is DashboardEvent.TransactionsCategorySelected -> reduceCategory(this.category)
        is DashboardEvent.UpdateTransactions -> reducePointEventsLoaded(this.pointEvents)
        is DashboardEvent.UpdateHouseholdMembers -> reduceHouseholdMembers(this.members)
        is DashboardEvent.CategoryClicked -> reduceCategoryClicked(this.category)
        is DashboardEvent.PointEventClicked -> reducePointEventSelected(this.pointEventId, this.memberId)
        is DashboardEvent.Refresh -> reduceLoadMoreTransactions()
        is DashboardEvent.Retry -> reduceInquiryClicked()
        is DashboardEvent.Back -> navigateToSelectCharity()
        is DashboardEvent.VisibilityChanged -> reduceFilterVisibility(this.isVisible)
    }

    private fun reduceInitialLoad(): PointsTransactionsState {
        // Each call returns at once after launching a coroutine. Their results arrive later as
        // UpdateTransactions, UpdateHouseholdMembers, UpdateCategories and
        // TransactionsCategorySelected events, so the state returned here is still the prior one.
        loadPointEventsForCategory()
        loadHouseholdMembers()
        loadPointsDashboard()
        loadTransactionCategory()
        return state.value
    }

    private fun reduceDashboardCategories(category: List<PointEventCategoryDo>): PointsTransactionsState {
        return state.value.copy(categoryList = category)
    }

    private fun reducePointEventSelected(pointEventId: String, memberId: String): PointsTransactionsState {
        sendEvent(PointsNavigation.GoToTransactionDetails(pointEventId, memberId))
        return state.value
    }

    private fun reduceInquiryClicked(): PointsTransactionsState {
        // The current category name is tracked before the navigation event is sent.
        pcoAnalyticsManager.trackStartAPointsInquiry(state.value.transactionCategory.name)

        val action = PointsViewDirections.actionToFormSchematicView(
            EntryPoint.createPointsInquiry()
        )
        sendEvent(PointsNavigation.NavigateTo(action))
        return state.value
    }

    private fun reduceHouseholdMembers(members: List<HouseholdMemberDo>): PointsTransactionsState {
        return state.value.copy(members = members)
    }

    private fun reducePointEventsLoaded(containerDo: PointEventsContainerDo): PointsTransactionsState {
        // Duplicates and unknown types are removed before the date filter, so the empty check
        // counts only events that survive all three steps.
        val listOfTransaction = filterRecentEvents(distinctKnownEvents(containerDo.pointEvents))
        // The empty state shows when nothing of this page is left to list.
        val isTransactionsEmpty = listOfTransaction.isEmpty()

        // nextOffset is stored so reduceLoadMoreTransactions can request the following page. The
        // new list replaces the previous transactions rather than appending to them.
        return state.value.copy(
                loadMoreVisible = !isTransactionsEmpty,
                emptyStateVisible = isTransactionsEmpty,
                transactionListVisible = !isTransactionsEmpty,
                transactions = listOfTransaction,
                loadMoreEnabled = containerDo.moreResultsAvailable,
                currentOffset = containerDo.nextOffset
        )
    }
    private fun distinctKnownEvents(
        events: List<PointEventDo>
    ): List<PointEventDo> {
        val seenIds = HashSet<String>()
        // HashSet.add returns false for an id already seen, so the first occurrence of each id is
        // kept, in order. Because this runs before the UNKNOWN filter, an UNKNOWN event can hide a
        // later known event that has the same id.
        val listItems = events.filter { event -> seenIds.add(event.id) }
        return listItems.filter { it.type != PointTransactionType.UNKNOWN }
    }

    // Keeps only events dated within the last 45 days
    private fun filterRecentEvents(
        events: List<PointEventDo>
    ): List<PointEventDo> {
        val currentDate = Date()

        return events.filter { event ->
            val isDateEmpty = MarkupReplacer.isEmpty(event.date)
            if (!isDateEmpty) {
                // Milliseconds elapsed since the event date; an event dated in the future gives a
                // negative diff and is kept.
                val diff = currentDate.time - MarkupReplacer.parseDate(event.date).time
                // Dividing by 86,400,000 ms and truncating counts whole days. For example, 45 days
                // and 23 hours gives 45 and is kept, while 46 days gives 46 and is dropped.
                val numDays = (diff / (1000 * 60 * 60 * 24)).toInt()
                numDays <= 45
            } else {
                // Events with no date are dropped.
                false
            }
        }
    }

    private fun reduceCategory(category: PointsCategory): PointsTransactionsState {
        // Tells the view first, then re-enters reduce through dispatch so that
        // reduceCategoryClicked stores the category and refetches.
        sendEvent(PointsNavigation.PointsEventCategoryChanged(category))
        dispatch(DashboardEvent.CategoryClicked(category))
        return state.value
    }

    private fun reduceCategoryClicked(category: PointsCategory): PointsTransactionsState {
        // Fetches from offset 0 for the new category. At most two emissions are collected and
        // discarded here, and no event is dispatched from them.
        viewModelScope.launch {
            pointsTransactionsUseCases.getPointEventsUseCase(
                GetPointEventsParameters(
                    category = category,
                    mode = FetchMode.FORCE_REFRESH,
                    currentOffset = 0
                )
            ).take(2).collect()
        }
        // The category is stored at once, before the fetch finishes.
        return state.value.copy(transactionCategory  = category)
    }

    private fun navigateToSelectCharity(): PointsTransactionsState {
        val action = PointsViewDirections.actionToSelectCharityView()
        sendEvent(PointsNavigation.NavigateTo(action))
        return state.value
    }

    private fun reduceFilterVisibility(visible: Boolean): PointsTransactionsState {
        // On becoming visible, the stored category is tracked and resent so the view matches it.
        // Hiding only records the flag.
        if (visible) {
            pcoAnalyticsManager.trackCategorySelected(state.value.transactionCategory.name)
            sendEvent(PointsNavigation.PointsEventCategoryChanged(state.value.transactionCategory))
        }
        return state.value.copy(fragmentVisibility = visible)
    }

    private fun reduceLoadMoreTransactions(): PointsTransactionsState {
        pcoAnalyticsManager.trackLoadMore(state.value.transactionCategory.name)
        viewModelScope.launch {
            // Uses the offset saved by the last UpdateTransactions. Like reduceCategoryClicked, it
            // takes at most two emissions and dispatches nothing from them.
            pointsTransactionsUseCases.getPointEventsUseCase(
                GetPointEventsParameters(
                    category = state.value.transactionCategory,
                    mode = FetchMode.FORCE_REFRESH,
                    currentOffset = state.value.currentOffset
                )
            ).take(2).collect()
        }
        return state.value
    }

    private fun loadHouseholdMembers() {
        viewModelScope.launch {
            // Only successful results are dispatched.
            pointsTransactionsUseCases.getHouseholdMembersUseCase.invoke(FetchMode.STANDARD).collectSuccess { householdMembers ->
                dispatch(DashboardEvent.UpdateHouseholdMembers(householdMembers))
            }
        }
    }

    private fun loadPointsDashboard() {
        viewModelScope.launch {
            pointsTransactionsUseCases.getTransactionsCategoriesUseCase.invoke(Unit).collectSuccess { pointsCategories ->
                dispatch(DashboardEvent.UpdateCategories(pointsCategories))
            }
        }
    }

    private fun loadPointEventsForCategory() {
        viewModelScope.launch {
            // The category is read when the coroutine starts, so it is the initial state's
            // category unless it has already changed.
            pointsTransactionsUseCases.getPointEventsUseCase(
                GetPointEventsParameters(
                    category = state.value.transactionCategory,
                    mode = FetchMode.FORCE_REFRESH,
                    currentOffset = 0
                )
            ).collectSuccess { pointEvents ->
                dispatch(DashboardEvent.UpdateTransactions(pointEvents))
            }
        }
    }

    private fun loadTransactionCategory() {
        viewModelScope.launch {
            // Collects for the life of viewModelScope. Each emitted category runs the
            // reduceCategory and CategoryClicked chain, which triggers a refetch.
            pointsTabManager.observeCategories().collect { category ->
                dispatch(DashboardEvent.TransactionsCategorySelected(category))
            }
        }
    }

    class PointsTransactionViewModelFactory(
        private val pointsTabManager: DashboardTabController,
        private val pointsTransactionsUseCases: PointsTransactionsUseCases,
        private val pcoAnalyticsManager: IPcoAnalyticsManager
    ) : ViewModelProvider.Factory {

        /**
         * Looks up, by reflection, a public constructor that takes exactly these three types. A
         * modelClass without one makes getConstructor throw NoSuchMethodException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getConstructor(
                DashboardTabController::class.java,
                PointsTransactionsUseCases::class.java,
                IPcoAnalyticsManager::class.java
            ).newInstance(
                pointsTabManager,
                pointsTransactionsUseCases,
                pcoAnalyticsManager
            )
    }
}
