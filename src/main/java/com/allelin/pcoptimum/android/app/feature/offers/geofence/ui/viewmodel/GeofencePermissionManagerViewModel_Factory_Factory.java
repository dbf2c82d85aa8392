package com.allelin.pcoptimum.android.app.feature.offers.geofence.ui.viewmodel;

import app.store.ui.Factory;

import com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase.GeofencePermissionViewUseCases;

import javax.inject.Provider;

import permissions.PermissionGate;

/**
 * Supplies GeofencePermissionManagerViewModel.Factory objects through the Factory interface.
 */
public final class GeofencePermissionManagerViewModel_Factory_Factory implements Factory<GeofencePermissionManagerViewModel.Factory> {
    private Provider<PermissionGate> appPermissionManagerProvider;

    private Provider<GeofencePermissionViewUseCases> geofencePermissionViewUseCasesProvider;

    /**
     * Arguments reach the constructor in this order: permission gate first, use cases second.
     */
    public static GeofencePermissionManagerViewModel.Factory newInstance(
            PermissionGate appPermissionManager,
            GeofencePermissionViewUseCases geofencePermissionViewUseCases) {
        return new GeofencePermissionManagerViewModel.Factory(appPermissionManager, geofencePermissionViewUseCases);
    }

    /**
     * Builds a new Factory on every call from whatever each provider returns at that moment.
     */
    @Override
    public GeofencePermissionManagerViewModel.Factory get() {
        return newInstance(appPermissionManagerProvider.get(), geofencePermissionViewUseCasesProvider.get());
    }
}
