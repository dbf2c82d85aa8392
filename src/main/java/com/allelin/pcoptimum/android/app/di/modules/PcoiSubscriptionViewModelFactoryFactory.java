package com.allelin.pcoptimum.android.app.di.modules;

public abstract class PcoiSubscriptionViewModelFactoryFactory implements dagger.internal.Factory<com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionViewModelFactory> {
    /**
     * Builds PcoiSubscriptionViewModelFactory through providePcoiSubscriptionViewModelFactory from six
     * resolved inputs. The form validator and address formatter are passed through unchanged, in
     * the order the module method declares.
     */
    public static com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionViewModelFactory create(AppModule module, com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader utility, com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager pcoiManager, app.auth.TokenManager tokenManager, app.briverex.address.AddressRepository addressRepository, com.allelin.pcoptimum.android.app.view.pcoi.PcoiFormValidator formValidator, com.allelin.pcoptimum.android.app.view.pcoi.AddressTextFormatter formatter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePcoiSubscriptionViewModelFactory(utility, pcoiManager, tokenManager, addressRepository, formValidator, formatter));
    }
}
