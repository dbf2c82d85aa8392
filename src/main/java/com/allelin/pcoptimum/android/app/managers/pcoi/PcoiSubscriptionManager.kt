/*
 * Contract for subscription calls: create, status, signature, preview and promo-code validation
 * each emit an ApiResult. resultMapper supplies a function that unwraps those results into plain
 * values for use in a map step.
 */
package com.allelin.pcoptimum.android.app.managers.pcoi

import ca.ld.pco.core.sdk.network.common.ApiResult
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiCreateSubscriptionResponse
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiPromoCodeDto
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionPostRequestBody
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionPreviewPostResponse
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionSignature
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionStatusDto
import rx.Observable

interface PcoiSubscriptionManager {
    fun createSubscription(body: PcoiSubscriptionPostRequestBody): Observable<ApiResult<PcoiCreateSubscriptionResponse>>
    fun getSubscriptionStatus(): Observable<ApiResult<PcoiSubscriptionStatusDto>>
    fun getSubscriptionSignature(): Observable<ApiResult<PcoiSubscriptionSignature>>
    fun previewSubscription(body: PcoiSubscriptionPostRequestBody): Observable<ApiResult<PcoiSubscriptionPreviewPostResponse>>
    fun validatePromoCode(promoCode: String): Observable<ApiResult<PcoiPromoCodeDto>>
    /**
     * T is bounded by Any, so the returned function's result type is non-null and the mapper
     * cannot return null. What it does with a failed result is left to the implementation.
     */
    fun <T : Any> resultMapper(): (ApiResult<T>) -> T
}
