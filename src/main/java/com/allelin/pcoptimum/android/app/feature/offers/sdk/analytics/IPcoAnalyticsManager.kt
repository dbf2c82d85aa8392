package com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics

import android.net.Uri
import app.analytics4.AnalyticsLogData
import ca.allelin.pcid.login.internal.PcidIntent
import com.allelin.pcoptimum.android.app.managers.analytics.OmnitureEventBuilder
import com.allelin.pcoptimum.android.app.model.NotificationSettings
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Category
import commonlib.omniture.TrackerApi
import eventlog.FacebookEvent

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
    /**
     * eventState is "1" when the caller omits it. The event comes back as a String instead of
     * being sent.
     */
    fun buildBaseEvent(
        sku: String,
        event: String,
        eventState: String = "1"
    ): String
    fun <T> dispatch(logData: T)

    /**
     * Sends a built event: an OmnitureEventBuilder or an AnalyticsLogData through dispatch, a
     * FacebookEvent through logEvents.
     */
    fun <T> trackEvent(event: T)

    fun logEvents(vararg logData: FacebookEvent)
    fun trackSigninCta(index: Int)
    fun trackRegisterCta(index: Int)
    fun trackHomeCarouselClick(index: Int)
    fun trackFeatureHighlight(title: String)
    fun trackConvergenceTileClick(mTileId: String)
    fun trackOffersTileWebsiteLoaded(mTileId: String)
    fun trackTransactionsSelected()
    fun trackCategorySelected(category: String)
    fun trackLoadMore(category: String)
    fun trackTransactionDetail()
    fun trackPointsTransaction()
    fun trackTermsAndConditionsPage()
    fun trackNotificationSettingsPage()
    fun trackAccessibilityPage()
    fun trackFaqPage()
    fun trackPrivacyPolicyPage()
    fun trackFaqPage()
    fun trackNotificationSettingsSuccess(settings: NotificationSettings, isPromotions: Boolean)
    fun trackEnrollConfirmation()
    fun trackSignOut()
    fun trackLoginConfirmation()
    fun createPageViewEvent(screenName: String): OmnitureEventBuilder
    fun createPageViewEventFromRes(screenNameResourceId: Int): OmnitureEventBuilder
    fun createInteractionEvent(screenName: String, actionName: String): OmnitureEventBuilder
    fun createActionEvent(screenName: String, actionName: String): OmnitureEventBuilder
    fun createActionOnlyLog(screenName: String, actionName: String): AnalyticsLogData
    fun createSectionScreenLog(screenName: String, screenSection: String): OmnitureEventBuilder
    fun createPageData(screenName: String, screenSection: String): AnalyticsLogData
    fun trackManagePcOptimumCardsViewed()
    fun trackRenteDorPage()
    fun trackTransferredAccounts()
    fun trackActionSheet()
    fun trackCardNicknameSaved()
    fun trackCardNicknameSaveFailed()
    fun trackRenteDorEdit()
    fun trackPcOptimumCardsEditDone(didTouchIdChange: Boolean)
    fun trackManagePcfCardsViewed()
    fun trackRewardsPage()
    fun trackConnectedDevicesInit()
    fun trackConnectedDevicesEdit()
    fun trackConnectedDevicesEditDone(didTouchIdChange: Boolean)
    fun trackPcfCardsEditPage()
    fun trackPcfCardsEditDone(didTouchIdChange: Boolean)
    fun trackAssignCardSuccess()
    fun trackAutoPlaySettingsPage()
    fun trackAutoPlaySettingsFail()
    fun trackAutoPlaySuccess()
    fun trackAccountSettingsPage()
    fun trackPersonalInfoEdit()
    fun trackEditPersonalInfoSuccess()
    fun trackPcfLinkAccount()
    fun trackGroceryViewOffers()
    fun trackViewOffers()
    fun trackSdmViewOffers()
    fun trackPcfApplyNow()
    fun trackStartAPointsInquiry(category: String)
    fun trackSendFeedbackPage()
    fun trackApplyFilters(categories: List<Category>)
    fun trackClaimPcOptimumAlreadyClaimed()
    fun trackClaimPlusAlreadyClaimed()
    fun trackClaimPcfClaimedError()
    fun trackPcPlusScanScreen()
    fun trackPcPlusScanSuccess()
    fun trackPcPlusScanError(errors: String)
    fun trackShoppersScanScreen()
    fun trackClaimSdmAlreadyClaimed()
    fun trackShoppersScanSuccess()
    fun trackShoppersScanError(errors: String)
    fun trackConversionLegacyCardVisitStore()
    fun trackConversionLinkPcfSuccess()
    fun trackPcfFormLink()
    fun trackAccountLiveChat()
    fun trackParticipatingStores()
    fun trackFirstPage()
    fun trackSecondPage()
    fun trackThirdPage()
    fun trackLinkCardRegistration()
    fun trackActivateCardNumber()
    fun trackPcOptimumScanScreen()
    fun trackPcOptimumScanSuccess()
    fun trackPcOptimumScanError(errors: String)
    fun trackCardNumberNotSure()
    fun trackActivateCardSuccess()
    fun trackWhatAreMyPointsWorth()
    fun trackLearnMore()
    fun trackPcInsidersSubscribeClicked()
    fun trackPcInsidersPointsPerkExpanded()
    fun trackPcInsidersDetailsClosed()
    fun trackPcInsidersSubscriptionClick()
    fun trackInsidersAccount()
    fun trackPcInsidersShippingPerkExpanded()
    fun trackPcInsidersExtraPerkExpanded()
    fun trackPcInsidersDetailsScreen()
    fun trackLiveChatUnavailableScreen()
    fun trackHowPointsWork()
    fun trackContactUsConfirmationScreen()
    fun trackAccountLandingScreen()
    fun trackManageSubscription()
    fun trackAppUpdateRequiredView()
    fun trackAppUpdateRequiredPlayStoreTap()
    fun trackFlyersLanding()
    fun trackSearchOpened()
    fun trackStoreFiltersScreen()
    fun trackFlyerStoreDetail(storeId: String)
    fun trackFlyersViewMore(banner: String, storeId: String)
    fun trackSearchResults(searchTerms: String, resultsCount: Int, permissionGranted: Boolean, useServerLocation: Boolean, mapView: Boolean, filters: List<String>)
    fun removeTrailingSeparator(stringBuilder: StringBuilder)
    fun appendEventPair(stringBuilder: StringBuilder, eventName: String, state: String, isAdditionalEvent: Boolean = false)
    fun trackResetFilters()
    fun trackPharmacyCall()
    fun trackDietitianDetails()
    fun trackDietitianEmail()
    fun trackStoreInformationScreen()
    fun trackStoreInformationCall()
    fun trackEmailStore()
    fun formatAnalyticsValue(data: String): String
    fun trackStoreDetailsWhatsInStore()
    fun trackStoreDetailShopOnline()
    fun trackPharmacyDetails()
    fun trackDirectionsClick()
    fun trackGalbeTor(numberOfMembers: Int, numberOfInvites: Int)
    fun trackInviteMembersScreen()
    fun trackAddInvite()
    fun trackAddInviteSuccess()
    fun trackAddInviteError(errors: String)
    fun trackEditInviteSelected()
    fun trackEditInviteSuccess()
    fun trackEditInviteError(errors: String)
    fun trackRemoveInviteSuccess()
    fun trackRemoveInviteFailure(errors: String)
    fun trackSendInviteSuccess(numberTotalMembers: Int)
    fun trackWhyStartHousehold()
    fun trackRemoveInvitation()
    fun trackPciNeBadge()
    fun trackPciEuBadge()
    fun trackPcoEuBadge()
    fun trackPcfNeBadge()
    fun trackPcfEuBadge()
    fun trackDashboardModalPcfNeDismiss()
    fun trackDashboardModalDismiss()
    fun trackModalDismissPciNe()
    fun trackPcoEuDismiss()
    fun trackPciEuDismiss()
    fun trackNotificationModalClicked(title: String, buttonText: String)
    fun trackNotificationClicked(message: CharSequence)
    fun showNotificationModal(isBadge: Boolean, title: String)
    fun trackPromotedAction(isSuccess: Boolean, isFailure: Boolean, isInformation: Boolean, isModal: Boolean, isError: Boolean, message: String?, isPrimary: Boolean, mapPromotedAction: Boolean)
    fun trackNotificationView(isSuccess: Boolean, isFailure: Boolean, isInformation: Boolean, isModal: Boolean, isError: Boolean, notificationType: String, messageDisplayed: String)
    fun trackLocationShareChange()
    fun onDeepLink(uri: Uri?)
    fun clearMemberData()
    fun start()
    fun dispose()
    fun trackSectionScreen(analyticsSection: String, analyticsScreenName: String)
    fun trackAssignCardTap()
    fun trackCardsCounts(numberCards: Int, numberPcPlusCards: Int, numberConnectedDevices: Int, numberHouseholdCards: Int)
    fun trackQualaTraConfirmation(pointsDonated: String, percentageOfPointsDonated: String, charityName: String)
    fun trackToDoListItem(expandedElement: String)
    fun trackCharityScreenView()
    fun trackDonateEditDonation()
    fun trackDonateReview()
    fun trackDonatePccc()
    fun trackDonateFailure()
    fun trackHouseholdLongPress()
    fun trackHouseholdInviteLongPress()
    fun trackEventStart(analyticsScreenName: String, analyticsSectionName: String, eventName: String, eventLocation:String, eventDetails:String)
    fun trackActionEvent(actionName: String, eventName: String, eventLocation:String, eventDetails:String, actionStatus:Boolean)
    fun trackActionEventStart(actionName: String, eventName: String, eventLocation:String, analyticsTopicId:String)
    fun trackOnboardingConversion(mpcid: PcidIntent?, lastOp: PcidIntent?)
    fun trackAcceptInvitation()
    fun trackJoinHouseholdSuccess()
    fun trackAcceptInvitationPointsOverlay()
    fun trackHouseholdAcceptMembersOverlay()
    fun trackHouseholdTourStepOne()
    fun trackHouseholdTourStepTwo()
    fun trackHouseholdTourStepThree()
    fun trackLeaveHouseholdScreen()
    fun trackLeaveHouseholdSuccess()
    fun trackAchievementsViewOffers()
    fun trackToDoList()
    fun trackFindFuelStationModal()
    fun trackFindFuelLocationView()
}
