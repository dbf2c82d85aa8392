package com.allelin.pcoptimum.android.app.di.modules;

import app.briverex.address.BriveRexAddressService;
import co.c_2;
import co.e_2;
import retrofit2.Retrofit;

/**
 * Abstract with no fields, so only the static provideGateway below can be used.
 */
public abstract class ApiGatewayFactory implements c_2<BriveRexAddressService> {
  public static BriveRexAddressService provideGateway(NetworkModule instance, Retrofit retrofit) {
    return e_2.d(instance.provideBriveRexAddressService(retrofit));
  }
}
