package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal

import app.auth.TokenManager
import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer
import ca.ld.pco.core.sdk.network.common.ApiResult
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.FlyerDealsService
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.model.FlyerDealsDto
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsManager
import ht.a_2
import app.util2.LocaleHelper
import xs.f_2

internal class DefaultFlyerDealsDataManager(
    private val apiService: FlyerDealsService,
    private val networkLoadingManager: ActiveRequestTransformer,
    private val networkErrorHandler: NetworkErrorHandler,
    private val tokenManager: TokenManager
) : FlyerDealsManager {

    /**
     * This is a getter, so every read builds a new request. Each request reads the current userId,
     * idToken and locale tag, not values captured when the object was made.
     */
    override val flyerDeals: f_2<FlyerDealsDto>
        get() {
            // The tag passed to networkChain names this call. Keep it in step if the method is
            // renamed.
            return apiService.getFlyerDeals(
                tokenManager.userId,
                tokenManager.idToken,
                LocaleHelper.instance.getLocaleTag()
            )
                .i(
                    networkErrorHandler.networkChain(
                        false,
                        "FlyerDealsDataManager::getFlyerDeals"
                    )
                )
                .i(
                    networkLoadingManager
                        .transformer
                )
                .N(extractResponseOrThrowError<FlyerDealsDto>())
                .p0(a_2.c())
        }

    // Unwraps the result, failing with the server's error description when there is none
    private fun <T> extractResponseOrThrowError(): (ApiResult<T>) -> T = { res: ApiResult<T> ->
        res.result ?: throw IllegalStateException(res.error?.errorDescription)
    }
}
