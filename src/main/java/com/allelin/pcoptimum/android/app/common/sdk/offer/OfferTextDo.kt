/*
 * Domain offer-text model with every field nullable, so a missing qualification part, threshold or
 * product text stays null.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

data class OfferTextDo(
    val qualificationTextPart1: String?,
    val qualificationThreshold: Int?,
    val qualificationThresholdUnits: QualificationThresholdUnits?,
    val qualificationTextPart2: String?,
    val productText: String?,
){
    /**
     * Typed counterpart of the free-form qualificationThresholdUnits string held by OfferTextDto
     * and OfferTextRealm.
     */
    enum class QualificationThresholdUnits{
        DOLLARS, POINTS, UNITS
    }
}
