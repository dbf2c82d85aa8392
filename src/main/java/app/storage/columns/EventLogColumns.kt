/*
 * Column name array: the standard BaseColumns._ID, then the gtime and details columns.
 */
package app.storage.columns

import android.provider.BaseColumns

object EventLogColumns {
    val COLUMNS = arrayOf(
        BaseColumns._ID,
        "gtime",
        "details"
    )
}
