/*
 * Checks and requests Android runtime permissions through ContextCompat and ActivityCompat.
 * requestPermissions picks one outcome. If every permission is already granted, success runs. If
 * the system says to explain any of them, rational runs. Otherwise the system dialog opens, and
 * its result reaches the activity under requestCode. The location checks use the stored context;
 * the public helpers take a context or activity explicitly.
 */
package permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionHelper(private var context: Context) : PermissionGate {

    override fun requestPermissions(
        activity: Activity,
        permissions: Array<String>,
        rational: () -> Unit,
        success: () -> Unit,
        requestCode: Int
    ) {
        // Grants are checked first, so rational never fires for an already-granted set; an empty
        // array satisfies all() and runs success.
        when {
            hasAllPermissions(activity, permissions) -> success()
            shouldShowRationaleForAny(activity, permissions) -> rational()
            else -> launchPermissionRequest(activity, permissions, requestCode)
        }
    }
    /**
     * Fine and coarse must both be granted; coarse alone gives false.
     */
    override fun hasLocationPermission(): Boolean {
        return hasAllPermissions(
            context,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    /**
     * Requires background location plus both foreground location grants.
     */
    override fun hasBackgroundLocationPermission(): Boolean {
        return hasAllPermissions(
            context,
            arrayOf(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    fun hasPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun hasAllPermissions(context: Context, permissions: Array<String>): Boolean {
        return permissions.all { hasPermission(context, it) }
    }

    fun launchPermissionRequest(activity: Activity, permissions: Array<String>, requestCode: Int) {
        requestCode.let {
            ActivityCompat.requestPermissions(
                activity,
                permissions,
                it
            )
        }
    }

    fun shouldShowRationale(activity: Activity, permission: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    fun shouldShowRationaleForAny(
        activity: Activity,
        permissions: Array<String>
    ): Boolean {
        return permissions.any { shouldShowRationale(activity, it) }
    }
}
