/*
 * Maps each PreferenceStore setting onto a fixed string key in RxPreferences. Booleans, ints and
 * plain strings pass straight through. The access token, refresh token, pcid and member id go
 * through the private helpers, which encrypt with crypto on write and decrypt on read. Getters
 * supply a per-key default when a key is unset, and the observe methods turn a missing or null
 * value into "" before emitting. The class holds no state of its own, so every method reads or
 * writes rxPreferences directly, and composite calls such as logOut and toggleDarkMode are
 * sequences of the single-key methods.
 */
package ca.ld.pco.core.sdk.storage.internal

import ca.ld.pco.core.sdk.common.OfferState
import ca.ld.pco.core.sdk.common.Stage
import ca.ld.pco.core.sdk.storage.common.FeatureFlag
import ca.ld.pco.core.sdk.storage.common.RxPreferences
import ca.ld.pco.core.sdk.storage.common.safeOrdinal
import app.crypto.DigestCodec
import app.crypto.PreferenceStore
import app.rx.hasContent
import kotlinx.coroutines.flow.Flow
import rx.Observable

/**
 * [PreferenceStore] backed by [RxPreferences]; token values are encrypted
 * with [crypto] before they are written and decrypted when read back.
 */
open class RxPreferencesStorage(
    private val rxPreferences: RxPreferences,
    private val crypto: DigestCodec
) : PreferenceStore {

    override fun setHasSeenCameraHelp(hasSeenCameraHelp: Boolean) {
        // Stored under the same key that hasSeenCameraHelp reads, which defaults to false when the
        // key is unset.
        rxPreferences.putBooleanAndObserve("hasSeenCameraHelp", hasSeenCameraHelp)
    }

    /**
     * Removes only the dashboardEnabled key, so isDashboardEnabled falls back to its default of
     * true; tokens, pcid and member id are untouched here and are cleared by logOut.
     */
    override fun clearSession() {
        rxPreferences.remove("dashboardEnabled")
    }

    override fun isOfferExperienceEnabled(): Boolean =
        rxPreferences.getBoolean("OFFER_EXPERIENCE_KEY", false)

    override fun setFeaturedCampaignExperience(experience: String) {
        rxPreferences.putStringAndObserve("FEATURED_CAMPAIGN_EXPERIENCE_KEY", experience)
    }

    override fun setPrivacyModeOverridden(isPrivacyModeOverridden: Boolean) {
        rxPreferences.putBooleanAndObserve("MarketingCloudSDK_PrivacyModeOverridden_1", isPrivacyModeOverridden)
    }

    /**
     * Reads MEDALLIA_TARGET_ID, the same key setRetryCount writes and flush removes, so after
     * flush this returns 0.
     */
    override fun getRetryCount(): Int =
        rxPreferences.getInt("MEDALLIA_TARGET_ID", 0)

    override fun getRapidMiniAppStatus(): Boolean =
        rxPreferences.getBoolean("RAPID_MINI_APP_STATUS", false)

    /**
     * The "" default plus orEmpty means both an unset key and a null value emit "", which matches
     * what setLastSyncToken stores for null and what clearCache leaves behind.
     */
    override fun observeValreZoTag(): Observable<String> =
        rxPreferences.observeStringWithDefault("valreZoTag", "").map { it.orEmpty() }

    /**
     * When the key is unset, Stage.parse receives Stage.COMPLETE.toString(), the same text form
     * setState writes, so observers see COMPLETE until a stage is stored and again after reset.
     */
    override fun observeState(): Observable<Stage> =
        rxPreferences.observeStringWithDefault(
            "registrationState",
            Stage.COMPLETE.toString()
        ).map { Stage.parse(it) }

    /**
     * Stores the toString form that observeState hands back to Stage.parse; changing the format on
     * one side alone breaks the round trip.
     */
    override fun setState(registrationState: Stage) {
        rxPreferences.putStringAndObserve("registrationState", registrationState.toString())
    }

    override fun setStoreLocatorMapAccessibilityWarningSeen(seen: Boolean) {
        rxPreferences.putBooleanAndObserve("storeLocatorMapAccessibilityWarningSeen", seen)
    }

    /**
     * Emits the decrypted pcid through observeDecryptedString; a blank stored value emits ""
     * without calling crypto.
     */
    override fun observePcid(): Observable<String> =
        observeDecryptedString("PCID_KEY")

    /**
     * One set per member: for member id 42 the key is dismissedOfferIds-42, the same key savePair
     * adds to, so members never see each other's entries.
     */
    override fun observeMemberGroups(memberId: String): Flow<Set<String>> =
        rxPreferences.getSetStringsAsFlow("dismissedOfferIds-$memberId")

    /**
     * Writes "" through setRefreshToken rather than removing the key, so the stored value is an
     * empty string and observeRefreshToken emits "".
     */
    override fun clearRefreshToken() {
        setRefreshToken("")
    }

    /**
     * Adds offerId to the set keyed by memberId; the parameter order is offer first, then member.
     */
    override fun savePair(offerId: String, memberId: String) {
        rxPreferences.addToStringSet("dismissedOfferIds-$memberId", offerId)
    }

    override fun setGeofencingUserIp(input: Boolean) {
        rxPreferences.putBooleanAndObserve("geofencinguserip", input)
    }

    override fun clearAccessToken() {
        // Same pattern as clearRefreshToken: an empty string is written, not a key removal.
        setAccessToken("")
    }

    override fun setRapidMiniAppStatus(metMiniAppStatus: Boolean) {
        rxPreferences.putBooleanAndObserve("RAPID_MINI_APP_STATUS", metMiniAppStatus)
    }

    override fun isCommunicationAccepted(): Boolean =
        rxPreferences.getBoolean("accept_communication", false)

    override fun setRetryCount(retryCount: Int) {
        rxPreferences.putIntAndObserve("MEDALLIA_TARGET_ID", retryCount)
    }

    override fun clearMemberId() {
        setMemberId("")
    }

    /**
     * Goes through putEncryptedString, so a blank id is stored as "" and any other id is stored as
     * crypto.encrypt output under MEMBER_ID_KEY.
     */
    override fun setMemberId(memberId: String) {
        putEncryptedString("MEMBER_ID_KEY", memberId)
    }

    override fun setCommunicationAccepted(accepted: Boolean) {
        rxPreferences.putBooleanAndObserve("accept_communication", accepted)
    }

    /**
     * Writes "" via setPcid, so getPcid returns "" and observePcid emits "".
     */
    override fun clearPcid() {
        setPcid("")
    }

    /**
     * The elvis repeats the default because getString can yield null; both an unset key and a null
     * value return "TARGETED_HERO_TILE".
     */
    override fun getSessionToken(): String =
        rxPreferences.getString("TARGETED_HERO_TILE_AUDIENCE_NAME_KEY", "TARGETED_HERO_TILE")
            ?: "TARGETED_HERO_TILE"

    override fun setPcid(pcid: String) {
        putEncryptedString("PCID_KEY", pcid)
    }

    /**
     * Same decrypting stream as observePcid, keyed on REFRESH_TOKEN_KEY.
     */
    override fun observeRefreshToken(): Observable<String> =
        observeDecryptedString("REFRESH_TOKEN_KEY")

    override fun isGeofencingUserIp(): Boolean =
        rxPreferences.getBoolean("geofencinguserip", false)

    /**
     * Emits "" after clearAccessToken, since a blank stored value is never passed to crypto.
     */
    override fun observeAccessToken(): Observable<String> =
        observeDecryptedString("ACCESS_TOKEN_KEY")

    override fun setAccessToken(accessToken: String) {
        putEncryptedString("ACCESS_TOKEN_KEY", accessToken)
    }

    override fun observeMemberId(): Observable<String> =
        observeDecryptedString("MEMBER_ID_KEY")

    override fun setFirstTimeUserAfterRegistration(isFirstTimeUser: Boolean) {
        rxPreferences.putBooleanAndObserve("isFirstTimeUserAfterRegistration", isFirstTimeUser)
    }

    override fun isPushNotificationFeatureFlagVariant(): Boolean =
        rxPreferences.getBoolean("pushNotificationFeatureFlagVariant", false)

    override fun setTheme(status: OfferState) {
        // Stores the OfferState ordinal under hasSeenTour; getTheme converts it back with
        // OfferState.fromOrdinal, so reordering OfferState constants changes what stored numbers
        // mean.
        rxPreferences.putIntAndObserve("hasSeenTour", status.ordinal)
    }

    /**
     * Reads through getDecryptedString, which returns "" when the stored value is unset or empty
     * and otherwise the decrypted text, or "" if decrypt returns null.
     */
    override fun getMemberId(): String =
        getDecryptedString("MEMBER_ID_KEY")

    override fun isCardScreenFeatureHighlightShown(): Boolean =
        rxPreferences.getBoolean("cardScreenFeatureHighlighHasBeenShown", false)

    /**
     * Reads the key setLaunchCount writes; when it is unset the default is
     * FeatureFlag.Variant.NOTHING.safeOrdinal().
     */
    override fun getLaunchCount(): Int =
        rxPreferences.getInt("cardScreenFeatureHighlighVariant", FeatureFlag.Variant.NOTHING.safeOrdinal())

    /**
     * A one-off read of the decrypted token; observeAccessToken gives the same value as a stream.
     */
    override fun getAccessToken(): String =
        getDecryptedString("ACCESS_TOKEN_KEY")

    override fun isStoreLocatorMapAccessibilityWarningSeen(): Boolean =
        rxPreferences.getBoolean("storeLocatorMapAccessibilityWarningSeen", false)

    override fun isPrivacyModeOverridden(): Boolean =
        rxPreferences.getBoolean("MarketingCloudSDK_PrivacyModeOverridden_1", false)

    override fun setKmsi(kmsi: Boolean) {
        rxPreferences.putBooleanAndObserve("kmsi", kmsi)
    }

    /**
     * The elvis covers a null from getString, so callers always get a non-null String.
     */
    override fun getDeviceFingerPrint(): String =
        rxPreferences.getString("xDeviceFingerPrint", "") ?: ""

    override fun getFeaturedCampaignExperience(): String =
        rxPreferences.getString("FEATURED_CAMPAIGN_EXPERIENCE_KEY", "") ?: ""

    override fun getPcid(): String =
        getDecryptedString("PCID_KEY")

    override fun setTargetedHeroAudience(isTargetedHeroAudience: String) {
        rxPreferences.putStringAndObserve("TARGETED_HERO_TILE_AUDIENCE_KEY", isTargetedHeroAudience)
    }

    override fun setTargetedHeroAudienceName(targetedHeroAudienceName: String) {
        rxPreferences.putStringAndObserve("TARGETED_HERO_TILE_AUDIENCE_NAME_KEY", targetedHeroAudienceName)
    }

    override fun setRefreshToken(refreshToken: String) {
        putEncryptedString("REFRESH_TOKEN_KEY", refreshToken)
    }

    override fun isFirstTimeUserAfterRegistration(): Boolean =
        rxPreferences.getBoolean("isFirstTimeUserAfterRegistration", false)

    /**
     * A null date is passed to putStringAndObserve as is, unlike setLastSyncToken, which turns
     * null into "".
     */
    override fun setLastLoginDate(lastLoginDate: String?) {
        rxPreferences.putStringAndObserve("last_login", lastLoginDate)
    }

    override fun hasSeenCameraHelp(): Boolean =
        rxPreferences.getBoolean("hasSeenCameraHelp", false)

    override fun setDeviceFingerPrint(xDeviceFingerPrint: String) {
        rxPreferences.putStringAndObserve("xDeviceFingerPrint", xDeviceFingerPrint)
    }

    override fun setCardScreenFeatureHighlightShown(shown: Boolean) {
        rxPreferences.putBooleanAndObserve("cardScreenFeatureHighlighHasBeenShown", shown)
    }

    /**
     * The card-screen highlight variant (a FeatureFlag.Variant ordinal) last fetched for the member.
     */
    override fun setCardScreenFeatureHighlightVariant(variant: Int) {
        rxPreferences.putIntAndObserve("cardScreenFeatureHighlightVariant", variant)
    }

    override fun setPushNotificationFeatureFlagVariant(variant: Boolean) {
        rxPreferences.putBooleanAndObserve("pushNotificationFeatureFlagVariant", variant)
    }

    override fun setLinkPhoneIdentityDismissed(linkPhoneIdentityDismissed: Boolean) {
        rxPreferences.putBooleanAndObserve("linkPhoneIdentityDismissed", linkPhoneIdentityDismissed)
    }

    override fun setPushDialogShown(pushDialogShown: Boolean) {
        rxPreferences.putBooleanAndObserve("pushDialogShown", pushDialogShown)
    }

    override fun setDashboardEnabled(enabled: Boolean) {
        rxPreferences.putBooleanAndObserve("dashboardEnabled", enabled)
    }

    /**
     * Null is stored as "", the same default observeValreZoTag emits when the key is absent.
     */
    override fun setLastSyncToken(lastSyncToken: String?) {
        rxPreferences.putStringAndObserve("valreZoTag", lastSyncToken ?: "")
    }

    override fun setLocationShareStatus(locationShareStatus: String) {
        rxPreferences.putStringAndObserve("location_share_status", locationShareStatus)
    }

    /**
     * Defaults to true, unlike most flags here, so kmsi reads as on until setKmsi(false) is
     * called.
     */
    override fun isKmsi(): Boolean =
        rxPreferences.getBoolean("kmsi", true)

    /**
     * Returns the string "false" when the key is unset or getString yields null.
     */
    override fun getDeviceId(): String =
        rxPreferences.getString("TARGETED_HERO_TILE_AUDIENCE_KEY", "false") ?: "false"

    /**
     * Defaults to true, so after clearSession removes the key this reports enabled again.
     */
    override fun isDashboardEnabled(): Boolean =
        rxPreferences.getBoolean("dashboardEnabled", true)

    /**
     * An unset key maps to ordinal 0; what other stored numbers become depends on
     * OfferState.fromOrdinal.
     */
    override fun getTheme(): OfferState =
        OfferState.fromOrdinal(rxPreferences.getInt("hasSeenTour", 0))

    /**
     * Returns "never" when the key is unset or null.
     */
    override fun getLastSyncToken(): String =
        rxPreferences.getString("location_share_status", "never") ?: "never"

    /**
     * Removes the retry count's key, so getRetryCount returns its default of 0 afterwards.
     */
    override fun flush() {
        rxPreferences.remove("MEDALLIA_TARGET_ID")
    }

    override fun isPushDialogShown(): Boolean =
        rxPreferences.getBoolean("pushDialogShown", false)

    override fun setLaunchCount(launchCount: Int) {
        // Writes the key getLaunchCount reads.
        rxPreferences.putIntAndObserve("cardScreenFeatureHighlighVariant", launchCount)
    }

    override fun setOfferExperience(experience: Boolean) {
        rxPreferences.putBooleanAndObserve("OFFER_EXPERIENCE_KEY", experience)
    }

    /**
     * Same decrypt path as getAccessToken, keyed on REFRESH_TOKEN_KEY.
     */
    override fun getRefreshToken(): String =
        getDecryptedString("REFRESH_TOKEN_KEY")

    // Values kept under their own key, named after the member.

    override fun setLoggedIn(loggedIn: Boolean) {
        rxPreferences.putBooleanAndObserve("loggedIn", loggedIn)
    }

    /**
     * Forgets the registration stage, so observeState falls back to its default.
     */
    override fun reset() {
        rxPreferences.remove("registrationState")
    }

    override fun isLoggedIn(): Boolean =
        rxPreferences.getBoolean("loggedIn", false)

    override fun setAccountId(accountId: String) {
        rxPreferences.putStringAndObserve("accountId", accountId)
    }

    override fun setFirstLaunch(firstLaunch: Boolean) {
        rxPreferences.putBooleanAndObserve("firstLaunch", firstLaunch)
    }

    override fun isFirstLaunch(): Boolean =
        rxPreferences.getBoolean("firstLaunch", false)

    /**
     * observeString has no default, so orEmpty turns an absent or null userId into "" before it
     * reaches subscribers.
     */
    override fun observeUserId(): Observable<String> =
        rxPreferences.observeString("userId").map { it.orEmpty() }

    override fun setShowOnboarding(showOnboarding: Boolean) {
        rxPreferences.putBooleanAndObserve("showOnboarding", showOnboarding)
    }

    override fun observeEmail(): Observable<String> =
        rxPreferences.observeString("email").map { it.orEmpty() }

    /**
     * Clears the session: the tokens, pcid and member id, and the logged-in flag.
     */
    override fun logOut() {
        // Each clear call writes "" through putEncryptedString instead of removing the key, so the
        // decrypting getters and streams yield "" afterwards. Email, userId, registration stage
        // and the other settings are left as they are.
        clearAccessToken()
        clearRefreshToken()
        clearPcid()
        clearMemberId()
        // The loggedIn flag is written after the four encrypted values.
        setLoggedIn(false)
    }

    override fun setVerified(verified: Boolean) {
        rxPreferences.putBooleanAndObserve("verified", verified)
    }

    override fun setDarkMode(darkMode: Boolean) {
        rxPreferences.putBooleanAndObserve("darkMode", darkMode)
    }

    override fun isShowOnboarding(): Boolean =
        rxPreferences.getBoolean("showOnboarding", false)

    /**
     * Flips the flag and returns its new value.
     */
    override fun toggleDarkMode(): Boolean {
        // Reads the current flag (false when unset) and negates it. Example: with nothing stored,
        // darkMode becomes true, is written, and true is returned.
        val darkMode = !isDarkMode()
        setDarkMode(darkMode)
        return darkMode
    }

    override fun setEmail(email: String) {
        rxPreferences.putStringAndObserve("email", email)
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        rxPreferences.putBooleanAndObserve("notificationsEnabled", enabled)
    }

    override fun clearCache() {
        // Removes valreZoTag, so observeValreZoTag falls back to emitting "".
        rxPreferences.remove("valreZoTag")
    }

    /**
     * Passes null as the default and returns String?, so an unset account id reaches callers as
     * null rather than "", unlike most string getters here.
     */
    override fun getAccountId(): String? =
        rxPreferences.getString("accountId", null)

    override fun setDisplayName(displayName: String) {
        rxPreferences.putStringAndObserve("displayName", displayName)
    }

    override fun observeDisplayName(): Observable<String> =
        rxPreferences.observeString("displayName").map { it.orEmpty() }

    override fun isVerified(): Boolean =
        rxPreferences.getBoolean("verified", false)

    override fun observeSessionToken(): Observable<String> =
        rxPreferences.observeString("sessionToken").map { it.orEmpty() }

    override fun setSessionToken(sessionToken: String) {
        rxPreferences.putStringAndObserve("sessionToken", sessionToken)
    }

    override fun observeLocale(): Observable<String> =
        rxPreferences.observeString("locale").map { it.orEmpty() }

    override fun setAnalyticsEnabled(enabled: Boolean) {
        rxPreferences.putBooleanAndObserve("analyticsEnabled", enabled)
    }

    override fun isDarkMode(): Boolean =
        rxPreferences.getBoolean("darkMode", false)

    /**
     * Like getAccountId, an unset email returns null; observeEmail maps the same case to "".
     */
    override fun getEmail(): String? =
        rxPreferences.getString("email", null)

    override fun isNotificationsEnabled(): Boolean =
        rxPreferences.getBoolean("notificationsEnabled", false)

    /**
     * Returns "" when unset, which is the same value observeDisplayName emits.
     */
    override fun getDisplayName(): String =
        rxPreferences.getString("displayName", "") ?: ""

    override fun isAnalyticsEnabled(): Boolean =
        rxPreferences.getBoolean("analyticsEnabled", false)

    override fun isBetaEnabled(): Boolean =
        rxPreferences.getBoolean("betaEnabled", false)

    override fun setBetaEnabled(enabled: Boolean) {
        rxPreferences.putBooleanAndObserve("betaEnabled", enabled)
    }

    override fun getCountryCode(): String =
        rxPreferences.getString("countryCode", "") ?: ""

    override fun setDeviceId(deviceId: String) {
        rxPreferences.putStringAndObserve("deviceId", deviceId)
    }

    override fun setCountryCode(countryCode: String) {
        rxPreferences.putStringAndObserve("countryCode", countryCode)
    }

    override fun setRegion(region: String) {
        rxPreferences.putStringAndObserve("region", region)
    }

    override fun getAreCdmoOffersTrackingEnabled(): Boolean =
        rxPreferences.getBoolean("cdmoOffersTrackingEnabled", false)

    override fun setAreCdmoOffersTrackingEnabled(enabled: Boolean) {
        rxPreferences.putBooleanAndObserve("cdmoOffersTrackingEnabled", enabled)
    }

    override fun isTrackingEnabled(): Boolean =
        rxPreferences.getBoolean("trackingEnabled", false)

    override fun setLocale(locale: String) {
        rxPreferences.putStringAndObserve("locale", locale)
    }

    override fun isCompactMode(): Boolean =
        rxPreferences.getBoolean("compactMode", false)

    override fun setUserId(userId: String) {
        rxPreferences.putStringAndObserve("userId", userId)
    }

    override fun setTrackingEnabled(enabled: Boolean) {
        rxPreferences.putBooleanAndObserve("trackingEnabled", enabled)
    }

    override fun setCompactMode(enabled: Boolean) {
        rxPreferences.putBooleanAndObserve("compactMode", enabled)
    }

    override fun setAnimationsEnabled(enabled: Boolean) {
        rxPreferences.putBooleanAndObserve("animationsEnabled", enabled)
    }

    override fun setSyncEnabled(enabled: Boolean) {
        rxPreferences.putBooleanAndObserve("syncEnabled", enabled)
    }

    override fun setAutoPlay(enabled: Boolean) {
        rxPreferences.putBooleanAndObserve("autoPlay", enabled)
    }

    override fun setMerchantName(merchantName: String) {
        rxPreferences.putStringAndObserve("merchantName", merchantName)
    }

    override fun isAnimationsEnabled(): Boolean =
        rxPreferences.getBoolean("animationsEnabled", false)

    override fun getRegion(): String =
        rxPreferences.getString("region", "") ?: ""

    override fun isSyncEnabled(): Boolean =
        rxPreferences.getBoolean("syncEnabled", false)

    override fun getLocale(): String =
        rxPreferences.getString("locale", "") ?: ""

    override fun isAutoPlay(): Boolean =
        rxPreferences.getBoolean("autoPlay", false)

    override fun setOnboardingDone(done: Boolean) {
        rxPreferences.putBooleanAndObserve("onboardingDone", done)
    }

    override fun isOnboardingDone(): Boolean =
        rxPreferences.getBoolean("onboardingDone", false)

    // ════════════════════════════════════════════════════════════════════════
    // Private helpers
    // ════════════════════════════════════════════════════════════════════════

    private fun getDecryptedString(key: String): String =
        rxPreferences.getString(key, "")
            .takeIf { it.hasContent() }
            ?.let { crypto.decrypt(it).orEmpty() }
            .orEmpty()

    /**
     * A missing key or null value becomes "" before decryptToken runs, so decryptToken always
     * receives a non-null string.
     */
    private fun observeDecryptedString(key: String): Observable<String> =
        rxPreferences.observeStringWithDefault(key, "").map { decryptToken(it.orEmpty()) }

    // Blank values are stored as an empty string instead of being encrypted.
    private fun putEncryptedString(
        key: String,
        value: String
    ) {
        // Blank input such as "" or "   " is stored as an empty string and never sent to crypto.
        // The read paths check for blank or empty values before decrypting, so clears and blank
        // writes read back as "".
        if (value.isBlank()) {
            rxPreferences.putStringAndObserve(key, "")
        } else {
            // Stores whatever crypto.encrypt returns, so values can only be read back through the
            // same crypto instance's decrypt.
            rxPreferences.putStringAndObserve(key, crypto.encrypt(value))
        }
    }

    /**
     * takeIf returns null for a blank value, so decrypt is skipped; orEmpty turns that null, or a
     * null result from decrypt, into "". Example: "" gives null, which becomes "", while a
     * ciphertext gives its decrypted text.
     */
    private fun decryptToken(encryptedValue: String): String =
        crypto.takeIf { encryptedValue.isNotBlank() }?.decrypt(encryptedValue).orEmpty()
}
