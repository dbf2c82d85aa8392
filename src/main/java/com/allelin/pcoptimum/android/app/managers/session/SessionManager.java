/*
 * Turns the stored auth token and member in dataStore into a login flag and a SessionState stream.
 * observeSessionState builds on observeLoginState, which builds on observeAuth and observeMember,
 * while the synchronous getters read dataStore through getAuth and getMember. logout2 clears the
 * store, resets one config flag, one preference and apiClient, then pushes into logoutSubject,
 * which observeAuth starts from. Both paths decide login through computeLoggedIn.
 */
package com.allelin.pcoptimum.android.app.managers.session;

import android.util.Pair;

import com.allelin.pcoptimum.android.app.PcOptimumApplication;
import com.allelin.pcoptimum.android.app.api.ApiClient;
import com.allelin.pcoptimum.android.app.data.DataStore;
import com.allelin.pcoptimum.android.app.managers.network.NetworkMonitor;
import com.allelin.pcoptimum.android.app.model.AuthToken;
import com.allelin.pcoptimum.android.app.model.Member;
import com.allelin.pcoptimum.android.app.utils.AppUtils;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.utils.preferences.PreferenceStore;
import com.allelin.pcoptimum.android.app.config.AppConfig;
import pco.offers.utils.Logger;

import rx.Observable;
import rx.subjects.PublishSubject;

public class SessionManager implements SessionManager2 {
    static String TAG = "SessionManager";

    DataStore dataStore;
    NetworkMonitor networkMonitor;
    ApiClient apiClient;
    PcOptimumApplication application;
    /**
     * observeAuth starts from this subject, and logout2 pushes into it only after clearing the
     * store.
     */
    PublishSubject<Void> logoutSubject = PublishSubject.create();
    /**
     * Holds logout2's callLogoutApi argument until setLoggingOut changes it.
     */
    boolean loggingOut;
    /**
     * Preference "isFirstTimeUser" defaults to true, so until something writes it a logged-in user
     * maps to ONBOARDING.
     */
    private Observable<Boolean> firstTimeUser;

    public SessionManager(PcOptimumApplication application) {
        this.application = application;
        // dataStore, networkMonitor and apiClient get no assignment in this class, so every method
        // using them depends on this inject(this) call.
        application.getComponent().inject(this);
        firstTimeUser = PreferenceStore.from(AppUtils.getPreferences(application)).observeBoolean("isFirstTimeUser", true);
    }

    @Override
    public Observable<SessionState> observeSessionState() {
        // The lambda checks forced upgrade first, then logged out, then first-time. Example:
        // loggedIn true, firstTime true, forcedUpgrade false gives ONBOARDING, and the same inputs
        // with forcedUpgrade true give FORCED_UPGRADE whatever the login state.
        return Observable.a(observeLoginState(), firstTimeUser, networkMonitor.observeForcedUpgrade(),
                (loggedIn, firstTime, forcedUpgrade) -> forcedUpgrade ? SessionState.FORCED_UPGRADE
                        : !loggedIn ? SessionState.LOGGED_OUT
                        : loggedIn && firstTime ? SessionState.ONBOARDING
                        : loggedIn && !firstTime ? SessionState.LOGGED_IN : null)
                .h()
                .a(rx.a.b.a_2.a());
    }

    @Override
    public String getAuthorizationHeader() {
        final AuthToken authToken = getAuth();
        // With no stored token the result is "Bearer " with nothing after the space, never null.
        return "Bearer " + (authToken != null ? authToken.getToken() : "");
    }

    @Override
    public String getAccessToken() {
        final AuthToken authToken = getAuth();
        return authToken != null ? authToken.getAccessToken() : "";
    }

    @Override
    public String getMemberNumber() {
        final Member member = getMember();
        return member != null && member.getMemberNumber() != null ? member.getMemberNumber() : "";
    }

    // Reloads the stored auth token on start and again after every logout.
    public Observable<AuthToken> observeAuth() {
        // The lambda ignores its argument and looks up the "Auth" entry again, so a lookup made
        // after logout2 reads the store as left by dataStore.clear().
        return logoutSubject.f()
            .d((Void) null)
            .a(rx.a.b.a_2.a())
            .e(ignored -> dataStore.observe(AuthToken.class, "Auth", AuthToken.lookupKey(), false))
            .d((AuthToken) null)
            .a(rx.a.b.a_2.a());
    }

    @Override
    public Observable<Member> observeMember() {
        return dataStore.observe(Member.class, "MEMBER", Member.lookupKey(), false)
                .d((Member) null)
                .a(rx.a.b.a_2.a());
    }

    @Override
    public boolean isLoggedIn() {
        // Synchronous counterpart of observeLoginState, except that it always uses the stored
        // member and never the token's own member.
        return computeLoggedIn(getAuth(), getMember());
    }

    @Override
    public Observable<Boolean> observeLoginState() {
        // A valid auth token that carries its own member takes precedence over the stored member.
        return Observable.a(observeAuth(), observeMember(),
                (authToken, member) -> authToken != null && authToken.Q() && authToken.R() && authToken.hasMember()
                        ? new Pair<AuthToken, Member>(authToken, authToken.getMember())
                        : new Pair<AuthToken, Member>(authToken, member))
                .g(pair -> computeLoggedIn(pair.first, pair.second));
    }

    @Override
    public String getMemberId() {
        final Member member = getMember();
        // Falls back to the auth token's memberId when no member is stored, and returns null,
        // unlike the other getters, when neither exists.
        return member != null ? member.getMemberId() : (getAuth() != null ? getAuth().getMemberId(): null);
    }

    @Override
    public boolean isLoggingOut() {
        return loggingOut;
    }

    @Override
    public void setLoggingOut(boolean loggingOut) {
        this.loggingOut = loggingOut;
    }


    /**
     * Handle member logout.
     */
    @Override
    public void logout2(final boolean callLogoutApi) {
        // Inside the lambda dataStore.clear() runs before logoutSubject.onNext, so observeAuth's
        // repeated lookup cannot pick up the old token.
        Observable.b((Object) null)
                .a(rx.a.b.a_2.a())
                .c(ignored -> {
                    dataStore.clear();
                    loggingOut = callLogoutApi;
                    final AppConfig config = (AppConfig) AppUtils.loadConfig(application);
                    final PreferenceStore preferences = PreferenceStore.from(AppUtils.getPreferences(application));
                    // loadConfig may return null, and then only the preference, apiClient and
                    // subject steps run.
                    if (config != null) {
                        config.linkPhoneIdentityDismissed = false;
                        AppUtils.saveConfig(application, config);
                    }
                    preferences.putBoolean("storeLocatorMapAccessibilityWarningSeen", false);
                    apiClient.reset();
                    logoutSubject.onNext(null);
                    Logger.log(TAG, "logout(" + callLogoutApi + ")");
                });
    }

    private AuthToken getAuth() {
        return dataStore.get(AuthToken.class, "Auth");
    }

    @Override
    public Member getMember() {
        return dataStore.find(Member.class, Member.lookupKey(), "MEMBER");
    }

    private boolean hasValidAuth(AuthToken token) {
        return token != null && token.Q() && token.R() && !StringUtils.isEmpty(token.getToken());
    }

    private boolean hasValidMember(Member member) {
        return member != null && member.Q() && member.R() && !StringUtils.isEmpty(member.getMemberNumber());
    }

    final boolean computeLoggedIn(AuthToken token, Member member) {
        // Both halves must hold. A token whose getToken() is "" makes this false even with a valid
        // member, and each call logs its result.
        boolean isLoggedIn = hasValidAuth(token) && hasValidMember(member);
        Logger.log(TAG, "isLoggedIn=" + isLoggedIn);
        return isLoggedIn;
    }

    public enum SessionState {
        LOGGED_IN,
        LOGGED_OUT,
        ONBOARDING,
        FORCED_UPGRADE
    }

}
