/*
 * Turns FlyersService and SfmlService calls into streams for callers. Flyers, products and SFML
 * come back as Rx Observables wrapped in ApiResult, and flyers are also available as a Flow. Each
 * chain passes through networkErrorHandler with an endpoint label and a handleError flag; only
 * some also pass through the loading transformer. Both flyer calls send the same fixed result
 * limits and share one label.
 */
package com.allelin.pcoptimum.android.app.api.flyer

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer
import ca.ld.pco.core.sdk.network.common.ApiResult
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler

import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerProduct

import kotlinx.coroutines.flow.Flow

import network.SfmlService

import okhttp3.ResponseBody

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FlyersManager (
    private val flyersService: FlyersService,
    private val networkLoadingManager: ActiveRequestTransformer,
    private val networkErrorHandler: NetworkErrorHandler,
    private val sfmlService: SfmlService
) : IFlyersManager {

    /**
     * Work runs on the io scheduler, and results are delivered on the Android main thread.
     */
    override fun getFlyers(
        merchantId: String,
        storeId: String,
        locale: String,
        accessToken: String
    ): Observable<ApiResult<List<Flyer>>> {
        // Unlike the product and SFML calls, this chain skips networkLoadingManager.transformer()
        // and uses handleError = false.
        return flyersService.fetchFlyers(
            merchantId, storeId, locale,
            accessToken, MAX_FLYER_RESULT_SIZE, MAX_FLYER_RETAILER_RESULT_SIZE
        )
            .compose(
            networkErrorHandler.networkChain(
                handleError = false,
                endpointName = FLYERS_ENDPOINT
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    /**
     * Coroutine twin of getFlyers: it uses the same query, limits, label and handleError = false.
     * The suspending Retrofit call is handed to networkChainAsFlow as a lambda, and the Flow's
     * element is nullable.
     */
    override fun getFlyersAsFlow(
        merchantId: String,
        storeId: String,
        locale: String,
        accessToken: String
    ): Flow<List<Flyer>?> =
        networkErrorHandler.networkChainAsFlow(
            handleError = false,
            endpointName = FLYERS_ENDPOINT
        ) {
            flyersService.fetchFlyersSuspending(
                merchantId, storeId, locale,
                accessToken, MAX_FLYER_RESULT_SIZE, MAX_FLYER_RETAILER_RESULT_SIZE
            )
        }

    /**
     * No observeOn is applied, so results are not moved to the main thread here; callers pick the
     * thread they observe on.
     */
    override fun getProducts(
        flyerId: String,
        locale: String,
        accessToken: String
    ): Observable<ApiResult<List<FlyerProduct>>> {
        // The loading transformer is applied before error handling. This is the only flyer call
        // with handleError = true.
        return flyersService.fetchFlyerProducts(flyerId, locale, accessToken)
            .compose(networkLoadingManager.transformer())
            .compose(
                networkErrorHandler.networkChain(
                    handleError = true,
                    endpointName = "FlyersService::getProducts"
                )
            )
            .subscribeOn(Schedulers.io())
    }

    override fun loadSfmlFromUrl(sfmlUrl: String?): Observable<ApiResult<ResponseBody>> {
        return loadSfmlStream(sfmlUrl)
    }

    private fun loadSfmlStream(sfmlUrl: String?): Observable<ApiResult<ResponseBody>> {
        // A null URL makes no request and returns Observable.just(null) instead.
        return if (sfmlUrl != null) {
            // Passes sfmlUrl to SfmlService.fetchSfml. The result goes through the loading
            // transformer before the error chain, in the same order as getProducts.
            sfmlService.fetchSfml(sfmlUrl)
                .compose(networkLoadingManager.transformer())
                .compose(
                    networkErrorHandler.networkChain(
                        handleError = false,
                        endpointName = "SfmlLoaderService::getStoreFrontStream"
                    )
                )
                .subscribeOn(Schedulers.io())
        } else {
            // Subscribers therefore must accept a null ApiResult, not only error or success
            // values.
            Observable.just(null)
        }
    }

    companion object {
        private const val FLYERS_ENDPOINT = "FlyersService::getFlyers"

        // Result limits sent with every flyer request
        private const val MAX_FLYER_RESULT_SIZE = 10
        /**
         * Sent as max_results = 10 and max_retailer_results = 1 by both getFlyers and
         * getFlyersAsFlow, and never by getProducts.
         */
        private const val MAX_FLYER_RETAILER_RESULT_SIZE = 1
    }

}
