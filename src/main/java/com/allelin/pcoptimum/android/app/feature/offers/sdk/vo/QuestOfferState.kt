/*
 * Enumerates the six states a quest offer can be classified into.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.vo

@Suppress("unused")
enum class QuestOfferState {
    ACTIVE,
    UPCOMING,
    EARNED,
    EXPIRED,
    UNEARNABLE,
    NOT_APPLICABLE
}
