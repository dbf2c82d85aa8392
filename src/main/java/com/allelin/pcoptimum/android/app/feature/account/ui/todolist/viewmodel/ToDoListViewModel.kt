/*
 * Turns to-do list events into new screen state and one-shot effects through the reduce function
 * inherited from StatefulViewModel. An Idle event starts four independent coroutines: one fetches
 * the sit-rep and three fetch the acknowledged, complete and available counts. Each coroutine
 * dispatches a follow-up event whose reducer copies its result into a copy of the current state.
 * Clicks either send an effect, acknowledge an item through a use case flow, or, for the tour,
 * store the acknowledgement in preferences and refetch everything. Section headers are built from
 * string resources by token replacement, and the nested Factory creates the view model by
 * reflection.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.todolist.viewmodel

import android.text.SpannableStringBuilder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.auth.SessionStateStore
import app.crypto.PreferenceStore
import app.text.spans.PlainTextSpannable
import app.todo.ToDoListEffect
import app.todo.ToDoListEvent
import app.todo.ToDoListState
import ca.ld.pco.core.sdk.common.OfferState
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.allelin.pcoptimum.android.app.common.sdk.qualevia.QualeViaDto
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.account.sdk.todolist.usecase.GetSitRepCountParameters
import com.allelin.pcoptimum.android.app.feature.account.sdk.todolist.usecase.TodoItemType
import com.allelin.pcoptimum.android.app.feature.account.sdk.todolist.usecase.ToDoListUseCases
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import twofactor.TwoFactorAuthManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class ToDoListViewModel(
    private val toDoListUseCases: ToDoListUseCases,
    private val pcOptimumPreferences: PreferenceStore,
    private val pcoAnalyticsManager: IPcoAnalyticsManager,
    private val twoFactorAuthManager: TwoFactorAuthManager,
    private val remoteConfigManager: SessionStateStore,
    private val resourceLoader: AndroidResourceLoader,
) : StatefulViewModel<ToDoListEvent, ToDoListEffect, ToDoListState>(ToDoListState()) {

    /**
     * Every branch returns a full state. Branches that only start work or send effects return
     * state.value unchanged, and their results come back later as separate events.
     */
    override fun ToDoListEvent.reduce(): ToDoListState = when (val event = this) {
        is ToDoListEvent.Idle -> loadInitialData()
        is ToDoListEvent.LearnMoreClicked -> deselectToDoType(event.type)
        is ToDoListEvent.AcknowledgeClicked -> handleToDoType(event.type)
        is ToDoListEvent.CtaClicked -> selectToDoType(event.type)
        is ToDoListEvent.OnElementExpandCollapse -> trackExpandedElement(event.expanded, event.expandedElementName)
        is ToDoListEvent.SitRepUpdated -> reduceSitRep(event.sitRep)
        is ToDoListEvent.UpdateAvailableCount -> reduceNotStarted(event.count)
        is ToDoListEvent.UpdateCompleteCount -> reduceCompleted(event.count)
        is ToDoListEvent.UpdateAcknowledgedCount -> reduceNotApplicable(event.count)
    }

    /**
     * Returns the current state at once; the four fetches finish in any order. Each dispatched
     * event fills its own fields on a copy of the latest state, so arrival order does not
     * overwrite the others.
     */
    private fun loadInitialData(): ToDoListState {
        fetchSitRep()
        fetchAcknowledgedCount()
        fetchCompleteCount()
        fetchAvailableCount()
        return state.value
    }

    /**
     * Listed item types launch the acknowledge flow in viewModelScope and ignore its values here.
     * The tour is handled locally, and any other type reaches collectUseCase with null, which does
     * nothing.
     */
    private fun handleToDoType(type: TodoItemType): ToDoListState {
        fun collectUseCase(type: TodoItemType?) {
            if (type != null) toDoListUseCases.acknowledgeSitRepUseCase(type).launchIn(viewModelScope)
        }
        when (type) {
            TodoItemType.CASL -> collectUseCase(TodoItemType.CASL)
            TodoItemType.PC_OPTIMUM -> collectUseCase(TodoItemType.PC_OPTIMUM)
            TodoItemType.PC_FINANCIAL -> collectUseCase(TodoItemType.PC_FINANCIAL)
            TodoItemType.HOUSEHOLD -> collectUseCase(TodoItemType.HOUSEHOLD)
            TodoItemType.PROFILE -> collectUseCase(TodoItemType.PROFILE)
            TodoItemType.TOUR -> {
                // The tour is acknowledged locally, then every section is reloaded.
                pcOptimumPreferences.setTheme(OfferState.ACKNOWLEDGED)
                fetchSitRep()
                fetchAcknowledgedCount()
                fetchCompleteCount()
                fetchAvailableCount()
            }
            else -> collectUseCase(null)
        }
        // Read after the TOUR branch has called setTheme, so the returned state already shows the
        // tour as acknowledged for that case.
        return state.value.copy(tourToDoStatus = pcOptimumPreferences.getTheme())
    }

    /**
     * Maps each sit-rep field onto its item status. The tour status comes from preferences rather
     * than the sit-rep.
     */
    private fun reduceSitRep(sitRep: QualeViaDto): ToDoListState =
        state.value.copy(
            caslToDoStatus = sitRep.caslOptIn,
            pcoToDoStatus = sitRep.activateLoyaltyCard,
            householdToDoStatus = sitRep.setupHousehold,
            profileToDoStatus = sitRep.profileComplete,
            pcfToDoStatus = sitRep.linkPcf,
            tourToDoStatus = pcOptimumPreferences.getTheme(),
            twoStepVerificationToDoStatus = if (twoFactorAuthManager.isTwoFactorAuthEnabled()) {
                OfferState.COMPLETE
            } else {
                OfferState.AVAILABLE
            },
            twoFactorSetupEnabled = remoteConfigManager.isLoggedIn()
        )

    /**
     * The three count reducers share one pattern: they store the raw count and a header built from
     * that count and the section's string resource.
     */
    private fun reduceNotApplicable(count: Int): ToDoListState =
        state.value.copy(
            acknowledgedCount = count,
            acknowledgedHeader = buildCountLabel(count, resourceLoader.getFormattedString(R.string.todo_section_does_not_apply))
        )

    private fun reduceNotStarted(count: Int): ToDoListState =
        state.value.copy(
            availableCount = count,
            availableHeader = buildCountLabel(count, resourceLoader.getFormattedString(R.string.todo_section_not_started))
        )

    private fun reduceCompleted(count: Int): ToDoListState =
        state.value.copy(
            completedCount = count,
            completedHeader = buildCountLabel(count, resourceLoader.getFormattedString(R.string.todo_section_completed))
        )

    /**
     * Sends a LearnMore effect for the UI to act on and leaves state untouched.
     */
    private fun deselectToDoType(type: TodoItemType): ToDoListState {
        sendEvent(ToDoListEffect.LearnMore(type))
        return state.value
    }

    /**
     * Sends a CtaClicked effect and leaves state untouched.
     */
    private fun selectToDoType(type: TodoItemType): ToDoListState {
        sendEvent(ToDoListEffect.CtaClicked(type))
        return state.value
    }

    /**
     * Receives event.expanded as isCollapsed. Tracking happens only when that flag is false and a
     * name is present, and the name is lowercased before it is sent.
     */
    private fun trackExpandedElement(isCollapsed: Boolean, expandedElementName: String?): ToDoListState {
        if (!isCollapsed && expandedElementName != null) {
            pcoAnalyticsManager.trackToDoListItem(expandedElementName.lowercase())
        }
        return state.value
    }

    /**
     * Works in two passes. First, the section-count key in the header is replaced by the
     * section-count text set in the Noir font. Then the count key in the result is replaced by the
     * number. For count 3, a header holding the section-count key ends up with that text inserted
     * and its count key replaced by "3".
     */
    private fun buildCountLabel(count: Int, headerString: String): String {
        val arguments = hashMapOf<String, PlainTextSpannable>().apply {
            put(
                resourceLoader.getFormattedString(R.string.key_todo_section_count),
                PlainTextSpannable(
                    resourceLoader.getFormattedString(R.string.todo_section_count),
                    SpanOptions.Builder().setFont(TypefaceProvider.FontName.Noir, false).build()
                )
            )
        }
        val s = resourceLoader.replaceSpannableTokens(SpannableStringBuilder(headerString), arguments)
        arguments[resourceLoader.getFormattedString(R.string.key_count)] = PlainTextSpannable("$count")
        return resourceLoader.replacePlaceholder(resourceLoader.getFormattedString(R.string.key_count), "$count", s)
    }

    /**
     * STANDARD fetch mode is passed to the sit-rep use case, and each value delivered to the
     * collectSuccess block becomes a SitRepUpdated event.
     */
    private fun fetchSitRep() {
        viewModelScope.launch {
            toDoListUseCases.getQualeViaUseCase(Repository.FetchMode.STANDARD).collectSuccess { sitRep ->
                dispatch(ToDoListEvent.SitRepUpdated(sitRep))
            }
        }
    }

    /**
     * The false flag is passed the same way in all three count queries; only the OfferState
     * differs between them.
     */
    private fun fetchAcknowledgedCount() {
        viewModelScope.launch {
            toDoListUseCases.getSitRepCountUseCase(
                GetSitRepCountParameters(
                    OfferState.ACKNOWLEDGED,
                    false
                )
            ).collectSuccess { count ->
                dispatch(ToDoListEvent.UpdateAcknowledgedCount(count))
            }
        }
    }

    /**
     * Values delivered to collectSuccess are dispatched as UpdateCompleteCount, which rebuilds the
     * completed header.
     */
    private fun fetchCompleteCount() {
        viewModelScope.launch {
            toDoListUseCases.getSitRepCountUseCase(GetSitRepCountParameters(OfferState.COMPLETE, false))
                .collectSuccess { count ->
                    dispatch(ToDoListEvent.UpdateCompleteCount(count))
                }
        }
    }

    /**
     * Values delivered to collectSuccess are dispatched as UpdateAvailableCount, which rebuilds
     * the not-started header.
     */
    private fun fetchAvailableCount() {
        viewModelScope.launch {
            toDoListUseCases.getSitRepCountUseCase(GetSitRepCountParameters(OfferState.AVAILABLE, false))
                .collectSuccess { count ->
                    dispatch(ToDoListEvent.UpdateAvailableCount(count))
                }
        }
    }

    /**
     * Holds the same six dependencies as the view model so it can pass them on when the view model
     * is created.
     */
    class Factory(
        private val toDoListUseCases: ToDoListUseCases,
        private val pcOptimumPreferences: PreferenceStore,
        private val pcoAnalyticsManager: IPcoAnalyticsManager,
        private val twoFactorAuthManager: TwoFactorAuthManager,
        private val remoteConfigManager: SessionStateStore,
        private val resourceLoader: AndroidResourceLoader,
    ) : ViewModelProvider.Factory {
        /**
         * Looks up a public constructor with exactly these six parameter types in this order. If
         * no such constructor exists, getConstructor throws NoSuchMethodException. The arguments
         * are then passed to newInstance in the same order.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getConstructor(
                ToDoListUseCases::class.java,
                PreferenceStore::class.java,
                IPcoAnalyticsManager::class.java,
                TwoFactorAuthManager::class.java,
                SessionStateStore::class.java,
                AndroidResourceLoader::class.java
            )
                .newInstance(
                    toDoListUseCases,
                    pcOptimumPreferences,
                    pcoAnalyticsManager,
                    twoFactorAuthManager,
                    remoteConfigManager,
                    resourceLoader
                )
    }
}
