/*
 * Exposes one static entry point that turns an AppModule and four ready dependencies into an
 * AddressRepository, throwing NullPointerException if the module returns null.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;
import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;
import app.briverex.address.AddressRepository;
import app.briverex.address.BriveRexAddressService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract and without fields or a get() body, so it cannot be instantiated directly; callers use
 * provideExtra with instances they already hold.
 */
public abstract class BriveRexRepositoryFactory implements Factory<AddressRepository> {
    /**
     * Hands the network config, Canada Post service, transformer and error handler to
     * AppModule.provideBriveRexRepository. Returns its result through Preconditions.checkNotNullFromProvides.
     */
    public static AddressRepository provideExtra(AppModule module, NetworkConfig networkConfig, BriveRexAddressService briveRexAddressService, ActiveRequestTransformer network, NetworkErrorHandler networkErrorHandler) {
        return Preconditions.checkNotNullFromProvides(module.provideBriveRexRepository(networkConfig, briveRexAddressService, network, networkErrorHandler));
    }
}
