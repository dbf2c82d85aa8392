/*
 * Fetches flyer deals from FlyerDealsService with the user id and id token from TokenManager and
 * the current locale tag. The response goes through the network error chain, then the
 * ActiveRequestTransformer, and is then unwrapped from its ApiResult. An ApiResult without a
 * result becomes an IllegalStateException carrying the server's error description. The work is
 * subscribed on the io scheduler.
 */
package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal

import app.auth.TokenManager
import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer
import ca.ld.pco.core.sdk.network.common.ApiResult
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.FlyerDealsService
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.model.FlyerDealsDto
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsManager
import rx.schedulers.Schedulers
import app.util2.LocaleHelper
import rx.Observable

internal class DefaultFlyerDealsDataManager(
    private val apiService: FlyerDealsService,
    private val networkLoadingManager: ActiveRequestTransformer,
    private val networkErrorHandler: NetworkErrorHandler,
    private val tokenManager: TokenManager
) : FlyerDealsManager {

    /**
     * The unwrapping map sits after both transformers, so an exception for a missing result is
     * thrown downstream of them and goes straight to the subscriber.
     */
    override fun getFlyerDeals(): Observable<FlyerDealsDto> {
            // The user id, token and locale are read once, when this method runs. Resubscribing to
            // the returned Observable therefore sends the same values.
            return apiService.fetchFlyerDeals(
                tokenManager.userId,
                tokenManager.idToken,
                LocaleHelper.instance.localeTag
            )
                .compose(
                    networkErrorHandler.networkChain(
                        false,
                        "FlyerDealsDataManager::getFlyerDeals"
                    )
                )
                .compose(
                    networkLoadingManager
                        .transformer()
                )
                .map(extractResponseOrThrowError<FlyerDealsDto>())
                .subscribeOn(Schedulers.io())
        }

    // Unwraps the result, failing with the server's error description when there is none
    private fun <T> extractResponseOrThrowError(): (ApiResult<T>) -> T = { res: ApiResult<T> ->
        res.result ?: throw IllegalStateException(res.error?.errorDescription)
    }
}
