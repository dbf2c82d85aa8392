/*
 * Declares a holder with no navigation actions that cannot be instantiated.
 */
package com.allelin.pcoptimum.android.app.feature.offers.geofence.ui.view;

public class GeoFencePermissionManagerViewDirections {
    private GeoFencePermissionManagerViewDirections() {
    }
}
