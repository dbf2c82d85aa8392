/*
 * Load result: message string resource, style code, follow-up action, and success and failure
 * counts.
 */
package com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases

data class LoadOfferToWalletVo(
    val message: Int,
    val messageStyleType: Int,
    val actionType: ActionType,
    val successfulOffersCount : Int,
    val failedOffersCount: Int
)
