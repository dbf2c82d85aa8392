package com.allelin.pcoptimum.android.app.managers.pcoi

import app.auth.TokenManager
import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer
import ca.ld.pco.core.sdk.network.common.ApiResult
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import com.allelin.pcoptimum.android.app.api.pcoi.PcoiSubscriptionService
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiCreateSubscriptionResponse
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiPromoCodeDto
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionPostRequestBody
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionPreviewPostResponse
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionSignature
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionStatusDto
import ht.a_2
import xs.f_2

/**
 * Every call is built the same way: the service request, then the error chain with a tag, then the
 * shared transformer, then a_2.c(). Only the flag and the tag passed to networkChain differ.
 */
class PcoiSubscriptionRepository(
        private val pcoiSubscriptionService: PcoiSubscriptionService,
        private val tokenManager: TokenManager,
        private val networkLoadingManager: ActiveRequestTransformer,
        private val networkErrorHandler: NetworkErrorHandler
) : PcoiSubscriptionManager {

    override fun getPromoCode(
            promoCode: String
    ): f_2<ApiResult<PcoiPromoCodeDto>> {
        // Promo lookup and subscription creation pass false to networkChain. Preview, signature
        // and status pass true.
        return pcoiSubscriptionService.getPromoCode(promoCode)
                .i(networkErrorHandler.networkChain(false, "PcoiManager::applyPromoCode"))
                .i(networkLoadingManager.getTransformer())
                .p0(a_2.c())
    }

    override fun createSubscription(requestBody: PcoiSubscriptionPostRequestBody):
            f_2<ApiResult<PcoiCreateSubscriptionResponse>> {

        return pcoiSubscriptionService.createSubscription(requestBody)
                .i(networkErrorHandler.networkChain(false, "PcoiManager::createSubscription"))
                .i(networkLoadingManager.getTransformer())
                .p0(a_2.c())
    }

    override fun previewSubscription(requestBody: PcoiSubscriptionPostRequestBody):
            f_2<ApiResult<PcoiSubscriptionPreviewPostResponse>> {

        return pcoiSubscriptionService.previewSubscription(requestBody)
                .i(networkErrorHandler.networkChain(true, "PcoiManager::previewSubscription"))
                .i(networkLoadingManager.getTransformer())
                .p0(a_2.c())
    }

    override fun getSubscriptionSignature():
            f_2<ApiResult<PcoiSubscriptionSignature>> {

        return pcoiSubscriptionService.getSubscriptionSignature()
                .i(networkErrorHandler.networkChain(true, "PcoiManager::getSignature"))
                .i(networkLoadingManager.getTransformer())
                .p0(a_2.c())
    }

    // Unwraps the result, failing with the error description when there is none
    override fun <T> getResponseTransformer() = { response: ApiResult<T> ->
        response.result ?: throw IllegalStateException(response.error?.errorDescription)
    }

    override fun getSubscriptionStatus(): f_2<ApiResult<PcoiSubscriptionStatusDto>> {
        // The user id is read when this method is called, not when the result is subscribed to.
        return pcoiSubscriptionService.getSubscriptionStatus(tokenManager.getUserId())
                .i(networkErrorHandler.networkChain(true, "PcoiManager::getSubscriptionSignature"))
                .i(networkLoadingManager.getTransformer())
                .p0(a_2.c())
    }
}
