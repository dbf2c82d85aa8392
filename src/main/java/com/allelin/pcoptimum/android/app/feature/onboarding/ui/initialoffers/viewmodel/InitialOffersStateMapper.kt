package com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.viewmodel

import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.repository.InitialOffersPage
import app.offers.state.InitialOffersState

/**
 * A mapper for [InitialOffersState] state transformations in the MVI architecture.
 *
 * This mapper handles the final processing of the initial offers state.
 */
class InitialOffersStateMapper {
    /**
     * Checks if the given list of offers is valid.
     *
     * @param initialOffersPages The list of offers to validate.
     * @return `true` if the list represents a complete and valid offers page layout, `false` otherwise.
     */
    private fun isValidPageLayout(initialOffersPages: List<InitialOffersPage>): Boolean =
        initialOffersPages.size == MAX_NUMBER_OF_OFFER_PAGES &&
            extractOfferIds(initialOffersPages).size == AVAILABLE_OFFERS &&
            initialOffersPages[1].offers.size == NUM_OF_QUESTION &&
            initialOffersPages[2].offers.size == NUM_OF_OFFER_PER_PAGE &&
            initialOffersPages[3].offers.size == NUM_OF_OFFER_PER_PAGE

    /**
     * Extracts the default offer IDs from the initial offers list.
     *
     * @param initialOffersPages The list of initial offers.
     * @return A list of offer IDs.
     */
    private fun extractOfferIds(initialOffersPages: List<InitialOffersPage>): List<String?> = initialOffersPages.firstOrNull()?.offers?.map { it.id }.orEmpty()

    /**
     * Updates the state to indicate whether the initial offers flow is complete.
     *
     * This is a "copy-on-write" transformation that preserves all other state fields.
     *
     * @param state The current [InitialOffersState] state.
     * @return A new state with updated `isInitialOfferComplete` status.
     */
    private fun withCompletedFlag(state: InitialOffersState): InitialOffersState = state.copy(
        isInitialOfferComplete = isValidPageLayout(state.initialOffersData)
    )

    /**
     * Maps a given [current] state to a new state.
     *
     * @param current The current state to map.
     * @return The mapped state.
     */
    fun mapState(current: InitialOffersState): InitialOffersState = withCompletedFlag(current)

    /**
     * Pages 1 to 3 are indexed only after the count check passes, since && short-circuits. An
     * empty or short list yields false without throwing.
     */
    companion object {
        // Initial Offers Data
        private const val MAX_NUMBER_OF_OFFER_PAGES = 5
        // Page 1 must hold exactly this many offers.
        private const val NUM_OF_QUESTION = 6
        // Pages 2 and 3 must each hold this many offers. Page 4 has no size check.
        private const val NUM_OF_OFFER_PER_PAGE = 4
        // This is compared with the id count of page 0. Null ids count too, because they are
        // mapped without filtering.
        private const val AVAILABLE_OFFERS = 3
    }
}
