/*
 * Lists the content states: three with no payload, updates carrying promo, body, maintenance-page
 * or carousel data, and the outcome of a static content fetch.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

sealed class PcoiContentState {
    object Loading : PcoiContentState()
    object Idle : PcoiContentState()
    object Dismissed : PcoiContentState()
    data class PromoUpdated(val title: String?, val description: String?, val showPromo: Boolean) :
        PcoiContentState()

    data class BodyUpdated(val title: String, val description: String, val ctaText: String) :
        PcoiContentState()

    /**
     * Title and description default to empty strings but may also be null.
     */
    data class MaintenancePageUpdated(val title: String? = "", val description: String? = "") :
        PcoiContentState()

    data class CarouselUpdated(val data: List<PcoiValueProps>) : PcoiContentState()
    data class FetchStaticContent(val fetchSuccessful: Boolean) : PcoiContentState()

}
