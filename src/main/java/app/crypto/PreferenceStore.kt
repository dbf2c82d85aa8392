package app.crypto

import ca.ld.pco.core.sdk.common.OfferState
import ca.ld.pco.core.sdk.common.Stage
import kotlinx.coroutines.flow.Flow
import xs.f_2

interface PreferenceStore {
    fun setLoggedIn(loggedIn: Boolean)

    fun reset()

    fun isLoggedIn(): Boolean

    fun setAccountId(accountId: String)

    fun setFirstLaunch(firstLaunch: Boolean)

    fun getLaunchCount(): Int

    fun isFirstLaunch(): Boolean

    fun observeUserId(): f_2<String>

    fun observeState(): f_2<Stage>

    fun setState(state: Stage)

    fun setShowOnboarding(showOnboarding: Boolean)

    fun observeEmail(): f_2<String>

    fun observeMemberGroups(memberId: String): Flow<Set<String>>

    fun logOut()

    fun savePair(token: String, language: String)

    fun setVerified(verified: Boolean)

    fun clearSession()

    fun setDarkMode(darkMode: Boolean)

    fun isShowOnboarding(): Boolean

    fun setLaunchCount(count: Int)

    fun toggleDarkMode()

    fun setEmail(email: String)

    fun setNotificationsEnabled(enabled: Boolean)

    fun clearCache()

    fun getAccountId(): String?

    fun setDisplayName(displayName: String)

    fun observeDisplayName(): f_2<String>

    fun isVerified(): Boolean

    fun observeSessionToken(): f_2<String>

    fun setSessionToken(sessionToken: String)

    fun observeLocale(): f_2<String>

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

    fun setLastSyncToken(token: String)

    fun setMerchantName(merchantName: String)

    fun isAnimationsEnabled(): Boolean

    fun getRegion(): String

    fun isSyncEnabled(): Boolean

    fun getTheme(): OfferState

    fun getLocale(): String

    fun flush()

    fun isAutoPlay(): Boolean

    fun setRetryCount(count: Int)

    fun setOnboardingDone(done: Boolean)

    fun getLastSyncToken(): String

    /**
     * Whether the push opt-in variant of the enrolment form was fetched (onboarding).
     */
    fun setFetched(fetched: Boolean)

    fun isFetched(): Boolean
}
