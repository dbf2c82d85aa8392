package app.offers.state

import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.repository.InitialOffersPage

/**
 * Sealed, so a when over these actions is exhaustive only if it covers every subtype.
 */
sealed class InitialOffersAction {

    /**
     * Moves to the next page of initial offers.
     * @param page— the page index.
     * @param selectedOfferIdx— the selected offer index.
     */
    data class GoToNextPage(val currentPage: Int, val nextPage: Int) : InitialOffersAction()

    /**
     * Carries the fetched pages of initial offers.
     */
    data class InitialOffersFetched(val data: List<InitialOffersPage>) : InitialOffersAction()

    /**
     * These objects carry no data, so each is one shared instance.
     */
    object Dismissed : InitialOffersAction()

    object Retried : InitialOffersAction()

    object Confirmed : InitialOffersAction()

    object Cancelled : InitialOffersAction()
}
