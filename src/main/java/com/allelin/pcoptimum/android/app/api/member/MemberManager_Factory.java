package com.allelin.pcoptimum.android.app.api.member;

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import app.store.ui.Factory;

import inject.Provider;

import io.realm.RealmModel;

import app.auth.TokenManager;

import app.data.repository.Repository;

public final class MemberManager_Factory implements Factory<MemberManager> {
    private Provider<Repository<RealmModel>> dataAccessLayerProvider;
    private Provider<MemberService> memberServiceProvider;
    private Provider<NetworkErrorHandler> networkErrorHandlerProvider;
    private Provider<ActiveRequestTransformer> networkLoadingManagerProvider;
    private Provider<TokenManager> tokenManagerProvider;

    /**
     * Each call builds a new MemberManager and reads all five providers again.
     */
    @Override
    public MemberManager get() {
        // The argument order must match the MemberManager constructor: service, loading manager,
        // error handler, repository, token manager. Swapping the last two would not compile, but
        // swapping providers of the same type would.
        return create(this.memberServiceProvider.get(), this.networkLoadingManagerProvider.get(), this.networkErrorHandlerProvider.get(), this.dataAccessLayerProvider.get(), this.tokenManagerProvider.get());
    }

    public static MemberManager create(MemberService memberService, ActiveRequestTransformer networkLoadingManager, NetworkErrorHandler networkErrorHandler, Repository<RealmModel> dataAccessLayer, TokenManager tokenManager) {
        return new MemberManager(memberService, networkLoadingManager, networkErrorHandler, dataAccessLayer, tokenManager);
    }
}
