/*
 * Abstract and stateless: only the static provide is usable, which passes the Retrofit to
 * NetworkModule's provideCustomerApi and null-checks the result.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import app.loyalty.api.CustomerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class CustomerApiFactory implements Factory<CustomerApi> {
  public static CustomerApi provide(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCustomerApi(retrofit));
  }
}
