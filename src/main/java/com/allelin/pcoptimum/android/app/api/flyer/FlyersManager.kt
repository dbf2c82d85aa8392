package com.allelin.pcoptimum.android.app.api.flyer

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer
import ca.ld.pco.core.sdk.network.common.ApiResult
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler

import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerProduct

import kotlinx.coroutines.flow.Flow

import network.SfmlService

import okhttp3.ResponseBody

import xs.f_2

class FlyersManager (
    private val flyersService: FlyersService,
    private val networkLoadingManager: ActiveRequestTransformer,
    private val networkErrorHandler: NetworkErrorHandler,
    private val sfmlService: SfmlService
) : IFlyersManager {

    override fun getFlyers(
        merchantId: String,
        storeId: String,
        locale: String,
        accessToken: String
    ): f_2<ApiResult<List<Flyer>>> {
        // Unlike the product and SFML calls, this chain skips networkLoadingManager.transformer()
        // and uses logout = false.
        return flyersService.fetchFlyers(
            merchantId, storeId, locale,
            accessToken, MAX_FLYER_RESULT_SIZE, MAX_FLYER_RETAILER_RESULT_SIZE
        )
            .i(
            networkErrorHandler.networkChain(
                logout = false,
                endPoint = FLYERS_ENDPOINT
            )
        )
            .S(at.a_2.b())
            .p0(ht.a_2.c())
    }

    override fun getFlyersAsFlow(
        merchantId: String,
        storeId: String,
        locale: String,
        accessToken: String
    ): Flow<List<Flyer>?> =
        networkErrorHandler.networkChainAsFlow(
            logout = false,
            endPoint = FLYERS_ENDPOINT
        ) {
            // Same request and limits as getFlyers, made as a suspend call.
            flyersService.fetchFlyersSuspending(
                merchantId, storeId, locale,
                accessToken, MAX_FLYER_RESULT_SIZE, MAX_FLYER_RETAILER_RESULT_SIZE
            )
        }

    override fun getFlyerProducts(
        flyerId: String,
        locale: String,
        accessToken: String
    ): f_2<ApiResult<List<FlyerProduct>>> {
        // The loading transformer is applied before error handling. This is the only flyer call
        // with logout = true.
        return flyersService.fetchFlyerProducts(flyerId, locale, accessToken)
            .i(networkLoadingManager.transformer())
            .i(
                networkErrorHandler.networkChain(
                    logout = true,
                    endPoint = "FlyersService::getProducts"
                )
            )
            .p0(ht.a_2.c())
    }

    override fun getSfmlStream(sfmlUrl: String?): f_2<ApiResult<ResponseBody>> {
        return loadSfmlStream(sfmlUrl)
    }

    private fun loadSfmlStream(sfmlUrl: String?): f_2<ApiResult<ResponseBody>> {
        // A null URL makes no request and returns f_2.K(null) instead.
        return if (sfmlUrl != null) {
            sfmlService.fetchSfml(sfmlUrl)
                .i(networkLoadingManager.transformer())
                .i(
                    networkErrorHandler.networkChain(
                        logout = false,
                        endPoint = "SfmlLoaderService::getStoreFrontStream"
                    )
                )
                .p0(ht.a_2.c())
        } else {
            f_2.K(null)
        }
    }

    companion object {
        /**
         * Shared by getFlyers and getFlyersAsFlow, so both report under one name.
         */
        private const val FLYERS_ENDPOINT = "FlyersService::getFlyers"

        // Result limits sent with every flyer request
        private const val MAX_FLYER_RESULT_SIZE = 10
        private const val MAX_FLYER_RETAILER_RESULT_SIZE = 1
    }

}
