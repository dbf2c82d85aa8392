package app.crypto

import ca.ld.pco.core.sdk.common.OfferState
import ca.ld.pco.core.sdk.common.Stage
import kotlinx.coroutines.flow.Flow
import rx.Observable

interface PreferenceStore {
    fun setLoggedIn(loggedIn: Boolean)

    fun reset()

    fun isLoggedIn(): Boolean

    fun setAccountId(accountId: String)

    fun setFirstLaunch(firstLaunch: Boolean)

    fun getLaunchCount(): Int

    fun isFirstLaunch(): Boolean

    fun observeUserId(): Observable<String>

    fun observeState(): Observable<Stage>

    fun setState(state: Stage)

    fun setShowOnboarding(showOnboarding: Boolean)

    fun observeEmail(): Observable<String>

    fun observeMemberGroups(memberId: String): Flow<Set<String>>

    fun logOut()

    fun savePair(token: String, language: String)

    fun setVerified(verified: Boolean)

    fun clearSession()

    fun setDarkMode(darkMode: Boolean)

    fun isShowOnboarding(): Boolean

    fun setLaunchCount(count: Int)

    fun toggleDarkMode(): Boolean

    fun setEmail(email: String)

    fun setNotificationsEnabled(enabled: Boolean)

    fun clearCache()

    fun getAccountId(): String?

    fun setDisplayName(displayName: String)

    fun observeDisplayName(): Observable<String>

    fun isVerified(): Boolean

    fun observeSessionToken(): Observable<String>

    fun setSessionToken(sessionToken: String)

    fun observeLocale(): Observable<String>

    fun setAnalyticsEnabled(enabled: Boolean)

    fun isDarkMode(): Boolean

    fun setTheme(theme: OfferState)

    fun getEmail(): String?

    fun isNotificationsEnabled(): Boolean

    fun getRetryCount(): Int

    fun getDisplayName(): String

    fun isAnalyticsEnabled(): Boolean

    fun isBetaEnabled(): Boolean

    fun setBetaEnabled(enabled: Boolean)

    fun getSessionToken(): String

    fun getDeviceId(): String?

    fun getCountryCode(): String

    fun setDeviceId(deviceId: String)

    fun setCountryCode(countryCode: String)

    fun setRegion(region: String)

    fun isTrackingEnabled(): Boolean

    fun setLocale(locale: String)

    fun isCompactMode(): Boolean

    fun setUserId(userId: String)

    fun setTrackingEnabled(enabled: Boolean)

    fun setCompactMode(enabled: Boolean)

    fun setAnimationsEnabled(enabled: Boolean)

    fun setSyncEnabled(enabled: Boolean)

    fun setAutoPlay(enabled: Boolean)

    fun setLastSyncToken(token: String?)

    fun setMerchantName(merchantName: String)

    fun isAnimationsEnabled(): Boolean

    /** Reset by the offers feed each time it starts. */
    var areCdmoOffersTrackingEnabled: Boolean

    fun getRegion(): String

    fun isSyncEnabled(): Boolean

    fun getTheme(): OfferState

    fun getLocale(): String

    fun flush()

    fun isAutoPlay(): Boolean

    fun setRetryCount(count: Int)

    fun setOnboardingDone(done: Boolean)

    fun getLastSyncToken(): String

    // The session tokens and ids (stored encrypted), and the other stored flags and values.
    fun setHasSeenCameraHelp(hasSeenCameraHelp: Boolean)

    fun isOfferExperienceEnabled(): Boolean

    fun setFeaturedCampaignExperience(experience: String)

    fun setPrivacyModeOverridden(isPrivacyModeOverridden: Boolean)

    fun getRapidMiniAppStatus(): Boolean

    fun observeValreZoTag(): Observable<String>

    fun setStoreLocatorMapAccessibilityWarningSeen(seen: Boolean)

    fun observePcid(): Observable<String>

    fun clearRefreshToken()

    fun setGeofencingUserIp(input: Boolean)

    fun clearAccessToken()

    fun setRapidMiniAppStatus(metMiniAppStatus: Boolean)

    fun isCommunicationAccepted(): Boolean

    fun clearMemberId()

    fun setMemberId(memberId: String)

    fun setCommunicationAccepted(accepted: Boolean)

    fun clearPcid()

    fun setPcid(pcid: String)

    fun observeRefreshToken(): Observable<String>

    fun isGeofencingUserIp(): Boolean

    fun observeAccessToken(): Observable<String>

    fun setAccessToken(accessToken: String)

    fun observeMemberId(): Observable<String>

    fun setFirstTimeUserAfterRegistration(isFirstTimeUser: Boolean)

    fun isPushNotificationFeatureFlagVariant(): Boolean

    fun getMemberId(): String

    fun isCardScreenFeatureHighlightShown(): Boolean

    fun getAccessToken(): String

    fun isStoreLocatorMapAccessibilityWarningSeen(): Boolean

    fun isPrivacyModeOverridden(): Boolean

    fun setKmsi(kmsi: Boolean)

    fun getDeviceFingerPrint(): String

    fun getFeaturedCampaignExperience(): String

    fun getPcid(): String

    fun setTargetedHeroAudience(isTargetedHeroAudience: String)

    fun setTargetedHeroAudienceName(targetedHeroAudienceName: String)

    fun setRefreshToken(refreshToken: String)

    fun isFirstTimeUserAfterRegistration(): Boolean

    fun setLastLoginDate(lastLoginDate: String?)

    fun hasSeenCameraHelp(): Boolean

    fun setDeviceFingerPrint(xDeviceFingerPrint: String)

    fun setCardScreenFeatureHighlightShown(shown: Boolean)

    fun setPushNotificationFeatureFlagVariant(variant: Boolean)

    fun setLinkPhoneIdentityDismissed(linkPhoneIdentityDismissed: Boolean)

    fun setPushDialogShown(pushDialogShown: Boolean)

    fun setDashboardEnabled(enabled: Boolean)

    fun setLocationShareStatus(locationShareStatus: String)

    fun isKmsi(): Boolean

    fun isDashboardEnabled(): Boolean

    fun isPushDialogShown(): Boolean

    fun setOfferExperience(experience: Boolean)

    fun getRefreshToken(): String
}
