/*
 * Callback contract for an offers load, reporting start, finish, errors, an empty result, a change
 * of current offer and the loaded offers list.
 */
package app.onboarding.callback

import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.repository.InitialOffer

interface InitialOffersCallback {
    fun onStarted()
    fun onFinished()
    fun onError(errorCode: String, errorMessage: String)
    fun onEmpty()
    /**
     * Passes the current offer with its count against the total.
     */
    fun onOfferChanged(
        offer: InitialOffer,
        currentCount: Int,
        total: Int
    )

    fun onOffersLoaded(
        offers: List<InitialOffer>,
        total: Int
    )
}
