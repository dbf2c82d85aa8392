/*
 * Assembles one analytics tracking event as a string-keyed map plus an optional name and log type,
 * and hands them out through the TrackingEvent getters. Construction seeds the map with a fixed
 * set of keys holding empty strings, then stamps the current time. Each setter writes one key or
 * field and returns the same instance, so calls chain, and a later write to a key replaces an
 * earlier one. Helpers such as setPurchaseEvent, setEventFields, create and
 * buildSubscriptionConversion just run several setters in a row. getData hands out the live map,
 * so writes made after it is read still show through.
 */
package com.allelin.pcoptimum.android.app.managers.analytics

import app.analytics4.AnalyticsLogData
import app.rx.hasContent
import ca.ld.pco.core.sdk.common.OfferState
import com.sap.mdc.loblaw.nativ.R
import commonlib.omniture.TrackingEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OmnitureEventBuilder : TrackingEvent {

    /**
     * Keyed by the tracking variable names. Values are nullable, so most setters given null store
     * a null entry that replaces the seeded empty string instead of removing the key. setPcid,
     * setAdobeVisitorId and setCustomerWalletId are the exceptions: they skip null.
     */
    private val eventMap = createDefaultMap()

    /**
     * Kept outside eventMap and returned by getName; stays null unless setName is called.
     */
    private var trackingName: String? = null

    /**
     * Returned by getType; stays null unless setType is called, so code reading it must handle
     * null.
     */
    private var logType: AnalyticsLogData.Companion.LogType? = null

    // every new event is stamped with its creation time
    init {
        // This block runs after the property initializers above because Kotlin runs them in
        // textual order. Moving it above the eventMap declaration would call setUtcTimestamp while
        // eventMap is still null.
        setUtcTimestamp()
    }

    /**
     * Seeds each listed key with an empty string, so getData reports these keys even when no
     * setter touched them. Keys not seeded here, such as ld.eventName, &&products or global.pcid,
     * appear only once their setter runs.
     */
    private fun createDefaultMap(): HashMap<String, String?> {
        val map = hashMapOf<String, String?>()

        map["global.trackstate"] = ""
        map["global.trackaction"] = ""
        map["global.screenname"] = ""
        map["global.screensection"] = ""
        map["global.language"] = ""
        map["global.loginstatus"] = ""
        map["global.customerwalletid"] = ""
        map["global.user-status"] = ""
        map["global.activitystatus"] = ""
        map["global.activatecard"] = ""
        map["global.claimpcplus"] = ""
        map["global.claimoptimum"] = ""
        map["global.transferoptimum"] = ""
        map["global.linkpcf"] = ""
        map["global.setuphousehold"] = ""
        map["global.completeprofile"] = ""
        map["global.adobevisitorid"] = ""
        // This is a placeholder only: the init block overwrites it with the creation time before
        // the constructor returns.
        map["global.utctimestamp"] = ""
        map["action.start"] = ""
        map["action.name"] = ""
        map["action.success"] = ""
        map["action.failure"] = ""
        map["action.errors"] = ""
        map["recognized"] = ""
        map["number-pco-cards"] = ""
        map["number-pcf-cards"] = ""
        map["number-devices"] = ""
        map["number-household-cards"] = ""
        map["linked-phone"] = ""
        map["members"] = ""
        map["pending-members"] = ""
        map["notifications.push-notifications"] = ""
        map["notifications.email-updates"] = ""
        map["notifications.receive-customer-survey"] = ""
        map["notifications.electronic-communications"] = ""
        map["contactus.topic"] = ""
        map["contactus.responserequired"] = ""
        map["contactus.preference"] = ""
        map["flyers-search-terms"] = ""
        map["flyers-search-results"] = ""
        map["flyers-search-success"] = ""
        map["flyers-search-failure"] = ""
        map["flyer-product"] = ""
        map["flyer-product-view"] = ""
        map["new"] = ""
        map["expiring"] = ""
        map["storelocator.searchfailure"] = ""
        map["storelocator.searchsuccess"] = ""
        map["storelocator.searchterms"] = ""
        map["storelocator.searchresultnumber"] = ""
        return map
    }

    /**
     * The promo code, promo code type and purchase id keys are also written by setPurchaseEvent
     * and buildSubscriptionConversion.
     */
    fun setPromoCodeType(promoCodeType: String): OmnitureEventBuilder = apply {
        eventMap["promoCodeType"] = promoCodeType
    }

    fun setPurchaseId(purchaseId: String): OmnitureEventBuilder = apply {
        eventMap["purchaseId"] = purchaseId
    }

    fun setPromoCode(promoCode: String): OmnitureEventBuilder = apply {
        eventMap["promoCode"] = promoCode
    }

    fun setErrorValue(errorValue: String): OmnitureEventBuilder = apply {
        eventMap["errorValue"] = errorValue
    }

    /**
     * Sets the value returned by getName rather than a map entry; passing null clears it.
     */
    fun setName(name: String?): OmnitureEventBuilder = apply {
        trackingName = name
    }

    fun setDigitalId(hashedEmail: String): OmnitureEventBuilder = apply {
        eventMap["global.digitalid"] = hashedEmail
    }

    fun setTrackState(trackState: String?): OmnitureEventBuilder = apply {
        eventMap["global.trackstate"] = trackState
    }

    fun setTrackAction(trackAction: String?): OmnitureEventBuilder = apply {
        eventMap["global.trackaction"] = trackAction
    }

    fun setType(logType: AnalyticsLogData.Companion.LogType): OmnitureEventBuilder = apply {
        this.logType = logType
    }

    fun setRefineCriteria(filter: String?): OmnitureEventBuilder = apply {
        eventMap["flyers.search.refinecriteria"] = filter
    }

    /**
     * Also rewrites global.screensection from the part of the name before the first pipe, so a
     * section set earlier is overwritten. For example, "offers|feed" gives the section "offers",
     * and a name without a pipe gives an empty section. Call setScreenSection after this one to
     * keep a custom section.
     */
    fun setScreenName(screenName: String?): OmnitureEventBuilder = apply {
        eventMap["global.screenname"] = screenName

        setScreenSectionFromName(screenName)
    }

    /**
     * Unlike setScreenName, this does not derive the section from the name; the given section is
     * written as is.
     */
    fun setScreenNameAndSection(screenName: String, screenSection: String): OmnitureEventBuilder {
        eventMap["global.screenname"] = screenName
        return setScreenSection(screenSection)
    }

    /**
     * Writes the section only. Calling setScreenName afterwards replaces this section with one
     * derived from the name.
     */
    fun setScreenSection(screenSection: String): OmnitureEventBuilder = apply {
        eventMap["global.screensection"] = screenSection
    }

    fun setMTileId(mTileId: String?): OmnitureEventBuilder = apply {
        eventMap["mtileid"] = mTileId
    }

    fun setAutoPlay(autoPlayPreference: String): OmnitureEventBuilder = apply {
        eventMap["global.autoplay"] = autoPlayPreference
    }

    fun setNotificationModal(isNotificationModal: String?): OmnitureEventBuilder = apply {
        eventMap["notification.modal"] = isNotificationModal
    }

    fun setNotificationReminder(isNotificationReminder: String?): OmnitureEventBuilder = apply {
        eventMap["notification.reminder"] = isNotificationReminder
    }

    fun setNotificationCta(cta: String?): OmnitureEventBuilder = apply {
        eventMap["notification.cta"] = cta
    }

    fun setNotificationInformation(isNotificationInformational: String?): OmnitureEventBuilder = apply {
        eventMap["notification.information"] = isNotificationInformational
    }

    fun setNotificationFailure(isNotificationFailure: String?): OmnitureEventBuilder = apply {
        eventMap["notification.failure"] = isNotificationFailure
    }

    fun setNotificationError(isNotificationError: String?): OmnitureEventBuilder = apply {
        eventMap["notification.error"] = isNotificationError
    }

    fun setNotificationSuccess(isNotificationSuccess: String?): OmnitureEventBuilder = apply {
        eventMap["notification.success"] = isNotificationSuccess
    }

    fun setNotificationType(isNotificationType: String?): OmnitureEventBuilder = apply {
        eventMap["notification.type"] = isNotificationType
    }

    fun setNotificationMessage(notificationMessage: String?): OmnitureEventBuilder = apply {
        eventMap["notification.message"] = notificationMessage
    }

    fun setEarnPointsOnly(isEarnOnly: String?): OmnitureEventBuilder = apply {
        eventMap["earnpointsonly"] = isEarnOnly
    }

    fun setHomeSearch(isHomeSearch: String?): OmnitureEventBuilder = apply {
        eventMap["homestore.search"] = isHomeSearch
    }

    fun setToDoList(toDoList: String?): OmnitureEventBuilder = apply {
        eventMap["global.todolist"] = toDoList
    }

    fun setAccountType(accountType: String?): OmnitureEventBuilder = apply {
        eventMap["accounttype"] = accountType
    }

    fun setNumberOfMembersInvited(numberOfMembersInvited: String?): OmnitureEventBuilder = apply {
        eventMap["noofmembersinvited"] = numberOfMembersInvited
    }

    fun setPcFinancialMembership(insiderStatus: String?): OmnitureEventBuilder = apply {
        eventMap["global.pcFinancialMembership"] = insiderStatus
    }

    fun setPcEverydayBanking(pcEveryDayBankingMembershipStatus: String): OmnitureEventBuilder  = apply {
        eventMap["global.pcEverydayBanking"] = pcEveryDayBankingMembershipStatus
    }

    /**
     * A null pcid is ignored and any earlier value is kept. Since global.pcid is not seeded, the
     * key stays absent if it is never set.
     */
    fun setPcid(pcid: String?): OmnitureEventBuilder = apply {
        pcid?.let {
            eventMap["global.pcid"] = pcid
        }
    }

    fun setLocationShareStatus(locationShareStatus: String): OmnitureEventBuilder = apply {
        eventMap["global.locationshare"] = locationShareStatus
    }

    fun setInsiderStatus(insiderStatus: String?): OmnitureEventBuilder = apply {
        eventMap["global.pcInsidersMembership"] = insiderStatus
    }

    fun setEmailSmsOptIn(emailSmsOptIn: String): OmnitureEventBuilder = apply {
        eventMap["global.emailsmsoptin"] = emailSmsOptIn
    }

    fun setEnableLocation(authorized: String?): OmnitureEventBuilder = apply {
        eventMap["enable.location"] = authorized
    }

    fun setPushOptIn(isPushOptIn: String): OmnitureEventBuilder = apply {
        eventMap["global.pnoptin"] = isPushOptIn
    }

    fun setEventName(eventName: String): OmnitureEventBuilder = apply {
        eventMap["ld.eventName"] = eventName
    }

    fun setEventLocation(eventLocation: String): OmnitureEventBuilder = apply {
        eventMap["ld.eventLocation"] = eventLocation
    }

    fun setEventComponent(eventComponent: String): OmnitureEventBuilder = apply {
        eventMap["eventComponent"] = eventComponent
    }

    fun setEventDetail(eventDetail: String): OmnitureEventBuilder = apply {
        eventMap["ld.eventDetail"] = eventDetail
    }

    fun setEventResult(eventResult: String): OmnitureEventBuilder = apply {
        eventMap["ld.eventResult"] = eventResult
    }

    /**
     * A null id is ignored, which leaves the seeded empty string or an earlier id in place.
     */
    fun setAdobeVisitorId(adobeVisitorId: String?): OmnitureEventBuilder = apply {
        adobeVisitorId?.let {
            eventMap["global.adobevisitorid"] = adobeVisitorId
        }
    }

    /**
     * Formats the current moment in the device's default time zone with its offset appended. A
     * fresh SimpleDateFormat is built on each call because that class keeps mutable state and is
     * not safe to share across threads. Calling this again restamps the event.
     */
    fun setUtcTimestamp(): OmnitureEventBuilder = apply {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())
        eventMap["global.utctimestamp"] = sdf.format(Date())
    }

    /**
     * Null is ignored here, as in setPcid and setAdobeVisitorId, so the seeded or earlier value
     * stays.
     */
    fun setCustomerWalletId(customerWalletId: String?): OmnitureEventBuilder = apply {
        customerWalletId?.let {
            eventMap["global.customerwalletid"] = customerWalletId
        }
    }

    fun setUserStatus(userStatus: String?): OmnitureEventBuilder = apply {
        eventMap["global.user-status"] = userStatus
    }

    fun setEventTarget(eventTarget: String): OmnitureEventBuilder = apply {
        eventMap["eventTarget"] = eventTarget
    }

    fun setFlyerStore(flyerStore: String?): OmnitureEventBuilder = apply {
        eventMap["flyers-store"] = flyerStore
    }

    fun setPercentageOfPointsDonated(percentageOfPointsDonated: String): OmnitureEventBuilder = apply {
        eventMap["percentageOfPointsDonated"] = percentageOfPointsDonated
    }

    fun setNumberOfPointsDonated(numberOfPointsDonated: String): OmnitureEventBuilder = apply {
        eventMap["numberOfPointsDonated"] = numberOfPointsDonated
    }

    fun setAppAction(appAction: String?): OmnitureEventBuilder = apply {
        eventMap["a.action"] = appAction
    }

    fun setLoginStatus(loginStatus: String?): OmnitureEventBuilder = apply {
        eventMap["global.loginstatus"] = loginStatus
    }

    fun setEvents(events: String): OmnitureEventBuilder = apply {
        eventMap["&&events"] = events
    }

    fun setStoreId(storeId: String?): OmnitureEventBuilder = apply {
        eventMap["storelocator.storid"] = storeId
    }

    fun setNumberPcoCards(numberPcoCards: String?): OmnitureEventBuilder = apply {
        eventMap["number-pco-cards"] = numberPcoCards
    }

    fun setLang(language: String?): OmnitureEventBuilder = apply {
        eventMap["global.language"] = language
    }

    fun setFlyerProduct(flyerProduct: String?): OmnitureEventBuilder = apply {
        eventMap["flyer-product"] = flyerProduct
    }

    fun setFlyerProductView(flyerProductView: String?): OmnitureEventBuilder = apply {
        eventMap["flyer-product-view"] = flyerProductView
    }

    fun setFlyersSearchTerms(flyersSearchTerms: String?): OmnitureEventBuilder = apply {
        eventMap["flyers-search-terms"] = flyersSearchTerms
    }

    fun setFlyersSearchFailure(flyersSearchFailure: String?): OmnitureEventBuilder = apply {
        eventMap["flyers-search-failure"] = flyersSearchFailure
    }

    fun setFlyersSearchSuccess(flyersSearchSuccess: String?): OmnitureEventBuilder = apply {
        eventMap["flyers-search-success"] = flyersSearchSuccess
    }

    fun setFlyersSearchResults(flyersSearchResults: String?): OmnitureEventBuilder = apply {
        eventMap["flyers-search-results"] = flyersSearchResults
    }

    fun setActionFailure(actionFailure: String?): OmnitureEventBuilder = apply {
        eventMap["action.failure"] = actionFailure
    }

    fun setActionSuccess(actionSuccess: String?): OmnitureEventBuilder = apply {
        eventMap["action.success"] = actionSuccess
    }

    fun setActionName(actionName: String?): OmnitureEventBuilder = apply {
        eventMap["action.name"] = actionName
    }

    fun setActionErrors(actionErrors: String?): OmnitureEventBuilder = apply {
        eventMap["action.errors"] = actionErrors
    }

    fun setActionStart(actionStart: String?): OmnitureEventBuilder = apply {
        eventMap["action.start"] = actionStart
    }

    fun setNumberHouseholdCards(numberHouseholdCards: String?): OmnitureEventBuilder = apply {
        eventMap["number-household-cards"] = numberHouseholdCards
    }

    fun setNumberDevices(numberDevices: String?): OmnitureEventBuilder = apply {
        eventMap["number-devices"] = numberDevices
    }

    fun setNumberPcfCards(numberPcfCards: String?): OmnitureEventBuilder = apply {
        eventMap["number-pcf-cards"] = numberPcfCards
    }

    fun setPendingMembers(pendingMembers: String?): OmnitureEventBuilder = apply {
        eventMap["pending-members"] = pendingMembers
    }

    fun setMembers(members: String?): OmnitureEventBuilder = apply {
        eventMap["members"] = members
    }

    fun setMarketingSegments(marketingSegments: String?): OmnitureEventBuilder = apply {
        eventMap["global.marketingsegments"] = marketingSegments
    }

    /**
     * Fills the fields of a purchase interaction. eventDetail and promoCode have no default, so
     * each call must supply them. promoCodeType and purchaseId are written only when hasContent()
     * holds for them; otherwise any value set earlier stays.
     */
    fun setPurchaseEvent(events: String, eventName: String = "interactions", eventLocation: String = "pcoi-subscription", eventDetail: String, eventResult: String = "click", promoCode: String, promoCodeType: String = "", purchaseId: String = ""): OmnitureEventBuilder = apply {
        setEvents(events)
        setEventName(eventName)
        setEventLocation(eventLocation)
        setEventDetail(eventDetail)
        setEventResult(eventResult)
        setPromoCode(promoCode)
        if (promoCodeType.hasContent()) setPromoCodeType(promoCodeType)
        if (purchaseId.hasContent()) setPurchaseId(purchaseId)
    }

    fun setPushNotifications(enabled: String?): OmnitureEventBuilder = apply {
        eventMap["notifications.push-notifications"] = enabled
    }

    fun setEmailUpdates(enabled: String?): OmnitureEventBuilder = apply {
        eventMap["notifications.email-updates"] = enabled
    }

    fun setReceiveCustomerSurvey(enabled: String?): OmnitureEventBuilder = apply {
        eventMap["notifications.receive-customer-survey"] = enabled
    }

    fun setElectronicCommunications(enabled: String?): OmnitureEventBuilder = apply {
        eventMap["notifications.electronic-communications"] = enabled
    }

    /**
     * Returns the builder's own map, not a copy. Callers that change it change this event, and
     * later setter calls show up in a map already handed out.
     */
    override fun getData(): HashMap<String, String?> {
        return eventMap
    }

    override fun getName(): String? {
        return trackingName
    }

    override fun getType(): AnalyticsLogData.Companion.LogType? {
        return logType
    }

    /**
     * Writes a conversion event with a fixed name, location and detail. Unlike setPurchaseEvent,
     * it writes promoCodeType and purchaseId every time, empty strings included. Its return type
     * is TrackingEvent, so chaining more builder setters after it needs a cast.
     */
    fun buildSubscriptionConversion(
            events: String,
            eventResult: String,
            products: String,
            purchaseId: String,
            promoCode: String,
            promoCodeType: String
    ): TrackingEvent {
        setEvents(events)
        setEventName("conversions")
        setEventLocation("pcoi-subscription")
        setEventDetail("subscribe-now")
        setEventResult(eventResult)
        setProducts(products)
        setPurchaseId(purchaseId)
        setPromoCode(promoCode)
        setPromoCodeType(promoCodeType)
        return this
    }

    fun setProducts(products: String): OmnitureEventBuilder = apply {
        eventMap["&&products"] = products
    }

    /**
     * Writes the four ld.* event keys in one call. Only eventDetail lacks a default, so a call
     * giving just eventDetail records name interactions, location shopping-list and result
     * success.
     */
    fun setEventFields(eventName: String = "interactions", eventLocation: String = "shopping-list", eventDetail: String, eventResult: String = "success"): OmnitureEventBuilder = apply {
        setEventName(eventName)
        setEventLocation(eventLocation)
        setEventDetail(eventDetail)
        setEventResult(eventResult)
    }

    /**
     * A null products, events, screenSection or appAction leaves any earlier value in place, while
     * the four ld.* keys are always overwritten.
     */
    fun create(
            products: String? = null,
            events: String? = null,
            eventName: String = "offers",
            eventLocation: String = "feed",
            eventDetail: String,
            eventResult: String,
            screenSection: String? = null,
            appAction: String? = null): OmnitureEventBuilder = apply {
        // For example, create(eventDetail = "clip", eventResult = "success") writes ld.eventName
        // "offers" and ld.eventLocation "feed", and leaves products, events, section and action
        // untouched.
        products?.let { setProducts(it) }
        events?.let { setEvents(it) }
        setEventName(eventName)
        setEventLocation(eventLocation)
        setEventDetail(eventDetail)
        setEventResult(eventResult)
        screenSection?.let { setScreenSection(it) }
        appAction?.let { setAppAction(it) }
    }

    /**
     * Takes the text before the first pipe as the section. For "offers|feed|detail", indexOf gives
     * 6 and the section becomes "offers". A leading pipe gives an empty section, and a null name
     * or one with no pipe also writes an empty string, overwriting any earlier section.
     */
    private fun setScreenSectionFromName(screenName: String?) {
        // Check for |* and map to screen section
        var screenSection = ""
        // A null name falls back to -1, the same value indexOf returns when no pipe is found, so
        // the check below treats both cases alike.
        val index = screenName?.indexOf("|") ?: -1

        if (screenName != null && index > -1) {
            screenSection = screenName.substring(0, index)
        }
        eventMap["global.screensection"] = screenSection
    }

    companion object {
        // this will get the correct string resource for the given offer state
        fun getStatusStringRes(sitRepStatus: OfferState?): Int {
            // Starts from the unknown resource. That resource is returned for a null state and for
            // any OfferState other than the three matched below.
            var statusResId = R.string.omniture_constants_unknown
            if (sitRepStatus == null) {
                return statusResId
            } else {
                when (sitRepStatus) {
                    OfferState.COMPLETE -> statusResId = R.string.omniture_constants_action_completed
                    OfferState.AVAILABLE -> statusResId = R.string.omniture_constants_action_not_completed
                    OfferState.ACKNOWLEDGED -> statusResId = R.string.omniture_constants_action_na
                    else -> {
                    }
                }
            }

            return statusResId
        }
    }

    /**
     * put does the same as the indexing assignment used by the other setters, and a null value is
     * stored as a null entry.
     */
    fun setNotificationClicked(notificationClicked: String?): OmnitureEventBuilder = apply {
        eventMap.put("notification.click", notificationClicked)
    }
}
