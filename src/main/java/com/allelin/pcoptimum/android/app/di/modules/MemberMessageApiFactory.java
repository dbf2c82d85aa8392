package com.allelin.pcoptimum.android.app.di.modules;

import app.loyalty.api.MemberMessageApi;
import retrofit2.Retrofit;

public final class MemberMessageApiFactory implements dagger.internal.Factory<MemberMessageApi> {
  @Override
  public MemberMessageApi get() {
    return null;
  }

  /**
   * Builds MemberMessageApi from the given Retrofit through NetworkModule; the factory stores
   * nothing.
   */
  public static MemberMessageApi provideApiService(NetworkModule instance, Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMemberMessageApi(retrofit));
  }
}
