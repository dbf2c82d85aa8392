/*
 * Wraps PcoiSubscriptionService calls for promo codes, subscription creation and preview, the
 * subscription signature and the subscription status. Each call returns the service's Observable
 * of ApiResult after the shared error and loading transformers. The error chain is composed before
 * the loading transformer, and subscribeOn moves each request to the io scheduler. resultMapper
 * lets callers turn an ApiResult into its payload inside their own chains.
 */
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
import rx.schedulers.Schedulers
import rx.Observable

/**
 * Every call is built the same way: the service request, then the error chain with a tag, then the
 * shared transformer, then Schedulers.io(). Only the flag and the tag passed to networkChain differ.
 */
class PcoiSubscriptionRepository(
        private val pcoiSubscriptionService: PcoiSubscriptionService,
        private val tokenManager: TokenManager,
        private val networkLoadingManager: ActiveRequestTransformer,
        private val networkErrorHandler: NetworkErrorHandler
) : PcoiSubscriptionManager {

    /**
     * Sends the code to the service unchanged, and passes false as the error-chain flag, the same
     * as createSubscription.
     */
    override fun validatePromoCode(
            promoCode: String
    ): Observable<ApiResult<PcoiPromoCodeDto>> {
        return pcoiSubscriptionService.getPromoCode(promoCode)
                .compose(networkErrorHandler.networkChain(false, "PcoiManager::applyPromoCode"))
                .compose(networkLoadingManager.transformer())
                .subscribeOn(Schedulers.io())
    }

    /**
     * Posts the same body type that previewSubscription takes, so a caller can preview and then
     * create with one request object.
     */
    override fun createSubscription(requestBody: PcoiSubscriptionPostRequestBody):
            Observable<ApiResult<PcoiCreateSubscriptionResponse>> {

        return pcoiSubscriptionService.createSubscription(requestBody)
                .compose(networkErrorHandler.networkChain(false, "PcoiManager::createSubscription"))
                .compose(networkLoadingManager.transformer())
                .subscribeOn(Schedulers.io())
    }

    /**
     * Passes true as the error-chain flag, as getSubscriptionSignature and getSubscriptionStatus
     * also do.
     */
    override fun previewSubscription(requestBody: PcoiSubscriptionPostRequestBody):
            Observable<ApiResult<PcoiSubscriptionPreviewPostResponse>> {

        return pcoiSubscriptionService.previewSubscription(requestBody)
                .compose(networkErrorHandler.networkChain(true, "PcoiManager::previewSubscription"))
                .compose(networkLoadingManager.transformer())
                .subscribeOn(Schedulers.io())
    }

    /**
     * Sends no user id, unlike getSubscriptionStatus; the service call takes no arguments.
     */
    override fun getSubscriptionSignature():
            Observable<ApiResult<PcoiSubscriptionSignature>> {

        return pcoiSubscriptionService.getSubscriptionSignature()
                .compose(networkErrorHandler.networkChain(true, "PcoiManager::getSignature"))
                .compose(networkLoadingManager.transformer())
                .subscribeOn(Schedulers.io())
    }

    // Unwraps the result, failing with the error description when there is none
    override fun <T : Any> resultMapper(): (ApiResult<T>) -> T = { response: ApiResult<T> ->
        response.result ?: throw IllegalStateException(response.error?.errorDescription)
    }

    /**
     * The user id is read from tokenManager when this method is called, not when the returned
     * Observable is later subscribed.
     */
    override fun getSubscriptionStatus(): Observable<ApiResult<PcoiSubscriptionStatusDto>> {
        return pcoiSubscriptionService.getSubscriptionStatus(tokenManager.getUserId())
                .compose(networkErrorHandler.networkChain(true, "PcoiManager::getSubscriptionSignature"))
                .compose(networkLoadingManager.transformer())
                .subscribeOn(Schedulers.io())
    }
}
