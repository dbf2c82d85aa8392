/*
 * Builds a BriveRexAddressService by handing a Retrofit to NetworkModule.provideBriveRexService
 * and rejecting a null result. The class is abstract, so this static method is the only way to use
 * it.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import app.briverex.address.BriveRexAddressService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public abstract class BriveRexServiceFactory implements Factory<BriveRexAddressService> {
  public static BriveRexAddressService provideGateway(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBriveRexService(retrofit));
  }
}
