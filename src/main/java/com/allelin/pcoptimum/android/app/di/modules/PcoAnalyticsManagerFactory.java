/*
 * Assembles the IPcoAnalyticsManager from ten providers held alongside the AppModule. get()
 * resolves most providers at once but wraps the two use-case providers with DoubleCheck.lazy, then
 * hands everything to the static providePcoAnalyticsManager, which calls the module and throws a
 * NullPointerException on a null result. New Lazy wrappers are made on each get(). Each wrapper
 * fetches its use case at most once, on its first Lazy.get(), and never if that is not called.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import android.content.Context;

import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;

import analytics2.AnalyticsTracker;
import app.auth.TokenManager;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import commonlib.omniture.OmnitureSdk;
import app.crypto.PreferenceStore;
import javax.inject.Provider;
import app.services.CloudLogger;
import permissions.PermissionGate;
import qualevia.GetQualeViaUseCase;
import facebook.FacebookAnalyticsApi;

/**
 * Supplies IPcoAnalyticsManager from AppModule.providePcoAnalyticsManager, which takes ten
 * dependencies. CreateAccountAnalyticsFactory and ShoppingListAnalyticsFactory both take this type as their only
 * input.
 */
public final class PcoAnalyticsManagerFactory implements Factory<IPcoAnalyticsManager> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private final Provider<TokenManager> tokenManagerProvider;

    private final Provider<PreferenceStore> preferenceStoreProvider;

    private final Provider<CloudLogger> cloudLoggerProvider;

    /**
     * Typed FacebookAnalyticsApi despite its name. It fills the trackingSink parameter, the fifth
     * argument of the module call.
     */
    private final Provider<FacebookAnalyticsApi> trackingSinkProvider;

    /**
     * Held as a Provider rather than an instance so that get() can wrap it in DoubleCheck.lazy
     * instead of resolving it.
     */
    private final Provider<GetQualeViaUseCase> qualeViaUseCaseProvider;

    private final Provider<GetMemberUseCase> memberUseCaseProvider;

    private final Provider<OmnitureSdk> omnitureSdkProvider;

    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private final Provider<PermissionGate> permissionGateProvider;

    /**
     * The parameter order here must match create and the module method. All ten provider types
     * differ, so a swapped pair fails to compile rather than wiring the wrong value.
     */
    public PcoAnalyticsManagerFactory(AppModule module, Provider<Context> contextProvider,
            Provider<TokenManager> tokenManagerProvider,
            Provider<PreferenceStore> preferenceStoreProvider,
            Provider<CloudLogger> cloudLoggerProvider,
            Provider<FacebookAnalyticsApi> trackingSinkProvider,
            Provider<GetQualeViaUseCase> qualeViaUseCaseProvider,
            Provider<GetMemberUseCase> memberUseCaseProvider,
            Provider<OmnitureSdk> omnitureSdkProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<PermissionGate> permissionGateProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.cloudLoggerProvider = cloudLoggerProvider;
        this.trackingSinkProvider = trackingSinkProvider;
        this.qualeViaUseCaseProvider = qualeViaUseCaseProvider;
        this.memberUseCaseProvider = memberUseCaseProvider;
        this.omnitureSdkProvider = omnitureSdkProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.permissionGateProvider = permissionGateProvider;
    }

    /**
     * Passes its arguments straight to the constructor without checking any of them. A null
     * provider fails later, when get() runs.
     */
    public static PcoAnalyticsManagerFactory create(AppModule module,
            Provider<Context> contextProvider, Provider<TokenManager> tokenManagerProvider,
            Provider<PreferenceStore> preferenceStoreProvider,
            Provider<CloudLogger> cloudLoggerProvider, Provider<FacebookAnalyticsApi> trackingSinkProvider,
            Provider<GetQualeViaUseCase> qualeViaUseCaseProvider,
            Provider<GetMemberUseCase> memberUseCaseProvider,
            Provider<OmnitureSdk> omnitureSdkProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<PermissionGate> permissionGateProvider) {
        return new PcoAnalyticsManagerFactory(module, contextProvider, tokenManagerProvider, preferenceStoreProvider, cloudLoggerProvider, trackingSinkProvider, qualeViaUseCaseProvider, memberUseCaseProvider, omnitureSdkProvider, analyticsTrackerProvider, permissionGateProvider);
    }

    /**
     * qualeViaUseCase and memberUseCase are typed Lazy. Changing them to plain types would
     * force get() to resolve both use cases eagerly along with everything else. The order mirrors
     * providePcoAnalyticsManager.
     */
    public static IPcoAnalyticsManager providePcoAnalyticsManager(AppModule instance,
            Context context, TokenManager tokenManager, PreferenceStore preferenceStore,
            CloudLogger cloudLogger, FacebookAnalyticsApi trackingSink,
            Lazy<GetQualeViaUseCase> qualeViaUseCase,
            Lazy<GetMemberUseCase> memberUseCase, OmnitureSdk omnitureSdk,
            AnalyticsTracker analyticsTracker, PermissionGate permissionGate) {
        // The argument order matches the module method exactly. The Lazy values are handed over
        // unopened, so whether the use cases are ever created is up to the manager.
        return Preconditions.checkNotNullFromProvides(instance.providePcoAnalyticsManager(context, tokenManager, preferenceStore, cloudLogger, trackingSink, qualeViaUseCase, memberUseCase, omnitureSdk, analyticsTracker, permissionGate));
    }

    /**
     * Eight providers are resolved here right away. The two use-case providers go to DoubleCheck.lazy
     * instead, and the resulting Lazy values are passed on. So this method never calls get() on
     * those two providers.
     */
    @Override
    public IPcoAnalyticsManager get() {
        // Arguments are evaluated left to right. Context through trackingSink are resolved before
        // the lazy wrappers are built, and omnitureSdk, analyticsTracker and permissionGate after
        // them. An exception from an earlier provider skips the rest.
        return providePcoAnalyticsManager(module, contextProvider.get(), tokenManagerProvider.get(), preferenceStoreProvider.get(), cloudLoggerProvider.get(), trackingSinkProvider.get(), DoubleCheck.lazy(qualeViaUseCaseProvider), DoubleCheck.lazy(memberUseCaseProvider), omnitureSdkProvider.get(), analyticsTrackerProvider.get(), permissionGateProvider.get());
    }
}
