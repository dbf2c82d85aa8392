/*
 * Static helpers that each write one dependency straight into a field of a SessionManagerImpl, so
 * a caller in the same package can fill in the manager's collaborators from outside rather than
 * through a constructor. Every method takes the target manager first and the value second, assigns
 * it with no checks, and returns nothing. A null argument is therefore stored as null, and a
 * second call replaces the earlier value. Nothing here enforces an order of calls or that every
 * field gets set.
 */
package com.allelin.pcoptimum.android.app.managers.session;

import app.auth.ErrorMapper;
import app.auth.SessionStateStore;
import app.auth.TokenManager;
import app.crypto.PreferenceStore;
import app.diagnostics.ErrorReporter;
import app.location.feature.IntValueHolder;
import app.signout.SignOutUseCase;

import com.allelin.pcoptimum.android.app.api.member.IMemberManager;
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberAndLoginStatusUseCase;
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.ObserveMemberUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;

public final class SessionStateSetters {
    /**
     * Each setter is matched to its field by parameter type, not by parameter name: here an
     * ErrorReporter lands in errorLogger, and further down a SignOutUseCase fills
     * onAppLogoutUseCase and an IntValueHolder fills onboardingSharedPrefs.
     */
    public static void setConfig(SessionManagerImpl sessionManager, ErrorReporter config) {
        sessionManager.errorLogger = config;
    }

    public static void setLoginUseCase(SessionManagerImpl sessionManager, GetMemberAndLoginStatusUseCase loginUseCase) {
        sessionManager.getMemberAndLoginStatusUseCase = loginUseCase;
    }

    public static void setMemberUseCase(SessionManagerImpl sessionManager, ObserveMemberUseCase memberUseCase) {
        sessionManager.getMemberFromDatabaseUseCase = memberUseCase;
    }

    public static void setMemberManager(SessionManagerImpl sessionManager, IMemberManager memberManager) {
        sessionManager.memberManager = memberManager;
    }

    public static void setHandler(SessionManagerImpl sessionManager, ErrorMapper handler) {
        sessionManager.networkErrorManager = handler;
    }

    public static void setTokenStore(SessionManagerImpl sessionManager, SignOutUseCase tokenStore) {
        sessionManager.onAppLogoutUseCase = tokenStore;
    }

    public static void setSessionRepository(SessionManagerImpl sessionManager, IntValueHolder sessionRepository) {
        sessionManager.onboardingSharedPrefs = sessionRepository;
    }

    public static void setAnalyticsManager(SessionManagerImpl sessionManager, IPcoAnalyticsManager analyticsManager) {
        sessionManager.pcoAnalyticsManager = analyticsManager;
    }

    public static void setSessionStore(SessionManagerImpl sessionManager, PreferenceStore sessionStore) {
        sessionManager.pcoPreferences = sessionStore;
    }

    public static void setSessionCache(SessionManagerImpl sessionManager, SessionStateStore sessionCache) {
        sessionManager.remoteConfigManager = sessionCache;
    }

    public static void setSessionProvider(SessionManagerImpl sessionManager, TokenManager sessionProvider) {
        sessionManager.tokenManager = sessionProvider;
    }
}
