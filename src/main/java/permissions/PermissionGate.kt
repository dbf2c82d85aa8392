/*
 * Contract for requesting runtime permissions through rationale and success callbacks, and for
 * checking location grants.
 */
package permissions

import android.app.Activity

interface PermissionGate {

    fun requestPermissions(
        activity: Activity,
        permissions: Array<String>,
        rational: () -> Unit,
        success: () -> Unit,
        requestCode: Int
    )
    fun hasLocationPermission(): Boolean
    fun hasBackgroundLocationPermission(): Boolean
}
