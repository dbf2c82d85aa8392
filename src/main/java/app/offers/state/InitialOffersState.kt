/*
 * Holds the UI state for the initial offers flow: the current page, the loaded pages, the selected
 * and default offer ids, and the view flags. Its defaults describe a view that is still loading,
 * with six placeholder offers, the spinner visible, no CTA, and the question copy set to a loading
 * message.
 */
package app.offers.state

import app.contentful.ContentfulHyperlinkDo
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.repository.InitialOffer
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.repository.InitialOffersPage

data class InitialOffersState(
    val initialOffersPage: Int = 0,
    val initialOffersData: List<InitialOffersPage> = listOf(),
    val isLoading: Boolean = false,
    val mobileHeader: String? = "",
    val mobileHeaderCopy: String? = "",
    val questionTitle: String? = "",
    val questionCopy: String? = "Loading...",
    val offers: List<InitialOffer> = List(6) { InitialOffer("", "", "...", null) },
    val cta: ContentfulHyperlinkDo? = null,
    val selectedOffers: List<String> = emptyList(),
    val defaultOffers: List<String> = emptyList(),
    val isInitialOfferComplete: Boolean = false,
    val showInitialOffersTitle: Boolean = false,
    val showInitialOffersView: Boolean = false,
    val isProgressSpinnerVisible: Boolean = true,
) {
    companion object
}
