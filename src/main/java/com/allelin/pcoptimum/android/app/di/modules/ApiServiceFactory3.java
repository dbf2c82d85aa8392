package com.allelin.pcoptimum.android.app.di.modules;

import app.loyalty.api.MemberMessageApi;
import retrofit2.Retrofit;

public final class ApiServiceFactory3 implements co.c_2<MemberMessageApi> {
  @Override
  public MemberMessageApi get() {
    return null;
  }

  /**
   * Builds MemberMessageApi from the given Retrofit through BaseModule; the factory stores
   * nothing.
   */
  public static MemberMessageApi provideApiService(BaseModule instance, Retrofit retrofit) {
    return co.e_2.d(instance.createMemberMessageApi(retrofit));
  }
}
