/*
 * Wraps one QuestOfferProgressMarkStyle as the display value of a progress mark.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.vo

data class QuestOfferProgressMarkVo(val style: QuestOfferProgressMarkStyle)
