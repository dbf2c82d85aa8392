/*
 * Retrofit interface for the loyalty subscription, account and promo-code calls. Each call returns
 * an RxJava 1 Observable that performs the HTTP request when subscribed. Several calls key on a
 * pcid path segment. The preview and create calls take the same request body, so a caller can see
 * the preview result before creating the subscription.
 */
package com.allelin.pcoptimum.android.app.api.pcoi

import com.allelin.pcoptimum.android.app.model.pcoi.PcoiCreateSubscriptionResponse
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiPromoCodeDto
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionPostRequestBody
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionPreviewPostResponse
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionSignature
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionStatusDto
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiUpdateAccountBody
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiUpdateAccountResponse
import com.allelin.pcoptimum.android.app.model.pcoi.account.LoyaltyReport
import com.allelin.pcoptimum.android.app.model.pcoi.account.PcoiAccount
import rx.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path

interface PcoiSubscriptionService {

  /**
   * Retrofit substitutes the given id into {pcid} and URL-encodes it.
   */
  @GET("loyalty/subscription-api/v1/subscriptionStatus/{pcid}")
  fun getSubscriptionStatus(@Path("pcid") pcId: String): Observable<PcoiSubscriptionStatusDto>

  /**
   * Takes no arguments, so the request does not vary with any member id.
   */
  @GET("loyalty/subscription-api/v1/signature")
  fun getSubscriptionSignature(): Observable<PcoiSubscriptionSignature>

  /**
   * Declares the JSON content type explicitly; the configured converter serializes the body.
   */
  @Headers("Content-Type: application/json")
  @POST("loyalty/subscription-api/v1/subscription")
  fun createSubscription(
    @Body pcoiSubscriptionPostRequestBody: PcoiSubscriptionPostRequestBody
  ): Observable<PcoiCreateSubscriptionResponse>

  /**
   * Posts the same body type as createSubscription, so one built request can be previewed and then
   * submitted.
   */
  @Headers("Content-Type: application/json")
  @POST("loyalty/subscription-api/v1/subscriptionPreview")
  fun previewSubscription(
    @Body pcoiSubscriptionPostRequestBody: PcoiSubscriptionPostRequestBody
  ): Observable<PcoiSubscriptionPreviewPostResponse>

  /**
   * The dashboard and account reads share the account-api path. The dashboard adds a suffix and
   * maps the response to LoyaltyReport instead of PcoiAccount.
   */
  @GET("loyalty/account-api/v1/account/{pcid}/dashboard")
  fun getLoyaltyDashboard(@Path("pcid") pcId: String): Observable<LoyaltyReport>

  @GET("loyalty/account-api/v1/account/{pcid}")
  fun getAccount(@Path("pcid") pcId: String): Observable<PcoiAccount>

  /**
   * The promo code goes in the path, so Retrofit percent-encodes characters such as slashes rather
   * than splitting them into extra segments.
   */
  @GET("loyalty/promocode-api/v1/promocode/{promoCode}")
  fun getPromoCode(@Path("promoCode") promoCode: String): Observable<PcoiPromoCodeDto>

  /**
   * Carries no path id, so which account is updated depends on the body or the request context.
   */
  @PUT("loyalty/account-api/v1/account")
  fun updateAccount(@Body pcoiUpdateAccountBody: PcoiUpdateAccountBody): Observable<PcoiUpdateAccountResponse>

}
