/*
 * Declares the app's stored user settings, session values and feature flags as an interface with
 * no behaviour of its own. Most values come as a getter and setter pair, and many also have an
 * RxJava 1 Observable stream; observeMemberGroups alone returns a kotlinx coroutines Flow. A few
 * values have a setter but no plain getter: setUserId and setState are read back only through
 * observeUserId and observeState, and setMerchantName has no read here at all. String and object
 * types carry no nullability annotations, so Kotlin sees them as platform types and checks no null
 * at compile time.
 */
package app.crypto;

import ca.ld.pco.core.sdk.common.OfferState;
import ca.ld.pco.core.sdk.common.Stage;
import java.util.Set;
import kotlinx.coroutines.flow.Flow;
import rx.Observable;

/**
 * The app's stored settings, session tokens and flags. A Java interface, so Kotlin callers may use the getter/setter
 * pairs as properties (`prefs.theme`, `prefs.retryCount = n`) or call them as functions.
 */
public interface PreferenceStore {

    /**
     * Paired with isLoggedIn, so Kotlin exposes both as the property isLoggedIn, keeping the is
     * prefix; the other is-getters with matching setters work the same way.
     */
    void setLoggedIn(boolean loggedIn);

    void reset();

    boolean isLoggedIn();

    void setAccountId(String accountId);

    void setFirstLaunch(boolean firstLaunch);

    int getLaunchCount();

    boolean isFirstLaunch();

    /**
     * With no getUserId declared, Kotlin has no userId property to assign, so setUserId can only
     * be called as a function.
     */
    Observable<String> observeUserId();

    Observable<Stage> observeState();

    void setState(Stage state);

    void setShowOnboarding(boolean showOnboarding);

    Observable<String> observeEmail();

    /**
     * This is the only stream that takes an argument, and the result is keyed by the given member
     * id.
     */
    Flow<Set<String>> observeMemberGroups(String memberId);

    void logOut();

    void savePair(String token, String language);

    void setVerified(boolean verified);

    void clearSession();

    void setDarkMode(boolean darkMode);

    boolean isShowOnboarding();

    void setLaunchCount(int count);

    /**
     * It takes no argument and returns a boolean, so Kotlin treats it as a plain function, not as
     * part of the isDarkMode property.
     */
    boolean toggleDarkMode();

    void setEmail(String email);

    void setNotificationsEnabled(boolean enabled);

    void clearCache();

    String getAccountId();

    void setDisplayName(String displayName);

    Observable<String> observeDisplayName();

    boolean isVerified();

    Observable<String> observeSessionToken();

    void setSessionToken(String sessionToken);

    Observable<String> observeLocale();

    void setAnalyticsEnabled(boolean enabled);

    boolean isDarkMode();

    void setTheme(OfferState theme);

    String getEmail();

    boolean isNotificationsEnabled();

    int getRetryCount();

    String getDisplayName();

    boolean isAnalyticsEnabled();

    boolean isBetaEnabled();

    void setBetaEnabled(boolean enabled);

    String getSessionToken();

    String getDeviceId();

    String getCountryCode();

    void setDeviceId(String deviceId);

    void setCountryCode(String countryCode);

    void setRegion(String region);

    boolean isTrackingEnabled();

    void setLocale(String locale);

    boolean isCompactMode();

    void setUserId(String userId);

    void setTrackingEnabled(boolean enabled);

    void setCompactMode(boolean enabled);

    void setAnimationsEnabled(boolean enabled);

    void setSyncEnabled(boolean enabled);

    void setAutoPlay(boolean enabled);

    void setLastSyncToken(String token);

    void setMerchantName(String merchantName);

    boolean isAnimationsEnabled();

    /** Reset by the offers feed each time it starts. */
    boolean getAreCdmoOffersTrackingEnabled();

    /**
     * Together with getAreCdmoOffersTrackingEnabled this forms the Kotlin property
     * areCdmoOffersTrackingEnabled, with the get prefix dropped.
     */
    void setAreCdmoOffersTrackingEnabled(boolean enabled);

    String getRegion();

    boolean isSyncEnabled();

    OfferState getTheme();

    String getLocale();

    void flush();

    boolean isAutoPlay();

    void setRetryCount(int count);

    void setOnboardingDone(boolean done);

    boolean isOnboardingDone();

    String getLastSyncToken();

    // The session tokens and ids (stored encrypted), and the other stored flags and values.
    void setHasSeenCameraHelp(boolean hasSeenCameraHelp);

    /**
     * The setter is named setOfferExperience, not setOfferExperienceEnabled, so Kotlin sees a
     * read-only property here and a separate setOfferExperience function.
     */
    boolean isOfferExperienceEnabled();

    void setFeaturedCampaignExperience(String experience);

    void setPrivacyModeOverridden(boolean isPrivacyModeOverridden);

    boolean getRapidMiniAppStatus();

    Observable<String> observeValreZoTag();

    void setStoreLocatorMapAccessibilityWarningSeen(boolean seen);

    Observable<String> observePcid();

    void clearRefreshToken();

    void setGeofencingUserIp(boolean input);

    void clearAccessToken();

    void setRapidMiniAppStatus(boolean metMiniAppStatus);

    boolean isCommunicationAccepted();

    void clearMemberId();

    void setMemberId(String memberId);

    void setCommunicationAccepted(boolean accepted);

    void clearPcid();

    void setPcid(String pcid);

    Observable<String> observeRefreshToken();

    boolean isGeofencingUserIp();

    Observable<String> observeAccessToken();

    void setAccessToken(String accessToken);

    Observable<String> observeMemberId();

    void setFirstTimeUserAfterRegistration(boolean isFirstTimeUser);

    boolean isPushNotificationFeatureFlagVariant();

    String getMemberId();

    boolean isCardScreenFeatureHighlightShown();

    String getAccessToken();

    boolean isStoreLocatorMapAccessibilityWarningSeen();

    boolean isPrivacyModeOverridden();

    void setKmsi(boolean kmsi);

    String getDeviceFingerPrint();

    String getFeaturedCampaignExperience();

    String getPcid();

    /**
     * Like setTargetedHeroAudienceName, setLastLoginDate, setCardScreenFeatureHighlightVariant,
     * setLinkPhoneIdentityDismissed and setLocationShareStatus, this setter has no getter, so
     * Kotlin can only call it as a function.
     */
    void setTargetedHeroAudience(String isTargetedHeroAudience);

    void setTargetedHeroAudienceName(String targetedHeroAudienceName);

    void setRefreshToken(String refreshToken);

    boolean isFirstTimeUserAfterRegistration();

    void setLastLoginDate(String lastLoginDate);

    /**
     * Without a get or is prefix this is not a Kotlin property, so setHasSeenCameraHelp is left as
     * a plain function too.
     */
    boolean hasSeenCameraHelp();

    void setDeviceFingerPrint(String xDeviceFingerPrint);

    void setCardScreenFeatureHighlightShown(boolean shown);

    void setCardScreenFeatureHighlightVariant(int variant);

    void setPushNotificationFeatureFlagVariant(boolean variant);

    void setLinkPhoneIdentityDismissed(boolean linkPhoneIdentityDismissed);

    void setPushDialogShown(boolean pushDialogShown);

    void setDashboardEnabled(boolean enabled);

    void setLocationShareStatus(String locationShareStatus);

    boolean isKmsi();

    boolean isDashboardEnabled();

    boolean isPushDialogShown();

    void setOfferExperience(boolean experience);

    String getRefreshToken();
}
