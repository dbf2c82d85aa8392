package com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics

import android.net.Uri
import ca.allelin.pcid.login.internal.PcidIntent
import com.allelin.pcoptimum.android.app.managers.analytics.OmnitureEventBuilder
import com.allelin.pcoptimum.android.app.model.NotificationSettings
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Category
import commonlib.omniture.TrackerApi
import logging.LogData
import tracking.AnalyticsModel

/**
 * Analytics contract for the app. Implementers must also satisfy TrackerApi. Default argument
 * values declared here apply to every implementation, because a Kotlin override cannot redeclare
 * them.
 */
interface IPcoAnalyticsManager : TrackerApi {

    enum class ShopMyStoreAnalyticsAction {
        HOME_STORE_NAVIGATION_ACTION,
        FLYER_NAVIGATION_ACTION,
        SHOP_PC_EXPRESS_ACTION
    }

    fun trackAdjust()

    /**
     * Returns nothing, so any output can only go into the caller-owned StringBuilder s.
     * appendEvenIfEmpty is false when omitted.
     */
    fun buildEventPair(
        s: StringBuilder,
        key: String,
        value: String,
        appendEvenIfEmpty: Boolean = false
    )

    fun trackActionName(actionName: String)
    fun trackAgreement()
    fun createSubscriptionModel(screenName: String, screenSection: String): AnalyticsModel
    fun trackAddItem()
    fun trackTabSelected(selectedItem: Int)
    fun trackAllow()
    fun trackAction()
    fun trackUri(uri: Uri)
    fun trackArchive()
    fun trackBarcode()
    fun trackPair(trail: String, event: String)
    fun trackBudget()
    fun trackCard()
    fun trackToggle(toggleState: Boolean)
    /**
     * Takes an Int resource id rather than a screen name string. createBuilderForScreen and
     * createBuilderForScreenName cover the string forms.
     */
    fun createBuilderForResource(screenNameResourceId: Int): OmnitureEventBuilder
    fun trackCancel()
    fun trackChange()
    fun trackCollapse()
    fun trackCopy()
    fun trackCreate()
    fun trackDelete()
    fun trackDetail()
    fun trackQuery(query: String)
    fun trackDisplay()
    fun trackDownload()
    fun trackEdit()
    fun trackInteraction(interact_type: String, placement_area: String, interact_id: String)
    /**
     * Being vararg, this may be called with no entries at all. An existing array must be passed
     * with the spread operator, e.g. trackEvents(*items).
     */
    fun trackEvents(vararg logData: LogData)
    fun trackEnable()
    fun trackEvent()
    fun trackExit()
    fun trackExpand()
    fun trackFilter()
    fun trackField()
    fun trackFinish()
    fun createBuilderForScreen(screenName: String, screenSection: String): OmnitureEventBuilder
    fun trackCategoryOffers(
        filter: String,
        result: Int,
        hasNetworkConnection: Boolean,
        optedIn: Boolean,
        authStatus: Boolean,
        categories: List<String>
    )

    fun trackFlyer()
    fun trackFollow()
    fun trackNavigation(
        tabSelected: String,
        category: String,
        tileId: String,
        tilePosition: String,
        tileName: String
    )

    fun trackPageChange(previousPage: Int, selectedPage: Int)
    fun trackForm()
    fun trackForward()
    fun trackGoBack()
    fun trackGetStarted()
    /**
     * screenName, previousScreenName and event accept null, but storeNumber does not, so callers
     * must always supply a store number.
     */
    fun trackProductView(
        screenName: String?,
        previousScreenName: String?,
        event: String?,
        storeNumber: String,
        enableAdditionalTracking: Boolean
    )

    fun trackGroup()
    fun trackStoreCategories(categories: List<Category>)
    fun trackGuest()
    fun trackHome()
    fun trackStamp(stamp: String)
    fun trackHide()
    fun trackRemove(isSuccess: Boolean, msg: String)
    fun trackRating(stars: Int)
    fun trackSelect(next_page: String, auth_status: String)
    fun trackImage()
    fun trackImpression()
    fun trackInsider()
    fun trackSettings(enabled: Boolean)
    fun trackJoin()
    fun trackUpdate(flyer_type: String)
    fun trackLength()
    fun trackLoad()
    fun trackLink()
    fun trackLater()
    fun trackLock()
    fun trackLogin()
    fun trackLocation()
    fun trackMarker()
    fun trackMerge()
    fun trackMode()
    fun createActionEventBuilder(screenName: String, actionName: String): OmnitureEventBuilder
    fun trackMove()
    fun trackMore()
    fun trackNotificationSettings(settings: NotificationSettings, enabled: Boolean)
    fun trackNumber()
    fun trackOffer()
    fun trackOrder()
    fun trackQuit()
    fun trackAppear(layout: String)
    fun trackBadge(
        recommendationsCount: Int,
        basketCount: Int,
        keepsCount: Int,
        eventCount: Int
    )

    fun trackRecord()
    fun trackScan()
    fun trackAmount(
        category: String,
        fileName: String,
        currency: String,
        currencySymbol: String
    )

    fun trackSession()
    fun trackShare()
    fun trackShop()
    fun trackSkip()
    fun trackSort()
    fun trackStatus()
    fun trackStore()
    fun trackSync()
    fun trackTrack()
    fun trackUpload()
    fun trackVisit()
    fun trackVote()
    fun trackWelcome()
    fun trackWin()
    fun trackWait()
    fun trackWebsite()
    fun trackZone()
    fun trackZeroState()
    fun trackYes()
    fun trackYearly()
    fun trackScroll()
    fun trackExpandCart()
    fun trackPlaceholder(source: String)
    fun trackCollapseCart()
    /**
     * Like buildEventPair, this returns nothing and works through the caller's StringBuilder.
     */
    fun appendEvents(builder: StringBuilder)
    fun trackAlert(ctaName: String)
    fun trackAddCoupon()
    fun trackFulfillCoupon()
    fun trackAccess()
    fun trackBack()
    fun createBuilderForScreenName(screenName: String): OmnitureEventBuilder
    fun trackBanner()
    fun trackBrowse()
    fun trackBulk()
    fun trackBeforeLogin()

    fun trackLoginIntent(
        activePcidIntentText: PcidIntent,
        currentActionText: PcidIntent)

    fun trackAfterLogin()
    fun trackSessionState()
    fun trackFullState(
        isLoading: Boolean,
        hasContent: Boolean,
        refreshing: Boolean,
        loadingMore: Boolean,
        isCached: Boolean,
        version: String,
        source: String
    )

    fun trackBannerClick()
    fun trackUnlock()
    fun trackUser()
    fun trackTotal()
    fun trackRollback(authStatus: String, failure: String)
    fun trackTheme()
    fun trackText()
    fun trackTerm()
    fun trackTask()
    fun createActionBuilder(screenName: String, actionName: String): OmnitureEventBuilder
    fun trackEnd()
    fun trackValue()
    fun trackVideo()
    fun trackWallet()
    fun trackSectionCollapse(category: String)
    /**
     * inputName is nullable, so callers may pass null directly instead of an empty sequence.
     */
    fun trackTextInput(inputName: CharSequence?)
    fun trackWarning()
    fun trackWeek()
    fun trackWidget()
    fun trackQueuedAction(position: Int)
    fun trackWorkflow()
    fun trackSectionExpand(category: String)
    fun trackZoom()
    fun trackOptIn()
    fun trackProfileScan(authStatus: String)
    fun trackOptOut()
    fun trackRetrieve()
    fun trackReveal()
    fun trackPresent(
        enabled: Boolean,
        checked: Boolean,
        completed: Boolean,
        skipped: Boolean,
        waiting: Boolean,
        reason: String,
        visible: Boolean,
        active: Boolean
    )

    fun trackRoute()
    fun trackNextState(pageNumber: Int)
    fun trackRefresh()
    /**
     * T has no upper bound, so any value, including null, is accepted here.
     */
    fun <T> trackPayload(logData: T)
    fun trackRender()
    fun trackReplace()
    fun trackRedeem()
    fun trackReminder()

    /**
     * eventState is "1" when the caller omits it. The event comes back as a String instead of
     * being sent.
     */
    fun buildBaseEvent(
        sku: String,
        event: String,
        eventState: String = "1"
    ): String

    fun trackReply()
    fun trackReport()
    fun trackLoginSuccess(authStatus: String)
    fun trackReset()
    fun trackHelpPage(helpPageText: String)
    fun trackHelp(timeout: String)
    fun trackResult()
    fun trackRetry()
    fun trackReturn()

    fun encodeData(data: String): String

    fun trackReview()
    fun createModelForAction(screenName: String, actionName: String): AnalyticsModel
    fun trackLoadFailed(errorType: String)
    fun trackRule()
    fun trackSubmit(success: Boolean)
    fun trackSearch()
    fun trackSeen()
    fun trackSend()

    // landing, forced upgrade and onboarding success screens, as OmnitureAnalyticsManager implements them (onboarding)
    fun trackSigninCta(index: Int)
    fun trackRegisterCta(index: Int)
    fun trackHomeCarouselClick(index: Int)
    fun trackAppUpdateRequiredView()
    fun trackAppUpdateRequiredPlayStoreTap()
    fun trackActivateCardSuccess()
    fun trackConversionLinkPcfSuccess()
}
