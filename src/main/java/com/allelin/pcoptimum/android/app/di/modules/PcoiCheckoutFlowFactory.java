/*
 * Builds a PcoiCheckoutFlow by passing a resource loader, a PcoiManager and a TokenManager to
 * AppModule.providePcoiCheckoutFlow$app. The abstract class keeps no state, and a null from the
 * module ends in a NullPointerException.
 */
package com.allelin.pcoptimum.android.app.di.modules;

public abstract class PcoiCheckoutFlowFactory implements dagger.internal.Factory<com.allelin.pcoptimum.android.app.view.pcoi.PcoiCheckoutFlow> {
    /**
     * Returns the PcoiCheckoutFlow directly from providePcoiCheckoutFlow.
     */
    public static com.allelin.pcoptimum.android.app.view.pcoi.PcoiCheckoutFlow create(AppModule module, com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader utility, com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager pcoiManager, app.auth.TokenManager tokenManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePcoiCheckoutFlow$app(utility, pcoiManager, tokenManager));
    }
}
