/*
 * Turns the app's tracking calls into analytics events and routes them to several sinks. Most
 * track methods get a builder from createBaseLog, which stamps each event with the user's
 * language, login state, opt-ins, membership segments, to-do statuses and a hashed session key.
 * The method then adds screen, action or event fields and passes the builder to dispatch. Many
 * page views also send a second AnalyticsLogData record, built by createPageData or
 * createActionOnlyLog, for the Snowplow tracker. dispatch sends builders to the superclass and
 * mirrors them to the cloud logger, while AnalyticsLogData records first refresh the Snowplow user
 * identity; FacebookEvent values go through logEvents instead. start fills member, qualeVia and
 * analyticsId asynchronously, so events built before that, or after clearMemberData, carry default
 * segment values.
 */
package com.allelin.pcoptimum.android.app.managers.analytics

import android.content.Context
import android.net.Uri
import android.os.Bundle

import analytics.DeviceType
import analytics.EventCategory
import analytics.EventName
import analytics.PageName
import analytics.PageSection

import app.analytics4.AnalyticsLogData
import app.analytics4.AnalyticsLogData.Companion.LogType
import app.analytics4.FilterSortAnalyticsLogData
import app.analytics4.FilterTypeAnalyticsLogData
import app.analytics4.PageAnalyticsLogData
import app.analytics4.UserAnalyticsLogData
import app.analytics4.UserEventAnalyticsLogData

import app.auth.TokenManager

import ca.ld.pco.core.sdk.common.OfferState
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.allelin.pcid.login.internal.PcidIntent

import app.services.CloudLogger

import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.SyncPreference
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.common.sdk.qualevia.QualeViaDto
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.managers.session.SessionManagerImpl
import com.allelin.pcoptimum.android.app.model.NotificationSettings
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Category
import com.allelin.pcoptimum.android.app.model.stores.bullseye.PcoCategoryFilter
import com.sap.mdc.loblaw.nativ.R

import commonlib.omniture.OmnitureSdk
import commonlib.omniture.OmnitureTracker
import commonlib.omniture.TrackingEvent

import app.crypto.DigestCodec
import app.crypto.PreferenceStore

import app.diagnostics.logFine

import eventlog.FacebookEvent

import app.rx.flowAsObservable
import app.rx.toSlug

import facebook.FacebookAnalyticsApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import permissions.PermissionGate

import qualevia.GetQualeViaUseCase

import analytics2.AnalyticsTracker

import app.util2.LocaleHelper

internal open class OmnitureAnalyticsManager constructor(
    private val context: Context,
    private val tokenManager: TokenManager,
    private val pcoSharedPrefs: PreferenceStore,
    private val firebaseCloudLogger: CloudLogger,
    private val facebookAnalyticsApi: FacebookAnalyticsApi,
    private val getQualeViaUseCase: dagger.Lazy<GetQualeViaUseCase>,
    private val getMemberUseCase: dagger.Lazy<GetMemberUseCase>,
    omnitureTaggingApi: OmnitureSdk,
    private val snowplowAnalyticsTracker: AnalyticsTracker,
    private val appPermissionManager: PermissionGate
) : IPcoAnalyticsManager, OmnitureTracker(omnitureTaggingApi, snowplowAnalyticsTracker) {

    /**
     * Filled asynchronously by start and cleared by clearMemberData. Null means the to-do list is
     * sent as "".
     */
    private var qualeVia: QualeViaDto? = null
    /**
     * The member last delivered by the stream subscribed in start; it is null before the first
     * emission and after clearMemberData. createBaseLog, buildMembershipString and
     * createSnowplowContext read it at build time, so a null here gives the "unknown" membership
     * strings, an empty marketing-segments value and no email hash.
     */
    private var member: MemberDo? = null
    /**
     * Visitor id from the stream subscribed in start. It is passed to setAdobeVisitorId as it is,
     * so any event built before the first emission sends null for that field.
     */
    private var analyticsId: String? = null
    /**
     * Holds the rx subscriptions made in start. dispose calls clear, which unsubscribes them but
     * leaves the container able to take new ones, so a later start can add to it again.
     */
    private val disposables = rx.subscriptions.CompositeSubscription()
    /**
     * Runs the qualeVia fetches off the main thread. The SupervisorJob keeps one failed fetch from
     * cancelling the scope or its other launches; within this class only dispose cancels it.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Encoded query of the last deep link passed to onDeepLink, or "" when the uri or its query is
     * null.
     */
    private var encodedQuery: String = ""

    /**
     * Routes by the runtime type of logData, because T is unconstrained. A value that is neither
     * an OmnitureEventBuilder nor an AnalyticsLogData is dropped without any log.
     */
    override fun <T> dispatch(logData: T) {
        when (logData) {
            is OmnitureEventBuilder -> {
                // The builder goes to the superclass tracker first and is then mirrored to the
                // cloud logger from its data map.
                super.dispatch(logData)
                logOmnitureEvent(logData)
            }
            is AnalyticsLogData -> {
                // Sends a user identity built from the current member and token state before every
                // record, not only the one set in start, so each page or filter record is preceded
                // by up-to-date user context.
                snowplowAnalyticsTracker.trackUserIdentity(createSnowplowContext())
                super.dispatch(logData)
            }
            else ->{
                // Do nothing
            }
        }
    }

    /**
     * Facebook-style events bypass dispatch and go to logEvents. Every other type goes through
     * dispatch, which keeps only builders and AnalyticsLogData records.
     */
    override fun <T> trackEvent(event: T) {
        if (event is FacebookEvent) {
            logEvents(event)
        } else {
            dispatch(event)
        }
    }

    // Mirrors the Omniture event to the cloud logger as a screen or an action
    private fun logOmnitureEvent(event: TrackingEvent) {
        // buildBundle drops blank values and rewrites key characters, so the cloud logger can see
        // fewer and differently spelled keys than the tracker.
        val bundle = buildBundle(event)
        // Any type other than SCREEN or ACTION is turned into a bundle but not logged.
        when (event.type) {
            LogType.SCREEN -> firebaseCloudLogger.logPageView(bundle)
            LogType.ACTION -> firebaseCloudLogger.logAction(bundle, event.name)
            else -> {
            }
        }
    }

    /**
     * Each event is sent on its own, in argument order. Type FACEBOOK goes to the Facebook API and
     * every other type goes to the cloud logger; with no arguments nothing is sent.
     */
    override fun logEvents(vararg logData: FacebookEvent) {
        for (log in logData) {
            when (log.type) {
                FacebookEvent.Type.FACEBOOK -> facebookAnalyticsApi.logEvent(log.name, log.attributes)
                else -> firebaseCloudLogger.logEvent(log.name, log.attributes)
            }
        }
    }

    /**
     * Sends the sign-in call to action only for carousel pages 0 to 2, using the carousel page
     * name as the screen name.
     */
    override fun trackSigninCta(index: Int) {
        // carouselPageName returns null for any other index, which ends the chain so nothing is
        // dispatched. For example, index 1 gives the screen "home|carousel-2-earn" with the fixed
        // home|sign-in event fields and event72.
        carouselPageName(index)?.let { property1 ->
            createActionEvent(
                screenName = property1,
                actionName = getString(R.string.omniture_action_name_landing_signin)
            )
                .setProducts("")
                .setEventName("home|sign-in")
                .setEventLocation("home")
                .setEventDetail("cta-click")
                .setEventResult("click")
                .setEvents("event72")
        }?.let { dispatch(it) }
    }

    /**
     * Same shape as trackSigninCta. Only the action resource and the event name "home|register"
     * differ, and an index outside 0 to 2 also sends nothing.
     */
    override fun trackRegisterCta(index: Int) {
        carouselPageName(index)?.let { property1 ->
            createActionEvent(
                screenName = property1,
                actionName = getString(R.string.omniture_action_name_landing_register)
            )
                .setProducts("")
                .setEventName("home|register")
                .setEventLocation("home")
                .setEventDetail("cta-click")
                .setEventResult("click")
                .setEvents("event72")
        }?.let { dispatch(it) }
    }

    /**
     * Sends two events: a carousel screen log with event79, sent only for indexes 0 to 2, and a
     * home page-data record, sent for every index.
     */
    override fun trackHomeCarouselClick(index: Int) {
        carouselPageName(index)?.let {
            createScreenLog(it)
                .setEvents("event79")
                .setProducts("")
        }?.also { dispatch(it) }
        // The home page path is used as both page name and page section, unlike the other
        // page-data calls, which pass a PageSection value.
        PageName.PAGE_NAME_HOME.let { pageName ->
            dispatch(createPageData(pageName.pagePath, pageName.pagePath))
        }
    }

    /**
     * Fields are keyed by localized key resources rather than set through builder setters. The
     * title is inserted raw, so "offers" gives the location "feature-highlight-offers" with no
     * slugging.
     */
    override fun trackFeatureHighlight(title: String) {
        val map: MutableMap<String, String> = LinkedHashMap()
        map[getString(R.string.omniture_constants_event_name)] = "interactions"
        map[getString(R.string.omniture_constants_event_location)] = "feature-highlight-$title"
        map[getString(R.string.omniture_constants_event_detail)] = "feed-banner"
        map[getString(R.string.omniture_constants_event_result)] = "click"
        // Passes an empty screen name; the interaction event is an ACTION named "interactions".
        val event = createInteractionEvent(
            screenName = "",
            actionName = "interactions"
        )
        // putAll runs after createBaseLog has filled the data map, so these four entries replace
        // any base values stored under the same keys.
        event.data.putAll(map)
        dispatch(event)
    }

    /**
     * The tile id is appended directly to the action resource with no separator, and it is also
     * passed on through setMTileId.
     */
    override fun trackConvergenceTileClick(mTileId: String) {
        createActionEvent(
            screenName = getString(R.string.omniture_constants_unknown),
            actionName = getString(R.string.omniture_action_name_offers_convergence_tile) + mTileId
        )
            .setMTileId(mTileId)
            .also(::dispatch)
    }

    /**
     * Screen-view counterpart of trackConvergenceTileClick, carrying the same tile id field.
     */
    override fun trackOffersTileWebsiteLoaded(mTileId: String) {
        createScreenLog(getString(R.string.omniture_screen_name_offers_convergence_tile_website_loaded))
            .setMTileId(mTileId)
            .also(::dispatch)
    }

    override fun trackTransactionsSelected() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_constants_unknown,
            actionNameResourceId = R.string.omniture_action_dashboard_transactions_tab
        )
            .also(::dispatch)
    }

    /**
     * Sends two events for one choice. The first is an Omniture screen log named by putting the
     * slugged category into the transactions template through the key_value placeholder. The
     * second is a Snowplow ACTION record carrying the filter.
     */
    override fun trackCategorySelected(category: String) {
        val filter = MarkupReplacer.formatSingle(
            context,
            getString(R.string.key_value),
            category.toSlug().orEmpty(),
            getString(R.string.omniture_dashboard_transactions)
        ).toString()
        createScreenLog(filter)
            .also(::dispatch)

        // build analytics log data with filter and sort data
        val analyticsLogData =
            createActionOnlyLog(
                screenName = filter,
                actionName = EventName.EVENT_NAME_APPLY_FILTER.actionName
            )
        // The filter holds a single entry: the slugged transactions category paired with the
        // slugged chosen category.
        val filterSort = FilterSortAnalyticsLogData(
            filterBy = listOf(
                FilterTypeAnalyticsLogData(
                    category = EventCategory.EVENT_CATEGORY_TRANSACTIONS.category.toSlug(),
                    value = category.toSlug()
                )
            )
        )
        // Adding the filter to contextList is what puts it into the record. dispatch then sends
        // the record through the AnalyticsLogData branch with a fresh user identity.
        analyticsLogData.
        contextList.add(filterSort)
        // dispatch analytics event
        dispatch(analyticsLogData)
    }

    /**
     * Unlike trackCategorySelected, the category goes into the template without slugging, so its
     * case and spaces reach the action name unchanged.
     */
    override fun trackLoadMore(category: String) {
        val formattedCategory = MarkupReplacer.formatSingle(
            context,
            getString(R.string.key_value),
            category,
            getString(R.string.omniture_action_dashboard_loadmoretransactions)
        ).toString()
        createActionEvent(
            screenName = getString(R.string.omniture_constants_unknown),
            actionName = formattedCategory
        )
            .also(::dispatch)
    }

    override fun trackTransactionDetail() {
        createPageViewEventFromRes(R.string.omniture_screen_name_account_points_transaction_detail)
            .also(::dispatch)
    }

    /**
     * Sends only a page-data record, so nothing for this page reaches the Omniture branch or the
     * cloud logger mirror.
     */
    override fun trackPointsTransaction() {
        createPageData(PageName.PAGE_NAME_POINTS_TRANSACTION.pagePath, PageSection.PAGE_SECTION_POINTS.screenSection)
            .also(::dispatch)
    }

    /**
     * The terms, accessibility and FAQ pages send only the page-data record; the privacy policy
     * page below also sends an Omniture screen log.
     */
    override fun trackTermsAndConditionsPage() {
        createPageData(PageName.PAGE_NAME_LEGAL_TERMS_CONDITIONS.pagePath,PageSection.PAGE_SECTION_LEGAL.screenSection)
            .also(::dispatch)
    }
    /**
     * Marks the start of the notification-settings flow. trackNotificationSettingsSuccess later
     * uses the same data action name resource with the success flag instead of the start flag.
     */
    override fun trackNotificationSettingsPage() {
        createPageViewEventFromRes(R.string.omniture_screen_name_account_settings_notification_settings)
            .setActionStart(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_screen_name_account_settings_notification_settings_data_action_name))
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_MY_ACCOUNT_SETTINGS_NOTIFICATION.pagePath, PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection)
            .also(::dispatch)
    }

    override fun trackAccessibilityPage() {
        createPageData(PageName.PAGE_NAME_LEGAL_ACCESSIBILITY.pagePath, PageSection.PAGE_SECTION_LEGAL.screenSection)
            .also(::dispatch)
    }

    override fun trackFaqPage() {
        createPageData(PageName.PAGE_NAME_SUPPORT_FAQ.pagePath, PageSection.PAGE_SECTION_SUPPORT.screenSection)
            .also(::dispatch)
    }

    override fun trackPrivacyPolicyPage() {
        createPageViewEventFromRes(R.string.omniture_screen_name_legal_privacy_policy)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_LEGAL_PRIVACY_POLICY.pagePath, PageSection.PAGE_SECTION_LEGAL.screenSection)
            .also(::dispatch)
    }
    /**
     * Each setting becomes an on or off resource string. Email updates come from isPromotions and
     * surveys from getSurveys. Push notifications and electronic communications both read
     * getAcceptCommunications, so those two fields always carry the same value.
     */
    override fun trackNotificationSettingsSuccess(
        settings: NotificationSettings,
        isPromotions: Boolean
    ) {
        createPageViewEventFromRes(R.string.omniture_screen_name_account_settings_notification_settings_success)
            .setActionSuccess(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_screen_name_account_settings_notification_settings_data_action_name))
            .setEmailUpdates(
                getString(
                    if (isPromotions) R.string.omniture_constants_on else R.string.omniture_constants_off
                )
            )
            .setReceiveCustomerSurvey(
                getString(
                    if (settings.getSurveys()) R.string.omniture_constants_on else R.string.omniture_constants_off
                )
            )
            .setPushNotifications(
                getString(
                    if (settings.getAcceptCommunications()) R.string.omniture_constants_on else R.string.omniture_constants_off
                )
            )
            .setElectronicCommunications(
                getString(
                    if (settings.getAcceptCommunications()) R.string.omniture_constants_on else R.string.omniture_constants_off
                )
            )
            .also(::dispatch)
    }

    override fun trackEnrollConfirmation() {
        createPageViewEventFromRes(R.string.omniture_screen_name_registration_create_account_enroll_confirmation)
            .also(::dispatch)
    }

    /**
     * The action event named by the logout resource also carries a separate data action name and a
     * success flag. No page-data record is sent.
     */
    override fun trackSignOut() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_account_landing,
            actionNameResourceId = R.string.omniture_action_name_account_landing_logout_confirmation
        ).setActionName(getString(R.string.omniture_action_name_account_landing_logout_confirmation_data_action_name))
            .setActionSuccess(getString(R.string.omniture_constants_true))
            .also(::dispatch)
    }

    override fun trackLoginConfirmation() {
        createPageViewEventFromRes(R.string.omniture_screen_name_login_confirmation)
            .setActionSuccess(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_screen_name_login_data_action_name))
            .also(::dispatch)
    }

    /**
     * Resolves both resource ids through the context and builds an ACTION event, so despite its
     * name it never yields a SCREEN log. It is open, so a subclass override changes the event for
     * every caller below.
     */
    open fun createScreenActionLog(
        screenNameResourceId: Int,
        actionNameResourceId: Int
    ): OmnitureEventBuilder =
        createActionEvent(
            getString(screenNameResourceId), getString(actionNameResourceId)
        )

    /**
     * Screen logs use the same string for the name and the screen name. Their state and action
     * flags are the reverse of those in createActionEvent.
     */
    private fun createScreenLog(screenName: String): OmnitureEventBuilder {
        // createBaseLog is open and typed as TrackingEvent. The cast holds for the base version,
        // which builds an OmnitureEventBuilder, but an override returning another TrackingEvent
        // would throw ClassCastException here and in the other builders.
        return (this.createBaseLog() as OmnitureEventBuilder).setName(screenName).setScreenName(screenName)
            .setType(LogType.SCREEN)
            .setTrackState(getString(R.string.omniture_constants_true))
            .setTrackAction(getString(R.string.omniture_constants_false))
    }

    /**
     * Public forms of createScreenLog; the resource variant below resolves the id through the
     * context first.
     */
    override fun createPageViewEvent(screenName: String) : OmnitureEventBuilder =
        createScreenLog(screenName)

    override fun createPageViewEventFromRes(screenNameResourceId: Int) : OmnitureEventBuilder =
        createScreenLog(getString(screenNameResourceId))

    /**
     * No field distinguishes an interaction event from an action event; both are the same ACTION
     * log.
     */
    override fun createInteractionEvent(screenName: String, actionName: String): OmnitureEventBuilder {
        return createActionEvent(screenName, actionName)
    }

    override fun createActionEvent(
        screenName: String,
        actionName: String
    ): OmnitureEventBuilder {
        // The event name is the action, not the screen, and the screen name travels alongside as
        // context. The state and action flags are the reverse of createScreenLog.
        return (this.createBaseLog() as OmnitureEventBuilder).setName(actionName).setScreenName(screenName).setType(
            LogType.ACTION
        ).setTrackState(getString(R.string.omniture_constants_false)).setTrackAction(
            getString(R.string.omniture_constants_true)
        )
    }

    private fun createScreenLogWithSection(
        screenName: String,
        screenSection: String
    ): OmnitureEventBuilder {
        // Same as createScreenLog, except that screen name and section are set together through
        // setScreenNameAndSection. It is reached only through createSectionScreenLog.
        return (this.createBaseLog() as OmnitureEventBuilder).setName(screenName).setScreenNameAndSection(
            screenName, screenSection
        ).setType(LogType.SCREEN).setTrackState(getString(R.string.omniture_constants_true))
            .setTrackAction(
                getString(R.string.omniture_constants_false)
            )
    }

    /**
     * Builds a Snowplow ACTION record holding one user-event context. It takes nothing from
     * createBaseLog, so it carries no member, login or segment fields of its own; dispatch
     * refreshes the Snowplow identity before sending it.
     */
    private fun createActionLog(
        actionName: String
    ): AnalyticsLogData {
        val event = UserEventAnalyticsLogData(actionName)
        val analyticsLogData =
            AnalyticsLogData(logType = LogType.ACTION)
        analyticsLogData.
        contextList.
        add(event)

        return analyticsLogData
    }

    override fun createActionOnlyLog(
        screenName: String,
        actionName: String): AnalyticsLogData {
        return  createActionLog(
            actionName
        )
    }

    override fun createSectionScreenLog(
        screenName: String,
        screenSection: String
    ): OmnitureEventBuilder =
            createScreenLogWithSection(screenName, screenSection)

    /**
     * Builds the marketing-segments string from the member's home stores. The result is "" when
     * member or its homeStores is null.
     */
    private fun buildMembershipString(): String {
        var membershipData = ""
        val homeStoreData = member?.homeStores

        if (homeStoreData != null) {
            // Keeps the last four characters of each store id, or the whole id if it is shorter. A
            // missing store is concatenated as the text "null", so pharmacy id "0001234" and no
            // grocery store give "pharmacy:1234|grocery:null".
            membershipData =
                "pharmacy:" + homeStoreData.pharmacyStoreInfo?.storeId?.takeLast(4) + "|grocery:" + homeStoreData.groceryStoreInfo?.storeId?.takeLast(
                    4
                )
        }

        return membershipData
    }

    /**
     * Builds the Snowplow page context: a SCREEN record holding one page entry with name, section,
     * two-letter language and device type.
     */
    private fun createTabletScreenLog(
        screenName: String,
        screenSection: String
    ) : AnalyticsLogData {
        // The device type comes from the isTablet boolean resource, so it is whatever that
        // resource resolves to for the current configuration.
        val isTablet = this.context.resources.getBoolean(R.bool.isTablet)
        val analyticsLogData =
            AnalyticsLogData(logType = LogType.SCREEN)
        // take(2) keeps at most the first two characters of the language resource, while
        // createBaseLog sends the full string.
        val language =
            getString(
                if (LocaleHelper.isFrench) {
                    R.string.omniture_constants_language_french
                } else {
                    R.string.omniture_constants_language_english
                }
            ).take(2)

        // The enum name is lowercased in the app locale, so TABLET becomes "tablet".
        val deviceType =
            if (isTablet) DeviceType.TABLET.name.lowercase(LocaleHelper.locale) else DeviceType.MOBILE.name.lowercase(
                LocaleHelper.locale
            )
                val event = PageAnalyticsLogData(
                     pageName = screenName,
                     pageSection = screenSection,
                     pageLanguage = language,
                     siteType = deviceType
            )

        analyticsLogData.
        contextList.
        add(event)

        return analyticsLogData
    }

    /**
     * Public name for the page-data builder. Every page-data call in this class ends in
     * createTabletScreenLog, on phones too.
     */
    override fun createPageData(
        screenName: String,
        screenSection: String
    ) : AnalyticsLogData {
        return createTabletScreenLog(screenName, screenSection)
    }

    /**
     * Open builder of the Snowplow user identity, called by start and before every
     * AnalyticsLogData in dispatch. It reads member and the token manager at call time, so its
     * fields change as those do.
     */
    open fun createSnowplowContext(): UserAnalyticsLogData {
        val homeStores = member?.homeStores
        // The email is hashed only when present; with no member or no email the hash stays null.
        val shaHash = member?.email?.let {
            DigestCodec.sha256Hex(member?.email, true)
        }
        // An empty user id becomes "anonymous" here, while createBaseLog sends getUserId
        // unchanged, so for an empty id the two trackers receive different pcid values.
        val pcId = tokenManager.getUserId().takeIf { it.isNotEmpty() } ?: "anonymous"
        val pcoWalletId = tokenManager.getIdToken()
        val loginStatus = getString(
            if (tokenManager.isAuthenticated()) {
                R.string.omniture_constants_logged_in_status
            } else {
                R.string.omniture_constants_logged_out_status
            }
        )
        // Registration status is derived from authentication alone: complete when authenticated,
        // unknown otherwise.
        val registrationStatus = getString(
            if (tokenManager.isAuthenticated()) {
                R.string.analytics_constants_registration_complete_status
            } else {
                R.string.analytics_constants_registration_unknown
            }
        )
        // Uses the same last-four rule as buildMembershipString, but a missing store stays null
        // here instead of becoming the text "null".
        val groceryHomeId = homeStores?.groceryStoreInfo?.storeId?.takeLast(4)
        val rxHomeStoreId = homeStores?.pharmacyStoreInfo?.storeId?.takeLast(4)

        return UserAnalyticsLogData(
            pcId = pcId,
            pcoWalletId = pcoWalletId,
            shaHash = shaHash,
            loginStatus = loginStatus,
            registrationStatus = registrationStatus,
            groceryHomeId = groceryHomeId,
            rxHomeStoreId = rxHomeStoreId
        )
    }

    /**
     * Copies the event's data map into a Bundle of strings for the cloud logger.
     */
    private fun buildBundle(performance: TrackingEvent): Bundle {
        val bundle = Bundle()
        // Every character that is not an ASCII letter, digit, space or colon is replaced by "_",
        // one for one. For example, the key "&&events" becomes "__events" and "c.page" becomes
        // "c_page".
        val regex = Regex("[^a-zA-Z0-9 :]")
        for (key in performance.data.keys) {
            // Null, empty and blank values are skipped, so keys with no usable value are absent
            // from the bundle.
            val value = performance.data[key].takeUnless { it.isNullOrBlank() } ?: continue
            // Two keys that sanitize to the same string collapse into one entry, and the one
            // iterated later wins.
            bundle.putString(key.replace(regex, "_"), value)
        }
        return bundle
    }

    /**
     * Joins four to-do statuses into one string in a fixed order: activateLoyaltyCard, linkPcf,
     * setupHousehold, profileComplete.
     */
    private fun buildSitRepString(sitRepData: QualeViaDto?): String {
        val stringBuilder = StringBuilder()

        if (sitRepData != null) {
            val todoList = mutableListOf<String>()
            todoList.add(getString(OmnitureEventBuilder.getStatusStringRes(sitRepData.activateLoyaltyCard)))
            todoList.add(getString(OmnitureEventBuilder.getStatusStringRes(sitRepData.linkPcf)))
            todoList.add(getString(OmnitureEventBuilder.getStatusStringRes(sitRepData.setupHousehold)))
            todoList.add(getString(OmnitureEventBuilder.getStatusStringRes(sitRepData.profileComplete)))

            // Each status is followed by ", ", so statuses "a", "b", "c", "d" give "a, b, c, d, "
            // with the trailing separator kept. removeTrailingSeparator would not strip it,
            // because the last character is a space.
            for (todo in todoList) {
                stringBuilder.append(todo)
                stringBuilder.append(", ")
            }
        }
        return stringBuilder.toString()
    }


    /**
     * Resolves against the context's resources at call time, so language-dependent strings follow
     * whatever configuration that context has then.
     */
    private fun getString(resourceId: Int) : String {
        return context.getString(resourceId)
    }

    /**
     * Open factory for every Omniture event. It creates a new builder per call and fills it from
     * the prefs, the token manager and the member, qualeVia and analyticsId fields as they stand
     * at that moment. The screen and action builders cast its result to OmnitureEventBuilder.
     */
    open fun createBaseLog(): TrackingEvent {
        val omnitureEventBuilder = OmnitureEventBuilder()
        val sitRepData = buildSitRepString(qualeVia)
        val homeStoredData = buildMembershipString()
        // Defaults used when member is null. The insiders status defaults to "", while the two
        // financial memberships default to explicit "unknown" text.
        var pcMembership = "pcmc membership unknown"
        var pcEBMembership = "pceb membership unknown"
        var insidersMember = ""
        // The auto-play preference also defaults to ALWAYS when there is no member.
        var syncPreference = SyncPreference.ALWAYS
        // Read once per event and sent as the location-share status; trackLocationShareChange
        // compares the same getter against the new level.
        val lastSyncToken = pcoSharedPrefs.getLastSyncToken()

        // With a member, each segment becomes a member or not-member label taken from its flag;
        // for example, hasPcebSegment true gives "pceb member".
        this.member?.let { m ->
            pcMembership = if (m.hasPcmcSegment) "pcmc member" else "not pcmc member"
            pcEBMembership = if (m.hasPcebSegment) "pceb member" else "not pceb member"
            insidersMember = if (m.isBrivoVan) "pc insiders member" else "not pc insiders member"
            syncPreference = m.autoPlayPreference
        }

        // The full language resource is sent here, not the two-character form used in page-data
        // records.
        val language =
            getString(
                if (LocaleHelper.isFrench) {
                    R.string.omniture_constants_language_french
                } else {
                    R.string.omniture_constants_language_english
                }
            )

        val loginStatus =
            getString(
                if (tokenManager.isAuthenticated()) {
                    R.string.omniture_constants_logged_in_status
                } else {
                    R.string.omniture_constants_logged_out_status
                }
            )

        // The two opt-in flags are sent through Boolean.toString as "true" or "false", not as the
        // true/false resources that other fields use.
        omnitureEventBuilder.setLang(language)
            .setLoginStatus(loginStatus)
            .setPushOptIn(pcoSharedPrefs.isTrackingEnabled().toString())
            .setEmailSmsOptIn(pcoSharedPrefs.isNotificationsEnabled().toString())
            .setCustomerWalletId(tokenManager.getIdToken())
            .setUserStatus(
                getString(
                    if (isPcoUnavailable()) {
                        R.string.omniture_constants_user_status_repeat
                    } else {
                        R.string.omniture_constants_user_status_new
                    }
                )
            )
            .setToDoList(sitRepData)
            .setMarketingSegments(homeStoredData)
            .setInsiderStatus(insidersMember)
            .setPcFinancialMembership(pcMembership)
            .setAdobeVisitorId(analyticsId)
            .setPcid(tokenManager.getUserId())
            .setPcEverydayBanking(pcEBMembership)
            .setAutoPlay(syncPreference.analyticsName)
            .setLocationShareStatus(lastSyncToken)

        // The session key is hashed for every event. The digital id is set only when the hash is
        // non-null and non-empty; otherwise the builder keeps whatever value it already had.
        val sessionKey = SessionManagerImpl.getSessionKey()

        DigestCodec
            .sha256Hex(sessionKey, true)
            ?.also { if (it.isNotEmpty()) omnitureEventBuilder.setDigitalId(it) }

        return omnitureEventBuilder
    }

    private fun isPcoUnavailable() = pcoSharedPrefs.getTheme() != OfferState.AVAILABLE

    /**
     * The pattern used by most page views below: an Omniture screen log from a resource, then a
     * Snowplow page-data record with the PageName path and a PageSection, dispatched in that
     * order.
     */
    override fun trackManagePcOptimumCardsViewed() {
        createPageViewEventFromRes(R.string.omniture_screen_name_account_manage_cards_pc_optimum_cards)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_MY_ACCOUNT_CARDS_PCO.pagePath, PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection)
            .also(::dispatch)
    }

    /**
     * Sends only the page-data record, under the general cards page path.
     */
    override fun trackRenteDorPage() {
        createPageData(PageName.PAGE_NAME_MY_ACCOUNT_CARDS.pagePath, PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection)
            .also(::dispatch)
    }

    override fun trackTransferredAccounts() {
        createPageViewEventFromRes(R.string.omniture_screen_name_account_manage_cards_transferred_accounts_view)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_MY_ACCOUNT_CARDS_LINKED_ACCOUNTS.pagePath, PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection)
            .also(::dispatch)
    }

    override fun trackActionSheet() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_account_manage_cards,
            actionNameResourceId = R.string.omniture_action_name_account_manage_cards_action_sheet
        )
            .also(::dispatch)
    }

    override fun trackCardNicknameSaved() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_account_manage_cards_pc_optimum_cards,
            actionNameResourceId = R.string.omniture_action_name_account_manage_cards_pc_optimum_cards_rename_success
        ).setActionSuccess(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_screen_name_account_manage_cards_pc_optimum_cards_rename_data_action_name))
            .also(::dispatch)
    }

    /**
     * Shares the screen and data action name with trackCardNicknameSaved. The two differ in the
     * action resource and in whether the success flag is the true or the false resource.
     */
    override fun trackCardNicknameSaveFailed() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_account_manage_cards_pc_optimum_cards,
            actionNameResourceId = R.string.omniture_action_name_account_manage_cards_pc_optimum_cards_rename_failure
        ).setActionSuccess(getString(R.string.omniture_constants_false))
            .setActionName(getString(R.string.omniture_screen_name_account_manage_cards_pc_optimum_cards_rename_data_action_name))
            .also(::dispatch)
    }

    override fun trackRenteDorEdit() {
        createPageViewEventFromRes(R.string.omniture_screen_name_account_manage_cards_pc_optimum_cards_edit)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_MY_ACCOUNT_CARDS_PCO_EDIT.pagePath, PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection)
            .also(::dispatch)
    }

    /**
     * The flag is reported through setEarnPointsOnly as the true or false resource.
     * trackConnectedDevicesEditDone and trackPcfCardsEditDone follow the same shape and differ
     * only in action name and account type.
     */
    override fun trackPcOptimumCardsEditDone(didTouchIdChange: Boolean) {
        val booleanText =
            if (didTouchIdChange) {
                getString(R.string.omniture_constants_true)
            } else {
                getString(R.string.omniture_constants_false)
            }
        createPageViewEventFromRes(R.string.omniture_screen_name_account_manage_cards_pc_optimum_cards_edit)
            .setEarnPointsOnly(booleanText)
            .setActionName(getString(R.string.omniture_action_name_account_manage_cards_pc_optimum_cards_edit_done))
            .setAccountType(getString(R.string.omniture_constants_account_type_pco))
            .also(::dispatch)
    }

    override fun trackManagePcfCardsViewed() {
        createPageViewEventFromRes(R.string.omniture_screen_name_account_manage_cards_pc_financial_cards)
            .also(::dispatch)

        createPageData(PageName.PAGE_NAME_MY_ACCOUNT_CARDS_PCF.pagePath, PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection)
            .also(::dispatch)
    }

    override fun trackRewardsPage() {
        createPageViewEventFromRes(R.string.omniture_dashboard_rewards)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_POINTS_REWARDS.pagePath, PageSection.PAGE_SECTION_POINTS.screenSection)
            .also(::dispatch)
    }

    override fun trackConnectedDevicesInit() {
        createPageViewEventFromRes(R.string.omniture_screen_name_account_manage_cards_connected_devices)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_MY_ACCOUNT_CARDS_CONNECTED_DEVICES.pagePath,PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection)
            .also(::dispatch)
    }

    override fun trackConnectedDevicesEdit() {
        createPageViewEventFromRes(R.string.omniture_screen_name_account_manage_cards_connected_devices_edit)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_MY_ACCOUNT_CARDS_CONNECTED_DEVICES_EDIT.pagePath, PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection)
            .also(::dispatch)
    }

    override fun trackConnectedDevicesEditDone(didTouchIdChange: Boolean) {
        val booleanText =
            if (didTouchIdChange) {
                getString(R.string.omniture_constants_true)
            } else {
                getString(R.string.omniture_constants_false)
            }
        createPageViewEventFromRes(R.string.omniture_screen_name_account_manage_cards_connected_devices_edit)
            .setEarnPointsOnly(booleanText)
            .setActionName(getString(R.string.omniture_action_name_account_manage_cards_connected_devices_edit_done))
            .setAccountType(getString(R.string.omniture_constants_account_type_connected_device))
            .also(::dispatch)
    }

    override fun trackPcfCardsEditPage() {
        createPageViewEventFromRes(R.string.omniture_screen_name_account_manage_cards_pc_financial_cards_edit)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_MY_ACCOUNT_CARDS_PCF_EDIT.pagePath, PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection)
            .also(::dispatch)
    }

    override fun trackPcfCardsEditDone(didTouchIdChange: Boolean) {
        val booleanText =
            if (didTouchIdChange) {
                getString(R.string.omniture_constants_true)
            } else {
                getString(R.string.omniture_constants_false)
            }
        createPageViewEventFromRes(R.string.omniture_screen_name_account_manage_cards_pc_financial_cards_edit)
            .setEarnPointsOnly(booleanText)
            .setActionName(getString(R.string.omniture_action_name_account_manage_cards_pc_financial_cards_edit_done))
            .setAccountType(getString(R.string.omniture_constants_account_type_pcf))
            .also(::dispatch)
    }

    override fun trackAssignCardSuccess() {
        createPageViewEventFromRes(R.string.omniture_screen_name_account_manage_cards_household_cards_assign_card_success)
            .also(::dispatch)
    }

    /**
     * Starts the auto-play flow. trackAutoPlaySettingsFail and trackAutoPlaySuccess reuse the same
     * event name, location and detail resources with their own result. Its page-data record uses
     * the conversion section, not my-account.
     */
    override fun trackAutoPlaySettingsPage() {
        createPageViewEventFromRes(R.string.omniture_screen_name_autoplay_settings)
            .setEventName(getString(R.string.omniture_screen_name_autoplay_settings_event_name))
            .setEventLocation(getString(R.string.omniture_screen_name_account))
            .setEventDetail(getString(R.string.omniture_screen_name_autoplay_settings_event_detail))
            .setEventResult(getString(R.string.omniture_screen_name_autoplay_settings_event_result_start))
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_MY_ACCOUNT_SETTINGS_AUTOPLAY.pagePath,PageSection.PAGE_SECTION_CONVERSION.screenSection)
            .also(::dispatch)
    }

    /**
     * The fail resource serves as both the action name and the event result, and the success flag
     * is set to the false resource.
     */
    override fun trackAutoPlaySettingsFail() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_autoplay_settings,
            actionNameResourceId = R.string.omniture_constants_fail
        )
            .setActionSuccess(getString(R.string.omniture_constants_false))
            .setEventName(getString(R.string.omniture_screen_name_autoplay_settings_event_name))
            .setEventLocation(getString(R.string.omniture_screen_name_account))
            .setEventDetail(getString(R.string.omniture_screen_name_autoplay_settings_event_detail))
            .setEventResult(getString(R.string.omniture_constants_fail))
            .also(::dispatch)
    }

    /**
     * Success counterpart of trackAutoPlaySettingsFail: the success resource is both the action
     * name and the event result.
     */
    override fun trackAutoPlaySuccess() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_autoplay_settings,
            actionNameResourceId = R.string.omniture_constants_success
        )
            .setActionSuccess(getString(R.string.omniture_constants_true))
            .setEventName(
                getString(R.string.omniture_screen_name_autoplay_settings_event_name)
            )
            .setEventLocation(getString(R.string.omniture_screen_name_account))
            .setEventDetail(getString(R.string.omniture_screen_name_autoplay_settings_event_detail))
            .setEventResult(getString(R.string.omniture_constants_success))
            .also(::dispatch)
    }

    override fun trackAccountSettingsPage() {
        createPageViewEventFromRes(R.string.omniture_screen_name_account_settings)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_MY_ACCOUNT_SETTINGS_LANDING.pagePath, PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection)
            .also(::dispatch)
    }

    override fun trackPersonalInfoEdit() {
        createPageViewEventFromRes(R.string.omniture_screen_name_account_settings_edit_personal_info)
            .setActionStart(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_screen_name_account_settings_edit_personal_data_action_name))
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_MY_ACCOUNT_SETTINGS_EDIT_PERSONAL_INFO.pagePath,PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection)
            .also(::dispatch)
    }

    override fun trackEditPersonalInfoSuccess() {
        createPageViewEventFromRes(R.string.omniture_screen_name_account_settings_edit_personal_info_success)
            .setActionSuccess(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_screen_name_account_settings_edit_personal_data_action_name))
            .also(::dispatch)
    }

    /**
     * These dashboard actions all use the unknown screen resource and differ only in the action
     * resource.
     */
    override fun trackPcfLinkAccount() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_constants_unknown,
            actionNameResourceId = R.string.omniture_action_dashboard_pcf_link_account
        )
            .also(::dispatch)
    }

    override fun trackGroceryViewOffers() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_constants_unknown,
            actionNameResourceId = R.string.omniture_action_dashboard_grocery_view_offers
        )
            .also(::dispatch)
    }

    override fun trackViewOffers() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_constants_unknown,
            actionNameResourceId = R.string.omniture_action_dashboard_view_offers
        )
            .also(::dispatch)
    }

    override fun trackSdmViewOffers() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_constants_unknown,
            actionNameResourceId = R.string.omniture_action_dashboard_sdm_view_offers
        )
            .also(::dispatch)
    }

    override fun trackPcfApplyNow() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_constants_unknown,
            actionNameResourceId = R.string.omniture_action_dashboard_pcf_apply_now
        )
            .also(::dispatch)
    }

    /**
     * As in trackLoadMore, the category goes into the template as given, without slugging.
     */
    override fun trackStartAPointsInquiry(category: String) {
        val formattedPageName = MarkupReplacer.formatSingle(
            context,
            getString(R.string.key_value),
            category,
            getString(R.string.omniture_action_dashboard_startapointsinquiry)
        ).toString()

        createActionEvent(
            screenName = getString(R.string.omniture_constants_unknown),
            actionName = formattedPageName
        )
            .also(::dispatch)
    }

    override fun trackSendFeedbackPage() {
        createPageData(PageName.PAGE_NAME_ACCOUNT_SEND_FEEDBACK.pagePath, PageSection.PAGE_SECTION_ACCOUNT.screenSection)
            .also(::dispatch)
    }

    /**
     * Sends only a Snowplow ACTION record for the chosen filter categories; no Omniture event is
     * built.
     */
    override fun trackApplyFilters(categories: List<Category>) {

        // create analytics log data
        val analyticsLogData = createActionOnlyLog(
            screenName = "",
            actionName = EventName.EVENT_NAME_APPLY_FILTER.actionName
        )

        // Each category becomes one filter entry, in list order. An empty list still dispatches a
        // record whose filterBy is empty.
        val filters = categories.map {
            FilterTypeAnalyticsLogData(
                category = if (it.type == PcoCategoryFilter.GroupType.Banners) {
                    EventCategory.EVENT_CATEGORY_STORES.category
                } else {
                    EventCategory.EVENT_CATEGORY_SERVICES.category
                },
                value = it.name.toSlug(true)
            )
        }

        // create sort filter log data
        val sortFilter = FilterSortAnalyticsLogData(
            filterBy = filters.toList(),
            sortBy = ""
        )

        // add the context to log data contextList
        analyticsLogData.contextList.add(sortFilter)

        // dispatch analytics event
        dispatch(analyticsLogData)
    }

    override fun trackClaimPcOptimumAlreadyClaimed() {
        createPageViewEventFromRes(R.string.omniture_screen_name_conversion_claim_pc_optimum_already_claimed)
            .also(::dispatch)
    }

    override fun trackClaimPlusAlreadyClaimed() {
        createPageViewEventFromRes(R.string.omniture_screen_name_conversion_claim_pc_plus_already_claimed)
            .also(::dispatch)
    }

    override fun trackClaimPcfClaimedError() {
        createPageViewEventFromRes(R.string.omniture_screen_name_conversion_claim_pc_financial_claimed_by_you_error)
            .also(::dispatch)
    }

    override fun trackPcPlusScanScreen() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_conversion_claim_pc_plus_card_number,
            actionNameResourceId = R.string.omniture_screen_name_conversion_claim_pc_plus_card_number_scan_start
        ).setActionStart(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_screen_name_conversion_claim_pc_plus_card_number_scan_data_action_name))
            .also(::dispatch)
    }

    override fun trackPcPlusScanSuccess() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_conversion_claim_pc_plus_card_number,
            actionNameResourceId = R.string.omniture_screen_name_conversion_claim_pc_plus_card_number_scan_success
        )
            .setActionSuccess(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_screen_name_conversion_claim_pc_plus_card_number_scan_data_action_name))
            .also(::dispatch)
    }

    override fun trackPcPlusScanError(errors: String) {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_conversion_claim_pc_plus_card_number,
            actionNameResourceId = R.string.omniture_screen_name_conversion_claim_pc_plus_card_number_scan_error
        )
            .setActionFailure(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_screen_name_conversion_claim_pc_plus_card_number_scan_data_action_name))
            .setActionErrors(errors)
            .also(::dispatch)
    }

    override fun trackShoppersScanScreen() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_conversion_claim_sdm_optimum_card_number,
            actionNameResourceId = R.string.omniture_action_name_conversion_claim_sdm_optimum_card_number_scan_start
        ).setActionStart(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_screen_name_conversion_claim_sdm_optimum_card_number_scan_data_action_name))
            .also(::dispatch)
    }

    override fun trackClaimSdmAlreadyClaimed() {
        createPageViewEventFromRes(R.string.omniture_screen_name_conversion_claim_sdm_optimum_already_claimed)
            .also(::dispatch)
    }

    override fun trackShoppersScanSuccess() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_conversion_claim_sdm_optimum_card_number,
            actionNameResourceId = R.string.omniture_action_name_conversion_claim_sdm_optimum_card_number_scan_success
        ).setActionSuccess(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_screen_name_conversion_claim_sdm_optimum_card_number_scan_data_action_name))
            .also(::dispatch)
    }

    override fun trackShoppersScanError(errors: String) {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_conversion_claim_sdm_optimum_card_number,
            actionNameResourceId = R.string.omniture_action_name_conversion_claim_sdm_optimum_card_number_scan_error
        )
            .setActionFailure(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_screen_name_conversion_claim_sdm_optimum_card_number_scan_data_action_name))
            .setActionErrors(errors)
            .also(::dispatch)
    }

    override fun trackConversionLegacyCardVisitStore() {
        createPageViewEventFromRes(R.string.omniture_screen_name_conversion_link_legacy_card_visit_store)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_CONVERSION_LINK_LEGACY_CARD.pagePath, PageSection.PAGE_SECTION_CONVERSION.screenSection)
            .also(::dispatch)
    }

    /**
     * The success event for linking is followed by the confirmation page-data record.
     */
    override fun trackConversionLinkPcfSuccess() {
        createPageViewEventFromRes(R.string.omniture_screen_name_conversion_link_pc_financial_success)
            .setActionSuccess(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_screen_name_conversion_link_pc_financial_data_action_name))
            .also(::dispatch)

        createPageData(PageName.PAGE_NAME_CONVERSION_LINK_PCF_CONFIRM.pagePath, PageSection.PAGE_SECTION_CONVERSION.screenSection)
            .also(::dispatch)
    }


    override fun trackPcfFormLink() {
        createPageViewEventFromRes(R.string.omniture_screen_name_conversion_link_pc_financial_form)
            .also(::dispatch)

        createPageData(PageName.PAGE_NAME_CONVERSION_LINK_PCF.pagePath, PageSection.PAGE_SECTION_CONVERSION.screenSection)
            .also(::dispatch)
    }

    /**
     * Uses a literal screen name rather than a resource, so it does not vary with the resource
     * configuration.
     */
    override fun trackAccountLiveChat() {
        createScreenLog("account|live-chat|complete")
            .also(::dispatch)
    }

    override fun trackParticipatingStores() {
        createPageViewEventFromRes(R.string.omniture_screen_name_onboarding_tour_participating_stores)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_APP_TOUR_PARTICIPATING_STORES.pagePath, PageSection.PAGE_SECTION_APP.screenSection)
            .also(::dispatch)
    }

    override fun trackFirstPage() {
        createPageViewEventFromRes(R.string.omniture_screen_name_onboarding_tour_welcome)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_APP_TOUR_WELCOME.pagePath, PageSection.PAGE_SECTION_APP.screenSection)
            .also(::dispatch)
    }

    override fun trackSecondPage() {
        createPageViewEventFromRes(R.string.omniture_screen_name_onboarding_tour_personalized_offers)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_APP_TOUR_PERSONALIZED_OFFERS.pagePath, PageSection.PAGE_SECTION_APP.screenSection)
            .also(::dispatch)
    }

    override fun trackThirdPage() {
        createPageViewEventFromRes(R.string.omniture_screen_name_onboarding_tour_earn_and_redeem)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_APP_TOUR_EARN_REDEEM.pagePath, PageSection.PAGE_SECTION_APP.screenSection)
            .also(::dispatch)
    }

    override fun trackLinkCardRegistration() {
        createPageViewEventFromRes(R.string.omniture_screen_name_create_account_register_online_link_card)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_CREATE_ACCOUNT_LINK_CARD.pagePath, PageSection.PAGE_SECTION_CREATE_ACCOUNT.screenSection)
            .also(::dispatch)
    }

    override fun trackActivateCardNumber() {
        createPageViewEventFromRes(R.string.omniture_screen_name_activate_pc_optimum_card_number)
            .setActionStart(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_screen_name_activate_pc_optimum_card_data_action_name))
            .also(::dispatch)

        createPageData(PageName.PAGE_NAME_CONVERSION_ACTIVATE_CARD_NUMBER.pagePath,PageSection.PAGE_SECTION_CONVERSION.screenSection)
            .also(::dispatch)
    }

    override fun trackPcOptimumScanScreen() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_activate_pc_optimum_card_number,
            actionNameResourceId = R.string.omniture_action_name_activate_pc_optimum_card_scan_card_start
        ).setActionStart(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_screen_name_activate_pc_optimum_card_scan_data_action_name))
            .also(::dispatch)
    }

    override fun trackPcOptimumScanSuccess() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_activate_pc_optimum_card_number,
            actionNameResourceId = R.string.omniture_action_name_activate_pc_optimum_card_scan_card_success
        ).setActionSuccess(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_screen_name_activate_pc_optimum_card_scan_data_action_name))
            .also(::dispatch)
    }

    override fun trackPcOptimumScanError(errors: String) {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_activate_pc_optimum_card_number,
            actionNameResourceId = R.string.omniture_action_name_activate_pc_optimum_card_scan_card_failure
        ).setActionFailure(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_screen_name_activate_pc_optimum_card_scan_data_action_name))
            .setActionErrors(errors)
            .also(::dispatch)
    }

    override fun trackCardNumberNotSure() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_activate_pc_optimum_card_number,
            actionNameResourceId = R.string.omniture_action_name_activate_pc_optimum_card_not_sure_what_your_card_number_is_link
        ).also(::dispatch)
    }

    /**
     * Pairs with trackActivateCardNumber through the same data action name: that call sets the
     * start flag, and this one sets the success flag.
     */
    override fun trackActivateCardSuccess() {
        createPageViewEventFromRes(R.string.omniture_action_name_activate_card_success_confirmation)
            .setActionSuccess(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_screen_name_activate_pc_optimum_card_data_action_name))
            .also(::dispatch)

        createPageData(PageName.PAGE_NAME_CONVERSION_ACTIVATE_CARD_CONFIRM.pagePath,PageSection.PAGE_SECTION_CONVERSION.screenSection)
            .also(::dispatch)
    }

    override fun trackWhatAreMyPointsWorth() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_activate_card_review,
            actionNameResourceId = R.string.omniture_screen_name_activate_card_what_are_my_points_worth_link
        )
            .also(::dispatch)
    }

    override fun trackLearnMore() {
        createActionEvent(
            screenName = getString(R.string.omniture_constants_unknown),
            actionName = getString(R.string.omniture_action_pc_insiders_learn_more)
        )
            .also(::dispatch)
    }

    override fun trackPcInsidersSubscribeClicked() {
        createActionEvent(
            screenName = getString(R.string.omniture_constants_unknown),
            actionName = getString(R.string.omniture_action_pc_insiders_subscribe_now)
        )
            .also(::dispatch)
    }

    override fun trackPcInsidersPointsPerkExpanded() {
        createActionEvent(
            screenName = getString(R.string.omniture_constants_unknown),
            actionName = getString(R.string.omniture_action_pc_insiders_open_chevron_more_points)
        )
            .also(::dispatch)
    }

    override fun trackPcInsidersDetailsClosed() {
        createActionEvent(
            screenName = getString(R.string.omniture_constants_unknown),
            actionName = getString(R.string.omniture_action_pci_subscription_close_screen)
        )
            .also(::dispatch)
    }

    override fun trackPcInsidersSubscriptionClick() {
        createActionEvent(
            screenName = getString(R.string.omniture_constants_unknown),
            actionName = getString(R.string.omniture_action_my_account_pc_insiders_subscription_click)
        )
            .also(::dispatch)
    }

    override fun trackInsidersAccount() {
        createPageViewEventFromRes(R.string.omniture_screenname_my_account_insiders)
            .also(::dispatch)
    }

    override fun trackPcInsidersShippingPerkExpanded() {
        createActionEvent(
            screenName = getString(R.string.omniture_constants_unknown),
            actionName = getString(R.string.omniture_action_pc_insiders_open_chevron_free_shipping)
        )
            .also(::dispatch)
    }

    override fun trackPcInsidersExtraPerkExpanded() {
        createActionEvent(
            screenName = getString(R.string.omniture_constants_unknown),
            actionName = getString(R.string.omniture_action_pc_insiders_open_chevron_extra_indulgences)
        )
            .also(::dispatch)
    }

    override fun trackPcInsidersDetailsScreen() {
        createPageViewEventFromRes(R.string.omniture_screenname_my_account_pc_insiders_subscription)
            .also(::dispatch)
    }

    override fun trackLiveChatUnavailableScreen() {
        createPageViewEventFromRes(R.string.omniture_screen_name_live_chat_unavailable)
            .also(::dispatch)

        createPageData(PageName.PAGE_NAME_ACCOUNT_LIVE_CHAT_UNAVAILABLE.pagePath,PageSection.PAGE_SECTION_SUPPORT.screenSection)
            .also(::dispatch)
    }

    override fun trackHowPointsWork() {
        createPageViewEventFromRes(R.string.omniture_screen_name_offers_how_do_points_work)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_SUPPORT_HOW_POINTS_WORK.pagePath, PageSection.PAGE_SECTION_SUPPORT.screenSection)
            .also(::dispatch)
    }

    override fun trackContactUsConfirmationScreen() {
        createPageViewEventFromRes(R.string.omniture_screen_name_contact_us_success)
            .also(::dispatch)
    }

    override fun trackAccountLandingScreen() {
        createPageViewEventFromRes(R.string.omniture_screen_name_account_landing)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_ACCOUNT_LANDING.pagePath, PageSection.PAGE_SECTION_ACCOUNT.screenSection)
            .also(::dispatch)
    }

    override fun trackManageSubscription() {
        createPageViewEventFromRes(R.string.omniture_action_pci_subscription_manage_subscription)
            .also(::dispatch)
    }

    override fun trackAppUpdateRequiredView() {
       createPageViewEventFromRes(R.string.omniture_screen_name_pc_optimum_app_update_required_view)
           .also(::dispatch)
    }

    override fun trackAppUpdateRequiredPlayStoreTap() {
       createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_pc_optimum_app_update_required_view,
            actionNameResourceId = R.string.omniture_action_name_pc_optimum_app_update_required_play_store_tap
        ).also(::dispatch)
    }


    override fun trackFlyersLanding() {
        createPageViewEventFromRes(R.string.omniture_screen_name_flyer_landing)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_FLYERS_SEARCH.pagePath, PageSection.PAGE_SECTION_FLYERS.screenSection)
            .also(::dispatch)
    }

    override fun trackSearchOpened() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_flyer_landing,
            actionNameResourceId = R.string.omniture_action_name_flyer_search_tap_search
        )
            .also(::dispatch)
    }

    override fun trackStoreFiltersScreen() {
        createPageViewEventFromRes(R.string.omniture_screen_name_flyer_store_filter_view)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_FLYERS_SEARCH_REFINE.pagePath, PageSection.PAGE_SECTION_FLYERS.screenSection)
            .also(::dispatch)
    }

    /**
     * The store id is attached as given, alongside a success flag and the store-locator data
     * action name.
     */
    override fun trackFlyerStoreDetail(storeId: String) {
        createPageViewEventFromRes(R.string.omniture_screen_name_flyer_store_detail)
            .setActionSuccess(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_screen_name_store_locator_store_detail_data_action_name))
            .setStoreId(storeId)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_FLYERS_SEARCH_STORE_DETAILS.pagePath, PageSection.PAGE_SECTION_FLYERS.screenSection)
            .also(::dispatch)
    }

    /**
     * The flyer store is sent as banner and store id joined by "-"; for example, "nf" and "1234"
     * give "nf-1234".
     */
    override fun trackFlyersViewMore(banner: String, storeId: String) {
        createPageViewEventFromRes(R.string.omniture_screen_name_flyer_view_more)
            .setFlyerStore("$banner-$storeId")
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_FLYERS_MORE_FLYERS.pagePath, PageSection.PAGE_SECTION_FLYERS.screenSection)
            .also(::dispatch)
    }

    /**
     * One search produces a screen log named for the map or list view, carrying all the search
     * fields, then a page-data record for the same view.
     */
    override fun trackSearchResults(
        searchTerms: String,
        resultsCount: Int,
        permissionGranted: Boolean,
        useServerLocation: Boolean,
        mapView: Boolean,
        filters: List<String>
    ) {
        // Success and failure come from the same test, so exactly one of them is true. Zero
        // results, or a negative count, is reported as failure.
        val resultExists = resultsCount > 0
        val stringBuilderFilter = StringBuilder()
        // Joins filters with ", " and no trailing separator: ["a", "b"] gives "a, b", and an empty
        // list gives "".
        for (index in filters.indices) {
            stringBuilderFilter.append(filters[index])
            if (index != (filters.size - 1)) {
                stringBuilderFilter.append(", ")
            }
        }
        // The screen name depends on the view: map view and list view each use their own resource.
        // dispatch later mirrors the finished event to the cloud logger through logOmnitureEvent.
        val omnitureEventBuilder = if (mapView) {
            createPageViewEventFromRes(R.string.omniture_screen_name_flyer_search_results_map_view)
        } else {
            createPageViewEventFromRes(R.string.omniture_screen_name_flyer_search_results_list_view)
        }
        // Location permission is reported as the authorized or not-authorized resource;
        // useServerLocation drives the home-search flag.
        omnitureEventBuilder.setEnableLocation(
            getString(
                if (permissionGranted) {
                    R.string.omniture_constants_authorized
                } else {
                    R.string.omniture_constants_not_authorized
                }
            )
        )
            .setHomeSearch(
                getString(
                    if (useServerLocation) {
                        R.string.omniture_constants_true
                    } else {
                        R.string.omniture_constants_false
                    }
                )
            )
            .setFlyersSearchTerms(searchTerms)
            .setFlyersSearchResults(resultsCount.toString())
            .setFlyersSearchSuccess(
                getString(
                    if (resultExists) {
                        R.string.omniture_constants_true
                    } else {
                        R.string.omniture_constants_false
                    }
                )
            ).setFlyersSearchFailure(
                getString(
                    if (resultExists) {
                        R.string.omniture_constants_false
                    } else {
                        R.string.omniture_constants_true
                    }
                )
            )
            .setRefineCriteria(stringBuilderFilter.toString())
        dispatch(omnitureEventBuilder)
            // The page-data record follows the Omniture event and uses the path for the same view
            // chosen above.
            if (mapView) {
                createPageData(PageName.PAGE_NAME_FLYERS_SEARCH_MAPVIEW.pagePath, PageSection.PAGE_SECTION_FLYERS.screenSection)
                    .also(::dispatch)
            } else {
                createPageData(PageName.PAGE_NAME_FLYERS_SEARCH_LISTVIEW.pagePath, PageSection.PAGE_SECTION_FLYERS.screenSection)
                    .also(::dispatch)
            }
    }

    /**
     * Removes at most one trailing ';', ',' or '|'. For example, "a=1|" becomes "a=1", "a=1||"
     * becomes "a=1|", and an empty builder is left untouched.
     */
    override fun removeTrailingSeparator(stringBuilder: StringBuilder) {
        if (stringBuilder.isNotEmpty()) {
            val index = stringBuilder.length - 1
            val char = stringBuilder[index]
            if (char == ';' ||
                char == ',' ||
                char == '|'
            ) {
                stringBuilder.deleteCharAt(index)
            }
        }
    }

    /**
     * Writes "eventName=state" followed by ',' when isAdditionalEvent is true, else '|'; ("e1",
     * "x", false) appends "e1=x|". The trailing separator stays until removeTrailingSeparator is
     * called.
     */
    override fun appendEventPair(
        stringBuilder: StringBuilder,
        eventName: String,
        state: String,
        isAdditionalEvent: Boolean
    ) {
        stringBuilder.append("$eventName=$state")
        stringBuilder.append(
            if (isAdditionalEvent) {
                ','
            } else {
                '|'
            }
        )
    }

    override fun trackResetFilters() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_store_locator_store_filter_view,
            actionNameResourceId = R.string.omniture_action_name_reset_refine_criteria
        ).also(::dispatch)
    }

    override fun trackPharmacyCall() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_store_locator_store_detail_store_pharmacy,
            actionNameResourceId = R.string.omniture_action_name_store_locator_store_detail_store_pharmacy_call
        ).also(::dispatch)
    }

    override fun trackDietitianDetails() {
        createPageViewEventFromRes(R.string.omniture_screen_name_store_locator_store_detail_store_dietitian)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_FLYERS_SEARCH_STORE_DETAILS_DIETITIAN.pagePath, PageSection.PAGE_SECTION_FLYERS.screenSection)
            .also(::dispatch)
    }

    override fun trackDietitianEmail() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_store_locator_store_detail_store_dietitian,
            actionNameResourceId = R.string.omniture_action_name_store_locator_store_detail_store_dietitian_email
        ).also(::dispatch)
    }

    override fun trackStoreInformationScreen() {
        createPageViewEventFromRes(R.string.omniture_screen_name_store_locator_store_detail_information)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_FLYERS_SEARCH_STORE_DETAILS_INFO.pagePath, PageSection.PAGE_SECTION_FLYERS.screenSection)
            .also(::dispatch)
    }

    override fun trackStoreInformationCall() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_store_locator_store_detail_information,
            actionNameResourceId = R.string.omniture_action_name_store_locator_store_detail_information_call
        ).also(::dispatch)
    }

    override fun trackEmailStore() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_store_locator_store_detail_information,
            actionNameResourceId = R.string.omniture_action_name_store_locator_store_detail_information_email
        ).also(::dispatch)
    }

    /**
     * Produces a semicolon-delimited string with three empty slots between value and event; value
     * "p", eventName "event5" and state "1" give ";p;;;event5=1;".
     */
    override fun buildBaseEvent(
        value: String,
        eventName: String,
        state: String
    ): String = ";$value;;;$eventName=$state;"

    /**
     * Appends "key=value|" as appendEventPair does; an empty value is skipped unless
     * appendEvenIfEmpty is set.
     */
    override fun buildEventPair(s: StringBuilder, key: String, value: String, appendEvenIfEmpty: Boolean) {
        if (value.isNotEmpty() || appendEvenIfEmpty) appendEventPair(s, key, value, false)
    }

    /**
     * Lowercases in the app locale, then replaces each run of characters outside a–z, 0–9 and
     * U+00C0–U+00FF with a single "-". "Café & Bar" gives "café-bar". Leading or trailing runs
     * also become "-", so " Hi!" gives "-hi-".
     */
    override fun formatAnalyticsValue(data: String): String {
        val regex = Regex("[^a-z0-9\u00c0-\u00ff]+")
        return data.lowercase(LocaleHelper.locale).replace(regex, "-")
    }

    override fun trackStoreDetailsWhatsInStore() {
        createPageViewEventFromRes(R.string.omniture_screen_name_store_locator_store_detail_store_features)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_FLYERS_SEARCH_STORE_DETAILS_WHATS_IN_STORE.pagePath,PageSection.PAGE_SECTION_FLYERS.screenSection)
            .also(::dispatch)
    }

    override fun trackStoreDetailShopOnline() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_store_locator_store_detail,
            actionNameResourceId = R.string.omniture_action_name_store_locator_store_detail_shop_online
        ).also(::dispatch)
    }

    override fun trackPharmacyDetails() {
        createPageViewEventFromRes(R.string.omniture_screen_name_store_locator_store_detail_store_pharmacy)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_FLYERS_SEARCH_STORE_DETAILS_PHARMACY.pagePath, PageSection.PAGE_SECTION_FLYERS.screenSection)
            .also(::dispatch)
    }

    override fun trackDirectionsClick() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_store_locator_store_detail,
            actionNameResourceId = R.string.omniture_action_name_store_locator_store_detail_get_directions
        ).also(::dispatch)

    }

    /**
     * Member and pending-invite counts are sent as decimal strings on the household screen log,
     * followed by its page-data record.
     */
    override fun trackGalbeTor(numberOfMembers: Int, numberOfInvites: Int) {
        createPageViewEventFromRes(R.string.omniture_screen_name_household_landing_view)
            .setMembers(numberOfMembers.toString())
            .setPendingMembers(numberOfInvites.toString())
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_MY_ACCOUNT_HOUSEHOLD_LANDING.pagePath, PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection)
            .also(::dispatch)
    }

    override fun trackInviteMembersScreen() {
        createPageViewEventFromRes(R.string.omniture_screen_name_household_invite)
            .setActionStart(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_screen_name_household_invite_data_action_name))
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_MY_ACCOUNT_HOUSEHOLD_INVITE.pagePath, PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection)
            .also(::dispatch)
    }


    override fun trackAddInvite() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_household_invite,
            actionNameResourceId = R.string.omniture_action_name_household_invite_add_another_member
        )
            .setActionStart(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_action_name_household_invite_add_another_member_data_action_name))
            .also(::dispatch)
    }

    override fun trackAddInviteSuccess() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_household_invite,
            actionNameResourceId = R.string.omniture_action_name_household_invite_add_another_member_success
        ).setActionSuccess(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_action_name_household_invite_add_another_member_data_action_name))
            .also(::dispatch)
    }

    /**
     * The add-invite start, success and error methods share one data action name. The error
     * variant sets the failure flag and passes on the caller's error text unchanged.
     */
    override fun trackAddInviteError(errors: String) {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_household_invite,
            actionNameResourceId = R.string.omniture_action_name_household_invite_add_another_member_error
        )
            .setActionFailure(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_action_name_household_invite_add_another_member_data_action_name))
            .setActionErrors(errors)
            .also(::dispatch)
    }

    override fun trackEditInviteSelected() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_household_invite,
            actionNameResourceId = R.string.omniture_action_name_household_invite_edit
        ).setActionStart(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_action_name_household_invite_edit_data_action_name))
            .also(::dispatch)
    }

    override fun trackEditInviteSuccess() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_household_invite,
            actionNameResourceId = R.string.omniture_action_name_household_invite_edit_success
        ).setActionSuccess(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_action_name_household_invite_edit_data_action_name))
            .also(::dispatch)
    }

    override fun trackEditInviteError(errors: String) {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_household_invite,
            actionNameResourceId = R.string.omniture_action_name_household_invite_edit_error
        ).setActionFailure(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_action_name_household_invite_edit_data_action_name))
            .setActionErrors(errors)
            .also(::dispatch)
    }

    override fun trackRemoveInviteSuccess() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_household_invite,
            actionNameResourceId = R.string.omniture_action_name_household_invite_remove_success
        ).setActionSuccess(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_action_name_household_invite_remove_data_action_name))
            .also(::dispatch)
    }

    override fun trackRemoveInviteFailure(errors: String) {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_household_invite,
            actionNameResourceId = R.string.omniture_action_name_household_invite_remove_error
        ).setActionFailure(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_action_name_household_invite_remove_data_action_name))
            .setActionErrors(errors)
            .also(::dispatch)
    }

    /**
     * The total member count is sent as a decimal string, together with the success flag.
     */
    override fun trackSendInviteSuccess(numberTotalMembers: Int) {
        createPageViewEventFromRes(R.string.omniture_screen_name_household_invite_success)
            .setActionSuccess(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_screen_name_household_invite_data_action_name))
            .setNumberOfMembersInvited(numberTotalMembers.toString())
            .also(::dispatch)
    }

    override fun trackWhyStartHousehold() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_household_landing_view,
            actionNameResourceId = R.string.omniture_action_name_household_why_start_a_household_link
        ).also(::dispatch)
    }

    override fun trackRemoveInvitation() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_household_landing_view,
            actionNameResourceId = R.string.omniture_action_name_household_withdraw_invitation
        )
            .setActionName(getString(R.string.omniture_action_name_household_withdraw_invitation_data_action_name))
            .also(::dispatch)
    }

    /**
     * The five badge methods only choose the title resource; showNotificationModal builds and
     * sends the event with isBadge true.
     */
    override fun trackPciNeBadge() {
        showNotificationModal(
            isBadge = true,
            title = getString(R.string.omniture_message_dashboard_badge_pci_ne)
        )
    }

    override fun trackPciEuBadge() {
        showNotificationModal(
            isBadge = true,
            title = getString(R.string.omniture_message_dashboard_badge_pci_eu)
        )
    }

    override fun trackPcoEuBadge() {
        showNotificationModal(
            isBadge = true,
            title = getString(R.string.omniture_message_dashboard_badge_pco_eu)
        )
    }

    override fun trackPcfNeBadge() {
        showNotificationModal(
            isBadge = true,
            title = getString(R.string.omniture_message_dashboard_badge_pcf_ne)
        )
    }

    override fun trackPcfEuBadge() {
        showNotificationModal(
            isBadge = true,
            title = getString(R.string.omniture_message_dashboard_badge_pcf_eu)
        )
    }

    /**
     * The dismiss methods share one action resource and differ only in the CTA resource they set.
     */
    override fun trackDashboardModalPcfNeDismiss() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_constants_unknown,
            actionNameResourceId = R.string.omniture_action_name_notification_modal_clicked
        )
            .setNotificationCta(getString(R.string.omniture_action_dashboard_modal_pcf_ne_dismiss))
            .also(::dispatch)
    }

    override fun trackDashboardModalDismiss() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_constants_unknown,
            actionNameResourceId = R.string.omniture_action_name_notification_modal_clicked
        ).setNotificationCta(getString(R.string.omniture_action_dashboard_modal_pcf_eu_dismiss))
            .also(::dispatch)
    }

    override fun trackModalDismissPciNe() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_constants_unknown,
            actionNameResourceId = R.string.omniture_action_name_notification_modal_clicked
        )
            .setNotificationCta(getString(R.string.omniture_action_dashboard_modal_pci_ne_dismiss))
            .also(::dispatch)
    }

    override fun trackPcoEuDismiss() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_constants_unknown,
            actionNameResourceId = R.string.omniture_action_name_notification_modal_clicked
        )
            .setNotificationCta(getString(R.string.omniture_action_dashboard_modal_pco_eu_dismiss))
            .also(::dispatch)
    }

    override fun trackPciEuDismiss() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_constants_unknown,
            actionNameResourceId = R.string.omniture_action_name_notification_modal_clicked
        )
            .setNotificationCta(getString(R.string.omniture_action_dashboard_modal_pci_eu_dismiss))
            .also(::dispatch)
    }


    /**
     * Unlike the dismiss methods, the CTA here is the caller's button text and the message is the
     * modal title.
     */
    override fun trackNotificationModalClicked(
        title: String,
        buttonText: String
    ) {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_constants_unknown,
            actionNameResourceId = R.string.omniture_action_name_notification_modal_clicked
        )
            .setNotificationClicked(getString(R.string.omniture_constants_true))
            .setNotificationMessage(title)
            .setNotificationCta(buttonText)
            .also(::dispatch)
    }

    override fun trackNotificationClicked(message: CharSequence) {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_constants_unknown,
            actionNameResourceId = R.string.omniture_action_name_notification_clicked
        )
            .setNotificationClicked(getString(R.string.omniture_constants_true))
            .setNotificationMessage(message.toString())
            .also(::dispatch)
    }

    /**
     * isBadge is reported through setNotificationModal as the true or false resource, and the
     * notification type is fixed to "modal".
     */
    override fun showNotificationModal(
        isBadge: Boolean,
        title: String
    ) {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_constants_unknown,
            actionNameResourceId = R.string.omniture_action_name_notification_modal_view
        )
            .setNotificationModal(
                getString(
                    if (isBadge) R.string.omniture_constants_true else R.string.omniture_constants_false
                )
            )
            .setNotificationType("modal")
            .setNotificationMessage(title)
            .also(::dispatch)
   }

    /**
     * Each of the five status booleans becomes its own true or false resource, so several can be
     * true at once. message may be null and is passed on as it is.
     */
    override fun trackPromotedAction(
        isSuccess: Boolean,
        isFailure: Boolean,
        isInformation: Boolean,
        isModal: Boolean,
        isError: Boolean,
        message: String?,
        isPrimary: Boolean,
        mapPromotedAction: Boolean
    ) {

        createScreenActionLog(
            screenNameResourceId = R.string.omniture_constants_unknown,
            actionNameResourceId = R.string.omniture_action_name_notification_view
        )
            .setNotificationSuccess(
                getString(
                    if (isSuccess) R.string.omniture_constants_true else R.string.omniture_constants_false
                )
            )
            .setNotificationFailure(
                getString(
                    if (isFailure) R.string.omniture_constants_true else R.string.omniture_constants_false
                )
            )
            .setNotificationInformation(
                getString(
                    if (isInformation) R.string.omniture_constants_true else R.string.omniture_constants_false
                )
            )
            .setNotificationModal(
                getString(
                    if (isModal) R.string.omniture_constants_true else R.string.omniture_constants_false
                )
            )
            .setNotificationError(
                getString(
                    if (isError) R.string.omniture_constants_true else R.string.omniture_constants_false
                )
            )
            .setActionName(
                if (isPrimary) {
                    // The action name depends on isPrimary first. A primary action gives
                    // "promoted-action-reject" when mapPromotedAction is true and
                    // "promoted-action-act" otherwise; a non-primary action gives "" whatever
                    // mapPromotedAction is.
                    if (mapPromotedAction) {
                        "promoted-action-reject"
                    } else {
                        "promoted-action-act"
                    }
                } else {
                    ""
                }
            )
            .setNotificationType("promoted-action")
            .setNotificationMessage(message)
            .also(::dispatch)
    }

    /**
     * Takes the same five flags as trackPromotedAction, but the type comes from the caller and no
     * action name is set.
     */
    override fun trackNotificationView(
        isSuccess: Boolean,
        isFailure: Boolean,
        isInformation: Boolean,
        isModal: Boolean,
        isError: Boolean,
        notificationType: String,
        messageDisplayed: String
    ) {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_constants_unknown,
            actionNameResourceId = R.string.omniture_action_name_notification_view
        )
            .setNotificationSuccess(
                getString(
                    if (isSuccess) R.string.omniture_constants_true else R.string.omniture_constants_false
                )
            )
            .setNotificationFailure(
                getString(
                    if (isFailure) R.string.omniture_constants_true else R.string.omniture_constants_false
                )
            )
            .setNotificationInformation(
                getString(
                    if (isInformation) R.string.omniture_constants_true else R.string.omniture_constants_false
                )
            )
            .setNotificationModal(
                getString(
                    if (isModal) R.string.omniture_constants_true else R.string.omniture_constants_false
                )
            )
            .setNotificationError(
                getString(
                    if (isError) R.string.omniture_constants_true else R.string.omniture_constants_false
                )
            )
            .setNotificationType(notificationType)
            .setNotificationMessage(messageDisplayed)
            .also(::dispatch)
    }

    /**
     * Reports the current location-sharing level. The event is dispatched only when that level
     * differs, ignoring case, from the stored location-share status. After dispatch, the new level
     * is stored as that status.
     */
    override fun trackLocationShareChange() {
        // Background permission is checked first, so having both permissions reports
        // "allow-always"; with neither, the level is "never".
        val shareAs =
            when {
                appPermissionManager.hasBackgroundLocationPermission() -> "allow-always"
                appPermissionManager.hasLocationPermission() -> "allow-while-using-app"
                else -> "never"
            }
        val lastSyncToken = pcoSharedPrefs.getLastSyncToken()
        // The event, including its base log, is built before the comparison, so it is built even
        // when nothing is sent. It carries the previously stored status, not the new level.
        val event =
            createInteractionEvent("location-share-change|location-share-api", "location-share-change")
                .setEventName("location-share-change")
                .setEventLocation("location-share-api")
                .setEventDetail("change-to:$shareAs")
                .setEventResult("success")
                .setLocationShareStatus(lastSyncToken)

        // The comparison ignores case, so a stored "Never" matches "never" and nothing is sent or
        // stored.
        if (!shareAs.equals(lastSyncToken, true)) {
            event.also(::dispatch)
            // The new level is written only when an event was sent, and only after its dispatch.
            pcoSharedPrefs.setLocationShareStatus(shareAs)
        }
    }

    /**
     * Stores the query, then passes the uri on to handleDeepLink; a null uri is still passed on.
     */
    override fun onDeepLink(uri: Uri?) {
        encodedQuery = uri?.encodedQuery.orEmpty()
        handleDeepLink(uri)
    }

    /**
     * Drops only the member and situation data. analyticsId and the live subscriptions remain, so
     * a later member emission fills member again and launches a new qualeVia fetch.
     */
    override fun clearMemberData() {
        qualeVia = null
        member = null
    }

    /**
     * Starts the subscriptions that fill analyticsId, member and qualeVia. All three are
     * set asynchronously, so any event built before they arrive carries the defaults from
     * createBaseLog.
     */
    override fun start() {
        logFine("start")
        // Each visitor id emission calls loadAdvertisingId first and then stores the id. The
        // subscription is made on the io scheduler.
        disposables.add(
            observeVisitorId()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe { visitorId ->
                    loadAdvertisingId(context)
                    this.analyticsId = visitorId
                }
        )

        // The member is fetched in STANDARD mode; unwrapSuccess and flowAsObservable turn the
        // result into an rx stream so that it can be held in disposables.
        val fetchMember = getMemberUseCase.get().execute(Repository.FetchMode.STANDARD)
        val unwrapMember = fetchMember.unwrapSuccess()

        val memberInfo = unwrapMember.flowAsObservable()

        disposables.add(
            memberInfo.subscribe { memberDo ->
                this.member = memberDo
                // Each member emission launches a new situation fetch on the Default dispatcher.
                // Overlapping fetches can finish in any order, and the last value collected is the
                // one kept.
                coroutineScope.launch {
                    getQualeViaUseCase.get()(Repository.FetchMode.STANDARD).collectSuccess { qualeVia = it }
                }
            }
        )
        // Runs right after subscribing, before the asynchronous member has necessarily arrived, so
        // this identity may carry the anonymous and null defaults. dispatch sends a fresh identity
        // before every later AnalyticsLogData.
        snowplowAnalyticsTracker.trackUserIdentity(createSnowplowContext())
    }

    /**
     * Cancelling the scope is permanent. Launches made after this, including those triggered by a
     * later start, are cancelled when launched and will not fetch the situation report.
     */
    override fun dispose() {
        logFine("dispose()")
        disposables.clear()
        coroutineScope.cancel()
    }

    /**
     * Section and screen are joined as "section|screen", so ("points", "history") give
     * "points|history". The page-data record always uses the my-account section, whatever
     * analyticsSection is.
     */
    override fun trackSectionScreen(analyticsSection: String, analyticsScreenName: String) {
        val sectionName = "$analyticsSection|$analyticsScreenName"
        createScreenLog(sectionName).also(::dispatch)
        createPageData(sectionName, PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection).also(::dispatch)
    }

    /**
     * Sets the start flag for accepting an invitation; trackJoinHouseholdSuccess then sends its
     * own screen with no success flag.
     */
    override  fun trackAcceptInvitation() {
        createPageViewEventFromRes(R.string.omniture_screen_name_household_accept_invitation)
            .setActionStart(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_screen_name_household_accept_invitation_data_action_name))
            .also(::dispatch)
    }

    override  fun trackJoinHouseholdSuccess() {
        createPageViewEventFromRes(R.string.omniture_screen_name_household_accept_invitation_success)
            .also(::dispatch)
    }

    override  fun trackAcceptInvitationPointsOverlay() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_household_accept_invitation,
            actionNameResourceId = R.string.omniture_action_name_household_accept_invitation_points_overlay
        ).also(::dispatch)
    }

    override  fun trackHouseholdAcceptMembersOverlay() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_household_accept_invitation,
            actionNameResourceId = R.string.omniture_action_name_household_accept_invitation_members_overlay
        ).also(::dispatch)
    }

    override  fun trackHouseholdTourStepOne() {
        createPageViewEventFromRes(R.string.omniture_screen_name_household_carousel_0)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_MY_ACCOUNT_HOUSEHOLD_LEARN_MORE_1.pagePath,PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection)
            .also(::dispatch)
    }

    override  fun trackHouseholdTourStepTwo() {
        createPageViewEventFromRes(R.string.omniture_screen_name_household_carousel_1)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_MY_ACCOUNT_HOUSEHOLD_LEARN_MORE_2.pagePath,PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection)
            .also(::dispatch)
    }

    override  fun trackHouseholdTourStepThree() {
        createPageViewEventFromRes(R.string.omniture_screen_name_household_carousel_2)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_MY_ACCOUNT_HOUSEHOLD_LEARN_MORE_3.pagePath,PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection)
            .also(::dispatch)
    }

    override  fun trackLeaveHouseholdScreen() {
        createPageViewEventFromRes(R.string.omniture_screen_name_household_leave_household_review)
            .setActionStart(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_action_name_household_leave_household_data_action_name))
            .also(::dispatch)
    }

    /**
     * Pairs with trackLeaveHouseholdScreen through the shared data action name: the start flag
     * there, the success flag here.
     */
    override  fun trackLeaveHouseholdSuccess() {
        createPageViewEventFromRes(R.string.omniture_screen_name_household_leave_household_success)
            .setActionSuccess(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_action_name_household_leave_household_data_action_name))
            .also(::dispatch)
    }

    override  fun trackAchievementsViewOffers() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_constants_unknown,
            actionNameResourceId = R.string.omniture_action_dashboard_achievements_view_offers
        ).also(::dispatch)
    }

    override fun trackAssignCardTap() {
        createPageViewEventFromRes(R.string.omniture_screen_name_account_manage_cards_household_cards_assign_card)
            .setActionStart(getString(R.string.omniture_constants_true))
            .setActionName(getString(R.string.omniture_screen_name_account_manage_cards_houysehold_cards_assign_data_action_name))
            .also(::dispatch)
    }

    /**
     * All four counts go out as decimal strings on the manage-cards screen log, with no page-data
     * record.
     */
    override fun trackCardsCounts(
        numberCards: Int,
        numberPcPlusCards: Int,
        numberConnectedDevices: Int,
        numberHouseholdCards: Int
    ) {
        createPageViewEventFromRes(R.string.omniture_screen_name_account_manage_cards)
            .setNumberPcoCards(numberCards.toString())
            .setNumberPcfCards(numberPcPlusCards.toString())
            .setNumberDevices(numberConnectedDevices.toString())
            .setNumberHouseholdCards(numberHouseholdCards.toString())
            .also(::dispatch)
    }

    /**
     * The event detail joins the donate-points resource, "|" and the charity name as given. The
     * point values arrive already formatted as strings and are passed on unchanged.
     */
    override fun trackQualaTraConfirmation(
        pointsDonated: String,
        percentageOfPointsDonated: String,
        charityName: String
    ) {
        createScreenLog(getString(R.string.omniture_screen_name_donate_points_confirmation_success))
            .setNumberOfPointsDonated(pointsDonated)
            .setPercentageOfPointsDonated(percentageOfPointsDonated)
            .setEventName(getString(R.string.event_contact))
            .setEventLocation(getString(R.string.event_donate_points))
            .setEventDetail(getString(R.string.event_donate_points) + "|" + charityName)
            .setEventResult("success")
            .also(::dispatch)
    }

    override  fun trackToDoList() {
        createPageViewEventFromRes(R.string.omniture_screen_name_to_do_list)
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_ACCOUNT_TODO_LIST.pagePath,PageSection.PAGE_SECTION_ACCOUNT.screenSection)
            .also(::dispatch)
    }

    override fun trackToDoListItem(expandedElement: String) {
        createScreenActionLog(
            R.string.omniture_screen_name_to_do_list,
            R.string.omniture_action_name_to_do_list
        )
            .apply {
               // Runs after createActionEvent has set the name from the action resource. That name
               // is used as a format pattern for the expanded element and set back, so a pattern
               // such as "to-do|%s" with "link-card" gives "to-do|link-card".
               val formattedName = String.format(name!!, expandedElement)
               setName(formattedName)
            }
            .also(::dispatch)
    }

    /**
     * Starts the donation flow with result "start". trackQualaTraConfirmation reports "success"
     * and trackDonateFailure reports "fail", using the same contact and donate-points event
     * resources.
     */
    override fun trackCharityScreenView() {
        createScreenLog(getString(R.string.omniture_screen_name_donate_points_landing_view_select_charity))
            .setEventName(getString(R.string.event_contact))
            .setEventLocation(getString(R.string.event_donate_points))
            .setEventDetail(getString(R.string.event_donate_points))
            .setEventResult("start")
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_POINTS_DONATE_CHARITY.pagePath,PageSection.PAGE_SECTION_POINTS.screenSection)
            .also(::dispatch)
    }

    override fun trackDonateEditDonation() {
        createScreenLog(getString(R.string.omniture_screen_name_donate_points_edit_donation))
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_POINTS_DONATE_AMOUNT.pagePath,PageSection.PAGE_SECTION_POINTS.screenSection)
            .also(::dispatch)
    }

    override fun trackDonateReview() {
        createScreenLog(getString(R.string.omniture_screen_name_donate_points_review))
            .also(::dispatch)
        createPageData(PageName.PAGE_NAME_POINTS_DONATE_REVIEW.pagePath,PageSection.PAGE_SECTION_POINTS.screenSection)
            .also(::dispatch)
    }

    override fun trackDonatePccc() {
        createScreenLog(getString(R.string.omniture_screen_name_donate_points_pccc))
            .also(::dispatch)
    }

    /**
     * Uses an empty screen name. The contact resource serves as both the action name and the event
     * name, with result "fail".
     */
    override fun trackDonateFailure() {
        createActionEvent(
            screenName = "",
            actionName = getString(R.string.event_contact)
        )
            .setEventName(getString(R.string.event_contact))
            .setEventLocation(getString(R.string.event_donate_points))
            .setEventDetail(getString(R.string.event_donate_points))
            .setEventResult("fail")
            .also(::dispatch)
    }

    /**
     * Built with createActionEvent directly, while trackFindFuelLocationView reaches the same kind
     * of ACTION event through createScreenActionLog.
     */
    override  fun trackFindFuelStationModal() {
        createActionEvent(
            screenName = getString(R.string.omniture_constants_unknown),
            actionName = getString(R.string.omniture_action_name_notification_modal_view)
        ).setNotificationMessage(getString(R.string.omniture_action_dashboard_modal_findafuelstation_yesplease))
            .also(::dispatch)
    }

    override  fun trackFindFuelLocationView() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_constants_unknown,
            actionNameResourceId = R.string.omniture_action_name_notification_modal_view
        ).setNotificationMessage(getString(R.string.omniture_message_dashboard_find_fuel_location))
            .also(::dispatch)
    }

    /**
     * Maps carousel positions 0, 1 and 2 to fixed home page names, and any other index, including
     * negatives, to null, which the carousel track methods treat as nothing to send.
     */
    private fun carouselPageName(index: Int): String? =
        when (index) {
            0 -> "home|carousel-1-personalized"
            1 -> "home|carousel-2-earn"
            2 -> "home|carousel-3-redeem"
            else -> null
    }

    override fun trackHouseholdLongPress() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_household_landing_view,
            actionNameResourceId = R.string.omniture_action_name_household_long_press
        ).also(::dispatch)
    }

    override fun trackHouseholdInviteLongPress() {
        createScreenActionLog(
            screenNameResourceId = R.string.omniture_screen_name_household_invite,
            actionNameResourceId = R.string.omniture_action_name_household_long_press
        ).also(::dispatch)
    }

    /**
     * The screen name puts the section first, then the screen, the reverse of the parameter order:
     * ("detail", "offers") give "offers|detail".
     */
    override fun trackEventStart(analyticsScreenName: String, analyticsSectionName: String, eventName: String, eventLocation:String, eventDetails:String) {
        val screenName = analyticsSectionName + "|" + analyticsScreenName
        createScreenLog(screenName = screenName)
            .setEventName(eventName)
            .setEventLocation(eventLocation)
            .setEventDetail(eventDetails)
            .setEventResult("start")
            .also (::dispatch)
    }

    /**
     * actionStatus true gives the result "success" and false gives "fail"; the screen name is
     * always empty.
     */
    override fun trackActionEvent(actionName: String, eventName: String, eventLocation:String, eventDetails:String, actionStatus:Boolean) {
        createActionEvent(
            screenName = "",
            actionName = actionName
        )
            .setEventName(eventName)
            .setEventLocation(eventLocation)
            .setEventDetail(eventDetails)
            .setEventResult(
                when (actionStatus) {
                    true -> "success"
                    false -> "fail"
                }
            )
            .also(::dispatch)

    }

    /**
     * The analytics topic id is sent as the event detail, with result "start".
     */
    override fun trackActionEventStart(actionName: String, eventName: String, eventLocation:String, analyticsTopicId:String) {
        createActionEvent(
            screenName = "",
            actionName = actionName
        )
            .setEventName(eventName)
            .setEventLocation(eventLocation)
            .setEventDetail(analyticsTopicId)
            .setEventResult("start")
            .also(::dispatch)

    }

    override fun trackOnboardingConversion(
        mpcid: PcidIntent?,
        lastOp: PcidIntent?
    ) {

        // A null intent is written as the text "null", so two nulls give the response
        // "intent:null|lastOp:null" and the event detail "null".
        val mpcidName = mpcid?.value ?: "null"
        val lastLop = lastOp?.value ?: "null"
        val pcidResponse =  "intent:$mpcidName|lastOp:$lastLop"

        // Keys come from resources, and the values go in through putAll after createBaseLog, so
        // they replace any base entries with the same keys.
        val map: MutableMap<String, String> = LinkedHashMap()
        map[getString(R.string.omniture_constants_event_name)] = "conversions"
        map[getString(R.string.omniture_constants_event_location)] = "onboarding"
        map[getString(R.string.omniture_constants_event_detail)] = mpcidName
        map[getString(R.string.omniture_constants_event_result)] = "success"
        map[getString(R.string.omniture_constants_pc_id_response)] = pcidResponse
        val event = createInteractionEvent("", "conversions")
        event.data.putAll(map)

        dispatch(event)
    }

    companion object

}
