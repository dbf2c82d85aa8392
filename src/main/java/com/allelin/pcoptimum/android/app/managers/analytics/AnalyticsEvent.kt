/*
 * Maps each app action to a fixed event name string and reports it as a FACEBOOK-type event with
 * no attributes.
 */
package com.allelin.pcoptimum.android.app.managers.analytics

import eventlog.FacebookEvent

enum class AnalyticsEvent(private val analyticsName: String) : FacebookEvent {
    APP_LAUNCHED("EVENT_NAME_ACTIVATED_APP"),
    ADD_OFFER_TO_MY_LIST("EVENT_NAME_ADDED_TO_WISHLIST"),
    REGISTRATION_COMPLETED("EVENT_NAME_COMPLETED_REGISTRATION"),
    TUTORIAL_COMPLETE("EVENT_NAME_COMPLETED_TUTORIAL"),
    FLYER_VIEWED("view_flyer"),
    POINTS_DONATED("dontated_points_success"),
    STORELOCATOR_VIEW("store_locator"),
    GIFT_POINTS("gift_points"),
    CONTACT_US("contact_us");

    override fun getName(): String = analyticsName

    /**
     * Attributes are always null, so these events carry only a name.
     */
    override fun getAttributes(): MutableMap<String, String>? = null

    override fun getType() = FacebookEvent.Type.FACEBOOK
}
