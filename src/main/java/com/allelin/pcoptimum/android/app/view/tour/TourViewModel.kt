/*
 * Drives an onboarding tour screen by turning each user action into a copied TourState, and sends
 * a one-off Finish event when the tour ends. Start shows a generic welcome text at once and
 * launches a background member profile fetch. When that fetch succeeds, the personal text returns
 * through dispatch as a WelcomeTextLoaded action, so it passes through the same reducer as user
 * input. Navigation switches between a landing view and a pager using View visibility constants,
 * and a nested factory builds the view model by reflection.
 */
package com.allelin.pcoptimum.android.app.view.tour

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.text.spans.PlainTextSpannable
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.common.sdk.memberprofile.usecase.GetMemberProfileUseCase
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class TourViewModel(

    private val getMemberProfileUseCase: GetMemberProfileUseCase,
    private val stringResourceLoader: AndroidResourceLoader

) : StatefulViewModel<TourAction, TourViewEvent, TourState>(
    TourState()
) {

    /**
     * Each branch returns the next state; Skip, and going back where no earlier pager page exists,
     * send Finish and return the current state unchanged.
     */
    override fun TourAction.reduce(): TourState {
        return when (this) {
            is TourAction.Start -> start()
            is TourAction.Next -> next()
            is TourAction.Previous -> previousPage()
            is TourAction.Skip -> finishTour()
            is TourAction.TourViewPageChanged -> setPage(page)
            is TourAction.WelcomeTextLoaded -> setWelcomeText(welcomeText)
        }
    }

    private fun start(): TourState {
        fireAndForget()

        // setup the new state with a default text, but re-dispatch a message with an updated
        //  string when the behind-the-scenes profile fetch is complete
        return state.value.copy(
            welcomeText = buildWelcomeText("")
        )
    }

    private fun previousPage(): TourState {
        // Back steps one page only while the pager is showing and not on its first page: page 2
        // becomes 1, while page 0 or the landing view ends the tour.
        return if (state.value.tourViewPagerVisibility == View.VISIBLE && state.value.tourViewPage != 0) {
            val previousPageNumber = state.value.tourViewPage - 1
            state.value.copy(
                tourViewPage = previousPageNumber
            )
        } else {
            finishTour()
        }
    }

    /**
     * Leaving the landing view always opens the pager at page 0, whatever page was stored before.
     */
    private fun next(): TourState {
        return state.value.copy(
            tourLandingVisibility = View.GONE,
            tourViewPagerVisibility = View.VISIBLE,
            tourViewPage = 0
        )
    }

    /**
     * Swipes report their page here, and the visibilities are set again so the state matches a
     * visible pager.
     */
    private fun setPage(page: Int): TourState {
        return state.value.copy(
            tourLandingVisibility = View.GONE,
            tourViewPagerVisibility = View.VISIBLE,
            tourViewPage = page
        )
    }

    /**
     * Finishing is an event rather than state, so the reducer still returns the same state value.
     */
    private fun finishTour(): TourState {
        sendEvent(TourViewEvent.Finish)
        return state.value
    }

    private fun setWelcomeText(welcomeText: String): TourState {
        return state.value.copy(
            welcomeText = welcomeText
        )
    }

    /**
     * Null or empty names, including the empty string passed by start, give the generic welcome;
     * otherwise the name replaces the placeholder key that is itself loaded from a resource.
     */
    private fun buildWelcomeText(memberName: String?) =
        if (memberName.isNullOrEmpty()) {
            stringResourceLoader.getFormattedString(R.string.tour_intro_welcome)
        } else {
            stringResourceLoader.getStringWithReplacements(
                R.string.tour_intro_header,
                mapOf(
                    stringResourceLoader.getFormattedString(R.string.key_first_name)
                            to PlainTextSpannable(memberName)
                )
            )
        }


    private fun fireAndForget() {
        viewModelScope.launch {
            val profile = getMemberProfileUseCase.execute(Repository.FetchMode.STANDARD)

            // maps the profile flow to the formatted welcome text and dispatches it
            //  once a successful result arrives
            flow<UiState<String>> {
                    // Failure and Loading are passed through as they are; only Success builds
                    // welcome text.
                    profile.collect {
                        when (it) {
                            is UiState.Success ->
                                emit(UiState.Success(buildWelcomeText(it.data.preferredName)))
                            is UiState.Failure ->
                                emit(UiState.Failure(it.throwable))
                            UiState.Loading ->
                                emit(UiState.Loading)
                        }
                    }
                }.collectSuccess {
                // Each success re-enters the reducer, so every successful profile emission updates
                // the welcome text again.
                dispatch(TourAction.WelcomeTextLoaded(it))
            }
        }
    }

    class TourViewModelFactory(
        private val getMemberProfileUseCase: GetMemberProfileUseCase,
        private val stringResourceLoader: AndroidResourceLoader
    ) : ViewModelProvider.Factory {

        /**
         * The requested class must have a public constructor taking exactly these two types, or
         * getConstructor throws NoSuchMethodException.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getConstructor(
                GetMemberProfileUseCase::class.java,
                AndroidResourceLoader::class.java
            )
                .newInstance(getMemberProfileUseCase, stringResourceLoader)
    }

}
