/*
 * Builds MemberManager instances for Dagger's generated object graph from five providers: a
 * MemberService, an ActiveRequestTransformer, a NetworkErrorHandler, a Realm-backed Repository and
 * a TokenManager. get() reads one value from each and passes them to the static create(), which
 * only calls the MemberManager constructor.
 */
package com.allelin.pcoptimum.android.app.api.member;

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.realm.RealmModel;

import app.auth.TokenManager;

import app.data.repository.Repository;

/**
 * The fields are in alphabetical order, which is not the order the MemberManager constructor takes
 * them in.
 */
public final class MemberManager_Factory implements Factory<MemberManager> {
    private final Provider<Repository<RealmModel>> dataAccessLayerProvider;
    private final Provider<MemberService> memberServiceProvider;
    private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;
    private final Provider<ActiveRequestTransformer> networkLoadingManagerProvider;
    private final Provider<TokenManager> tokenManagerProvider;

    public MemberManager_Factory(Provider<Repository<RealmModel>> dataAccessLayerProvider, Provider<MemberService> memberServiceProvider, Provider<NetworkErrorHandler> networkErrorHandlerProvider, Provider<ActiveRequestTransformer> networkLoadingManagerProvider, Provider<TokenManager> tokenManagerProvider) {
        this.dataAccessLayerProvider = dataAccessLayerProvider;
        this.memberServiceProvider = memberServiceProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
        this.networkLoadingManagerProvider = networkLoadingManagerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
    }

    @Override
    public MemberManager get() {
        return create(this.memberServiceProvider.get(), this.networkLoadingManagerProvider.get(), this.networkErrorHandlerProvider.get(), this.dataAccessLayerProvider.get(), this.tokenManagerProvider.get());
    }

    public static MemberManager create(MemberService memberService, ActiveRequestTransformer networkLoadingManager, NetworkErrorHandler networkErrorHandler, Repository<RealmModel> dataAccessLayer, TokenManager tokenManager) {
        return new MemberManager(memberService, networkLoadingManager, networkErrorHandler, dataAccessLayer, tokenManager);
    }
}
