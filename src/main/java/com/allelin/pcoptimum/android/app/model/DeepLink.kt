/*
 * Maps an incoming Uri to one of a fixed set of deep-link destinations, each tied to a string
 * resource holding its path and to the session states in which it may be opened. A DeepLink is
 * built either from a Uri plus an optional navigation Intent or directly from a known enum value.
 * resolveDeepLinkEnum compares the Uri's path with each destination's resolved path and caches the
 * first match. isKnownDeepLink is a separate check against the whole Uri string.
 */
package com.allelin.pcoptimum.android.app.model

import android.content.Context
import android.content.Intent
import android.net.Uri
import ca.ld.pco.core.sdk.common.SessionState
import com.allelin.pcoptimum.android.app.managers.session.SessionManagerImpl
import com.sap.mdc.loblaw.nativ.R

/**
 * Wrapper around Uri to help with caching
 */
class DeepLink {
    /**
     * Each entry pairs a path resource id, or DEEP_PATH_EMPTY when it has none, with its valid
     * session states; entry order decides which match wins in resolveDeepLinkEnum.
     */
    enum class DeepLinkEnum (
        private val deepPathId : Int,
        private val validSessionStates: List<SessionState>
    ) {
        LOAD_TO_CARD(R.string.deeplink_load, SessionManagerImpl.defaultSessionStates),
        DASHBOARD(R.string.deeplink_dashboard, SessionManagerImpl.defaultSessionStates),
        OFFERS(R.string.deeplink_offers, SessionManagerImpl.defaultSessionStates),
        FLYERS(R.string.deeplink_flyers, SessionManagerImpl.defaultSessionStates),
        SCANNABLE_CARD(R.string.deeplink_scannable_card, SessionManagerImpl.defaultSessionStates),
        STORES(R.string.deeplink_stores, SessionManagerImpl.defaultSessionStates),
        STORE_LOCATOR(R.string.deeplink_store_locator, SessionManagerImpl.defaultSessionStates),
        ACCOUNT(R.string.deeplink_account, SessionManagerImpl.defaultSessionStates),
        ACCOUNT_CARDS(R.string.deeplink_account_cards, SessionManagerImpl.defaultSessionStates),
        ACCOUNT_HOUSEHOLD(R.string.deeplink_account_household, SessionManagerImpl.defaultSessionStates),
        ACCOUNT_HOUSEHOLD_INVITE(R.string.deeplink_account_household_invite, SessionManagerImpl.defaultSessionStates),
        ACCOUNT_SETTINGS(R.string.deeplink_account_settings, SessionManagerImpl.defaultSessionStates),
        ACCOUNT_SETTINGS_NOTIFICATION(R.string.deeplink_account_settings_notification, SessionManagerImpl.defaultSessionStates),
        CONTACT_US(R.string.deeplink_contact_us, SessionManagerImpl.defaultSessionStates),
        FAQ(R.string.deeplink_faq, SessionManagerImpl.anySessionStates),
        POINTS_INQUIRY(R.string.deeplink_points_inquiry, SessionManagerImpl.defaultSessionStates),
        TWO_FACTOR_AUTH_PROMO(R.string.deeplink_two_factor_auth, SessionManagerImpl.defaultSessionStates),
        HOW_POINTS_WORK(R.string.deepLink_how_points_work, SessionManagerImpl.anySessionStates),
        POINTS(R.string.deeplink_points, SessionManagerImpl.defaultSessionStates),
        HOUSEHOLD_JOIN(R.string.deeplink_household_join, SessionManagerImpl.defaultSessionStates),
        FORGOT_PASSWORD(R.string.deeplink_reset_password, SessionManagerImpl.anySessionStates),
        UPDATE_EMAIL(R.string.deeplink_update_email, SessionManagerImpl.anySessionStates),
        UPDATE_PERSONAL_INFORMATION(R.string.deepLink_account_settings_personal_information, SessionManagerImpl.defaultSessionStates),
        /**
         * With no path resource, matchesPath always returns false here, so this value is only
         * reachable through the enum constructor.
         */
        PCCC_LEARN_MORE(0, SessionManagerImpl.defaultSessionStates),
        DONATE_POINTS(R.string.deeplink_donate_points, SessionManagerImpl.defaultSessionStates),
        SHOPPING_LIST(R.string.deeplink_shopping_list_offer, SessionManagerImpl.defaultSessionStates),
        FEATURED_CAMPAIGN_CATEGORIZED(R.string.deeplink_featured_campaign_categorized_offer, SessionManagerImpl.defaultSessionStates),
        GEOFENCING(R.string.geofencing, SessionManagerImpl.defaultSessionStates),
        EXPIRED(R.string.deeplink_expired, SessionManagerImpl.expiredSessionStates),
        /**
         * UNKNOWN is also the "not resolved yet" marker for cachedEnum, so it must keep no path.
         */
        UNKNOWN(0, SessionManagerImpl.anySessionStates);

        /**
         * Shared helper that checks if an incoming path equals the deep link path
         * It supports an optional trailing slash to be used
         */
        private fun matchesPathOrSlash(path: String, deepPath: String): Boolean {
            // For deepPath "/a", both "/a" and "/a/" match, while "/a//" and "/A" do not, since
            // comparison is exact and case-sensitive.
            return path == deepPath || path == "$deepPath/"
        }

        fun matchesPath(context: Context, path: String): Boolean {
            // Entries with DEEP_PATH_EMPTY skip getString, as 0 is no valid resource id, and
            // return false.
            deepPathId.takeIf { it != DEEP_PATH_EMPTY }?.let {
                val inQuestion = context.getString(deepPathId)
                return matchesPathOrSlash(path,inQuestion)
            }
            return false
        }


        fun getDeepPathId(): Int {
            return deepPathId
        }

        fun getValidSessionStates(): List<SessionState> {
            return validSessionStates
        }
    }

    private var uri: Uri? = null
    private var navigationIntent: Intent? = null
    private var cachedEnum: DeepLinkEnum = DeepLinkEnum.UNKNOWN

    companion object {
        /**
         * Checks if the Uri matches a known deep link
         */
        fun isKnownDeepLink(context: Context, uri: Uri): Boolean {
            // Unlike resolveDeepLinkEnum, this compares the full Uri string rather than its path,
            // allows no trailing slash, and skips both path-less entries and EXPIRED.
            return DeepLinkEnum.values().any {
                it.getDeepPathId()?.takeUnless { checkIdAgainst ->
                    checkIdAgainst == DEEP_PATH_EMPTY || checkIdAgainst == R.string.deeplink_expired }?.let {
                    context.getString(it) == uri.toString()
                }?: run {
                    false
                }
            }

        }
        /**
         * Sentinel resource id meaning an entry has no path.
         */
        const val DEEP_PATH_EMPTY = 0
    }

    constructor(data: Uri, navigationIntent: Intent?) {
        uri = data
        this.navigationIntent = navigationIntent
    }

    /**
     * Built this way, uri stays null, so resolveDeepLinkEnum returns dlenum without matching;
     * passing UNKNOWN makes it return UNKNOWN every time.
     */
    constructor(dlenum: DeepLinkEnum) {
        cachedEnum = dlenum
    }

    fun resolveDeepLinkEnum(context: Context): DeepLinkEnum {
        // A failed lookup leaves the cache UNKNOWN, so each later call scans again.
        if (cachedEnum == DeepLinkEnum.UNKNOWN) {
            DeepLinkEnum.values().forEach {
                uri?.run {
                    // A null path is compared as "", which can match only an entry whose resolved
                    // path is itself empty.
                    if (it.matchesPath(context, path ?: "")) {
                        cachedEnum = it
                        return cachedEnum
                    }
                }
            }
        }
        return cachedEnum
    }

    fun getNavigationIntent(): Intent? {
        return navigationIntent
    }

    fun getUri(): Uri? {
        return uri
    }

    /**
     * Lets callers attach or replace the Intent after construction, such as on a DeepLink built
     * from an enum.
     */
    fun setNavigationIntent(navigationIntent: Intent?) {
        this.navigationIntent = navigationIntent
    }
}
