/*
 * Builds a DashboardSdkRepository by handing seven dashboard dependencies to
 * AppModule.provideDashboardRepository, in the order that method takes them. Nothing is stored
 * here; every dependency arrives as an argument to the static method.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase;
import com.allelin.pcoptimum.android.app.feature.dashboard.sdk.repository.DashboardSdkRepository;

import app.auth.TokenManager;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;
import app.contentful.factory.DashboardPageUseCase;
import inspiration.InspirationFeedManager;
import app.loyalty.api.CustomerApi;
import app.message.MessageRepository;

public final class DashboardRepositoryFactory implements dagger.internal.Factory<DashboardSdkRepository> {
    @Override
    public DashboardSdkRepository get() {
        return null;
    }

    /**
     * The factory holds no providers, so callers must resolve every dependency themselves and pass
     * them after the module, in this order.
     */
    public static DashboardSdkRepository provideDashboardRepository(
            AppModule instance,
            GetMemberUseCase getMemberUseCase,
            DashboardPageUseCase dashboardPageUseCase,
            InspirationFeedManager inspirationFeedManager,
            MessageRepository messageRepository,
            CustomerApi customerApi,
            TokenManager tokenManager,
            NetworkErrorHandler networkErrorHandler) {
        // checkNotNullFromProvides throws if the module returns null, so a null repository never
        // reaches the caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                instance.provideDashboardRepository(getMemberUseCase, dashboardPageUseCase, inspirationFeedManager, messageRepository, customerApi, tokenManager, networkErrorHandler));
    }
}
