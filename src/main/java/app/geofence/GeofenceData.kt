/*
 * Pairs a BaseModule account meta with an Intent, and shows both in toString.
 */
package app.geofence

import android.content.Intent
import meta.AccountMeta
import meta.BaseModule

class GeofenceData(
    accountMeta: AccountMeta,
    private val intent: Intent
) : BaseModule(accountMeta) {

    override fun toString(): String = "GeofenceData(accountMeta=$accountMeta, intent=$intent)"
}
