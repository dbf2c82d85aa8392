/*
 * Events the view sends to request loading or reset; all carrying data flag whether the request
 * belongs to a re-enrolment flow.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

sealed class ViewEvent {
    object Start : ViewEvent()
    object Reset : ViewEvent()
    data class BodyUpdated(val isReEnrolment: Boolean) : ViewEvent()
    data class PromoUpdated(val isReEnrolment: Boolean) : ViewEvent()
    data class FetchAccountInfo(val isReEnrolment: Boolean) : ViewEvent()
    data class CarouselUpdated(val isReEnrolment: Boolean) : ViewEvent()
    data class FetchStaticContent(val isReEnrolment: Boolean) : ViewEvent()
}
