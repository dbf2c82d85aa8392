/*
 * Lists the five visual styles a quest progress mark can take.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.vo

@Suppress("unused")
enum class QuestOfferProgressMarkStyle {
    ACTIVE_CURRENT,
    ACTIVE_UPCOMING,
    EARNED,
    EXPIRED,
    UNEARNABLE
}
