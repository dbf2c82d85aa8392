/*
 * Lists fixed analytics events, each reporting its constructor string through getName. Every
 * constant reports the DEFAULT event type, and getProperties returns null for all of them, so no
 * event carries properties.
 */
package com.allelin.pcoptimum.android.app.managers.analytics

import tn.AnalyticsEvent

enum class AnalyticsEvent2(private val analyticsName: String): AnalyticsEvent {

    APP_INSTALL("app_installs"),
    APP_LAUNCHED("app_launch"),
    ADD_OFFER_TO_MY_LIST("added_to_wishlist"),
    REGISTRATION_COMPLETED("completed_registration"),
    TUTORIAL_COMPLETE("completed_tutorial"),
    FLYER_VIEWED("view_flyer"),
    POINTS_DONATED("dontated_points_success"),
    STORELOCATOR_VIEW("store_locator"),
    GIFT_POINTS("gift_points"),
    CONTACT_US("contact_us");

    override fun getName(): String = analyticsName

    override fun getType(): AnalyticsEvent.EventType = AnalyticsEvent.EventType.DEFAULT

    override fun getProperties(): Map<String, String>? = null

}
