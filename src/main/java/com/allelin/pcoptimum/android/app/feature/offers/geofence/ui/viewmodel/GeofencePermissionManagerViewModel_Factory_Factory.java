/*
 * Supplies GeofencePermissionManagerViewModel.Factory objects to Dagger from two providers, one
 * for the PermissionGate and one for GeofencePermissionViewUseCases. The constructor and create
 * only keep the providers, get resolves both and passes the values to newInstance, and newInstance
 * calls the Factory constructor. newInstance can also be called directly when both values are
 * already at hand.
 */
package com.allelin.pcoptimum.android.app.feature.offers.geofence.ui.viewmodel;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase.GeofencePermissionViewUseCases;

import javax.inject.Provider;

import permissions.PermissionGate;

public final class GeofencePermissionManagerViewModel_Factory_Factory implements Factory<GeofencePermissionManagerViewModel.Factory> {
    private final Provider<PermissionGate> appPermissionManagerProvider;

    private final Provider<GeofencePermissionViewUseCases> geofencePermissionViewUseCasesProvider;

    public GeofencePermissionManagerViewModel_Factory_Factory(
        Provider<PermissionGate> appPermissionManagerProvider,
        Provider<GeofencePermissionViewUseCases> geofencePermissionViewUseCasesProvider) {
        this.appPermissionManagerProvider = appPermissionManagerProvider;
        this.geofencePermissionViewUseCasesProvider = geofencePermissionViewUseCasesProvider;
    }

    /**
     * Static equivalent of the public constructor; it stores the providers without calling them.
     */
    public static GeofencePermissionManagerViewModel_Factory_Factory create(
        Provider<PermissionGate> appPermissionManagerProvider,
        Provider<GeofencePermissionViewUseCases> geofencePermissionViewUseCasesProvider) {
        return new GeofencePermissionManagerViewModel_Factory_Factory(appPermissionManagerProvider, geofencePermissionViewUseCasesProvider);
    }

    public static GeofencePermissionManagerViewModel.Factory newInstance(
            PermissionGate appPermissionManager,
            GeofencePermissionViewUseCases geofencePermissionViewUseCases) {
        return new GeofencePermissionManagerViewModel.Factory(appPermissionManager, geofencePermissionViewUseCases);
    }

    /**
     * Calls both providers on every request, permission gate first, so each get returns a newly
     * constructed Factory built from whatever the providers return at that moment.
     */
    @Override
    public GeofencePermissionManagerViewModel.Factory get() {
        return newInstance(appPermissionManagerProvider.get(), geofencePermissionViewUseCasesProvider.get());
    }
}
