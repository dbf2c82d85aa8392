/*
 * Follow-up action in a load result: VIEW_OFFERS after classified responses, RETRY on errors.
 */
package com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases

enum class ActionType {
    VIEW_OFFERS,
    RETRY
}
